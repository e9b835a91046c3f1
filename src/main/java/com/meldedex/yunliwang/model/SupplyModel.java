/*
 * Backs the supply screen: it binds an account on a separate logistics service, reserves an order
 * and lists nearby orders. initLocation asks for one location fix, and its callback at once loads
 * page 1 with 10 items into the GoodsAdapter, replacing its data. loadMore fetches later pages at
 * coordinates the caller gives and appends them. Binding and reservation report through callbacks.
 * Reservation reads the user name from the local user record kept by RealmUtils.
 */
package com.meldedex.yunliwang.model;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meldedex.yunliwang.adapter.GoodsAdapter;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.bean.MatchingOrders;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RealmUtils;

import rx.Subscriber;

public class SupplyModel {
    public void bindingWlbAcount(String wlbAccount, final RequestImpl requestImpl) {
        HttpClient.bindingWlbAcount(wlbAccount, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception's own message is passed on and may be null.
                requestImpl.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")) {
                    // The success callback fires before the binding flag is stored locally, so
                    // code in loadSuccess that reads the flag still sees the old value.
                    requestImpl.loadSuccess("绑定成功");
                    RealmUtils.setBindedWlb(true);
                } else {
                    // Any code other than "200" gives the same fixed failure text; the server's
                    // message is not used.
                    requestImpl.loadFailed("绑定失败");
                }
            }
        });
    }

    public void reservationWare(final String orderNum, String ownedDriverUserName, final RequestData requestData) {
        // findUser runs before the request is built, so a locally stored user must exist when this
        // is called.
        HttpClient.reservationWare(RealmUtils.findUser().getUserName(), orderNum, ownedDriverUserName, new Subscriber<Response>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                requestData.loadFailed("网络繁忙");
            }

            @Override
            public void onNext(Response response) {
                Log.i("test", "response=" + response);
                if (response.getCode().equals("200")) {
                    // The whole Response goes back through RequestData, not a message string as
                    // with RequestImpl.
                    requestData.loadSuccess(response);
                } else {
                    requestData.loadFailed(response.getMessage());
                }
            }

        });
    }

    /**
     * This is null until initLocation runs, and each call to initLocation replaces it with a new
     * client.
     */
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    public void initLocation(final GoodsAdapter adapter) {
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The error code is only logged, so the search below runs with whatever
                // coordinates the fix carries, at page 1 with 10 items per page.
                Log.i("test", "aMapLocation.getErrorCode()=" + aMapLocation.getErrorCode());
                Log.i("test", "aMapLocation = " + aMapLocation.getLatitude() + aMapLocation.getLongitude() + aMapLocation.getAddress());
                //匹配附近的订单
                matchingOrders(aMapLocation.getLongitude(), aMapLocation.getLatitude(), 1, 10, adapter);
            }
        };
        mLocationClient = new AMapLocationClient(YLWApplication.getApplication());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //需要地址信息
        mLocationOption.setNeedAddress(true);
        //允许模拟位置
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    private void matchingOrders(double longitude, double latitude, int pageIndex, int pageSize, final GoodsAdapter adapter) {
        HttpClient.matchingOrders(longitude, latitude, pageIndex, pageSize, new Subscriber<Response<MatchingOrders>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.i("test", "e = " + throwable.toString());
            }

            @Override
            public void onNext(Response<MatchingOrders> response) {
                Log.i("test", "matchingOrders = " + response);
                // This replaces the adapter's rows, so each new fix restarts the list from its
                // first page.
                adapter.setData(response.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * To continue the list begun by initLocation, pass the same coordinates with pageIndex 2
     * upward; the rows are appended, not replaced.
     */
    public void loadMore(double longitude, double latitude, int pageIndex, int pageSize, final GoodsAdapter adapter) {
        HttpClient.matchingOrders(longitude, latitude, pageIndex, pageSize, new Subscriber<Response<MatchingOrders>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.i("test", "e = " + throwable.toString());
            }

            @Override
            public void onNext(Response<MatchingOrders> response) {
                Log.i("test", "matchingOrders = " + response);
                adapter.addData(response.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
