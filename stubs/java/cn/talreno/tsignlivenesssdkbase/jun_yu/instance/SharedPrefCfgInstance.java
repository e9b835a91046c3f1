// Stand-in for the liveness SDK's settings; nothing is kept.
package cn.talreno.tsignlivenesssdkbase.jun_yu.instance;

import android.content.Context;

public class SharedPrefCfgInstance {
    private static SharedPrefCfgInstance sInstance;

    public static SharedPrefCfgInstance getInstance() {
        return sInstance;
    }

    public static SharedPrefCfgInstance getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPrefCfgInstance();
        }
        return sInstance;
    }
}
