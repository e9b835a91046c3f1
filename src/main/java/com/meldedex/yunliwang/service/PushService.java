package com.meldedex.yunliwang.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Getui's custom push service, handed to PushManager.initialize. The push SDK keeps its
 * connection in this process; messages reach the app through PushIntentService.
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
