/*
 * Fetches the trucks the current user owns and, on a "200" reply, replaces the MotormanAdapter's
 * data and refreshes the list. Errors are only logged, and any other code is ignored, so the list
 * keeps what it showed before.
 */
package com.meldedex.yunliwang.model;

import android.util.Log;

import com.meldedex.yunliwang.adapter.MotormanAdapter;
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;

import java.util.List;

import rx.Subscriber;

public class SelectCarModel {

    public void getOwnedTrucksInfo(final MotormanAdapter adapter) {
        HttpClient.getOwnedTrucksInfo(new Subscriber<Response<List<OwnedTrucksInfo>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.i("test", "e=" + throwable.toString());
            }

            @Override
            public void onNext(Response<List<OwnedTrucksInfo>> listResponse) {
                Log.i("test", "listResponse=" + listResponse);
                // A code other than "200" leaves the adapter and its current rows untouched.
                if (listResponse.getCode().equals("200")) {
                    adapter.setData(listResponse.getData());
                    adapter.notifyDataSetChanged();
                }
            }

        });
    }
}
