// Stand-in for the identity SDK's AuthBuilder: no camera or network; start() reports one result to the listener.
package com.authreal.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.authreal.component.LivingComponent;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthBuilder {
    /** The failure message start() reports; null reports success. */
    public static String failMessage;

    private final OnResultCallListener mListener;

    public AuthBuilder(String orderId, String pubKey, String signTime, String signature, OnResultCallListener listener) {
        mListener = listener;
    }

    public AuthBuilder addFollow(LivingComponent component) {
        return this;
    }

    /** Calls the listener once on the main thread, after this call returns. */
    public void start(Context context) throws JSONException {
        final JSONObject json = failMessage == null ? new JSONObject().put("success", "true")
                : new JSONObject().put("success", "false").put("errorcode", "1").put("message", failMessage);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onResultCall(failMessage == null ? 0 : 1, json.toString(), json);
            }
        });
    }
}
