/*
 * Fetches one user's licence details of the given type and reports the reply through RequestData.
 */
package com.meldedex.yunliwang.model;

import android.util.Log;

import com.meldedex.yunliwang.bean.LicenceInfo;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;

import rx.Subscriber;

public class LicenceInfoModel {
    /**
     * loadSuccess is called only for code "200"; any other code or error reaches loadFailed.
     */
    public void getUserLicenceInfo(String userName, String type, final RequestData requestData) {
        // userName and type are passed through unchanged, so any value this type takes is defined
        // by the server.
        HttpClient.getUserLicenceInfo(userName, type, new Subscriber<Response<LicenceInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i("test","e = "+e.toString());
                // Unlike the other models' RequestData errors, this passes getMessage, which can
                // be null for exceptions without a message, while toString is only logged.
                requestData.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response<LicenceInfo> licenceInfoResponse) {
                Log.i("test","response = "+ licenceInfoResponse);
                if(licenceInfoResponse.getCode().equals("200")){
                    requestData.loadSuccess(licenceInfoResponse);
                } else {
                    requestData.loadFailed(licenceInfoResponse.getMessage());
                }
            }
        });
    }

}
