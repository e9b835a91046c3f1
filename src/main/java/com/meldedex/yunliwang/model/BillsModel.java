/*
 * Pages through the points bill with a fixed page size of 10 and reports to a BillsListener.
 * getBills and refresh request the current page and pass its items to getBillSuccess, while
 * loadMore requests the next page and passes its items to getMore for appending. The page counter
 * is the shared state: refresh resets it to 1, loadMore advances it, and getBills leaves it as it
 * is.
 */
package com.meldedex.yunliwang.model;

import com.meldedex.yunliwang.bean.Bills;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;

import rx.Subscriber;

public class BillsModel {

    private BillsListener mListener;

    private final int itemsPerPage = 10;
    /**
     * Page number sent with each request, starting at 1; after refresh and two successful loadMore
     * calls it is 3.
     */
    private int page = 1;

    public BillsModel(BillsListener listener) {
        mListener = listener;
    }

    /**
     * Requests the current page without changing it, so after loadMore calls it repeats the last
     * page loaded, not the first.
     */
    public void getBills(){

        HttpClient.queryPointsBill(page,itemsPerPage,new Subscriber<Response<Bills>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Network errors give a fixed message; other codes pass the server's message.
                mListener.getBillFail("网络繁忙");
            }

            @Override
            public void onNext(Response<Bills> billsResponse) {
                if (billsResponse.getCode().equals("200")) {
                    Bills bills = billsResponse.getData();
                    mListener.getBillSuccess(bills.getItems());
                } else {
                    mListener.getBillFail(billsResponse.getMessage());
                }
            }
        });
    }

    public void loadMore(){
        // Raised before the request and stepped back if it fails, so the next loadMore asks for
        // the same page again.
        page++;
        HttpClient.queryPointsBill(page,itemsPerPage,new Subscriber<Response<Bills>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                page--;
                mListener.getBillFail("网络繁忙");
            }

            @Override
            public void onNext(Response<Bills> billsResponse) {
                if (billsResponse.getCode().equals("200")) {
                    Bills bills = billsResponse.getData();
                    mListener.getMore(bills.getItems());
                } else {
                    page--;
                    mListener.getBillFail(billsResponse.getMessage());
                }
            }
        });

    }

    /**
     * Resets to page 1 before the request, so a later loadMore asks for page 2; the counter stays
     * at 1 even if this request fails.
     */
    public void refresh(){
        page = 1;
        HttpClient.queryPointsBill(page,itemsPerPage,new Subscriber<Response<Bills>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mListener.getBillFail("网络繁忙");
            }

            @Override
            public void onNext(Response<Bills> billsResponse) {
                if (billsResponse.getCode().equals("200")) {
                    Bills bills = billsResponse.getData();
                    mListener.getBillSuccess(bills.getItems());
                } else {
                    mListener.getBillFail(billsResponse.getMessage());
                }
            }
        });
    }
}
