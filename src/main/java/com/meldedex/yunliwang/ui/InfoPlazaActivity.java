/*
 * Shows two paged lists in a ViewPager, truck sources and goods sources, each with its own page
 * counter and refresh/load-more listener. Startup reads the location once and loads page 1 of both
 * lists. It then wires listeners that reset, advance, or roll back each counter. Tab taps and page
 * swipes both go through changeState, which sets mState, toggles the search icon, recolours the
 * tabs and moves the pager. The search icon opens SearchActivity with a type picked from mState.
 * For user type 7 the adapter is told isPerson and changeState shows a dialog instead of
 * switching.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.adapter.InfoVPAdapter;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.MatchingOrders;
import com.meldedex.yunliwang.bean.MatchingTrucks;
import com.meldedex.yunliwang.databinding.ActivityInfoPlazaBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.InfoPlazaModel;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.widget.YLWDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 信息广场界面
 */
public class InfoPlazaActivity extends BaseActivity {
    //车源信息/货源信息
    private static int CARINFO = 0, GOODSINFO = 1;
    /**
     * Issues both list requests; all callbacks share this single instance.
     */
    private InfoPlazaModel mModel;
    private InfoVPAdapter mAdapter;
    private ActivityInfoPlazaBinding mBinding;
    //当前位置，车源信息/货源信息
    private int mState = CARINFO;

