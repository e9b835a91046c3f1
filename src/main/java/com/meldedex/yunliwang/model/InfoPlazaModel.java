/*
 * Two paged location queries that wrap HttpClient calls, each turning the reply into a RequestData
 * callback that receives the whole Response on code "200".
 */
package com.meldedex.yunliwang.model;

import android.util.Log;

import com.meldedex.yunliwang.bean.MatchingOrders;
import com.meldedex.yunliwang.bean.MatchingTrucks;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;

import rx.Subscriber;

/**
 * Fetches paged order and truck matches around a coordinate. Non-200 codes reach loadFailed with
 * the server message, network errors with the error's text.
 */
public class InfoPlazaModel {

    /**
     * lng comes before lat, in the same order as the HttpClient call, and page and step go through
     * unchanged, so any paging limits are up to the server.
     */
    public void matchingOrders(double lng, double lat, int page, int step, final RequestData requestData) {
        HttpClient.matchingOrders(lng, lat, page, step, new Subscriber<Response<MatchingOrders>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i("test", "e = " + e.toString());
                // toString puts the exception class before its message, so the caller's failure
                // text also names the error type.
                requestData.loadFailed(e.toString());
            }

            @Override
            public void onNext(Response<MatchingOrders> matchingOrdersResponse) {
                if (matchingOrdersResponse.getCode().equals("200")) {
                    requestData.loadSuccess(matchingOrdersResponse);
                } else {
                    requestData.loadFailed(matchingOrdersResponse.getMessage());
                }
            }
        });
    }

    /**
     * userName comes first, then the same position and paging arguments as matchingOrders.
     */
    public void matchingTrucks(String userName, double lng, double lat, int page, int step, final RequestData requestData) {
        // The user name is passed as given rather than read from RealmUtils, so the caller chooses
        // whose trucks are matched.
        HttpClient.matchingTrucks(userName, lng, lat, page, step, new Subscriber<Response<MatchingTrucks>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i("test", "e = " + e.toString());
                // Same error path as matchingOrders: log the exception, then hand its toString
                // text to loadFailed.
                requestData.loadFailed(e.toString());
            }

            @Override
            public void onNext(Response<MatchingTrucks> matchingTrucksResponse) {
                if (matchingTrucksResponse.getCode().equals("200"))
                    requestData.loadSuccess(matchingTrucksResponse);
                else
                    requestData.loadFailed(matchingTrucksResponse.getMessage());
            }
        });
    }
}
