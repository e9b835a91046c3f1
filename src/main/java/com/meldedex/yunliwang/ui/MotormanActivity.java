/*
 * Shows one driver's details by taking the OwnedTrucksInfo passed under the "motorMan" intent
 * extra and handing it to the layout's data binding.
 */
package com.meldedex.yunliwang.ui;

import android.os.Bundle;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;
import com.meldedex.yunliwang.databinding.ActivityMotormanBinding;

public class MotormanActivity extends BaseActivity {
    private ActivityMotormanBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.motorman_detail));
        mBinding= (ActivityMotormanBinding) mChildBinding;
        initData();
    }

    private void initData() {
        // The caller must put this object as a Serializable extra under the key "motorMan"; if it
        // is missing, the binding gets null.
        OwnedTrucksInfo motormanInfo=(OwnedTrucksInfo) getIntent().getSerializableExtra("motorMan");
        mBinding.setMotorman(motormanInfo);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_motorman;
    }
}
