/*
 * Serves the home screen: it gets a single high-accuracy location fix from the AMap client,
 * searches nearby cargo orders or trucks with it, and fills the adapter it was given. It also
 * wraps several account requests whose results go back through RequestData or RequestImpl
 * callbacks. The two list flows share the mPage field: initLocation resets it to 1, and each
 * loadMore advances it before locating. So loadMore should follow an initLocation for the same
 * adapter kind. Each network call hands an RxJava Subscriber to HttpClient. Its onNext usually
 * compares the response code string with "200" before reporting success, and some handlers also
 * write to local storage through RealmUtils or open a dialog.
 */
package com.meldedex.yunliwang.model;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.meldedex.yunliwang.adapter.GoodsAdapter;
import com.meldedex.yunliwang.adapter.TrucksAdapter;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.bean.GetAuthState;
import com.meldedex.yunliwang.bean.GetCompletedOrdersCnt;
import com.meldedex.yunliwang.bean.GetWlbBalance;
import com.meldedex.yunliwang.bean.IsNeedForceUpdate;
import com.meldedex.yunliwang.bean.MatchingOrders;
import com.meldedex.yunliwang.bean.MatchingTrucks;
import com.meldedex.yunliwang.bean.User;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.YLWDialog;

import rx.Subscriber;

/**
 * 首页的数据处理
 */

public class MainModel {
    /**
     * Holds the client made by the most recent initLocation or loadMore call. Each of those calls
     * builds a new client and overwrites this reference.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Rebuilt alongside the client on every call. Every path sets the same options: high accuracy,
     * a single fix, an address and mock locations allowed.
     */
    private AMapLocationClientOption mLocationOption = null;
    /**
     * One-based page of the list being shown. initLocation resets it to 1 and loadMore
     * pre-increments it, so after initLocation and two loadMore calls it holds 3.
     */
    private int mPage = 1;
    /**
     * Page size sent with every order and truck search from this class.
     */
    private final int mItemsPerPage = 10;

