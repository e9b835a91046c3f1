// Stand-in for the liveness SDK's camera-frame feed to the environment check; no camera delivers frames.
package cn.talreno.tsignlivenesssdkbase.jun_yu.instance;

import android.app.Activity;
import android.hardware.Camera;

import cn.talreno.tsignlivenesssdkbase.jun_yu.view.CameraView;

public class PictureSelfImpl implements Camera.PreviewCallback {
    public PictureSelfImpl(Activity activity, CameraView cameraView) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
    }
}
