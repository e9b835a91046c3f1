// Stand-in for the liveness SDK's native action check: with no camera, Init reports the finished check.
package cn.talreno.tsignlivenesssdkbase.jun_yu.instance;

import android.content.Context;
import android.os.Handler;

public class BodyCheckFlowInstance {
    /** Message "check finished", with its result as obj. */
    static final int MSG_FINISH = 9;

    /** The result Init reports: 0 passed, any other value failed. */
    public static int result = 0;

    private static BodyCheckFlowInstance sInstance;

    private Handler mHandler;
    private boolean mInit;

    public static BodyCheckFlowInstance getInstance() {
        return sInstance;
    }

    public static BodyCheckFlowInstance getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BodyCheckFlowInstance();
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
        mHandler.obtainMessage(MSG_FINISH, result).sendToTarget();
    }

    public void Release() {
        mInit = false;
        if (mHandler != null) {
            mHandler.removeMessages(MSG_FINISH);
        }
    }

    public void PlaySoundChanged(int sound, int mode) {
    }
}
