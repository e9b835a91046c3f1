/*
 * Popup for entering a six-digit payment password with the PassGuard secure keyboard, whose native
 * library the static block loads. On construction it fetches a random key set from the server; a
 * successful response licenses and configures the password field and enables confirm only at
 * exactly six characters. Callers read the encrypted password and the random key after confirm, so
 * both depend on that fetch having succeeded. show() dims the host activity window and dismiss()
 * restores it, while the forget link offers to open an external app's activity.
 */
package com.meldedex.yunliwang.widget;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.passguard.PassGuardEdit;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.bean.Random;
import com.meldedex.yunliwang.databinding.PopupwindowInputPasswordBinding;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.Utils;

import rx.Subscriber;

public class InputPasswordPopupWindow extends PopupWindow {

    static {
        // Runs once when the class loads, before any instance inflates the layout holding the
        // PassGuardEdit field.
        System.loadLibrary("PassGuard");
    }

    /**
     * An Activity rather than a plain Context, because backgroundAlpha changes its window and the
     * forget flow starts an activity from it.
     */
    private Activity mContext;

    public PopupwindowInputPasswordBinding mBinding;

    /**
     * Server-issued key that goes with the ciphertext from getPassword; it stays null until the
     * random request succeeds.
     */
    private String randomKey;

    public InputPasswordPopupWindow(Activity context) {
        super(context);

        mContext = context;

        mBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.popupwindow_input_password, null, false);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
        // Focusable so the password field inside the popup can receive input.
        setFocusable(true);
        setAnimationStyle(R.style.input_password_popupWindow_anim_style);

        mBinding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final YLWDialog mYLWDialog = new YLWDialog(mContext);
                mYLWDialog.setMessage("是否找回密码");
                mYLWDialog.setConfirmText("找回");
                mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The external activity opens only if Utils reports that client installed;
                        // otherwise a toast appears and the confirm dialog stays open, since
                        // dismiss is called only in the success branch.
                        if (Utils.isWLBClientAvailable(YLWApplication.getApplication())) {
                            Intent intent = new Intent();
                            ComponentName componentName = new ComponentName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.ChangePaymentCodeActivity");
                            intent.setComponent(componentName);
                            intent.setAction("accredit");
                            mContext.startActivity(intent);
                            mYLWDialog.dismiss();
                        } else {
                            Utils.showToast("您尚未安装物流宝应用");
                        }
                    }
                });
                mYLWDialog.show();
            }
        });

        initPassGuard();

        // Confirm only forwards to the OnConfirmListener; reading getPassword and getRandomKey is
        // up to that listener.
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.confirm();
                }
            }
        });
    }

    private void initPassGuard() {
        HttpClient.getRandom(new Subscriber<Response<Random>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<Random> randomResponse) {
                // On a non-200 response or an error the field is never configured, randomKey
                // stays null and the message is shown.
                if (randomResponse.getCode().equals("200")) {
                    Random random = randomResponse.getData();
                    randomKey = random.getRandom_key();
                    // The license and both keys come from the same response, so each newly
                    // constructed popup gets the values from its own request.
                    PassGuardEdit.setLicense(random.getLicense());
                    mBinding.etPassword.setCipherKey(random.getRandom_value());
                    mBinding.etPassword.setPublicKey(random.getRsa_public_content());
                    mBinding.etPassword.setEncrypt(false);
                    mBinding.etPassword.useNumberPad(true);
                    mBinding.etPassword.initPassGuardKeyBoard();
                    mBinding.etPassword.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Confirm becomes clickable and takes the active background only at
                            // exactly six characters; five or seven both leave it disabled with
                            // the inactive background.
                            if (mBinding.etPassword.getLength() == 6) {
                                mBinding.btnConfirm.setClickable(true);
                                mBinding.btnConfirm.setBackgroundResource(R.drawable.background_button);
                            } else {
                                mBinding.btnConfirm.setClickable(false);
                                mBinding.btnConfirm.setBackgroundResource(R.drawable.background_button_normal_unclick);
                            }
                        }
                    });
                } else {
                    Utils.showToast(randomResponse.getMessage());
                }
            }
        });
    }

    public String getPassword() {
        // Returns the field's RSA/AES ciphertext rather than plain text, built from the keys set
        // in initPassGuard.
        return mBinding.etPassword.getRSAAESCiphertext();
    }

    public String getRandomKey() {
        return randomKey;
    }

    public void setCloseListener(View.OnClickListener listener) {
        mBinding.layoutClose.setOnClickListener(listener);
    }

    public void setInputCompleteListener(VerificationCodeView.InputCompleteListener listener) {
    }

    @Override
    public void dismiss() {
        // Overridden so every dismissal restores full window brightness.
        super.dismiss();
        backgroundAlpha(1.0f);
    }

    /**
     * Anchored to its own root view at the bottom of the screen, then the activity window is
     * dimmed to half opacity until dismiss restores it.
     */
    public void show() {
        showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * Sets the alpha of the whole activity window: 0.5f while the popup is shown and 1.0f after
     * dismiss.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = alpha;
        mContext.getWindow().setAttributes(params);
    }

    private OnConfirmListener mListener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the host to act when confirm is tapped.
     */
    public interface OnConfirmListener {
        void confirm();
    }

}
