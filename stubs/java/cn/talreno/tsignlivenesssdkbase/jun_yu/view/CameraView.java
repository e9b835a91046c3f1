// Stand-in for the liveness SDK's camera preview: an empty surface, no camera is opened.
package cn.talreno.tsignlivenesssdkbase.jun_yu.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraView extends SurfaceView {
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFirstCameraId(int id) {
    }

    public void setFullScreen(boolean fullScreen) {
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void releaseCamera() {
    }
}