    /**
     * 初始化Location
     */
    public void initLocation(final GoodsAdapter adapter) {
        // Resetting here makes the search that follows the fix a page-1 request, so matchingOrders
        // replaces the adapter's data instead of appending to it.
        mPage = 1;
        // Runs once, because the option below asks for a single fix. It passes longitude before
        // latitude, which is the order matchingOrders takes them in.
        AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Log.i("test", "aMapLocation = " + aMapLocation.getLatitude() + aMapLocation.getLongitude() + aMapLocation.getAddress()
                );
                // mPage is read when the fix arrives, not when initLocation was called. A loadMore
                // that increments it in the meantime changes the page sent here.
                matchingOrders(aMapLocation.getLongitude(), aMapLocation.getLatitude(), mPage, mItemsPerPage, adapter);
            }
        };
        //初始化客户端
        mLocationClient = new AMapLocationClient(YLWApplication.getApplication());
        //设置定位监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为true，允许模拟位置
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Truck-list counterpart of the order initLocation. It has the same page reset and single fix,
     * but the callback runs matchingTrucks with the user name taken from local storage at the
     * moment the fix arrives.
     */
    public void initLocation(final TrucksAdapter adapter) {
        mPage = 1;
        Log.i("test", "mPage = " + mPage);
        AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Log.i("test", "aMapLocation = " + aMapLocation.getLatitude() + aMapLocation.getLongitude() + aMapLocation.getAddress());
                // RealmUtils.findUser() is dereferenced inside the callback, so a stored user has
                // to exist by the time the location comes back, not just when locating starts.
                matchingTrucks(RealmUtils.findUser().getUserName(), aMapLocation.getLongitude(), aMapLocation.getLatitude(), mPage, mItemsPerPage, adapter);
            }
        };
        //初始化客户端
        mLocationClient = new AMapLocationClient(YLWApplication.getApplication());
        //设置定位监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为true，允许模拟位置
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * 加载更多货源数据
     */
    public void loadMore(final GoodsAdapter adapter) {
        // Incremented before locating, so the callback requests the next page and onNext appends
        // the result because that page is above 1.
        final int page = ++mPage;

        // The listener uses the captured local page rather than the field. The page it requests is
        // therefore fixed when loadMore is called, even if mPage changes before the fix arrives.
        AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Log.i("test", "aMapLocation = " + aMapLocation.getLatitude() + aMapLocation.getLongitude() + aMapLocation.getAddress());
                matchingOrders(aMapLocation.getLongitude(), aMapLocation.getLatitude(), page, mItemsPerPage, adapter);
            }
        };
        //初始化客户端
        mLocationClient = new AMapLocationClient(YLWApplication.getApplication());
        //设置定位监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为true，允许模拟位置
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Truck-list counterpart of the order loadMore. For example, after initLocation and then two
     * loadMore calls, the second call captures 3, and matchingTrucks appends page 3 once the fix
     * arrives.
     */
    public void loadMore(final TrucksAdapter adapter) {
        final int page = ++mPage;
        AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                Log.i("test", "aMapLocation = " + aMapLocation.getLatitude() + aMapLocation.getLongitude() + aMapLocation.getAddress());
                // As in the truck initLocation, the user name is looked up only when the fix
                // arrives.
                matchingTrucks(RealmUtils.findUser().getUserName(), aMapLocation.getLongitude(), aMapLocation.getLatitude(), page, mItemsPerPage, adapter);
            }
        };
        //初始化客户端
        mLocationClient = new AMapLocationClient(YLWApplication.getApplication());
        //设置定位监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为true，允许模拟位置
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 获取用户信息
     *
     * @param userName    用户名
     * @param requestData 请求成功执行的接口
     */
    public void getUserRelatedData(String userName, final RequestData requestData) {
        // Only code "200" produces a callback. On that code it hands the whole Response to
        // requestData and then stores its data locally. Other codes and network errors are only
        // logged, so the caller hears nothing in those cases.
        HttpClient.getUserRelatedData(userName, new Subscriber<Response<User>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i("test", "userResponse = " + e.toString());
            }

            @Override
            public void onNext(Response<User> userResponse) {
                Log.i("test", "userResponse = " + userResponse);
                if (userResponse.getCode().equals("200")) {
                    requestData.loadSuccess(userResponse);
                    // The local write comes after loadSuccess returns. Anything loadSuccess reads
                    // back through RealmUtils has therefore not yet been updated by this response.
                    RealmUtils.insertUser(userResponse.getData());
                }
            }
        });
    }

    /**
     * 货源搜索
     */
    public void matchingOrders(double lng, double lat, int page, int pageSize, final GoodsAdapter adapter) {
        // The page argument goes to the server and also decides whether the data replaces (page 1)
        // or appends.
        HttpClient.matchingOrders(lng, lat, page, pageSize, new Subscriber<Response<MatchingOrders>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed search is only logged, so the adapter keeps whatever list it already
                // had.
                Log.i("test", "e = " + e.toString());
            }

            @Override
            public void onNext(Response<MatchingOrders> matchingOrdersResponse) {
                // Type 1 is set on every response before the data changes, overwriting any type
                // the adapter held before.
                adapter.setType(1);
                // Unlike the account methods, this handler tests no response code before using
                // getData(). Page 1 replaces the list and pages above 1 append. A page of 0 or
                // less changes no data, but notifyDataSetChanged below still runs.
                if (page == 1) {
                    adapter.setData(matchingOrdersResponse.getData());
                } else if (page > 1) {
                    adapter.addData(matchingOrdersResponse.getData());
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 车源搜索
     */
    public void matchingTrucks(String userName, double lng, double lat, int page, int pageSize, final TrucksAdapter adapter) {
        // Follows the same replace-or-append rule as matchingOrders, keyed on page. It also sends
        // the user name with the coordinates and leaves the adapter's type untouched.
        HttpClient.matchingTrucks(userName, lng, lat, page, pageSize, new Subscriber<Response<MatchingTrucks>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i("test", "e = " + e.toString());
            }

            @Override
            public void onNext(Response<MatchingTrucks> matchingTrucksResponse) {
                Log.i("test", "matchingTrucksResponse = " + matchingTrucksResponse);
                if (page == 1) {
                    adapter.setData(matchingTrucksResponse.getData());
                } else if (page > 1) {
                    adapter.addData(matchingTrucksResponse.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取诚信完单数量
     */
    public void getCompletedOrdersCnt(String userName, final RequestImpl request) {
        // Passes only the order count taken from the data, and only when the code is "200". On
        // other codes and on errors, request is never called, so a caller waiting on it gets no
        // answer.
        HttpClient.getCompletedOrdersCnt(userName, new Subscriber<Response<GetCompletedOrdersCnt>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i("test", "e = " + e.toString());
            }

            @Override
            public void onNext(Response<GetCompletedOrdersCnt> getCompletedOrdersCntResponse) {
                Log.i("test", "getCompletedOrdersCntResponse = " + getCompletedOrdersCntResponse);
                if (getCompletedOrdersCntResponse.getCode().equals("200")) {
                    request.loadSuccess(getCompletedOrdersCntResponse.getData().getOrderCnt());
                }
            }
        });
    }

    /**
     * 获取物流宝余额接口
     */
    public void getWlbBalance(String userName, final RequestImpl request) {
        // Works like getCompletedOrdersCnt but hands back the balance value. Non-"200" codes and
        // errors likewise give the caller no callback.
        HttpClient.getWlbBalance(userName, new Subscriber<Response<GetWlbBalance>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i("test", "e = " + e.toString());
            }

            @Override
            public void onNext(Response<GetWlbBalance> getWlbBalanceResponse) {
                Log.i("test", "getCompletedOrdersCntResponse = " + getWlbBalanceResponse);
                if (getWlbBalanceResponse.getCode().equals("200")) {
                    request.loadSuccess(getWlbBalanceResponse.getData().getBalance());
                }
            }
        });
    }

    /**
     * 个人物流宝账号绑定
     */
    public void bindingWlbAcount(String wlbAccount, final RequestImpl request) {
        // Reports every outcome: the exception message on error, a fixed success text on "200",
        // and a fixed failure text for any other code. The wlbAccount value is passed straight to
        // HttpClient.
        HttpClient.bindingWlbAcount(wlbAccount, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                request.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")) {
                    request.loadSuccess("绑定成功");
                    // Set after loadSuccess has run, so the stored bound flag is not yet true
                    // while the success callback executes.
                    RealmUtils.setBindedWlb(true);
                } else {
                    request.loadFailed("绑定失败");
                }
            }
        });
    }

    /**
     * 预定货物
     */
    public void reservationWare(final Activity activity, String orderNum, String ownedDriverUserName, final RequestData requestData) {
        // The stored user's name is read as the request is built, so a user must be in local
        // storage before this is called. Code "200" passes the Response itself to loadSuccess,
        // "407" opens a dialog and also reports failure, and any other code fails with the server
        // message.
        HttpClient.reservationWare(RealmUtils.findUser().getUserName(), orderNum, ownedDriverUserName, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network errors get a fixed busy text rather than the exception message.
                requestData.loadFailed("网络繁忙");
            }

            @Override
            public void onNext(Response response) {
                Log.i("test", "response=" + response);
                if (response.getCode().equals("200")) {
                    requestData.loadSuccess(response);
                } else if (response.getCode().equals("407")) {
                    // The dialog uses the caller's Activity as its context. That Activity is also
                    // what starts the other app's screen if the user confirms.
                    final YLWDialog mYLWDialog = new YLWDialog(activity);
                    mYLWDialog.setMessage(response.getMessage());
                    mYLWDialog.setConfirmText("前往充值");
                    mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When the check fails, only a toast is shown and the dialog stays
                            // open. The dialog is dismissed only after startActivity has been
                            // called.
                            if (Utils.isWLBClientAvailable(YLWApplication.getApplication())) {
                                Intent intent = new Intent();
                                // Targets a fixed package and activity class by explicit name,
                                // with the action "accredit". startActivity is reached only when
                                // the availability check above passes.
                                intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.RechargeActivity");
                                intent.setAction("accredit");
                                activity.startActivity(intent);
                                mYLWDialog.dismiss();
                            } else {
                                Utils.showToast("您尚未安装物流宝应用");
                            }

                        }
                    });
                    mYLWDialog.show();
                    // Failure is reported right after show(), without waiting for the user's
                    // choice, so the caller's failure handling runs while the dialog is still on
                    // screen.
                    requestData.loadFailed(response.getMessage());
                } else {
                    requestData.loadFailed(response.getMessage());
                }
            }
        });
    }

    /**
     * 检查是否需要强制更新
     */
    public void forceUpdate(String version, final RequestImpl request) {
        // Calls back only when the code is "200" and the flag equals 1. Any other code, a flag of
        // 0, or a network error produces no callback, so the caller sees no forced update in those
        // cases.
        HttpClient.forceUpdate(version, new Subscriber<Response<IsNeedForceUpdate>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Response<IsNeedForceUpdate> response) {
                if (response.getCode().equals("200") && response.getData().getIsNeedForceUpdate() == 1) {
                    request.loadSuccess("需要强制更新");
                }
            }
        });
    }

    /**
     * 解除车辆与对应企业的绑定信息
     */
    public void unBindDriverWithEnterprise(final RequestImpl request) {
        // Returns the server message on both success and failure, and a fixed busy text on network
        // errors, so the caller always gets exactly one callback.
        HttpClient.unBindDriverWithEnterprise(new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                request.loadFailed("网络繁忙");
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")) {
                    request.loadSuccess(response.getMessage());
                } else {
                    request.loadFailed(response.getMessage());
                }
            }
        });
    }

    /**
     * 获取授权信息
     */
    public void getAuthState(final RequestImpl request) {
        // The data object is turned back into a JSON string with Gson and passed as the success
        // value. No response code is tested, so any parsed response reaches loadSuccess.
        HttpClient.getAuthState(new Subscriber<Response<GetAuthState>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                request.loadFailed("网络繁忙");
                Log.i("是否签约来", "网络繁忙" + e.getMessage());
            }

            @Override
            public void onNext(Response<GetAuthState> getAuthState) {
                // getData() must be non-null here, because the short URL is read from it for the
                // log before serializing.
                Log.i("loadSuccessUrl", "reps=" + getAuthState.getData().getSsq_auth_shortUrl());
                String json = new Gson().toJson(getAuthState.getData());
                request.loadSuccess(json);
            }
        });
    }

}
