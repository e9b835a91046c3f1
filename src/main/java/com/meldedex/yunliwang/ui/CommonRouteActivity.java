/*
 * Lists saved routes, with pull-to-refresh and load-more. The view model fetches the routes and
 * calls back getCommonRoutes to replace the list or loadMore to append to it. The adapter's delete
 * action opens a confirmation dialog, and only after confirmation is delCommonRoute sent. On
 * success the route is removed locally by its crid rather than by refetching.
 */
package com.meldedex.yunliwang.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.adapter.CommonRouteAdapter;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.CommonRoute;
import com.meldedex.yunliwang.databinding.ActivityCommonRouteBinding;
import com.meldedex.yunliwang.viewmodel.CommonRouteListener;
import com.meldedex.yunliwang.viewmodel.CommonRouteViewModel;
import com.meldedex.yunliwang.widget.YLWDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CommonRouteActivity extends BaseActivity implements CommonRouteListener,OnRefreshLoadMoreListener {

     private ActivityCommonRouteBinding mBinding;
     private CommonRouteViewModel mViewModel ;
     private CommonRouteAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("常用路线");
        mBinding = (ActivityCommonRouteBinding) mChildBinding;
        initData();
    }

    private void initData() {
        // The activity listens for both pull-to-refresh and load-more.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mViewModel = new CommonRouteViewModel(this);
        mAdapter = new CommonRouteAdapter();
        mAdapter.setOnDelCommonRouteListener(new CommonRouteAdapter.OnDelCommonRouteListener() {
            @Override
            public void delCommonRoute(int crid) {
                showDeleteDialog(crid);
            }
        });
        mBinding.rvCommonRoute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCommonRoute.setAdapter(mAdapter);
        // Makes the first load, whose result arrives in getCommonRoutes.
        mViewModel.getCommonRoutes();
    }

    private void showDeleteDialog(final int crid) {
        final YLWDialog ylwDialog = new YLWDialog(this);
        ylwDialog.setMessage("确定删除该常用路线");
        ylwDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown before the request, and each of the two result
                // callbacks dismisses it.
                mDailog.show();
                mViewModel.delCommonRoute(crid);
                ylwDialog.dismiss();
            }
        });
        ylwDialog.show();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_common_route;
    }


    @Override
    public void getCommonRoutes(List<CommonRoute.ItemsBean> items) {
        mAdapter.setData(items);
        mAdapter.notifyDataSetChanged();
        if(items.size()==0){
            mBinding.layoutNoMore.setVisibility(View.VISIBLE);
            mBinding.rvCommonRoute.setVisibility(View.GONE);
        }else{
            mBinding.layoutNoMore.setVisibility(View.GONE);
            mBinding.rvCommonRoute.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadMore(List<CommonRoute.ItemsBean> items) {
        // Appends to the list without an emptiness check, so visibility stays as the last refresh
        // left it.
        mAdapter.addData(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void delCommonRouteSuccess(int crid) {
        mDailog.dismiss();
        mAdapter.deleteCommonRoute(crid);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void delCommonRouteFail() {
        mDailog.dismiss();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        mViewModel.loadMore();
        // The load-more animation is ended after 1000 ms whether or not the response has arrived.
        refreshlayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A refresh reloads from the start through the same path as the first load.
        mViewModel.getCommonRoutes();
        refreshlayout.finishRefresh(1000);
    }
}