    /**
     * 1-based page numbers, one per list. Refresh resets a counter to 1, and load-more increments
     * it and steps back on failure. For example, after page 2, load-more asks for 3; if that fails
     * the counter returns to 2, so the next load-more asks for 3 again.
     */
    private int mCarInfoPage = 1, mGoodsInfoPage = 1;
    /**
     * Page size sent with every request for both lists.
     */
    private final int itemsPerPage = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.info_plaza));
        // Makes the base toolbar's search icon available; changeState later hides or shows it per
        // page.
        showSearch();
        mBinding = (ActivityInfoPlazaBinding) mChildBinding;

        mModel = new InfoPlazaModel();

        initData();
    }

    private void initData() {
        mAdapter = new InfoVPAdapter(this);
        mBinding.vpInfo.setAdapter(mAdapter);
        //ViewPager切换监听，改变顶部tab选中状态
        mBinding.vpInfo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Read once here; the array is captured by every listener below, so refreshes and later
        // pages reuse the startup location.
        double[] coordinate = YLWApplication.getCoordinate();
        // The two initial requests run independently and may finish in either order; each callback
        // only writes its own list key.
        mModel.matchingTrucks(RealmUtils.findUser().getUserName(), coordinate[0], coordinate[1], mCarInfoPage, itemsPerPage, new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                MatchingTrucks data = (MatchingTrucks) response.getData();
                // setData replaces a list, while addData (used by load-more) appends to it.
                mAdapter.setData(CARINFO, data);
            }

            @Override
            public void loadFailed(String errMsg) {

            }
        });

        mModel.matchingOrders(coordinate[0], coordinate[1], mGoodsInfoPage, itemsPerPage, new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                MatchingOrders data = (MatchingOrders) response.getData();
                mAdapter.setData(GOODSINFO, data);
            }

            @Override
            public void loadFailed(String errMsg) {

            }
        });

        //车源信息config
        mAdapter.setCarInfoLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Ends the loading indicator after 1000 ms, independent of when or whether the
                // request completes.
                refreshlayout.finishLoadMore(1000);
                mCarInfoPage++;
                mModel.matchingTrucks(RealmUtils.findUser().getUserName(), coordinate[0], coordinate[1], mCarInfoPage, itemsPerPage, new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> response) {
                        MatchingTrucks data = (MatchingTrucks) response.getData();
                        mAdapter.addData(CARINFO, data);
                    }

                    @Override
                    public void loadFailed(String errMsg) {
                        // Rolls back the increment so the failed page number is requested again
                        // next time.
                        mCarInfoPage--;
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                // Back to page 1, and setData below replaces the whole list rather than appending.
                mCarInfoPage = 1;
                mModel.matchingTrucks(RealmUtils.findUser().getUserName(), coordinate[0], coordinate[1], mCarInfoPage, itemsPerPage, new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> response) {
                        MatchingTrucks data = (MatchingTrucks) response.getData();
                        mAdapter.setData(CARINFO, data);
                    }

                    @Override
                    public void loadFailed(String errMsg) {

                    }
                });
            }
        });

        //货源信息config
        mAdapter.setGoodsInfoLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Same timed close as the truck list's load-more.
                refreshlayout.finishLoadMore(1000);
                mGoodsInfoPage++;
                mModel.matchingOrders(coordinate[0], coordinate[1], mGoodsInfoPage, itemsPerPage, new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> response) {
                        MatchingOrders data = (MatchingOrders) response.getData();
                        mAdapter.addData(GOODSINFO, data);
                    }

                    @Override
                    public void loadFailed(String errMsg) {
                        // Same rollback rule as the truck list.
                        mGoodsInfoPage--;
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                // Resets the goods list to its first page; the result replaces the list.
                mGoodsInfoPage = 1;
                mModel.matchingOrders(coordinate[0], coordinate[1], mGoodsInfoPage, itemsPerPage, new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> response) {
                        MatchingOrders data = (MatchingOrders) response.getData();
                        mAdapter.setData(GOODSINFO, data);
                    }

                    @Override
                    public void loadFailed(String errMsg) {

                    }
                });
            }
        });

        //设置点击事件
        mBaseBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //type:5代表查询车源，7代表查询货源
                Intent intent = new Intent(InfoPlazaActivity.this, SearchActivity.class);
                intent.putExtra("type", mState == CARINFO ? 5 : 7);
                startActivity(intent);
            }
        });


        // Type 7 is passed to the adapter as a flag, and notifyDataSetChanged makes existing pages
        // redraw with it.
        if (RealmUtils.findUser().getUserType() == 7) {
            mAdapter.isPerson(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            //点击了车源信息
            case R.id.tv_car_info:
                // Tab taps reuse the same path as swipes, so both keep state, icon, colours and
                // pager in step.
                changeState(CARINFO);
                break;
            //点击了货源信息
            case R.id.tv_goods_info:
                changeState(GOODSINFO);
                break;
        }
    }

    private void changeState(int position) {
        //用户类型为7时，此功能不可查看。
        if (RealmUtils.findUser().getUserType() == 7) {
            // For type 7 this returns before mState or any view is touched.
            YLWDialog ylwDialog = new YLWDialog(this);
            ylwDialog.setMessage("此功能未开放");
            ylwDialog.setOnCancelDismiss();
            ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ylwDialog.dismiss();
                }
            });
            ylwDialog.show();
            return;
        }
        mState = position;
        // The search icon is visible only while the truck page is current.
        if (mState == GOODSINFO) {
            mBaseBinding.ivSearch.setVisibility(View.GONE);
        } else {
            mBaseBinding.ivSearch.setVisibility(View.VISIBLE);
        }

        //改变tab选中状态
        mBinding.tvCarInfo.setTextColor(getResources().getColor(position == CARINFO ? R.color.colorWhite : R.color.colorPuce));
        mBinding.tvCarInfo.setBackgroundColor(getResources().getColor(position == CARINFO ? R.color.colorPuce : R.color.colorWhite));
        mBinding.tvGoodsInfo.setTextColor(getResources().getColor(position == GOODSINFO ? R.color.colorWhite : R.color.colorPuce));
        mBinding.tvGoodsInfo.setBackgroundColor(getResources().getColor(position == GOODSINFO ? R.color.colorPuce : R.color.colorWhite));


        //点击后，将ViewPager切换到对应位置
        mBinding.vpInfo.setCurrentItem(position);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_info_plaza;
    }
}
