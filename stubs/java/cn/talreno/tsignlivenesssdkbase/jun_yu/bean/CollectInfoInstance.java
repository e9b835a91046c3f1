// Stand-in for the liveness SDK's shared check data: keeps the self photo and the body-check result.
package cn.talreno.tsignlivenesssdkbase.jun_yu.bean;

import android.content.Context;

public class CollectInfoInstance {
    private static CollectInfoInstance sInstance;

    private byte[] mSelBuffer;
    private boolean mBodySuccess;

    public static CollectInfoInstance getInstance() {
        return sInstance;
    }

    public static CollectInfoInstance getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CollectInfoInstance();
        }
        return sInstance;
    }

    /** No preview size is known without a camera; MaskView then uses the display's. */
    public int getsHeight() {
        return 0;
    }

    public int getsWidth() {
        return 0;
    }

    public void setSelBuffer(byte[] buffer) {
        mSelBuffer = buffer;
    }

    public void setBodySuccess(boolean success) {
        mBodySuccess = success;
    }

    /** The result the host reads after IJunYuLivenessListener.success(). */
    public boolean isBodySuccess() {
        return mBodySuccess;
    }
}
