/*
 * Loads paged referral-reward records and exposes three totals as observable strings for data
 * binding. queryRecommendRewardsRecords restarts at page 1 and loadMore fetches the next page, the
 * two sharing mPage, and each hands the whole response to its own listener method. Every
 * successful page, first or later, also overwrites the accumulative, this-month and balance fields
 * from that response, so the totals follow the latest reply. A failure shows the exception or
 * server message as a toast and leaves the fields as they were.
 */
package com.meldedex.yunliwang.viewmodel;

import android.databinding.ObservableField;

import com.meldedex.yunliwang.bean.RecommendRewardsRecords;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.Utils;

import rx.Subscriber;

public class RecommendAwardViewModel {
    public final ObservableField<String> mAccumulative = new ObservableField<>();
    public final ObservableField<String> mThisMonth = new ObservableField<>();
    public final ObservableField<String> mRewardsBalance = new ObservableField<>();
    /**
     * 1-based. queryRecommendRewardsRecords resets it, and loadMore advances it before each
     * request and steps it back when the request fails.
     */
    private int mPage = 1;

    private RecommendAwardListener mListener;

    public RecommendAwardViewModel(RecommendAwardListener listener) {
        this.mListener = listener;
    }

    public void queryRecommendRewardsRecords() {
        mPage = 1;
        HttpClient.queryRecommendRewardsRecords(mPage, new Subscriber<Response<RecommendRewardsRecords>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<RecommendRewardsRecords> response) {
                if (response.getCode().equals("200")) {
                    // The listener runs before the totals are set, so during that call the bound
                    // fields still hold their earlier values.
                    mListener.queryRecommendRewardsRecords(response.getData());
                    mAccumulative.set(response.getData().getAccumulativeRecommendRewards());
                    mThisMonth.set(response.getData().getRecommendRewardsThisMonth());
                    mRewardsBalance.set(response.getData().getRewardsBalance());
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }

    public void loadMore() {
        // Advanced before the request; if page 2 fails it drops back to 1, so the next call asks
        // for page 2 again.
        mPage++;
        HttpClient.queryRecommendRewardsRecords(mPage, new Subscriber<Response<RecommendRewardsRecords>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mPage--;
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<RecommendRewardsRecords> response) {
                if (response.getCode().equals("200")) {
                    mListener.loadMore(response.getData());
                    // The totals are refreshed from each later page's reply as well, not only from
                    // the first page.
                    mAccumulative.set(response.getData().getAccumulativeRecommendRewards());
                    mThisMonth.set(response.getData().getRecommendRewardsThisMonth());
                    mRewardsBalance.set(response.getData().getRewardsBalance());
                } else {
                    mPage--;
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }
}
