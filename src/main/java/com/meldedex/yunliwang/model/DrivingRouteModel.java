/*
 * Fetches the route points recorded for one order number and hands the raw response to a
 * RequestData callback.
 */
package com.meldedex.yunliwang.model;

import android.util.Log;

import com.meldedex.yunliwang.bean.DrivingRoute;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;

import java.util.List;

import rx.Subscriber;

public class DrivingRouteModel {

    public void getDrivingRouteByOrderNum(String orderNum,final RequestData requestData){
        // loadSuccess receives a Response whose data is a list of DrivingRoute.
        HttpClient.getDrivingRouteByOrderNum(orderNum, new Subscriber<Response<List<DrivingRoute>>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage() may return null, so the caller can receive a null message
                // here.
                requestData.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response<List<DrivingRoute>> listResponse) {
                Log.i("test", "listResponse=" + listResponse);

                // Forwards every response whatever its code, so the caller checks it; network
                // errors reach loadFailed.
                requestData.loadSuccess(listResponse);

            }
        });
    }
}
