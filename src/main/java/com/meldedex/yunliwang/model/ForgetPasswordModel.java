/*
 * Runs the reset-password flow: a verification code is sent to the phone, the reset is submitted
 * with that code, and on success the same phone and new password are used to log in. A successful
 * login marks the session as logged in within shared preferences, binds the push alias to the user
 * name, stores the user through RealmUtils and saves an RSA-encrypted value in preferences before
 * reporting success. Every step reports through the RequestImpl passed in, and network errors give
 * an empty message.
 */
package com.meldedex.yunliwang.model;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.meldedex.yunliwang.bean.ForgetPassword;
import com.meldedex.yunliwang.bean.User;
import com.meldedex.yunliwang.bean.VerificationCode;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RSAUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

import rx.Subscriber;

public class ForgetPasswordModel {


    public void getVerificationCode(String phone, final RequestImpl request){
        HttpClient.getVerificationCode(phone, 1,new Subscriber<VerificationCode>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i("test", "throwable=" + e.toString());

                // The exception is only logged; the caller receives an empty message.
                request.loadFailed("");
            }


            @Override
            public void onNext(VerificationCode verificationCodeResponse) {
                Log.i("test", "verificationCodeResponse=" + verificationCodeResponse);
                if (verificationCodeResponse.getCode().equals("200")) {
                    request.loadSuccess("验证码发送成功");
                } else {
                    request.loadFailed(verificationCodeResponse.getMessage());
                }
            }
        });

    }
    public void forgetPassword(final Activity context, final String phone, final String passWord, String verificationCode, final RequestImpl request){

        HttpClient.forgetPassword(phone, passWord, verificationCode,new Subscriber<ForgetPassword>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                request.loadFailed("");

                Log.i("test", "throwable=" + e.toString());
            }

            @Override
            public void onNext(ForgetPassword forgetPassword) {
                Log.i("test", "forgetPassword=" + forgetPassword);
                if (forgetPassword.getCode().equals("200")) {
                    Utils.getSP();

                    // The same request object is passed on, so after a successful reset the single
                    // success or failure the caller sees comes from the login.
                    login(context,phone, passWord,request);

                } else {
                    request.loadFailed(forgetPassword.getMessage());

                }
            }
        });
    }

    /**
     * Network errors report an empty message; codes other than "200" pass the server's message.
     */
    public void login(final Activity context, final String phone, final String password, final RequestImpl request) {

        HttpClient.login(phone, password,new Subscriber<Response<User>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i("test", "throwable=" + e.toString());
                request.loadFailed("");
            }

            @Override
            public void onNext(Response<User> loginResponse) {
                if (loginResponse.getCode().equals("200")) {
                    SharedPreferences sp = Utils.getSP();

                    // apply() writes the flag asynchronously, unlike commit().
                    sp.edit().putBoolean("isLogin", true).apply();
                    //设置用户上传别名
                    PushManager.getInstance().bindAlias(context, loginResponse.getData().getUi().getUserName());
                    //插入本地数据库
                    RealmUtils.insertUser(loginResponse.getData());
                    //用私钥加密后保存
                    try {
                        // Loads a private key from the key text in the login data, RSA-encrypts a
                        // fixed byte string with it and stores the result under PriKey; any
                        // exception here is printed and skipped, and success is still reported.
                        sp.edit().putString("PriKey", RSAUtils.encrypt(
                                RSAUtils.loadPrivateKeyByStr(loginResponse.getData().getUi().getPriKey()),
                                "示例应用Android_App".getBytes())).apply();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    request.loadSuccess("修改密码成功");


                } else {
                    request.loadFailed(loginResponse.getMessage());
                }
            }
        });
    }
}
