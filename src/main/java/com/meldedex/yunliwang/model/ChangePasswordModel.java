/*
 * Sends the old and new passwords to the server and reports the outcome through a RequestImpl
 * callback.
 */
package com.meldedex.yunliwang.model;

import android.util.Log;

import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;

import rx.Subscriber;

public class ChangePasswordModel {

    public void alterUserPwd(String oldPassword, String newPassword, final RequestImpl request) {
        HttpClient.alterUserPwd(oldPassword, newPassword, new Subscriber<Response>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                request.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                Log.i("test", "response=" + response);

                // Success reports a fixed local message instead of the server's; a failing code
                // passes the server's message, and a network error passes the exception's message.
                if (response.getCode().equals("200")) {
                    request.loadSuccess("修改密码成功！");
                } else {
                    request.loadFailed(response.getMessage());

                }
            }
        });
    }
}
