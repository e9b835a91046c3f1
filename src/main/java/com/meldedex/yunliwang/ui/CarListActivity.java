/*
 * Shows the user's bound trucks in a paged RecyclerView and lets them select several and unbind
 * them, or open CarIdentificationActivity to add a truck. CarListViewModel does the loading and
 * reports back through the CarListListener methods: getCarList replaces the list, loadMore appends
 * to it, and the unbind callbacks close the progress dialog. The select-all button in the base
 * title bar and CarAdapter's check listener both write the same label text, which checkAll reads
 * to choose its direction.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.adapter.CarAdapter;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.TruckList;
import com.meldedex.yunliwang.databinding.ActivityCarListBinding;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.viewmodel.CarListListener;
import com.meldedex.yunliwang.viewmodel.CarListViewModel;
import com.meldedex.yunliwang.widget.YLWDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 车辆列表
 */

public class CarListActivity extends BaseActivity implements CarListListener, OnRefreshLoadMoreListener {

    private ActivityCarListBinding mBinding;
    private CarListViewModel mViewModel;
    private CarAdapter mAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_car_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("车辆列表");
        // Reveals the title-bar tv_check_all button that checkAll and the adapter's listener
        // update.
        showCheckAllButton();
        mBinding = (ActivityCarListBinding) mChildBinding;
        initData();
    }

    private void initData() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mViewModel = new CarListViewModel(this);
        mAdapter = new CarAdapter();
        mBinding.rvCar.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCar.setAdapter(mAdapter);

        // The adapter reports the label that the header should show when item checks change, so
        // the header text stays in step with individual selections.
        mAdapter.setOnCheckedChangeListener(new CarAdapter.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChange(String checkAllText) {
                mBaseBinding.tvCheckAll.setText(checkAllText);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so a truck added in CarIdentificationActivity
        // shows up on return.
        mViewModel.getTruckDataList();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_check_all:
                checkAll();
                break;
            case R.id.layout_car_binding:
            case R.id.layout_add_car:
                startActivity(new Intent(this, CarIdentificationActivity.class));
                break;
            case R.id.layout_remove_binding:
                unBindTruck();
                break;
            default:

        }
    }

    /**
     * 全选或取消全选
     */
    private void checkAll() {
        // The direction comes from the button's current label: "全选" selects everything and
        // switches the label to "取消选中", and any other label clears the selection and sets it back.
        if (mBaseBinding.tvCheckAll.getText().toString().trim().equals("全选")) {
            mBaseBinding.tvCheckAll.setText("取消选中");
            mAdapter.checkAll();
        } else {
            mBaseBinding.tvCheckAll.setText("全选");
            mAdapter.cancelCheck();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 解除绑定车辆操作
     */
    private void unBindTruck() {
        final YLWDialog ylwDialog = new YLWDialog(this);
        ylwDialog.setMessage("你是否确定解除与选中车辆车辆的绑定关系？");
        ylwDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ylwDialog.dismiss();
                // The selection is read at confirm time, and mDailog stays visible until
                // unBindTruckSuccess or unBindTruckFail dismisses it.
                List<String> list = mAdapter.getSelects();
                mDailog.show();
                mViewModel.unBindTruck(list);
            }
        });
        ylwDialog.show();
    }

    /**
     * 获取到第一页车辆信息
     * @param list list
     */
    @Override
    public void getCarList(List<TruckList.ItemsBean> list) {
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
        // An empty result hides the bind/unbind bar and shows the hint and add-truck layout
        // instead; any non-empty page does the reverse.
        if (list.size() == 0) {
            mBinding.layoutBinding.setVisibility(View.GONE);
            mBinding.tvHint.setVisibility(View.VISIBLE);
            mBinding.layoutAddCar.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutBinding.setVisibility(View.VISIBLE);
            mBinding.tvHint.setVisibility(View.GONE);
            mBinding.layoutAddCar.setVisibility(View.GONE);
        }
    }

    /**
     * 加载更多
     * @param itemsBeanList itemsBeanList
     */
    @Override
    public void loadMore(List<TruckList.ItemsBean> itemsBeanList) {
        // Appends to what getCarList set, unlike getCarList, which replaces the adapter data.
        mAdapter.addData(itemsBeanList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 加载更多
     * @param refreshlayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        mViewModel.loadMore();
        // The footer animation is closed after 1000 ms whether or not the view model's request has
        // returned; the refresh handler below does the same.
        refreshlayout.finishLoadMore(1000);
    }

    /**
     * 下拉刷新
     * @param refreshlayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mViewModel.getTruckDataList();
        refreshlayout.finishRefresh(1000);
    }

    /**
     * 解除绑定车辆成功
     */
    @Override
    public void unBindTruckSuccess() {
        mDailog.dismiss();
    }

    /**
     * 解除车辆绑定失败
     * @param msg msg
     */
    @Override
    public void unBindTruckFail(String msg) {
        Utils.showToast(msg);
        mDailog.dismiss();
    }
}
