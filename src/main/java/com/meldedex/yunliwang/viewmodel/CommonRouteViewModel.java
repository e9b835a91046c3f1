/*
 * Pages through the user's saved routes and deletes them one at a time. getCommonRoutes starts
 * again at page 1 and loadMore fetches the next page, the two sharing mPage, and each delivers its
 * items to its own listener method so the screen can replace or append. A network error shows a
 * fixed busy message and any other failure shows the server message, both as toasts. A successful
 * delete reports the id back so the caller can remove that row, and the list is not reloaded.
 */
package com.meldedex.yunliwang.viewmodel;

import com.meldedex.yunliwang.bean.CommonRoute;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.Utils;

import rx.Subscriber;

public class CommonRouteViewModel {
    private CommonRouteListener mListener;

    /**
     * The 1-based page of the last request. getCommonRoutes resets it, and loadMore advances it
     * and steps it back when the request fails.
     */
    private int mPage = 1;

    public CommonRouteViewModel(CommonRouteListener listener) {
        this.mListener = listener;
    }

    public void getCommonRoutes() {
        mPage = 1;
        HttpClient.getCommonRoutes(mPage, new Subscriber<Response<CommonRoute>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast("网络繁忙");
            }

            @Override
            public void onNext(Response<CommonRoute> response) {
                if (response.getCode().equals("200")) {
                    mListener.getCommonRoutes(response.getData().getItems());
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }

    public void loadMore() {
        // Advanced before the request is sent, and kept on success: after page 1 it becomes 2 and
        // stays 2.
        mPage++;
        HttpClient.getCommonRoutes(mPage, new Subscriber<Response<CommonRoute>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mPage--;
                Utils.showToast("网络繁忙");
            }

            @Override
            public void onNext(Response<CommonRoute> response) {
                if (response.getCode().equals("200")) {
                    mListener.loadMore(response.getData().getItems());
                } else {
                    // Stepping back keeps mPage on the last page actually delivered, so the next
                    // loadMore asks for the same page again.
                    mPage--;
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }

    public void delCommonRoute(int crid) {
        HttpClient.delCommonRoute(crid, new Subscriber<Response>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On network and server failures alike, the listener is told before the toast is
                // shown.
                mListener.delCommonRouteFail();
                Utils.showToast("网络繁忙");
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")) {
                    // crid is the method argument captured by the callback, so the id reported is
                    // the one whose deletion was requested.
                    mListener.delCommonRouteSuccess(crid);
                } else {
                    mListener.delCommonRouteFail();
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }
}
