// Stand-in for the liveness SDK's countdown ring: a horizontal progress bar showing the time left.
package com.oliveapp.face.livenessdetectionviewsdk.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularCountDownProgressBar extends ProgressBar {
    public CircularCountDownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setRemainTimeSecond(int remain, int total) {
        setMax(total);
        setProgress(remain);
    }
}
