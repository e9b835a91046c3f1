package com.meldedex.yunliwang.app;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the last resumed Activity for code that has no Context of its own, such as HttpUtil's
 * "logged in elsewhere" dialog. A weak reference, since nothing clears it.
 */
public class ActivityManager {

    private static final ActivityManager mInstance = new ActivityManager();
    private WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return mInstance;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }
}
