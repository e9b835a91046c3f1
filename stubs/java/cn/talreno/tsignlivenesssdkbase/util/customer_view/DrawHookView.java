// Stand-in for the liveness SDK's success tick: a plain view (its colour comes from the layout) that finishes at once.
package cn.talreno.tsignlivenesssdkbase.util.customer_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DrawHookView extends View {
    private OnFinishListener mOnFinish;

    public DrawHookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinish(OnFinishListener onFinish) {
        mOnFinish = onFinish;
    }

    public void startAnim() {
        if (mOnFinish != null) {
            mOnFinish.onFinish();
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
