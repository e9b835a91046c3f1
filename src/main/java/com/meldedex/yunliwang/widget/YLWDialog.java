package com.meldedex.yunliwang.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.databinding.DialogYlwBinding;

/**
 * The app's confirm dialog: a title, a message, and cancel / confirm buttons. Cancel dismisses
 * unless rebound; the confirm listener dismisses the dialog itself where needed.
 */
public class YLWDialog extends Dialog {

    private Context mContext;

    private DialogYlwBinding mBinding;

    public YLWDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        // Inflated here so the setters work before show(). onCreate only attaches the root view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ylw, null, false);
        setOnCancelDismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBinding.getRoot());
    }

    public void setMessage(String message) {
        mBinding.tvMessage.setText(message);
    }

    public void setConfirmText(String text) {
        mBinding.btnConfirm.setText(text);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        mBinding.btnConfirm.setOnClickListener(listener);
    }

    public void hideCancelButton() {
        mBinding.btnCancel.setVisibility(View.GONE);
    }

    public void hideTitle() {
        mBinding.tvTitle.setVisibility(View.GONE);
    }

    public void setOnCancelDismiss() {
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A white rounded card, for callers that make the window background transparent.
     */
    public void setDialogBg() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * mContext.getResources().getDisplayMetrics().density);
        mBinding.llDialog.setBackground(bg);
    }

    @Override
    public void show() {
        // Dialogs are also built from network callbacks, when the activity may already be finishing.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        super.show();
    }
}
