// Stand-in for the face-ID SDK's request task: posts getParam() as a multipart form to getUrl() and hands the JSON reply to processResultObject.
package com.belleria.faceu.sdk.common.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.android.internal.http.multipart.Part;
import com.belleria.faceu.sdk.common.ZQLog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class ApiServiceAsyncTask extends AsyncTask<Void, Void, JSONObject> {
    /**
     * Scheme, host and port that replace getUrl()'s, e.g. "http://127.0.0.1:8095"; null keeps getUrl().
     * Set here or by the system property faceid.address.
     */
    public static String address = System.getProperty("faceid.address");

    Context mContext;
    String mAppKey;
    String mSecretKey;
    String mToken;
    int mApiEnv;
    boolean isRealAuth;

    abstract String getUrl();

    abstract Part[] getParam();

    abstract void processResultObject(JSONObject jsonObj);

    String getSignatureNonce() {
        return UUID.randomUUID().toString();
    }

    byte[] getBytesByBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The host's JSON reply, or a failure with error_code and message when there is none. */
    @Override
    protected JSONObject doInBackground(Void... voids) {
        String url = getUrl();
        if (address != null) {
            url = url.replaceFirst("^[a-z]+://[^/]+", address);
        }
        try {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Part part : getParam()) {
                part.addTo(form);
            }
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                return new JSONObject(response.body().string());
            }
        } catch (Exception e) {
            ZQLog.e("ApiServiceAsyncTask", e.getMessage(), e);
            Map<String, Object> failure = new HashMap<>();
            failure.put("success", false);
            failure.put("error_code", "-1");
            failure.put("message", String.valueOf(e));
            return new JSONObject(failure);
        }
    }

    @Override
    protected void onPostExecute(JSONObject jsonObj) {
        processResultObject(jsonObj);
    }
}
