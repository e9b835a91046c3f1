// Stand-in for the liveness SDK's native environment check: with no camera, Init reports the environment ready.
package cn.talreno.tsignlivenesssdkbase.jun_yu.instance;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import cn.talreno.tsignlivenesssdkbase.jun_yu.activity.JunYuAuthFragment;

public class PictureSelfCheckInstance {
    private static PictureSelfCheckInstance sInstance;

    private Handler mHandler;
    private boolean mInit;

    public static PictureSelfCheckInstance getInstance() {
        return sInstance;
    }

    public static PictureSelfCheckInstance getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PictureSelfCheckInstance();
        }
        return sInstance;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public boolean IsInit() {
        return mInit;
    }

    public void Init() {
        mInit = true;
        mHandler.sendEmptyMessage(JunYuAuthFragment.PICTURE_AUTO_SUCCESS);
    }

    public void Release() {
        mInit = false;
        if (mHandler != null) {
            mHandler.removeMessages(JunYuAuthFragment.PICTURE_AUTO_SUCCESS);
        }
    }

    /** No camera frame is cached. */
    public Bitmap getBmpCache() {
        return null;
    }
}
