// Stand-in for the liveness SDK's sound player; it plays nothing.
package cn.talreno.tsignlivenesssdkbase.jun_yu.instance;

import android.content.Context;

public class PlaySoundInstance {
    private static PlaySoundInstance sInstance;

    public static PlaySoundInstance getInstance() {
        return sInstance;
    }

    public static PlaySoundInstance getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PlaySoundInstance();
        }
        return sInstance;
    }

    public boolean IsMediaPlaying() {
        return false;
    }

    public void pauseMediaPlay() {
    }

    public void Release() {
    }
}
