/*
 * Shows the phone number stored on the local user record; tapping opens the verification-code
 * screen with type 6.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.databinding.ActivityBindingPhoneBinding;
import com.meldedex.yunliwang.utils.RealmUtils;

public class BindingPhoneActivity extends BaseActivity{


    private ActivityBindingPhoneBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("绑定手机号");
        mBinding = (ActivityBindingPhoneBinding) mChildBinding;

        RealmUser user = RealmUtils.findUser();
        String phoneNum = user.getPhoneNum();

        // The stored number is appended as-is after a fixed label.
        mBinding.tvHint.setText("你绑定的手机号:" + phoneNum);
    }

    /**
     * No view id is checked, so any view wired to this handler opens the verification-code screen
     * with type extra 6.
     */
    public void click(View v){
        Intent intent = new Intent(this,VerificationCodeActivity.class);
        intent.putExtra("type",6);
        startActivity(intent);
    }



    @Override
    public int getContentView() {
        return R.layout.activity_binding_phone;
    }
}
