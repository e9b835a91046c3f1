/*
 * Handles account sign-up: the user enters a phone number, a password, an SMS verification code
 * and an optional invitation code, and must tick the agreement box before registering. Every
 * button routes through click, which switches on the view id. That method validates the inputs and
 * calls RegisterModel for the code request or the registration. The verification button starts a
 * shared countdown timer that is cancelled in onDestroy. A successful registration returns result
 * code 1 to the caller and closes the screen.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityRegisterBinding;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.model.RegisterModel;
import com.meldedex.yunliwang.utils.MyCountDownTimer;
import com.meldedex.yunliwang.utils.PwdCheckUtil;
import com.meldedex.yunliwang.utils.Utils;

public class RegisterActivity extends BaseActivity {
    private ActivityRegisterBinding mBinding;
    private RegisterModel mModel;
    /**
     * Created once in onCreate and reused on every code request, so starting it again restarts the
     * same countdown.
     */
    private MyCountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityRegisterBinding) mChildBinding;
        mModel = new RegisterModel();
        // A 60000 ms span with 1000 ms ticks gives 60 one-second steps. The timer is bound to the
        // verification-code button it drives.
        mCountDownTimer = new MyCountDownTimer(mBinding.btnVerificationCode, 60000, 1000);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_register;
    }

    public void click(View view) {
        // All four fields are read and trimmed on every click, whatever the button. Only the
        // register and code branches use them, and the invitation code may be empty.
        String phone = mBinding.etPhone.getText().toString().trim();
        String password = mBinding.etPassword.getText().toString().trim();
        String verification = mBinding.etVerification.getText().toString().trim();
        String invitation = mBinding.etInvitationCode.getText().toString().trim();
        TransformationMethod method = mBinding.etPassword.getTransformationMethod();
        switch (view.getId()) {
            case R.id.btn_register:
                // The agreement check runs first, so with the box unticked no phone or password
                // validation happens.
                if (!mBinding.agreementCheck.isChecked()){
                    Utils.showToast("请同意《用户协议和隐私政策》");
                    break;
                }
                // The phone must be exactly 11 characters after trimming and the code must be
                // non-empty. For example, a 10-digit number falls to the wrong-number toast below.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verification) && phone.length() == 11) {
                    // Accepted lengths are 8 through 16 inclusive: a 7-character password fails
                    // here, as does any password PwdCheckUtil.isLetterDigit rejects.
                    if (password.length() < 8 || !PwdCheckUtil.isLetterDigit(password) || password.length() > 16) {
                        Utils.showToast("密码必须8-16位且必须同时包含数字和字母");
                        break;
                    }
                    mModel.register(this, phone, password, verification, invitation, new RequestImpl() {
                        @Override
                        public void loadSuccess(String msg) {
                            // Result code 1 lets the launching screen tell a completed
                            // registration apart from a back press.
                            setResult(1);
                            finish();
                        }

                        @Override
                        public void loadFailed(String msg) {
                            // An empty or null failure message is replaced by the fixed
                            // network-busy text, so the user always sees something.
                            if (TextUtils.isEmpty(msg)) {
                                Utils.showToast(RegisterActivity.this, "网络繁忙");
                            } else {
                                Utils.showToast(RegisterActivity.this, msg);
                            }

                        }
                    });
                } else {
                    Utils.showToast(this, getResources().getString(R.string.wrong_number));
                }
                break;
            case R.id.iv_eye:
                // The field is hidden exactly when it uses the shared PasswordTransformationMethod
                // instance. In that case it switches to plain text with icon y1; otherwise it
                // hides the text again with icon y2.
                if (PasswordTransformationMethod.getInstance().equals(method)) {
                    //密码可见
                    mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.ivEye.setImageResource(R.drawable.y1);
                } else {
                    mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.ivEye.setImageResource(R.drawable.y2);
                }
                // Moves the cursor back to the end of the text after the display mode is swapped.
                mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                break;
            case R.id.tv_login:
                finish();
                break;
            case R.id.btn_verification_code:
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    // The countdown starts before the server answers, so the button stays in
                    // countdown even if the request fails.
                    mDailog.show();
                    mCountDownTimer.start();
                    mModel.getVerificationCode(phone, new RequestImpl() {
                        @Override
                        public void loadSuccess(String msg) {
                            mDailog.dismiss();
                            Utils.showToast(RegisterActivity.this, msg);
                        }

                        @Override
                        public void loadFailed(String msg) {
                            mDailog.dismiss();
                            if (TextUtils.isEmpty(msg)) {
                                Utils.showToast(RegisterActivity.this, "网络繁忙");
                            } else {
                                Utils.showToast(RegisterActivity.this, msg);
                            }

                        }
                    });
                } else {
                    Utils.showToast(this, getResources().getString(R.string.wrong_number));
                }
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                // WebActivity receives a local asset page through the "url" extra.
                intent.putExtra("url","file:///android_asset/agreement.html");
                startActivity(intent);
                break;
                default: break;
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it does not keep ticking against the button of a destroyed screen.
        mCountDownTimer.cancel();
        super.onDestroy();
    }

}
