/*
 * Lists the user's owned trucks with MotormanAdapter and returns the chosen one to the caller.
 * Tapping an item opens MotormanActivity for that truck, and the confirm button sends the
 * adapter's selection back with result code MOTORMAN before closing.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.adapter.MotormanAdapter;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;
import com.meldedex.yunliwang.databinding.ActivitySelectCarBinding;
import com.meldedex.yunliwang.model.SelectCarModel;

/**
 * 车辆选择
 */
public class SelectCarActivity extends BaseActivity{

    private ActivitySelectCarBinding mBinding;
    private MotormanAdapter mAdapter;
    /**
     * Used as the result code in setResult, so the caller must compare against 3.
     */
    private static int MOTORMAN = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.select_car));
        mBinding = (ActivitySelectCarBinding) mChildBinding;
        initData();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_car;
    }

    private void initData() {
        mAdapter = new MotormanAdapter();
        mAdapter.setOnItemClickListener(new MotormanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OwnedTrucksInfo ownedTrucksInfo) {
                // The tapped truck is passed under the key "motorMan".
                Intent intent = new Intent(SelectCarActivity.this,MotormanActivity.class);
                intent.putExtra("motorMan",ownedTrucksInfo);
                startActivity(intent);
            }
        });
        mBinding.rvMotorman.setAdapter(mAdapter);
        mBinding.rvMotorman.setLayoutManager(new LinearLayoutManager(this));
        // SelectCarModel is given the adapter itself and fills it with the loaded trucks.
        new SelectCarModel().getOwnedTrucksInfo(mAdapter);
        // The preselection comes from the "motorman" extra (lowercase m), a different key from the
        // "motorMan" used when sending results.
        String motorman = getIntent().getStringExtra("motorman");
        mAdapter.setSelect(motorman);
    }

    public void click(View view){
        switch (view.getId()){
            case R.id.btn_confirm:
                Intent intent = new Intent();
                // Whatever getSelected() returns is sent back under "motorMan" with result code
                // MOTORMAN, and then the screen closes.
                intent.putExtra("motorMan",mAdapter.getSelected());
                setResult(MOTORMAN,intent);
                finish();
                break;
        }
    }
}
