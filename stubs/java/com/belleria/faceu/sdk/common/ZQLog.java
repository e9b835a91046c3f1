// Stand-in for the face-ID SDK's log helper.
package com.belleria.faceu.sdk.common;

import android.util.Log;

public class ZQLog {
    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
