/*
 * Runs the phone registration flow as asynchronous server calls and reports each outcome through a
 * RequestImpl callback. A verification code is requested first. The register call then sends the
 * form, and only when the server answers with code "200" does it chain straight into login with
 * the same phone number and password. A successful login marks the user as logged in, binds a push
 * alias to the user name, stores the user record through RealmUtils and saves an RSA-derived value
 * before reporting success. Every transport error ends in loadFailed with an empty message, so the
 * caller must supply its own wording.
 */
package com.meldedex.yunliwang.model;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.meldedex.yunliwang.bean.User;
import com.meldedex.yunliwang.bean.VerificationCode;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RSAUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

import rx.Subscriber;

public class RegisterModel {
    //获取验证码
    public void getVerificationCode(String phoneNum, final RequestImpl requestImpl) {
        // The 0 passed with the phone number is a fixed argument to HttpClient. The caller gets
        // loadSuccess only for a "200" reply, and the server's own message otherwise.
        HttpClient.getVerificationCode(phoneNum, 0, new Subscriber<VerificationCode>() {
            @Override
            public void onError(Throwable throwable) {
                Log.i("test", "throwable=" + throwable.toString());
                requestImpl.loadFailed("");
            }

            @Override
            public void onNext(VerificationCode verificationCode) {
                Log.i("test", "verificationCodeResponse=" + verificationCode);
                if (verificationCode.getCode().equals("200")) {
                    requestImpl.loadSuccess("验证码发送成功");
                } else {
                    requestImpl.loadFailed(verificationCode.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //注册
    public void register(final Activity context, final String phoneNum, final String password, final String authCode, final String pCode, final RequestImpl requestImpl) {
        HttpClient.register(phoneNum, password, authCode, pCode, pCode, new Subscriber<VerificationCode>() {
            @Override
            public void onError(Throwable throwable) {
                Log.i("test", "throwable=" + throwable.toString());
                requestImpl.loadFailed("");
            }

            @Override
            public void onNext(VerificationCode registerResponse) {
                Log.i("test", "VerificationCode=" + registerResponse);
                if (registerResponse.getCode().equals("200")) {
                    // Registration success is not reported on its own; the caller hears back only
                    // from login, so a registered user whose login then fails receives loadFailed.
                    login(context, phoneNum, password, requestImpl);
                } else {
                    requestImpl.loadFailed(registerResponse.getMessage());
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //登陆
    public void login(final Activity context, String account, String password, final RequestImpl requestImpl) {
        HttpClient.login(account, password, new Subscriber<Response<User>>() {
            @Override
            public void onError(Throwable throwable) {
                Log.i("test", "throwable=" + throwable.toString());
                requestImpl.loadFailed("");
            }

            @Override
            public void onNext(Response<User> response) {
                Log.i("test", "login=" + response);
                if (response.getCode().equals("200")) {
                    SharedPreferences sp = Utils.getSP();
                    // The flag is written with apply, which saves asynchronously. It is set before
                    // the later steps of this branch run.
                    sp.edit().putBoolean("isLogin", true).apply();
                    // The alias is the user name from the response's user info. The boolean result
                    // is only logged, so a failed bind does not stop the login.
                    boolean b = PushManager.getInstance().bindAlias(context, response.getData().getUi().getUserName());
                    Log.i("test", "b=" + b);
                    RealmUtils.insertUser(response.getData());
                    try {
                        // The private key string from the response is parsed and used to encrypt a
                        // fixed byte string, and the result is stored under "PriKey". If parsing
                        // or encrypting throws, the stack trace is printed and the flow still goes
                        // on to loadSuccess.
                        sp.edit().putString("PriKey", RSAUtils.encrypt(RSAUtils.loadPrivateKeyByStr(response.getData().getUi().getPriKey()), "示例物流宝Android_App".getBytes())).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The registration success text is sent even when login was called directly
                    // rather than from register.
                    requestImpl.loadSuccess("注册成功");
                } else {
                    requestImpl.loadFailed(response.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
