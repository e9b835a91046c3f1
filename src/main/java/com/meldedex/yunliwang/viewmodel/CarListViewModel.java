/*
 * Pages through the user's truck list and unbinds trucks. getTruckDataList restarts at page 1 and
 * hands the items to getCarList, while loadMore requests the next page and hands them to loadMore,
 * so the screen can replace or append. mPage is the only shared state, and loadMore continues from
 * whatever page an earlier request left in it. A successful unbind notifies the listener and then
 * reloads the list from page 1.
 */
package com.meldedex.yunliwang.viewmodel;

import com.meldedex.yunliwang.bean.TruckList;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;

import java.util.List;

import rx.Subscriber;

public class CarListViewModel {

    /**
     * The 1-based page of the last request. getTruckDataList resets it and loadMore advances it,
     * stepping back when the request fails.
     */
    private int mPage = 1;

    private CarListListener mListener;

    public CarListViewModel(CarListListener listener) {
        this.mListener = listener;
    }

    public void getTruckDataList() {
        // Reset so that a later loadMore asks for page 2 instead of continuing from an older
        // position.
        mPage = 1;
        HttpClient.getTruckDataList(mPage, new Subscriber<Response<TruckList>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Response<TruckList> response) {
                // A non-200 code gets no callback and no toast, the same as a network error.
                if (response.getCode().equals("200")) {
                    mListener.getCarList(response.getData().getItems());
                }
            }
        });
    }

    public void loadMore() {
        // The page advances before the request and steps back if it fails.
        mPage++;
        HttpClient.getTruckDataList(mPage, new Subscriber<Response<TruckList>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mPage--;
            }

            @Override
            public void onNext(Response<TruckList> response) {
                if (response.getCode().equals("200")) {
                    mListener.loadMore(response.getData().getItems());
                } else {
                    // A non-200 reply is handled like a network failure: with pages 1 and 2
                    // loaded, a failed request for page 3 returns mPage to 2, so the next loadMore
                    // asks for page 3 again.
                    mPage--;
                }
            }
        });
    }

    /**
     * truckid carries the ids of every truck to unbind, sent in one request.
     */
    public void unBindTruck(List<String> truckid) {
        HttpClient.unBindTruck(truckid, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network failure reports a fixed busy message instead of the exception text.
                mListener.unBindTruckFail("网络繁忙");
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")) {
                    mListener.unBindTruckSuccess();
                    // Reloading resets mPage to 1, so the list shows the trucks as they are after
                    // the unbind.
                    getTruckDataList();
                } else {
                    mListener.unBindTruckFail(response.getMessage());
                }
            }
        });
    }
}
