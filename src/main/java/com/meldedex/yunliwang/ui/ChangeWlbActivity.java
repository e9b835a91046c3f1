/*
 * Shows the current Wlb account and, on a click, opens VerificationCodeActivity with type 7 to
 * begin a rebind. The label is read from the stored user in onResume, so it shows the new account
 * after the user returns from the rebind flow.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityChangeWlbBinding;
import com.meldedex.yunliwang.utils.RealmUtils;

public class ChangeWlbActivity extends BaseActivity {

    private ActivityChangeWlbBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("更绑物流宝");
        mBinding = (ActivityChangeWlbBinding) mChildBinding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.tvWlbAccount.setText(RealmUtils.findUser().getWlbAcount());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_change_wlb;
    }

    /**
     * The view id is not checked, so any view that routes its click here starts the same flow.
     */
    public void click(View v) {
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("type", 7);
        startActivity(intent);
    }
}
