/*
 * Resets a forgotten password: the user enters the phone number, a new password and an SMS
 * verification code. All buttons route through click, which validates input and calls
 * ForgetPasswordModel. The verification button starts a 60-step one-second countdown on that
 * button before the code request is sent. On success the screen returns result code 1 and closes,
 * and on failure it dismisses the loading dialog and shows the server message or a fallback.
 */
package com.meldedex.yunliwang.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityRetrievePasswordBinding;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.model.ForgetPasswordModel;
import com.meldedex.yunliwang.utils.MyCountDownTimer;
import com.meldedex.yunliwang.utils.PwdCheckUtil;
import com.meldedex.yunliwang.utils.Utils;

public class RetrievePasswordActivity extends BaseActivity {
    private ActivityRetrievePasswordBinding mBinding;
    private ForgetPasswordModel mModel;
    private MyCountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityRetrievePasswordBinding) mChildBinding;
        mModel = new ForgetPasswordModel();
        // 60000 ms with 1000 ms ticks gives 60 one-second steps on the verification button.
        mCountDownTimer = new MyCountDownTimer(mBinding.btnVerificationCode, 60000, 1000);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_retrieve_password;
    }

    public void click(View view) {
        String phone = mBinding.etPhone.getText().toString().trim();
        String password = mBinding.etPassword.getText().toString().trim();
        String verification = mBinding.etVerification.getText().toString().trim();
        TransformationMethod method = mBinding.etPassword.getTransformationMethod();
        switch (view.getId())
        {
            case R.id.btn_confirm:
                // The phone must be exactly 11 characters after trimming and the code must be
                // non-empty, before the password is checked.
                if (!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(verification) && phone.length()== 11){
                    // Passwords of 8 through 16 characters are accepted only if
                    // PwdCheckUtil.isLetterDigit also passes. A 17-character password, for
                    // example, is rejected.
                    if (password.length() < 8 || !PwdCheckUtil.isLetterDigit(password) || password.length() > 16){
                        Utils.showToast("密码必须8-16位且必须同时包含数字和字母");
                        break;
                    }
                    // The loading dialog stays up until a failure dismisses it. On success the
                    // screen finishes instead.
                    mDailog.show();
                    mModel.forgetPassword(this, phone, password, verification, new RequestImpl() {
                        @Override
                        public void loadSuccess(String msg) {
                            // Result code 1 tells the caller that the reset succeeded.
                            setResult(1);
                            finish();
                        }

                        @Override
                        public void loadFailed(String msg) {
                            mDailog.dismiss();
                            // An empty or null failure message falls back to the fixed
                            // network-busy text.
                            if (TextUtils.isEmpty(msg)) {
                                Utils.showToast(RetrievePasswordActivity.this, "网络繁忙");
                            } else {
                                Utils.showToast(RetrievePasswordActivity.this, msg);
                            }
                        }
                    });
                }else {
                    Utils.showToast(this, "请输入正确信息");
                }
                break;
            case R.id.iv_eye:
                // Switches between hidden and plain text by comparing against the shared
                // PasswordTransformationMethod instance, and swaps the icon to match.
                if (PasswordTransformationMethod.getInstance().equals(method)) {
                    //密码可见
                    mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.ivEye.setImageResource(R.drawable.y1);
                } else {
                    mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.ivEye.setImageResource(R.drawable.y2);
                }
                // Puts the cursor back at the end of the password after the mode change.
                mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                break;
            case R.id.btn_verification_code:
                if (!TextUtils.isEmpty(phone)&& phone.length()== 11){
                    mDailog.show();
                    // The countdown starts before the reply arrives, so it runs the full 60
                    // seconds even when the request fails.
                    mCountDownTimer.start();
                    mModel.getVerificationCode(phone, new RequestImpl() {
                        @Override
                        public void loadSuccess(String msg) {
                            mDailog.dismiss();
                            Utils.showToast(RetrievePasswordActivity.this,msg);
                        }

                        @Override
                        public void loadFailed(String msg) {
                            mDailog.dismiss();
                            if (TextUtils.isEmpty(msg)){
                                Utils.showToast(RetrievePasswordActivity.this,"网络繁忙");
                            }else{
                                Utils.showToast(RetrievePasswordActivity.this,msg);
                            }

                        }
                    });
                }else {
                    Utils.showToast(this, this.getResources().getString(R.string.wrong_number));
                }
                break;
                default:break;

        }
    }
}
