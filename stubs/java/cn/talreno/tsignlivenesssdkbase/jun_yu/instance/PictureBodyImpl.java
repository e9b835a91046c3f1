// Stand-in for the liveness SDK's camera-frame feed to the action check; no camera delivers frames.
package cn.talreno.tsignlivenesssdkbase.jun_yu.instance;

import android.app.Activity;
import android.hardware.Camera;

public class PictureBodyImpl implements Camera.PreviewCallback {
    public PictureBodyImpl(Activity activity) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
    }
}
