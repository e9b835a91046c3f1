/*
 * Lists orders in a pull-to-refresh list that pages ten at a time, and lets users open an order's
 * details or reserve it from the list. SupplyModel does the fetching and fills GoodsAdapter
 * itself, using coordinates held by YLWApplication; the adapter reports back through its
 * item-click, subscribe and isEmpty callbacks. Reserving first checks the user's type and account
 * binding, and a binding started here returns through onActivityResult. mPage is the only paging
 * state, reset on refresh and advanced on load-more.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.adapter.GoodsAdapter;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityGoodsSupplyBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.SupplyModel;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.YLWDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GoodsSupplyActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * One-based page index; only onRefresh resets it and only onLoadMore advances it.
     */
    private int mPage = 1;
    private final int itemsPerPage = 10;
    private ActivityGoodsSupplyBinding mBinding;
    private SupplyModel mModel;
    private GoodsAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBlackTitle(getResources().getString(R.string.supply_of_goods));
        showSearch();
        mBinding = (ActivityGoodsSupplyBinding) mChildBinding;
        mModel = new SupplyModel();

        initData();

        // Must come after initData, which creates mAdapter; the model fills this adapter with the
        // first page.
        mModel.initLocation(mAdapter);
    }

    private void initData() {
        mBinding.rvSupplyOfGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsAdapter(this);
        mAdapter.setOnItemClickListener(new GoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String orderNum) {
                // Passes the order number under "orderNum", the extra GoodsDetailsActivity reads
                // on creation.
                Intent intent = new Intent(GoodsSupplyActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("orderNum", orderNum);
                startActivity(intent);
            }
        });
        mAdapter.setSubscribeListener(new GoodsAdapter.SubscribeListener() {
            @Override
            public void subscribe(final String orderNum) {
                // Same user-type gates as the details screen, but here a nonzero type with a bound
                // account gets a confirm dialog and any other nonzero type gets the binding
                // prompt.
                if (RealmUtils.findUser().getUserType()==0&&RealmUtils.findUser().getAiUserType()==0){
                    startActivity(new Intent(GoodsSupplyActivity.this, UpgradeActivity.class));
                }else if (RealmUtils.findUser().getUserType()==0&&RealmUtils.findUser().getAiUserType()!=0){
                    startActivity(new Intent(GoodsSupplyActivity.this, AuthenticationActivity.class));
                }else if (RealmUtils.findUser().getUserType()!=0&&RealmUtils.findUser().isBindedWlb()){
                    final YLWDialog ylwDialog = new YLWDialog(GoodsSupplyActivity.this);
                    ylwDialog.setMessage("确认抢单吗？");
                    ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDailog.show();
                            // Reserves with an empty driver user name, so no driver is chosen from
                            // the list.
                            mModel.reservationWare(orderNum, "", new RequestData() {
                                @Override
                                public void loadSuccess(Response<?> response) {
                                    Utils.showToast(GoodsSupplyActivity.this, "恭喜抢单成功");
                                    // A successful reservation reloads the list through
                                    // initLocation so the taken order is refreshed.
                                    mModel.initLocation(mAdapter);
                                    mDailog.dismiss();
                                }

                                @Override
                                public void loadFailed(String error) {
                                    Utils.showToast(GoodsSupplyActivity.this, error);
                                    mDailog.dismiss();
                                }
                            });
                            // The confirm dialog closes as soon as the request starts; the
                            // progress dialog covers the wait.
                            ylwDialog.dismiss();
                        }
                    });
                    ylwDialog.show();
                }else {
                    final YLWDialog ylwDialog = new YLWDialog(GoodsSupplyActivity.this);
                    ylwDialog.setMessage("您尚未绑定物流宝账号");
                    ylwDialog.setConfirmText("前往");
                    ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isWLBClientAvailable(GoodsSupplyActivity.this)) {
                                Intent intent = new Intent();
                                intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.AccreditActivity");
                                intent.setAction("accredit");
                                startActivityForResult(intent, 0);
                                ylwDialog.dismiss();
                            } else {
                                Utils.showToast(GoodsSupplyActivity.this, "您尚未安装物流宝应用");
                            }
                        }
                    });
                    ylwDialog.show();
                }
            }
            @Override
            public void isEmpty(boolean isEmpty) {
                // Switches between the empty-state layout and the list, so exactly one of the two
                // is visible.
                if (isEmpty) {
                    mBinding.layoutNoMore.setVisibility(View.VISIBLE);
                    mBinding.rvSupplyOfGoods.setVisibility(View.GONE);
                }else {
                    mBinding.layoutNoMore.setVisibility(View.GONE);
                    mBinding.rvSupplyOfGoods.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.rvSupplyOfGoods.setAdapter(mAdapter);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        mBaseBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsSupplyActivity.this, SearchActivity.class);
                intent.putExtra("type", 7);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with code 5 and a "userName" extra binds that account.
        if (resultCode == 5) {
            String userName = data.getStringExtra("userName");
            mModel.bindingWlbAcount(userName, new RequestImpl() {
                @Override
                public void loadSuccess(String msg) {
                    Utils.showToast(GoodsSupplyActivity.this, msg);
                }

                @Override
                public void loadFailed(String error) {
                    Utils.showToast(GoodsSupplyActivity.this, error);
                }
            });
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Stops the load-more spinner after 1000 ms, independent of when the request finishes.
        refreshLayout.finishLoadMore(1000);

        // The page advances before the request: after the first load mPage is 1, so the first
        // load-more asks for page 2 with 10 items per page.
        mPage++;
        // coordinates[0] and coordinates[1] are passed in that order to loadMore.
        double[] coordinates = YLWApplication.getCoordinate();
        mModel.loadMore(coordinates[0], coordinates[1], mPage, itemsPerPage, mAdapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);

        // Resets paging so the next load-more after a refresh asks for page 2 again.
        mPage = 1;
        mModel.initLocation(mAdapter);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_goods_supply;
    }
}
