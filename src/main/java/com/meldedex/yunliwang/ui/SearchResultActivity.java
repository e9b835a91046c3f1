/*
 * Runs the search that SearchActivity describes in its extras and lists the matching goods.
 * initData reads those extras and passes them to SearchResultViewModel.advancedOrderMatching, and
 * the results come back through searchResult into SearchResultAdapter. The adapter's listeners
 * open a details screen when an item is tapped. When a user asks to grab an order, they are routed
 * by user type, verification state and binding: to an upgrade screen, to an authentication screen,
 * to a confirm dialog that calls reservationWare, or to a dialog that opens a separate app for
 * account linking. A successful reservation reruns initData so the list is refreshed.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.adapter.SearchResultAdapter;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.Goods;
import com.meldedex.yunliwang.databinding.ActivitySearchResultBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.viewmodel.SearchResultListener;
import com.meldedex.yunliwang.viewmodel.SearchResultViewModel;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.util.List;

/**
 * 货源列表
 */
public class SearchResultActivity extends BaseActivity implements SearchResultListener{

    private ActivitySearchResultBinding mBinding;
    private SearchResultViewModel mViewModel;
    private SearchResultAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("货源信息");
        // User types 5 and 7 replace the default title, the same rule SearchActivity uses.
        if (RealmUtils.findUser().getUserType()==5||RealmUtils.findUser().getUserType()==7){
            setBlackTitle("车辆信息");
        }
        mBinding = (ActivitySearchResultBinding) mChildBinding;
        mViewModel = new SearchResultViewModel(this);
        // initData starts the query before mAdapter exists. searchResult dereferences mAdapter, so
        // results must arrive after initAdapter has run.
        initData();
        initAdapter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_result;
    }

    /**
     * Wires the adapter and both of its listeners. Taps only carry an orderNum, which the detail
     * and reservation calls take as their key.
     */
    private void initAdapter() {
        mAdapter = new SearchResultAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String orderNum) {
                Intent intent = new Intent(SearchResultActivity.this,GoodsDetailsActivity.class);
                intent.putExtra("orderNum",orderNum);
                startActivity(intent);
            }
        });
        mAdapter.setSubscribeListener(new SearchResultAdapter.SubscribeListener() {
            @Override
            public void subscribe(String orderNum) {
                // The checks run in this order: type 0 with getAiUserType() 0, then type 0 with
                // any other value, then a nonzero type that is bound. Every remaining case, a
                // nonzero type that is not bound, falls to the last branch.
                if (RealmUtils.findUser().getUserType()==0 && RealmUtils.findUser().getAiUserType()==0){//普通会员，未认证
                    startActivity(new Intent(SearchResultActivity.this,UpgradeActivity.class));
                }else if (RealmUtils.findUser().getUserType()==0 && RealmUtils.findUser().getAiUserType()!=0){//普通会员，已提交认证
                    startActivity(new Intent(SearchResultActivity.this,AuthenticationActivity.class));
                }else if (RealmUtils.findUser().getUserType()!=0 && RealmUtils.findUser().isBindedWlb()){//超级会员,已绑定物流宝账号
                    YLWDialog mYLWDialog = new YLWDialog(SearchResultActivity.this);
                    mYLWDialog.setMessage("确认抢单吗？");
                    mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The progress dialog stays up while the request runs, and both
                            // callbacks dismiss it.
                            mDailog.show();
                            // The empty string is passed as reservationWare's second argument.
                            mViewModel.reservationWare(orderNum, "", new RequestData() {
                                @Override
                                public void loadSuccess(Response<?> response) {
                                    Utils.showToast(SearchResultActivity.this,"恭喜抢单成功");
                                    // Reruns the same query from the unchanged intent extras, so
                                    // the grabbed order's new state shows up.
                                    initData();
                                    mDailog.dismiss();
                                }

                                @Override
                                public void loadFailed(String error) {
                                    Utils.showToast(SearchResultActivity.this,error);
                                    mDailog.dismiss();
                                }
                            });
                            // The confirm dialog closes as soon as the request is sent; the
                            // outcome is shown later by a toast.
                            mYLWDialog.dismiss();
                        }
                    });
                    mYLWDialog.show();
                }else {
                    //超级会员未绑定物流宝账号
                    YLWDialog mYLWDialog = new YLWDialog(SearchResultActivity.this);
                    mYLWDialog.setMessage("您尚未绑定物流宝账号");
                    mYLWDialog.setConfirmText("前往");
                    mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isWLBClientAvailable(SearchResultActivity.this)){
                                Intent intent = new Intent();
                                // Opens a component of another package by explicit class name with
                                // the action "accredit", as a request for a result with request
                                // code 0.
                                intent.setClassName("com.meldedex.wuliubao","com.meldedex.wuliubao.ui.AccreditActivity");
                                intent.setAction("accredit");
                                startActivityForResult(intent,0);
                                // The dialog is dismissed only when the app was launched;
                                // otherwise it stays open behind the toast.
                                mYLWDialog.dismiss();
                            }else {
                                Utils.showToast(SearchResultActivity.this,"您尚未安装物流宝应用");
                            }
                        }
                    });
                    mYLWDialog.show();
                }
            }

            @Override
            public void isEmpty(boolean isEmpty) {
                if (isEmpty){
                    mBinding.layoutNoMore.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                }else {
                    mBinding.layoutNoMore.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Missing string extras come back as null and are passed on as null; the type defaults to -1.
     */
    private void initData() {
        String startAddress = getIntent().getStringExtra("startAddress");
        String endAddress = getIntent().getStringExtra("endAddress");
        String carType = getIntent().getStringExtra("carType");
        String carLength = getIntent().getStringExtra("carLength");
        String price = getIntent().getStringExtra("price");
        String time = getIntent().getStringExtra("time");
        int type = getIntent().getIntExtra("type",-1);
        mViewModel.advancedOrderMatching(startAddress,endAddress,carType,carLength,price,time,type);
    }

    @Override
    public void searchResult(List<Goods> goods) {
        // Replaces the whole data set and redraws every row.
        mAdapter.setData(goods);
        mAdapter.notifyDataSetChanged();
    }
}
