/*
 * Shows a paged list of bill entries with pull-to-refresh and load-more. BillsModel, created with
 * this activity as its listener, fetches the first page in onCreate. getBillSuccess replaces the
 * adapter's data and getMore appends to it, while the refresh layout's callbacks ask the model for
 * a refresh or the next page.
 */
package com.meldedex.yunliwang.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.adapter.BillsAdapter;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.Bills;
import com.meldedex.yunliwang.databinding.ActivityBillsBinding;
import com.meldedex.yunliwang.model.BillsListener;
import com.meldedex.yunliwang.model.BillsModel;
import com.meldedex.yunliwang.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BillsActivity extends BaseActivity implements BillsListener, OnRefreshLoadMoreListener {

    private ActivityBillsBinding mBinding;

    private BillsModel mModel;

    private BillsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.integral_detail));
        mBinding = (ActivityBillsBinding) mChildBinding;
        initData();
        initAdapter();
    }

    private void initData() {
        mModel = new BillsModel(this);
        mModel.getBills();
    }


    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new BillsAdapter();
        mBinding.rvBill.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBill.setAdapter(mAdapter);
    }

    @Override
    public void getBillSuccess(List<Bills.ItemsBean> items) {
        mAdapter.setData(items);
        mAdapter.notifyDataSetChanged();
        if (items.size() == 0) {
            mBinding.layoutNoMore.setVisibility(View.VISIBLE);
            mBinding.rvBill.setVisibility(View.GONE);
        } else {
            mBinding.layoutNoMore.setVisibility(View.GONE);
            mBinding.rvBill.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void getMore(List<Bills.ItemsBean> items) {
        mAdapter.addData(items);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void getBillFail(String msg) {
        Utils.showToast(this, msg);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bills;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mModel.loadMore();
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mModel.refresh();
        refreshLayout.finishRefresh(1000);
    }
}
