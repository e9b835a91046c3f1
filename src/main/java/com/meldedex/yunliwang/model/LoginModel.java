/*
 * Signs a user in. On code "200" it marks the login in SharedPreferences, stores an encrypted form
 * of the returned private key, binds the user name as a push alias and saves the user through
 * RealmUtils, then reports success.
 */
package com.meldedex.yunliwang.model;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.meldedex.yunliwang.bean.User;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RSAUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

import rx.Subscriber;

public class LoginModel {
    public void login(final Activity context, String userName, String password, final RequestImpl request) {
        HttpClient.login(userName, password, new Subscriber<Response<User>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network errors reach the caller with no error text, so they can't be told apart.
                request.loadFailed("");
            }

            @Override
            public void onNext(Response<User> userResponse) {
                if (userResponse.getCode().equals("200")) {
                    SharedPreferences sp = Utils.getSP();
                    // isLogin and PriKey are written in two separate edits, each applied
                    // asynchronously.
                    sp.edit().putBoolean("isLogin", true).apply();
                    try {
                        // If loading or encrypting the key throws, the exception is only printed
                        // and login goes on, and PriKey keeps whatever value it had before.
                        sp.edit().putString("PriKey", RSAUtils.encrypt(RSAUtils.loadPrivateKeyByStr(userResponse.getData().getUi().getPriKey()), "示例物流宝Android_App".getBytes())).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //向cid绑定别名
                    boolean b = PushManager.getInstance().bindAlias(context, userResponse.getData().getUi().getUserName());
                    // The bind result is only logged, so a false result does not stop the login.
                    Log.i("test", "b=" + b);
                    // The user is stored before loadSuccess, so the caller can read it through
                    // RealmUtils as soon as success is reported.
                    RealmUtils.insertUser(userResponse.getData());
                    request.loadSuccess("登陆成功");
                } else {
                    request.loadFailed(userResponse.getMessage());
                }
            }
        });
    }
}
