/*
 * Login screen. It shows a privacy dialog on first use until that dialog's callback clears a saved
 * flag. Login validates the phone and password, requires the agreement checkbox, then calls
 * LoginModel and moves to MainActivity on success. Password recovery and registration are started
 * for a result, and result code 1 from either also leads to MainActivity. The eye icon toggles
 * password visibility, and the agreement and privacy links open WebActivity with fixed pages.
 */
package com.meldedex.yunliwang.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityLoginBinding;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.model.LoginModel;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.PrivacyDialog;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
    private LoginModel mModel;
    private ActivityLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityLoginBinding) mChildBinding;

        mModel = new LoginModel();
        initPrivacy();
    }

    private void initPrivacy() {
        // Defaults to true, so a fresh install shows the dialog. The flag is written false only by
        // the callback given to PrivacyDialog, and until that runs each new LoginActivity shows it
        // again.
        if (mSp.getBoolean("isFirstLogin", true)) {
            showPrivacy();
        }
    }

    private void showPrivacy() {
        // apply() saves the flag asynchronously, without blocking the UI thread.
        new PrivacyDialog(this, () -> mSp.edit().putBoolean("isFirstLogin", false).apply()).show();
    }

    public void click(View view) {
        // Both values are trimmed, so a password of only spaces counts as empty, and "  abc " is
        // sent as "abc".
        String phoneEt = mBinding.etPhone.getText().toString().trim();
        String passwordEt = mBinding.etPassword.getText().toString().trim();
        TransformationMethod method = mBinding.etPassword.getTransformationMethod();
        switch (view.getId()) {
            //点击登陆
            case R.id.btn_login:
                //未输入完整信息
                if (TextUtils.isEmpty(phoneEt) || TextUtils.isEmpty(passwordEt)) {
                    Utils.showToast(this, "用户名或密码不能为空");
                    return;
                }

                // Checked after the empty-field test, so with both problems only the empty-field
                // toast appears.
                if (!mBinding.agreementCheck.isChecked()) {
                    Utils.showToast("请同意《用户协议和隐私政策》");
                    return;
                }

                // Dismissed on both the success and failure paths below.
                mDailog.show();
                //登录事件
                mModel.login(this, phoneEt, passwordEt, new RequestImpl() {
                    @Override
                    public void loadSuccess(String msg) {
                        Utils.showToast(LoginActivity.this, msg);
                        mDailog.dismiss();
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }

                    @Override
                    public void loadFailed(String errMsg) {
                        // An empty or null error message is replaced with a fallback text before
                        // showing it.
                        if (TextUtils.isEmpty(errMsg))
                            errMsg = "网络繁忙";
                        Utils.showToast(LoginActivity.this, errMsg);
                        mDailog.dismiss();
                    }
                });
                break;
            case R.id.tv_retrieve_password:
                // Both screens use request code 0; onActivityResult ignores the request code and
                // acts only on the result code.
                startActivityForResult(new Intent(this, RetrievePasswordActivity.class), 0);
                break;
            case R.id.tv_register:
                startActivityForResult(new Intent(this, RegisterActivity.class), 0);
                break;
            case R.id.iv_eye:
                //眼睛图标，控制隐藏密码及查看
                // 判断是否是“隐藏状态”
                if (PasswordTransformationMethod.getInstance().equals(method)) {
                    // 如果原来是“隐藏状态” 则修改为“显示状态”
                    mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.ivEye.setImageResource(R.drawable.y1);
                    // 否则，原来是“显示状态”，则修改为“隐藏状态”
                } else {
                    mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.ivEye.setImageResource(R.drawable.y2);
                }
                // 将光标移到最后
                mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(this, WebActivity.class);
                // Opens the service terms page in the in-app WebActivity through its "url" extra.
                intent.putExtra("url", "http://www.company.example:15799/terms/service.html");
                startActivity(intent);
                break;
            case R.id.tv_privacy:
                intent = new Intent(this,WebActivity.class);
                intent.putExtra("url","http://www.company.example:15799/terms/privacy.html");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is a custom value, not RESULT_OK (-1), so a child screen must set exactly
        // 1 to log straight in; any other result keeps this screen open.
        if (resultCode == 1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    /**
     * Convenience entry point that starts this screen with no extras or flags.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
