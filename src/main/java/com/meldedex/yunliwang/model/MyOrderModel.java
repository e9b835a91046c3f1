/*
 * Fetches one page of a user's orders, filtered by order state, and hands the raw Response to
 * requestData.loadSuccess; on a network error it reports a fixed busy message instead.
 */
package com.meldedex.yunliwang.model;

import android.util.Log;

import com.meldedex.yunliwang.bean.GetOrderInfoByUser;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;

import rx.Subscriber;

public class MyOrderModel {
    /**
     * 订单查询
     */
    public void queryOrder(String userName, int orderState, int page,int itemsPerPage, final RequestData requestData) {
        HttpClient.getOrderInfoByUser(userName, orderState,page, itemsPerPage, new Subscriber<Response<GetOrderInfoByUser>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed("网络繁忙");
            }

            @Override
            public void onNext(Response<GetOrderInfoByUser> getOrderInfoByUserResponse) {
                // Every parsed response goes to loadSuccess whatever its code, so the caller has
                // to inspect the code itself before using the data.
                requestData.loadSuccess(getOrderInfoByUserResponse);
                Log.i("test", "getOrderInfoByUserResponse=" + getOrderInfoByUserResponse);
            }
        });

    }
}
