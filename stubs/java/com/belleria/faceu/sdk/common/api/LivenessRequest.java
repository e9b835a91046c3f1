// Stand-in for the face-ID SDK's liveness step request.
package com.belleria.faceu.sdk.common.api;

import android.graphics.Bitmap;

public class LivenessRequest {
    public String orderId;
    public String commands;
    public boolean isLastStep;
    public Bitmap livenessImage;
    /** Asks a real-auth host for the live image's feature. */
    public boolean returnFeature;
    public String id_no;
    public String name;

    public boolean getReturnFeature() {
        return returnFeature;
    }

    public String getId_no() {
        return id_no;
    }

    public String getName() {
        return name;
    }
}
