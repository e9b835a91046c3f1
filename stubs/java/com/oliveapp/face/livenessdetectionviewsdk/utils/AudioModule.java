// Stand-in for the liveness SDK's voice prompts; the prompt sounds are not shipped, so nothing plays.
package com.oliveapp.face.livenessdetectionviewsdk.utils;

import android.content.Context;

public class AudioModule {
    public void playAudio(Context context, String assetName) {
    }

    public void release() {
    }
}
