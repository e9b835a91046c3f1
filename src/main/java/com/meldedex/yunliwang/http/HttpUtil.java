/*
 * Singleton that prepares Retrofit builders with a common client setup and reacts when the server
 * reports that the account has logged in elsewhere. getBuilder creates a fresh OkHttpClient whose
 * logging interceptor scans every logged line for a Code of 405. On a match, showDialog is posted
 * to the current activity's UI thread. That dialog lives in a shared field, and its confirm button
 * logs the user out and returns to LoginActivity.
 */
package com.meldedex.yunliwang.http;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.igexin.sdk.PushManager;
import com.meldedex.yunliwang.app.ActivityManager;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.ui.LoginActivity;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtil {
    /**
     * Created when the class loads; every builder's interceptor calls back into this one instance,
     * so they all share mYLWDialog.
     */
    private static HttpUtil mHttpUtil = new HttpUtil();
    private YLWDialog mYLWDialog;
    private HttpUtil() {
    }

    public static HttpUtil getInstance() {
        return mHttpUtil;
    }

    /**
     * 获取Retrofit的Builder
     * <p>
     * 1:配置log拦截器,检查返回结果中的账号被顶状态码
     * 2:超时时间配置
     *
     * @return 已配置好的Retrofit.Builder
     */
    public Retrofit.Builder getBuilder(String url) {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // BODY level is what makes the 405 check work: response bodies reach log() only at this
        // level.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Plain text match on the logged JSON: {"Code":405,...} triggers it, while "Code":
                // 405 with a space or a quoted "405" does not.
                if (message.contains("\"Code\":405")) {
                    Log.i("test", "账号被顶");
                    // log() runs on an OkHttp thread, so the dialog is posted to the UI thread of
                    // whichever activity is current at that moment.
                    ActivityManager.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showDialog();
                        }
                    });
                }
            }
        });
        httpLoggingInterceptor.setLevel(level);
        httpClientBuilder.addInterceptor(httpLoggingInterceptor);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Connect, read and write timeouts are 60 seconds each; every getBuilder call builds a
        // separate client with its own connection pool.
        retrofitBuilder.client(
                httpClientBuilder
                        .connectTimeout(1 * 60, TimeUnit.SECONDS)
                        .readTimeout(1 * 60, TimeUnit.SECONDS)
                        .writeTimeout(1 * 60, TimeUnit.SECONDS)
                        .build())
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        return retrofitBuilder;
    }

    private void showDialog() {
        Activity current = ActivityManager.getInstance().getCurrentActivity();
        // A new dialog is built unless one is already showing on the current activity, so several
        // 405 replies in a row on one screen reuse the dialog instead of stacking copies.
        if (mYLWDialog == null || !mYLWDialog.isShowing() || mYLWDialog.getOwnerActivity() != current) {
            mYLWDialog = new YLWDialog(current);
            mYLWDialog.setOwnerActivity(current);
            mYLWDialog.setMessage("检测到您的账号已经在另一台设备上登录，请点击重新登录！");
            mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The login flag and push alias are cleared while the current activity and
                    // stored user are still reachable; only then does LoginActivity start and the
                    // current activity finish.
                    Utils.getSP().edit().putBoolean("isLogin", false).apply();
                    PushManager.getInstance().unBindAlias(ActivityManager.getInstance().getCurrentActivity(), RealmUtils.findUser().getUserName(), true);
                    LoginActivity.start(ActivityManager.getInstance().getCurrentActivity());
                    mYLWDialog.dismiss();
                    ActivityManager.getInstance().getCurrentActivity().finish();
                    YLWApplication.clearActivity();
                }
            });
            mYLWDialog.hideCancelButton();
            // With no cancel button and no cancel on back, confirming is the only way to close the
            // dialog.
            mYLWDialog.setCancelable(false);
        }
        mYLWDialog.show();
    }
}
