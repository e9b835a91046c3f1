/*
 * Shows the signed-in user's certification hub. Each time the screen resumes, it reloads the
 * stored user, saves any non-zero requested user type passed in the launching intent, binds the
 * user to the layout, and sets the ID-certification status label from the status field that
 * matches the user's type. Tapping a row opens the matching certification screen, and only the
 * identity-card screen receives the requested user type.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.databinding.ActivityAuthenticationBinding;
import com.meldedex.yunliwang.utils.RealmUtils;

public class AuthenticationActivity extends BaseActivity {


    private ActivityAuthenticationBinding mBinding;

    /**
     * Requested user type read from the launching intent; 0 means none was passed, and the value
     * is forwarded unchanged to the identity-card screen.
     */
    private int mExpectUserType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.authentication));
        mBinding = (ActivityAuthenticationBinding) mChildBinding;

    }

    /**
     * Reloading here rather than in onCreate lets status changes made on a sub-screen show once
     * the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {

        final RealmUser user = RealmUtils.findUser();
        // Defaults to 0 when the extra is absent, so the stored expected type is overwritten only
        // when a caller asked for one.
        mExpectUserType = getIntent().getIntExtra("expectUserType",0);

        if(mExpectUserType != 0){
            RealmUtils.changeExpectUserType(mExpectUserType);
        }

        mBinding.setUser(user);

        // Only user types 2, 5 and 7 set the label, each from its own status field: 0 shows not
        // certified, 1 under review, 2 certified, and any other value not passed. For example,
        // type 5 with WlIcAuth 1 shows the under-review text, while any other user type keeps the
        // label's existing text.
        if(user.getAiUserType() == 2) {
            if (user.getDriverIcAuth() == 0) {
                mBinding.tvIc.setText("未认证");
            } else if (user.getDriverIcAuth() == 1) {
                mBinding.tvIc.setText("认证中");
            } else if (user.getDriverIcAuth() == 2) {
                mBinding.tvIc.setText("已认证");
            } else {
                mBinding.tvIc.setText("未通过");
            }
        }
        if(user.getAiUserType() == 5) {
            if (user.getWlIcAuth() == 0) {
                mBinding.tvIc.setText("未认证");
            } else if (user.getWlIcAuth() == 1) {
                mBinding.tvIc.setText("认证中");
            } else if (user.getWlIcAuth() == 2) {
                mBinding.tvIc.setText("已认证");
            } else {
                mBinding.tvIc.setText("未通过");
            }
        }
        if(user.getAiUserType() == 7) {
            if (user.getPuIcAuth() == 0) {
                mBinding.tvIc.setText("未认证");
            } else if (user.getPuIcAuth() == 1) {
                mBinding.tvIc.setText("认证中");
            } else if (user.getPuIcAuth() == 2) {
                mBinding.tvIc.setText("已认证");
            } else {
                mBinding.tvIc.setText("未通过");
            }
        }
    }

    /**
     * Dispatches on the tapped row's id; the driving-licence row opens the car list rather than a
     * single licence form.
     */
    public void click(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.layout_car:
                intent = new Intent(this, CarIdentificationActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_business_licence:
                intent = new Intent(this, BusinessLicenceActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_individual_business_licence:
                intent = new Intent(this, IndividualBusinessLicenceActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_driving_licence:
                intent = new Intent(this, CarListActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_operation_licence:
                intent = new Intent(this, OperationLicenceActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_drivers_licence:
                intent = new Intent(this, DriversLicenceActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_identity_card:
                intent = new Intent(this, IdentityCardActivity.class);
                intent.putExtra("expectUserType",mExpectUserType);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_authentication;
    }
}
