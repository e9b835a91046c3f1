/*
 * Home screen that lists either goods orders or truck orders depending on the stored user's type,
 * and gives access to order details, order grabbing and a side menu of other screens. onCreate
 * records the user type, builds the matching list adapter in initData and asks the server whether
 * a forced update is due. Each onResume rereads the stored user, rebuilds the adapter if the type
 * has changed since it was built, calls MainModel.initLocation with the current adapter and fills
 * the header figures from fresh server data. Pull-to-refresh and load-more pass whichever adapter
 * matches the current type to MainModel. Protected actions share one chain of checks on user type,
 * secondary type and account binding, ending at upgrade, authentication, or a separate app's
 * authorization screen whose result returns through onActivityResult.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.adapter.GoodsAdapter;
import com.meldedex.yunliwang.adapter.TrucksAdapter;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.GetAuthState;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.bean.User;
import com.meldedex.yunliwang.databinding.ActivityMainBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.MainModel;
import com.meldedex.yunliwang.utils.DownloadUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.YLWDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MainActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint; exit compares against it with a 2000 ms window.
     */
    private long mExitTime;

    private ActivityMainBinding mBinding;
    private MainModel mModel;
    private GoodsAdapter mGoodsAdapter;
    private TrucksAdapter mTrucksAdapter;
    /**
     * mYlwDialog is the order-grab success dialog, built once and reused; mUpdateDialog is the
     * non-cancelable update prompt.
     */
    private YLWDialog mYlwDialog,mUpdateDialog;
    /**
     * Prompt for signature authorization. It is replaced with a new instance each time
     * initQYDialog runs.
     */
    private YLWDialog qYDialog;

    /**
     * Snapshot of the stored user, taken again at every onResume.
     */
    private RealmUser mUser;

    /**
     * User type that the current list adapter was built for. onResume compares the stored type
     * against it to decide whether the adapter must be rebuilt.
     */
    private int mUserType;

    /**
     * Toggled by iv_eye. It is also read in the user-data callback in onResume, so a server
     * refresh keeps whichever mask state the user chose.
     */
    private boolean isShow;      //余额是否可见

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast relies on the base class having already inflated the layout returned by
        // getContentView.
        mBinding = (ActivityMainBinding) mChildBinding;
        mModel = new MainModel();
        // Set before initData so that the first onResume finds no type change and keeps the
        // adapter initData just built.
        mUserType = RealmUtils.findUser().getUserType();
        initData();
        initDialog();
        // The update check sends a network request at creation. The dialog is built earlier in the
        // same method, so the callback always finds it ready to show.
        initUpdateDialog();
    }

    /**
     * Builds a new prompt and shows it at once. Its only button opens WebActivity with the given
     * url under the extra key "url".
     */
    private void initQYDialog(final String url ){
        qYDialog = new YLWDialog(this);
        qYDialog.setMessage("您尚未进行电子签章授权，为保证交易安全请先进行授权");
        qYDialog.setConfirmText("我要授权");
        qYDialog.hideCancelButton();
        // With the cancel button hidden and cancelling disabled, the confirm button is the only
        // way to close this prompt.
        qYDialog.setCancelable(false);
        qYDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this
                        , WebActivity.class);
                intent.putExtra("url",url);
                startActivity(intent);
                qYDialog.dismiss();
            }
        });
        qYDialog.show();
    }


    private void initUpdateDialog(){
        mUpdateDialog = new YLWDialog(this);
        mUpdateDialog.setMessage("检测到新版本，请前往更新");
        mUpdateDialog.setConfirmText("立即更新");
        mUpdateDialog.hideCancelButton();
        mUpdateDialog.setCancelable(false);
        mUpdateDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands a download address and a target file name to DownloadUtils. No reference
                // to the helper is kept here.
                new DownloadUtils(MainActivity.this,"https://www.appdownload.example/DownloadApp/Android?FileName=com.meldedex.yunliwang.apk","com.meldedex.yunliwang.apk");
                mUpdateDialog.dismiss();
            }
        });

        // The installed versionCode is read so it can be sent to the server as a string.
        PackageManager pm = this.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int versionCode = pi.versionCode;
        Log.i("versionCode",""+versionCode);
        // The server decides whether an update is forced. Any loadSuccess shows the prompt
        // whatever the result text is, and loadFailed leaves the screen as it is.
        mModel.forceUpdate(""+versionCode, new RequestImpl() {
            @Override
            public void loadSuccess(String result) {
                if (mUpdateDialog!=null){
                    mUpdateDialog.show();
                }
            }

            @Override
            public void loadFailed(String msg) {

            }
        });
    }


    /**
     * Built once. Its confirm listener is set for each order in showDialog, not here.
     */
    private void initDialog(){
        mYlwDialog = new YLWDialog(this);
        mYlwDialog.setMessage("恭喜抢单成功");
        mYlwDialog.setConfirmText("查看详情");
    }


    private void showDialog(final String orderNum){
        // The listener is replaced on every call, so confirm always opens OrderDetailsActivity for
        // the most recently grabbed order.
        mYlwDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,OrderDetailsActivity.class).putExtra("orderNum",orderNum));
                mYlwDialog.dismiss();
            }
        });
        mYlwDialog.show();
    }

    /**
     * Types 2 and 0 get the goods adapter and all other types get the trucks adapter. onResume
     * repeats the same wiring when the type changes, so any change made here must be mirrored
     * there.
     */
    private void initData() {
        // This activity itself receives the refresh and load-more callbacks, handled in onRefresh
        // and onLoadMore.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.rvSupplyOfGoods.setLayoutManager(new LinearLayoutManager(this));
        if (RealmUtils.findUser().getUserType()==2||RealmUtils.findUser().getUserType()==0){
            mGoodsAdapter = new GoodsAdapter(this);
            mGoodsAdapter.setOnItemClickListener(new GoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final String orderNum) {
                    // A tap first queries the authorization state. Status 2 opens
                    // GoodsDetailsActivity, any other status shows the authorization prompt, and a
                    // failed request does nothing.
                    mModel.getAuthState(new RequestImpl() {
                        @Override
                        public void loadSuccess(String result) {
                            Log.i("loadSuccess",result);
                            // The raw result string is parsed with Gson into GetAuthState.
                            GetAuthState authState = new Gson().fromJson(result, GetAuthState.class);
                            if (authState.getSsq_auth_status()!=2){
                                Log.i("loadSuccessUrl",authState.getSsq_auth_shortUrl());
                                initQYDialog(authState.getSsq_auth_shortUrl());
                            }else {
                                Intent intent = new Intent(MainActivity.this
                                        , GoodsDetailsActivity.class);
                                intent.putExtra("orderNum",orderNum);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void loadFailed(String msg) {

                        }
                    });
                }
            });
            mGoodsAdapter.setSubscribeListener(new GoodsAdapter.SubscribeListener() {
                @Override
                public void subscribe(final String orderNum) {
                    // The checks run in order. Type 0 with secondary type 0 goes to
                    // UpgradeActivity, and type 0 with any other secondary type goes to
                    // AuthenticationActivity. A nonzero type with a bound account gets the confirm
                    // dialog, and a nonzero unbound type gets the binding prompt. For example,
                    // type 2 unbound falls to the else branch.
                    if (RealmUtils.findUser().getUserType()==0&&RealmUtils.findUser().getAiUserType()==0){
                        startActivity(new Intent(MainActivity.this, UpgradeActivity.class));
                        return;
                    }
                    if (RealmUtils.findUser().getUserType()==0&&RealmUtils.findUser().getAiUserType()!=0){
                        startActivity(new Intent(MainActivity.this, AuthenticationActivity.class));
                        return;
                    }
                    // Type 0 has already returned above, so only binding decides the branch from
                    // here on.
                    if (RealmUtils.findUser().getUserType()!=0&&RealmUtils.findUser().isBindedWlb()){
                        final YLWDialog mYLWDialog = new YLWDialog(MainActivity.this);
                        mYLWDialog.setMessage("确认抢单吗？");
                        mYLWDialog.setConfirmText("确定");
                        mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The base class's mDailog is shown before the request and
                                // dismissed in both callbacks.
                                mDailog.show();
                                // The reservation is sent for this orderNum with an empty string
                                // as the third argument.
                                mModel.reservationWare(MainActivity.this, orderNum, "", new RequestData() {
                                    @Override
                                    public void loadSuccess(Response<?> response) {
                                        // On success the success dialog is pointed at this order,
                                        // and initLocation runs again with the goods adapter,
                                        // which is the same call onResume and onRefresh use.
                                        showDialog(orderNum);
                                        mModel.initLocation(mGoodsAdapter);
                                        mDailog.dismiss();
                                    }
                                    @Override
                                    public void loadFailed(String msg) {
                                        Utils.showToast(MainActivity.this,msg);
                                        mDailog.dismiss();
                                    }
                                });
                                // The confirm dialog closes right away, without waiting for the
                                // reservation response.
                                mYLWDialog.dismiss();
                            }
                        });
                        mYLWDialog.show();
                    }else {
                        // A new dialog is built for each tap, so no listener state carries over
                        // between orders.
                        final YLWDialog mYLWDialog = new YLWDialog(MainActivity.this);
                        mYLWDialog.setMessage("您尚未绑定物流宝账号");
                        mYLWDialog.setConfirmText("前往");
                        mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed only when the client app is available.
                                // Otherwise a toast appears and the dialog stays open.
                                if (Utils.isWLBClientAvailable(MainActivity.this)){
                                    Intent intent = new Intent();
                                    // Starts an explicit component with the action "accredit" and
                                    // request code 0. onActivityResult treats a resultCode of 5 as
                                    // a binding reply carrying "userName".
                                    intent.setClassName("com.meldedex.wuliubao","com.meldedex.wuliubao.ui.AccreditActivity");
                                    intent.setAction("accredit");
                                    startActivityForResult(intent,0);
                                    mYLWDialog.dismiss();
                                }else {
                                    Utils.showToast(MainActivity.this,"您尚未安装物流宝应用");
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
                        mBinding.rvSupplyOfGoods.setVisibility(View.GONE);
                    }else{
                        mBinding.layoutNoMore.setVisibility(View.GONE);
                        mBinding.rvSupplyOfGoods.setVisibility(View.VISIBLE);
                    }
                }
            });
            mBinding.rvSupplyOfGoods.setAdapter(mGoodsAdapter);
        }else{
            // Types other than 0 and 2, such as 5 or 7, use the trucks adapter. A tap opens
            // CarSubscribeActivity directly, with no authorization check.
            mTrucksAdapter = new TrucksAdapter(this);
            mTrucksAdapter.setOnItemClickListener(new TrucksAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final String orderNum) {
                    Intent intent = new Intent(MainActivity.this
                            , CarSubscribeActivity.class);
                    intent.putExtra("orderNum",orderNum);
                    startActivity(intent);
                }
            });
            // The trucks listener only reports whether the list is empty. It has no grab flow.
            mTrucksAdapter.setSubscribeListener(new TrucksAdapter.SubscribeListener() {
                @Override
                public void isEmpty(boolean isEmpty) {
                    if (isEmpty){
                        mBinding.layoutNoMore.setVisibility(View.VISIBLE);
                        mBinding.rvSupplyOfGoods.setVisibility(View.GONE);
                    }else{
                        mBinding.layoutNoMore.setVisibility(View.GONE);
                        mBinding.rvSupplyOfGoods.setVisibility(View.VISIBLE);
                    }
                }
            });
            mBinding.rvSupplyOfGoods.setAdapter(mTrucksAdapter);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume so that changes to the stored user made while other screens were
        // in front are picked up.
        mUser = RealmUtils.findUser();
        // Binds the stored user at once. The server callback below later rebinds with fresh data.
        mBinding.setUser(RealmUtils.findUser());

        String phoneNum = mUser.getPhoneNum();
        // Masks the phone number, keeping the first three characters and everything from index 7.
        // For example, "12345678901" becomes "123****8901". An empty number shows an empty string.
        mBinding.tvAccount.setText(TextUtils.isEmpty(phoneNum)?"":phoneNum.substring(0,3)+"****"+phoneNum.substring(7));
        // Rebuilds only when the type differs from the one the adapter was built for. For example,
        // an adapter built for type 0 with a stored type now 5 is replaced by a trucks adapter.
        if (mUser.getUserType()!=mUserType){
            if (RealmUtils.findUser().getUserType()==2||RealmUtils.findUser().getUserType()==0){
                mGoodsAdapter = new GoodsAdapter(this);
                mGoodsAdapter.setOnItemClickListener(new GoodsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final String orderNum) {
                        mModel.getAuthState(new RequestImpl() {
                            @Override
                            public void loadSuccess(String result) {
                                Log.i("loadSuccess",result);
                                GetAuthState authState = new Gson().fromJson(result, GetAuthState.class);
                                if (authState.getSsq_auth_status()!=2){
                                    Log.i("loadSuccessUrl",authState.getSsq_auth_shortUrl());
                                    initQYDialog(authState.getSsq_auth_shortUrl());
                                }else {
                                    Intent intent = new Intent(MainActivity.this
                                            , GoodsDetailsActivity.class);
                                    intent.putExtra("orderNum",orderNum);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void loadFailed(String msg) {
                            }
                        });
                    }
                });
                mGoodsAdapter.setSubscribeListener(new GoodsAdapter.SubscribeListener() {
                    @Override
                    public void subscribe(final String orderNum) {
                        if (RealmUtils.findUser().getUserType()==0&&RealmUtils.findUser().getAiUserType()==0){
                            startActivity(new Intent(MainActivity.this, UpgradeActivity.class));
                            return;
                        }
                        if (RealmUtils.findUser().getUserType()==0&&RealmUtils.findUser().getAiUserType()!=0){
                            startActivity(new Intent(MainActivity.this, AuthenticationActivity.class));
                            return;
                        }
                        if (RealmUtils.findUser().getUserType()!=0&&RealmUtils.findUser().isBindedWlb()){
                            final YLWDialog mYLWDialog = new YLWDialog(MainActivity.this);
                            mYLWDialog.setMessage("确认抢单吗？");
                            mYLWDialog.setConfirmText("确定");
                            mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDailog.show();
                                    mModel.reservationWare(MainActivity.this, orderNum, "", new RequestData() {
                                        @Override
                                        public void loadSuccess(Response<?> response) {
                                            showDialog(orderNum);
                                            mModel.initLocation(mGoodsAdapter);
                                            mDailog.dismiss();
                                        }

                                        @Override
                                        public void loadFailed(String msg) {
                                            Utils.showToast(MainActivity.this,msg);
                                            mDailog.dismiss();
                                        }
                                    });
                                    mYLWDialog.dismiss();
                                }
                            });
                            mYLWDialog.show();
                        }else {
                            final YLWDialog mYLWDialog = new YLWDialog(MainActivity.this);
                            mYLWDialog.setMessage("您尚未绑定物流宝账号");
                            mYLWDialog.setConfirmText("前往");
                            mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (Utils.isWLBClientAvailable(MainActivity.this)){
                                        Intent intent = new Intent();
                                        intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.AccreditActivity");
                                        intent.setAction("accredit");
                                        startActivityForResult(intent, 0);
                                        mYLWDialog.dismiss();
                                    }else {
                                        Utils.showToast(MainActivity.this,"您尚未安装物流宝应用");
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
                            mBinding.rvSupplyOfGoods.setVisibility(View.GONE);
                        }else{
                            mBinding.layoutNoMore.setVisibility(View.GONE);
                            mBinding.rvSupplyOfGoods.setVisibility(View.VISIBLE);
                        }
                    }
                });
                mBinding.rvSupplyOfGoods.setAdapter(mGoodsAdapter);

            }else{
                mTrucksAdapter = new TrucksAdapter(this);
                mTrucksAdapter.setOnItemClickListener(new TrucksAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final String orderNum) {
                        Intent intent = new Intent(MainActivity.this
                                , CarSubscribeActivity.class);
                        intent.putExtra("orderNum",orderNum);
                        startActivity(intent);
                    }
                });
                mTrucksAdapter.setSubscribeListener(new TrucksAdapter.SubscribeListener() {
                    @Override
                    public void isEmpty(boolean isEmpty) {
                        if (isEmpty){
                            mBinding.layoutNoMore.setVisibility(View.VISIBLE);
                            mBinding.rvSupplyOfGoods.setVisibility(View.GONE);
                        }else{
                            mBinding.layoutNoMore.setVisibility(View.GONE);
                            mBinding.rvSupplyOfGoods.setVisibility(View.VISIBLE);
                        }
                    }
                });
                mBinding.rvSupplyOfGoods.setAdapter(mTrucksAdapter);

            }
            // Records the new type so the next resume does not rebuild again.
            mUserType = mUser.getUserType();
        }
        // Runs on every resume, including the one right after onCreate, using the adapter that
        // matches the current type.
        if (mUser.getUserType()==2||RealmUtils.findUser().getUserType()==0){
            mModel.initLocation(mGoodsAdapter);
        }else {
            mModel.initLocation(mTrucksAdapter);
        }
        // Fetches fresh user-related data by user name. A failure leaves the stored values bound.
        mModel.getUserRelatedData(mUser.getUserName(), new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                User user = (User) response.getData();
                // The server User is converted to a RealmUser so the same binding variable can
                // display it.
                RealmUser realmUser = RealmUtils.userToRealmUser(user);
                mBinding.setUser(realmUser);

                // The upgrade banner stays visible only while the secondary user type is 0.
                if (user.getAi().getUserType()!=0){
                    mBinding.layoutUpgrade.setVisibility(View.GONE);
                }else {
                    mBinding.layoutUpgrade.setVisibility(View.VISIBLE);
                }
                // Types 0 and 2 show this month's freight total, masked as "******" unless isShow
                // is set, plus the order count. The release button is shown and the logistics
                // block is hidden.
                if (user.getUi().getUserType()==0||user.getUi().getUserType()==2){
                    mBinding.tvMoney.setText("本月运力总额");
                    mBinding.tvOrder.setText("已完成订单数");
                    mBinding.layoutLogistics.setVisibility(View.GONE);
                    mBinding.btnRelease.setVisibility(View.VISIBLE);
                    if (isShow){
                        mBinding.tvBalance.setText(user.getUi().getDriverTotalFreightThisMonth());
                    }else {
                        mBinding.tvBalance.setText("******");
                    }
                    mBinding.tvCount.setText(user.getUi().getOrderCnt());
                }

                // Type 5 shows two order counts, shows the logistics block and hides the eye icon,
                // so this figure is never masked.
                if (user.getUi().getUserType()==5){
                    mBinding.tvMoney.setText("发货数量");
                    mBinding.tvOrder.setText("自有车辆接单");
                    mBinding.layoutLogistics.setVisibility(View.VISIBLE);
                    mBinding.btnRelease.setVisibility(View.GONE);
                    mBinding.tvBalance.setText(user.getUi().getYlOrderCnt());
                    mBinding.tvCount.setText(user.getUi().getYlReserveOrderCnt());
                    mBinding.ivEye.setVisibility(View.GONE);
                }

                // Type 7 sets up the same layout as type 5; only the second label's text differs.
                if (user.getUi().getUserType()==7){
                    mBinding.tvMoney.setText("发货数量");
                    mBinding.tvOrder.setText("车辆接单");
                    mBinding.layoutLogistics.setVisibility(View.VISIBLE);
                    mBinding.btnRelease.setVisibility(View.GONE);
                    mBinding.tvBalance.setText(user.getUi().getYlOrderCnt());
                    mBinding.ivEye.setVisibility(View.GONE);
                    mBinding.tvCount.setText(user.getUi().getYlReserveOrderCnt());
                }
            }

            @Override
            public void loadFailed(String msg) {
            }
        });
    }

    /**
     * Dispatches on the tapped view's id. Branches that return skip the break and leave the method
     * at once.
     */
    public void click(View v) {
        mBinding.tvBalance.getTransformationMethod();
        switch (v.getId()) {
            case R.id.iv_menu:
                //侧拉菜单
                mBinding.drawerLayout.openDrawer(mBinding.layoutMenu);
                break;
            case R.id.btn_release:
                // Uses the same check chain as grabbing an order. A bound account with a nonzero
                // type opens ReleaseActivity.
                if (RealmUtils.findUser().getUserType()==0&&RealmUtils.findUser().getAiUserType()==0){
                    startActivity(new Intent(MainActivity.this, UpgradeActivity.class));
                    return;
                }
                if (RealmUtils.findUser().getUserType()==0&&RealmUtils.findUser().getAiUserType()!=0){
                    startActivity(new Intent(MainActivity.this, AuthenticationActivity.class));
                    return;
                }
                if (RealmUtils.findUser().getUserType()!=0&&RealmUtils.findUser().isBindedWlb()){
                    startActivity(new Intent(MainActivity.this, ReleaseActivity.class));
                }else {
                    final YLWDialog mYLWDialog = new YLWDialog(MainActivity.this);
                    mYLWDialog.setMessage("您尚未绑定物流宝账号");
                    mYLWDialog.setConfirmText("前往");
                    mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isWLBClientAvailable(MainActivity.this)){
                                Intent intent = new Intent();
                                intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.AccreditActivity");
                                intent.setAction("accredit");
                                startActivityForResult(intent, 0);
                                mYLWDialog.dismiss();
                            }else {
                                Utils.showToast(MainActivity.this,"您尚未安装物流宝应用");
                            }
                        }
                    });
                    mYLWDialog.show();
                }
                break;
            case R.id.layout_upgrade:
                startActivity(new Intent(MainActivity.this, UpgradeActivity.class));
                break;
            case R.id.iv_eye:
                //显示与隐藏
                isShow = !isShow;
                if (isShow){
                    RealmUser user = RealmUtils.findUser();
                    // Types 0 and 2 reveal the freight total; every other type reveals the order
                    // count.
                    if (user.getUserType()==0||user.getUserType()==2){
                        mBinding.tvBalance.setText(RealmUtils.findUser().getDriverTotalFreightThisMonth());
                    }else {
                        mBinding.tvBalance.setText(user.getYlOrderCnt());
                    }
                    // Icon y1 marks the shown state and y2 the masked state.
                    mBinding.ivEye.setImageResource(R.drawable.y1);
                }else {
                    mBinding.tvBalance.setText("******");
                    mBinding.ivEye.setImageResource(R.drawable.y2);
                }
                break;
            case R.id.layout_supply:
                //供货大厅
                if (RealmUtils.findUser().getUserType()==5||RealmUtils.findUser().getUserType()==7){
                    startActivity(new Intent(this, InfoPlazaActivity.class));
                }else {
                    startActivity(new Intent(this, GoodsSupplyActivity.class));
                }
                break;
            case R.id.layout_goods:
                //发布货源
                mModel.getAuthState(new RequestImpl() {
                    @Override
                    public void loadSuccess(String result) {
                        Log.i("loadSuccess",result);
                        GetAuthState authState = new Gson().fromJson(result, GetAuthState.class);
                        if (authState.getSsq_auth_status()!=2){
                            Log.i("loadSuccessUrl",authState.getSsq_auth_shortUrl());
                            initQYDialog(authState.getSsq_auth_shortUrl());
                        }else {
                            startActivity(new Intent(MainActivity.this, PublishedSourcesActivity.class));
                        }
                    }

                    @Override
                    public void loadFailed(String msg) {

                    }
                });

                break;
            case R.id.layout_transport:
                //货运管理
                if (RealmUtils.findUser().getUserType()==7){
                    Utils.showToast("请升级成为物流公司");
                    return;
                }
                // For a bound account this opens the same ReleaseActivity as the release button.
                if (RealmUtils.findUser().isBindedWlb()){
                    startActivity(new Intent(MainActivity.this, ReleaseActivity.class));
                }else {
                    final YLWDialog mYLWDialog = new YLWDialog(MainActivity.this);
                    mYLWDialog.setMessage("您尚未绑定物流宝账号");
                    mYLWDialog.setConfirmText("前往");
                    mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isWLBClientAvailable(MainActivity.this)){
                                Intent intent = new Intent();
                                intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.AccreditActivity");
                                intent.setAction("accredit");
                                startActivityForResult(intent, 0);
                                mYLWDialog.dismiss();
                            }else {
                                Utils.showToast(MainActivity.this,"您尚未安装物流宝应用");
                            }
                        }
                    });
                    mYLWDialog.show();
                }
                break;
            case R.id.layout_order:
                //我的订单
                startActivity(new Intent(this, MyOrderActivity.class));
                break;
            case R.id.layout_setting:
                //设置
                startActivityForResult(new Intent(this, SettingActivity.class),0);
                break;
            case R.id.layout_balance:
                //余额
                if (RealmUtils.findUser().isBindedWlb()){
                    startActivity(new Intent(this, BalanceActivity.class));
                }else {
                    final YLWDialog mYLWDialog = new YLWDialog(MainActivity.this);
                    mYLWDialog.setMessage("您尚未绑定物流宝账号");
                    mYLWDialog.setConfirmText("前往");
                    mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isWLBClientAvailable(MainActivity.this)){
                                Intent intent = new Intent();
                                intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.AccreditActivity");
                                intent.setAction("accredit");
                                startActivityForResult(intent, 0);
                                mYLWDialog.dismiss();
                            }else {
                                Utils.showToast(MainActivity.this,"您尚未安装物流宝应用");
                            }
                        }
                    });
                    mYLWDialog.show();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==1){
            // This screen finishes before the login screen starts, so it does not stay in the back
            // stack.
            finish();
            startActivity(new Intent(MainActivity.this,LoginActivity.class));
        }
        if (resultCode==5){
            // Reads the user name returned by the authorization screen, then sends it to
            // bindingWlbAcount. Success and failure each show their message as a toast.
            String userName = data.getStringExtra("userName");
            mModel.bindingWlbAcount(userName, new RequestImpl() {
                @Override
                public void loadSuccess(String result) {
                    Utils.showToast(MainActivity.this,result);
                }

                @Override
                public void loadFailed(String msg) {
                    Utils.showToast(MainActivity.this,msg);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is handled. Repeats from a held key go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出应用
     */
    public void exit() {
        // Two presses within 2000 ms exit. For example, a press at t=10000 shows the hint and
        // stores 10000. A press at t=11500 gives 1500, which is not over 2000, so the activity
        // finishes and System.exit(0) ends the process.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, R.string.exit_hint, Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            this.finish();
            System.exit(0);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Closes the load-more indicator after 1000 ms, regardless of when the model's request
        // completes.
        refreshlayout.finishLoadMore(1000);
        // The adapter is chosen from the current stored type. It matches the one in use as long as
        // onResume has rebuilt the adapter after a type change.
        if (RealmUtils.findUser().getUserType()==2||RealmUtils.findUser().getUserType()==0){
            mModel.loadMore(mGoodsAdapter);
        }else{
            mModel.loadMore(mTrucksAdapter);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Closes the refresh indicator after 1000 ms, then calls initLocation as onResume does,
        // with the adapter chosen by the current type.
        refreshlayout.finishRefresh(1000);
        if (RealmUtils.findUser().getUserType()==2||RealmUtils.findUser().getUserType()==0){
            mModel.initLocation(mGoodsAdapter);
        }else{
            mModel.initLocation(mTrucksAdapter);
        }
    }
}
