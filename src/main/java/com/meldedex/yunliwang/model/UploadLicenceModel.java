/*
 * Sends identity and licence data for checking and reports results through callbacks.
 * checkBusinessLicence passes only when errCode is 0 and the data's pass flag is set.
 * uploadLicence sends the text fields and image files together and succeeds on "200". addFaceAuth
 * hands the full response back on "200" and shows the server message otherwise. uploadUserAvator
 * only logs its outcome and never calls the RequestImpl it is given.
 */
package com.meldedex.yunliwang.model;

import android.util.Log;

import com.meldedex.yunliwang.bean.EQBResult;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.Utils;

import java.io.File;

import rx.Subscriber;

public class UploadLicenceModel {

    public void checkBusinessLicence(String legalPerson, String companyName, String organizingCode, String creditCode, String businessNumber, final RequestImpl requestImpl) {
        HttpClient.checkBusinessLicence(legalPerson, companyName, organizingCode, creditCode, businessNumber, new Subscriber<EQBResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Any transport error is reported as a failed licence check, not as a network
                // problem.
                requestImpl.loadFailed("营业执照认证失败");
            }

            @Override
            public void onNext(EQBResult response) {
                // Both conditions are required. A nonzero errCode short-circuits before getData is
                // called, and errCode 0 with pass false gets the same ask-to-recheck message.
                if (response.getErrCode() == 0 && response.getData().isPass()) {
                    requestImpl.loadSuccess("营业执照认证通过");
                } else {
                    requestImpl.loadFailed("信息填写错误,请认真检查");
                }
            }

        });
    }

    public void uploadUserAvator(String userName, File avator, RequestImpl requestImpl) {
        HttpClient.uploadUserAvator(userName, avator, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

                Log.i("test", "e=" + throwable.toString());
            }

            @Override
            public void onNext(Response response) {
                Log.i("test", "response=" + response);
            }

        });
    }

    public void uploadLicence(String name, String licenceType, String licenceNum, String companyName, String businessNumber, String organizingCode, String creditCode, File[] licence, final RequestImpl requestImpl) {
        // The File array goes in one request together with the seven text fields.
        HttpClient.receiveLicenceImg(name, licenceType, licenceNum, companyName, businessNumber, organizingCode, creditCode, licence, new rx.Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.i("test", "e=" + throwable.toString());
                // The throwable's message is passed on as is and may be null.
                requestImpl.loadFailed(throwable.getMessage());
            }

            @Override
            public void onNext(Response response) {
                Log.i("test", "response=" + response);
                if (response.getCode().equals("200")) {
                    requestImpl.loadSuccess("上传成功");
                } else {
                    requestImpl.loadFailed(response.getMessage());
                }

            }
        });
    }

    public void addFaceAuth(String liveImageFeature, final RequestData requestData) {

        HttpClient.addFaceAuth(liveImageFeature, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            // Errors are dropped, so on a network failure neither the callback nor a toast runs.
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Response response) {

                if (response.getCode().equals("200")) {
                    requestData.loadSuccess(response);
                } else {
                    // A reply other than "200" does not call requestData at all; the toast is the
                    // only feedback.
                    Utils.showToast(response.getMessage());
                }
            }

        });
    }
}
