/*
 * Wraps two network calls for the search result screen: advancedOrderMatching sends the search
 * filters and hands the matched goods to the SearchResultListener given at construction, while
 * reservationWare books an order for the stored user and reports through a per-call RequestData.
 * Both get results through an rx Subscriber from HttpClient and treat only the response code
 * string "200" as success.
 */
package com.meldedex.yunliwang.viewmodel;

import android.util.Log;

import com.meldedex.yunliwang.bean.Goods;
import com.meldedex.yunliwang.bean.ListInfo;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

import java.util.List;

import rx.Subscriber;

public class SearchResultViewModel {

    private SearchResultListener mListener;

    public SearchResultViewModel(SearchResultListener listener) {
        mListener = listener;
    }

    /**
     * Filters go to HttpClient unchanged; on "200" only the items inside the returned ListInfo
     * reach the listener, otherwise the server message is toasted. Transport errors toast the
     * throwable's message and never reach the listener.
     */
    public void advancedOrderMatching(String loadingPlace, String unloadingPlace, String truckType, String truckLength, String priceRange, String loadingTime, int orderType) {
        HttpClient.advancedOrderMatching(loadingPlace, unloadingPlace, truckType, truckLength, priceRange, loadingTime, orderType, new Subscriber<Response<ListInfo<List<Goods>>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<ListInfo<List<Goods>>> response) {
                if (response.getCode().equals("200")) {
                    mListener.searchResult(response.getData().getItems());
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * The booking user name is read from RealmUtils.findUser() at call time, so a user must
     * already be stored. Network errors report a fixed message, server rejections pass the
     * server's message to loadFailed, and on "200" the whole Response goes to loadSuccess.
     */
    public void reservationWare(String orderNum, String ownedDriverUserName, final RequestData requestData) {
        HttpClient.reservationWare(RealmUtils.findUser().getUserName(), orderNum, ownedDriverUserName, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed("网络繁忙");
            }

            @Override
            public void onNext(Response response) {
                Log.i("test","response="+response);
                if (response.getCode().equals("200")) {
                    requestData.loadSuccess(response);
                } else {
                    requestData.loadFailed(response.getMessage());
                }
            }
        });
    }
}
