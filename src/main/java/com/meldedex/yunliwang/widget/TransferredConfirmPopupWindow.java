/*
 * A payment confirmation popup at the bottom of the screen, built on a data-binding layout. The
 * setters fill the amount, type and way text views, and setOnClickListener wires the pay button.
 * show places the popup at the bottom of the activity window and dims that window to half alpha.
 * dismiss, whether from the back row or from a caller, sets the alpha back to full, so show and
 * dismiss come as a pair around the window's alpha.
 */
package com.meldedex.yunliwang.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.databinding.PopupwindowConfirmThePaymentBinding;

/**
 * Bottom popup that shows the amount, the masked account and the pay way before the password
 * step.
 */
public class TransferredConfirmPopupWindow extends PopupWindow {

    /**
     * Kept as an Activity because show and backgroundAlpha both need its Window.
     */
    private Activity mContext;

    private PopupwindowConfirmThePaymentBinding mBinding;

    public TransferredConfirmPopupWindow(Activity context) {
        super(context);
        mContext = context;

        // Inflated with no parent; the width and height come from the setters below.
        mBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.popupwindow_confirm_the_payment, null, false);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the layout's own drawing shows around the content.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps don't close it, and focusable lets it take key input while it is up.
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(R.style.input_password_popupWindow_anim_style);

        mBinding.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setMoney(String money) {
        mBinding.tvMoney.setText(money);
    }

    public void setType(String type) {
        mBinding.tvType.setText(type);
    }

    public void setWay(String way) {
        mBinding.tvWay.setText(way);
    }

    /**
     * This is the pay button's only listener. The popup does not dismiss itself on pay, so the
     * listener decides whether to.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mBinding.btnPayment.setOnClickListener(listener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1.0f);
    }

    public void show() {
        // Anchored to the activity window (its token), at the bottom, with that window dimmed.
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Dims after showing. dismiss resets the alpha to 1.0, so each show needs a matching
        // dismiss, or the activity stays dimmed.
        backgroundAlpha(0.5f);
    }

    /**
     * Sets the alpha of the whole activity window, not the popup: 0.5 dims everything behind the
     * popup and 1.0 restores it.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = alpha;
        mContext.getWindow().setAttributes(params);
    }
}
