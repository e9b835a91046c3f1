// Stand-in for the liveness SDK's test-photo store; nothing is kept.
package cn.talreno.tsignlivenesssdkbase.jun_yu.instance;

import android.content.Context;

public class SaveTestPhotoInstance {
    private static SaveTestPhotoInstance sInstance;

    public static SaveTestPhotoInstance getInstance() {
        return sInstance;
    }

    public static SaveTestPhotoInstance getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SaveTestPhotoInstance();
        }
        return sInstance;
    }
}
