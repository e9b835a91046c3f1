// Stand-in for Getui's com.igexin.sdk.PushManager: keeps the registered services and the bound alias; the push server is not rebuilt.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> mIntentService;
    private String mAlias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the app's push service, as the SDK does. */
    public void initialize(Context context, Class<? extends Service> service) {
        context.startService(new Intent(context, service));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        mIntentService = service;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        mAlias = alias;
        return true;
    }

    public synchronized boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(mAlias)) {
            mAlias = null;
        }
        return true;
    }

    /** Stand-in only: the alias bound now, or null. */
    public synchronized String getAlias() {
        return mAlias;
    }

    /** Stand-in only: delivers a transmitted message to the registered GTIntentService, as the push channel would. */
    public void deliverTransmit(Context context, byte[] payload, String messageId, String payloadId) {
        if (mIntentService != null) {
            context.startService(new Intent(context, mIntentService)
                    .putExtra(GTIntentService.EXTRA_PAYLOAD, payload)
                    .putExtra(GTIntentService.EXTRA_MESSAGE_ID, messageId)
                    .putExtra(GTIntentService.EXTRA_PAYLOAD_ID, payloadId));
        }
    }
}
