/*
 * Lets the user choose a higher account type. Each button opens AuthenticationActivity with the
 * wanted type in the expectUserType extra, then closes this screen. Driver is type 2, personal is
 * 7 and logistics is 5, the same codes the profile screen uses to pick which certification flag to
 * show.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityUpgradeBinding;
import com.meldedex.yunliwang.utils.RealmUtils;

public class UpgradeActivity extends BaseActivity{
    private ActivityUpgradeBinding mBinding;
    private UpgradeModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityUpgradeBinding) mChildBinding;
        // The stored user is bound once, at creation, and this screen does not refresh it.
        mBinding.setUser(RealmUtils.findUser());
        mModel = new UpgradeModel();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_upgrade;
    }

    public void click(View v) {
        switch (v.getId()){
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_upgrade_driver:
                Intent intent1 = new Intent(UpgradeActivity.this, AuthenticationActivity.class);
                intent1.putExtra("expectUserType", 2);
                startActivity(intent1);
                // Calling finish after startActivity removes this chooser from the back stack, so
                // pressing back in authentication skips it.
                finish();
                break;
            case R.id.btn_upgrade_personal:
                Intent intent = new Intent(UpgradeActivity.this, AuthenticationActivity.class);
                intent.putExtra("expectUserType", 7);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_upgrade_logistics:
                Intent intent2 = new Intent(UpgradeActivity.this, AuthenticationActivity.class);
                intent2.putExtra("expectUserType", 5);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
