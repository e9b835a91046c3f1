/*
 * Changes the user's password. confirm first checks the new password's length and content, then
 * that all fields are filled, then that the two new entries match. Only then does it call
 * alterUserPwd. Success shows a fixed message and closes the screen, and failure shows the
 * server's message.
 */
package com.meldedex.yunliwang.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityChangePasswordBinding;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.model.ChangePasswordModel;
import com.meldedex.yunliwang.utils.PwdCheckUtil;
import com.meldedex.yunliwang.utils.Utils;

public class ChangePasswordActivity extends BaseActivity {
    ActivityChangePasswordBinding mBinding;
    ChangePasswordModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.change_password));
        mBinding = (ActivityChangePasswordBinding) mChildBinding;
        mModel = new ChangePasswordModel();
    }
    @Override
    public int getContentView() {
        return R.layout.activity_change_password;
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                String oldPassword = mBinding.etOldPassword.getText().toString().trim();
                String newPassword = mBinding.etNewPassword.getText().toString().trim();
                String newPasswordConfirm = mBinding.etNewPasswordConfirm.getText().toString().trim();

                // This check runs before the emptiness check, so an empty new password gets this
                // message. Length must be 8 to 16 after trimming, for example "abc12345" has
                // length 8 and passes the length test.
                if(newPassword.length()< 8||!PwdCheckUtil.isLetterDigit(newPassword)||newPassword.length()>16){
                    Utils.showToast("密码必须8-16位且必须同时包含数字和字母");
                    return;
                }
                // The new password is already known to be non-empty here, so this can only catch
                // an empty old password or an empty confirmation.
                if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils
                        .isEmpty(newPasswordConfirm)) {
                    Utils.showToast(this, "请输入完整信息！");
                } else {
                    // The comparison is exact and case-sensitive, applied after trimming.
                    if (newPassword.equals(newPasswordConfirm)) {
                        mModel.alterUserPwd(oldPassword, newPassword, new RequestImpl() {
                            @Override
                            public void loadSuccess(String msg) {
                                // The server's success message is ignored in favour of a fixed
                                // text.
                                Utils.showToast(ChangePasswordActivity.this, "修改密码成功！");
                                finish();
                            }

                            @Override
                            public void loadFailed(String errMsg) {
                                Utils.showToast(ChangePasswordActivity.this, errMsg);
                            }
                        });
                    } else {
                        Utils.showToast(this, "两次新密码不一样！");
                    }
                }
                break;
        }
    }
}
