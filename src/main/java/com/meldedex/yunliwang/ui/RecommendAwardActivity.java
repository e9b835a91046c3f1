/*
 * Lists the user's recommendation rewards and links to bank-card binding and withdrawal.
 * RecommendAwardViewModel does the queries and calls back through RecommendAwardListener: a fresh
 * query replaces the adapter's items, a load-more appends them. Pull-to-refresh and load-more on
 * the refresh layout just ask the view model for the next step.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.adapter.RewardsAdapter;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.RecommendRewardsRecords;
import com.meldedex.yunliwang.databinding.ActivityRecommendAwardBinding;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.viewmodel.RecommendAwardListener;
import com.meldedex.yunliwang.viewmodel.RecommendAwardViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class RecommendAwardActivity extends BaseActivity implements RecommendAwardListener, OnRefreshLoadMoreListener {
    private ActivityRecommendAwardBinding mBinding;
    private RecommendAwardViewModel mViewModel;
    private RewardsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("推荐奖励");
        mBinding = (ActivityRecommendAwardBinding) mChildBinding;
        // Passing this makes the activity the view model's listener, so its two callbacks receive
        // every query result.
        mViewModel = new RecommendAwardViewModel(this);
        mBinding.setViewModel(mViewModel);
        initAdapter();
    }

    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new RewardsAdapter();
        mBinding.rvRewards.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRewards.setAdapter(mAdapter);
        // Called after the adapter is attached, since the callback writes into mAdapter.
        mViewModel.queryRecommendRewardsRecords();
    }
    @Override
    public int getContentView() {
        return R.layout.activity_recommend_award;
    }



    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_bind_bank_card:
                startActivity(new Intent(this,BindBankCardActivity.class));
                break;
            case R.id.btn_withdraw:
                // Withdrawal is offered only with a bound bank card; without one, the button leads
                // to the bind-card screen instead.
                if (RealmUtils.findUser().getIsBindedBankCard()){
                    Intent intent=new Intent(this,WithdrawDepositActivity.class);
                    // Passes the balance currently held in the view model's observable field, the
                    // same object set as mViewModel.
                    intent.putExtra("rewardsBalance",mBinding.getViewModel().mRewardsBalance.get());
                    startActivity(intent);
                }else {
                    startActivity(new Intent(this,BindBankCardActivity.class));
                }
                break;
        }
    }

    @Override
    public void queryRecommendRewardsRecords(RecommendRewardsRecords rewardsRecords) {
        // Replaces the list with the first page's items, used by the first load and by refresh.
        mAdapter.setData(rewardsRecords.getRrpb().getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore(RecommendRewardsRecords rewardsRecords) {
        // Appends the next page after the items already shown.
        mAdapter.addData(rewardsRecords.getRrpb().getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The indicator closes after 1000 ms regardless of when the view model calls back.
        refreshLayout.finishLoadMore(1000);
        mViewModel.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
        mViewModel.queryRecommendRewardsRecords();
    }
}
