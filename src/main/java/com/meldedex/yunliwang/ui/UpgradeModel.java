/*
 * Wraps the HTTP role switch in the callback style the screens use. The reply is judged by its
 * code string: "200" reports the message as success, any other code reports it as failure, and a
 * transport error reports the exception's message.
 */
package com.meldedex.yunliwang.ui;

import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;

import rx.Subscriber;

public class UpgradeModel {


    //切换角色
    public void switchRole(int userType, final RequestImpl callBack) {
        HttpClient.switchRole(userType, new Subscriber<Response>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // getMessage may be null, and that null is passed to loadFailed as is.
                callBack.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")){
                    callBack.loadSuccess(response.getMessage());
                }else{
                    callBack.loadFailed(response.getMessage());
                }
            }
        });
    }
}
