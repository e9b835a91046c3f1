/*
 * Fetches the linked account data for the current user and reports it through the BalanceListener
 * given at construction. The listener is kept for the model's lifetime and is called from the
 * request's subscriber, with loadSuccess receiving the response's data as returned.
 */
package com.meldedex.yunliwang.model;

import com.meldedex.yunliwang.bean.WlbAccount;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;

import rx.Subscriber;

public class BalanceModel {

    /**
     * Receives both the success and the failure results of every request.
     */
    private BalanceListener mListener;

    public BalanceModel(BalanceListener listener) {
        mListener = listener;
    }

    /**
     * Code "200" reaches loadSuccess; other codes and network errors reach loadFail.
     */
    public void getRelateWlbFinanceData(){
        HttpClient.getRelateWlbFinanceData(new Subscriber<Response<WlbAccount>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mListener.loadFail();
            }

            @Override
            public void onNext(Response<WlbAccount> wlbAccountResponse) {
                if (wlbAccountResponse.getCode().equals("200")) {
                    WlbAccount wlbAccount = wlbAccountResponse.getData();
                    mListener.loadSuccess(wlbAccount);
                } else {
                    mListener.loadFail();
                }
            }
        });
    }
}
