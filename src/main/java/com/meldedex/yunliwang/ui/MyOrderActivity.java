/*
 * Shows the user's orders in four tabs of a ViewPager, and a tab row whose labels and underlines
 * follow the selected tab. Changing tab, coming back to the screen or pulling to refresh asks
 * MyOrderModel for page 1 of that tab and replaces its list. Loading more asks for the next page
 * and appends it. Each tab keeps its own page counter, and every response is applied to the tab
 * captured when the request was made, not to whatever mIndex holds when it returns.
 */
package com.meldedex.yunliwang.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.adapter.OrderVPAdapter;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.GetOrderInfoByUser;
import com.meldedex.yunliwang.databinding.ActivityMyOrderBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.MyOrderModel;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyOrderActivity extends BaseActivity {
    private ActivityMyOrderBinding mBinding;
    /**
     * Tab currently shown, 0 to 3; it is written only by onPageSelected, so clicks reach it
     * through the pager.
     */
    private int mIndex=0;
    private MyOrderModel mModel;
    private OrderVPAdapter mAdapter;
    /**
     * Last page loaded for each tab, counted from 1; refresh and tab selection put the matching
     * counter back to 1.
     */
    private int mWaitPage=1;
    private int mWaitConfirmPage=1;
    private int mUnderwayPage=1;
    private int mDonePage=1;
    private int mCancelPage=1;
    /**
     * Page size sent with every query, for first loads and load-more alike.
     */
    private final int itemPerPage=10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.my_order));
        mBinding= (ActivityMyOrderBinding) mChildBinding;
        mModel=new MyOrderModel();
        initData();
    }

    private void initData() {
        mAdapter=new OrderVPAdapter(this);
        mBinding.vpOrder.setAdapter(mAdapter);
        mBinding.vpOrder.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                mIndex=position;
                changeSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        mAdapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closes the load-more indicator after 1000 ms whatever happens to the request.
                refreshLayout.finishLoadMore(1000);
                // The counter is advanced before the request is sent, and goes back when the
                // request fails. After two load-mores on tab 0, mWaitPage is 3.
                final int index=mIndex;
                int page=1;
                if (mIndex==0){
                    ++mWaitPage;
                    page=mWaitPage;
                }else if (mIndex==1){
                    ++mUnderwayPage;
                    page=mUnderwayPage;
                }else if (mIndex==2){
                    ++mDonePage;
                    page=mDonePage;
                }else if (mIndex==3){
                    ++mCancelPage;
                    page=mCancelPage;
                }
                // Turns the tab index into the query's status value: tab 0 sends 0, tab 1 sends 2,
                // tab 2 sends 3, tab 3 sends 4, so no tab sends 1.
                mModel.queryOrder(RealmUtils.findUser().getUserName(), index > 0 ? index + 1 : index,
                        page, itemPerPage, new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> data) {
                        // Only code "200" touches the list; any other code leaves the list and the
                        // page counter as they are, since only loadFailed rolls the counter back.
                        if (data.getCode().equals("200")){
                            GetOrderInfoByUser orderInfoByUser=(GetOrderInfoByUser) data.getData();
                            // Appends the next page to the list of the tab it was asked for, even
                            // when the user has swiped to another tab meanwhile.
                            mAdapter.addData(index,orderInfoByUser.getItems());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void loadFailed(String msg) {
                        // Uses the captured index, so the counter of the tab that asked goes back
                        // by one, e.g. mWaitPage 3 returns to 2, even after a swipe.
                        if (index==0) mWaitPage--;
                        else if (index==1) mUnderwayPage--;
                        else if (index==2) mDonePage--;
                        else if (index==3) mCancelPage--;
                        Utils.showToast(MyOrderActivity.this,msg);
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets only the current tab's counter, so its next load-more asks for page 2.
                refreshLayout.finishRefresh(1000);
                final int index=mIndex;
                if (mIndex==0){
                    mWaitPage=1;
                }else if (mIndex==1){
                    mUnderwayPage=1;
                }else if (mIndex==2){
                    mDonePage=1;
                }else if (mIndex==3){
                    mCancelPage=1;
                }
                mModel.queryOrder(RealmUtils.findUser().getUserName(), index > 0 ? index + 1 : index,
                        1, itemPerPage, new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> data) {
                        if (data.getCode().equals("200")){
                            GetOrderInfoByUser orderInfoByUser=(GetOrderInfoByUser) data.getData();
                            // Replaces the refreshed tab's list with page 1 instead of appending.
                            mAdapter.setData(index,orderInfoByUser.getItems());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void loadFailed(String msg) {
                        Utils.showToast(MyOrderActivity.this,msg);
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load of tab 0, and every
        // return to the screen reloads page 1 of the current tab.
        changeSelection(mIndex);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_order;
    }

    /**
     * Each id maps to a tab index; mIndex is not set here but through onPageSelected once
     * setCurrentItem moves the pager.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.layout_wait:
                changeSelection(0);
                break;
            case R.id.layout_underway:
                changeSelection(1);
                break;
            case R.id.layout_done:
                changeSelection(2);
                break;
            case R.id.layout_cancel:
                changeSelection(3);
                break;
        }
    }

    /**
     * @param index 改变选中的索引
     */
    private void changeSelection(final int index) {
        // Each tab label and underline is set in turn: the selected one gets colorOrange and a
        // visible line, the others colorPuce and a hidden line.
        mBinding.tvWait.setTextColor(getResources().getColor(index == 0 ? R.color.colorOrange : R.color.colorPuce));
        mBinding.lineWait.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvUnderway.setTextColor(getResources().getColor(index == 1 ? R.color.colorOrange : R.color.colorPuce));
        mBinding.lineUnderway.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        mBinding.tvDone.setTextColor(getResources().getColor(index == 2 ? R.color.colorOrange : R.color.colorPuce));
        mBinding.lineDone.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        mBinding.tvCancel.setTextColor(getResources().getColor(index == 3 ? R.color.colorOrange : R.color.colorPuce));
        mBinding.lineCancel.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        // When the page differs, the pager's listener stores the new index in mIndex and runs
        // changeSelection with it again.
        mBinding.vpOrder.setCurrentItem(index);
        // Asks for page 1 and resets that tab's page counter to match. index is final, so the
        // response fills the tab that was requested.
        if (index==0) mWaitPage=1;
        else if (index==1) mUnderwayPage=1;
        else if (index==2) mDonePage=1;
        else if (index==3) mCancelPage=1;
        mModel.queryOrder(RealmUtils.findUser().getUserName(), index>0?index+1:index,1, itemPerPage
                , new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> data) {
                        if (data.getCode().equals("200")){
                            GetOrderInfoByUser orderInfoByUser=(GetOrderInfoByUser) data.getData();
                            mAdapter.setData(index,orderInfoByUser.getItems());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void loadFailed(String msg) {
                        Utils.showToast(MyOrderActivity.this,msg);
                    }
        });
    }

}
