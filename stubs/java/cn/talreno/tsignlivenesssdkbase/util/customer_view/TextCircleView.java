// Stand-in for the liveness SDK's waiting indicator: a plain view, its colour comes from the layout.
package cn.talreno.tsignlivenesssdkbase.util.customer_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextCircleView extends View {
    public TextCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
