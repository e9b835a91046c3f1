/*
 * An ImageView overlay that draws a capture frame. The frame is a rectangle sized from the screen
 * height and centred across the screen width. Everything outside it gets a half-transparent white
 * fill, and blue L-shaped marks sit at its four corners. The screen size comes from the shared
 * CollectInfoInstance when it holds positive values, and otherwise from DisplayUtil's screen
 * metrics. All coordinates are in screen pixels, so the frame lines up only when the view covers
 * the whole screen.
 */
package cn.talreno.tsignlivenesssdkbase.jun_yu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.CollectInfoInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.util.DisplayUtil;

public class MaskView extends ImageView {

    private Paint mLinePaint;
    private Paint mAreaPaint;
    private Paint mCornerPaint;
    private Rect mCenterRect = null;
    /**
     * Screen height and width in pixels. They are fixed at construction and are the only inputs to
     * the frame geometry.
     */
    int heightScreen;
    int widthScreen;

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        if (null != CollectInfoInstance.getInstance()){
            heightScreen = CollectInfoInstance.getInstance().getsHeight();
            widthScreen = CollectInfoInstance.getInstance().getsWidth();
        }
        // If either dimension is zero or negative, or no instance exists, both dimensions are
        // replaced from the display metrics.
        if (heightScreen <= 0 || widthScreen <= 0) {
            Point point = DisplayUtil.getScreenMetrics(context);
            heightScreen = point.y;
            widthScreen = point.x;
        }
    }

    private void initPaint() {
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        // Only the alpha is set, so the outline keeps the default Paint colour (black) at 50 of
        // 255 opacity.
        mLinePaint.setAlpha(50);
        mLinePaint.setAntiAlias(true);

        mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAreaPaint.setColor(Color.WHITE);
        mAreaPaint.setStyle(Paint.Style.FILL);
        mAreaPaint.setAlpha(128);

        mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCornerPaint.setColor(Color.parseColor("#0788ca"));
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    public void setCenterRect(Rect rect) {
        mCenterRect = rect;
        postInvalidate();
    }

    /**
     * This clears the field without requesting a redraw.
     */
    public void clearCenterRect(Rect rect) {
        mCenterRect = null;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // center frame: width 0.32 of the screen height, from 25% to 75% of the height, horizontally centered
        mCenterRect = new Rect((int) ((widthScreen - heightScreen * 0.32) / 2.0), (int) (heightScreen * 0.25 ),
                (int) ((int) ((widthScreen - heightScreen * 0.32) / 2.0) + heightScreen * 0.32), (int) (heightScreen * 0.75));
        canvas.drawRect(mCenterRect, mLinePaint);
        if (mCenterRect == null) return;
        // dim the area around the center frame
        canvas.drawRect(0, 0, widthScreen, mCenterRect.top, mAreaPaint);
        canvas.drawRect(0, mCenterRect.bottom + 1, widthScreen, heightScreen, mAreaPaint);
        canvas.drawRect(0, mCenterRect.top, mCenterRect.left - 1, mCenterRect.bottom + 1, mAreaPaint);
        canvas.drawRect(mCenterRect.right + 1, mCenterRect.top, widthScreen, mCenterRect.bottom + 1, mAreaPaint);

        // corner marks, top
        canvas.drawRect(mCenterRect.left, mCenterRect.top, mCenterRect.left + 40, mCenterRect.top + 10, mCornerPaint);
        canvas.drawRect(mCenterRect.right - 40, mCenterRect.top, mCenterRect.right, mCenterRect.top + 10, mCornerPaint);
        canvas.drawRect(mCenterRect.left, mCenterRect.top, mCenterRect.left + 10, mCenterRect.top + 40, mCornerPaint);
        canvas.drawRect(mCenterRect.right - 10, mCenterRect.top, mCenterRect.right, mCenterRect.top + 40, mCornerPaint);
        // corner marks, bottom
        canvas.drawRect(mCenterRect.left, mCenterRect.bottom - 10, mCenterRect.left + 40, mCenterRect.bottom, mCornerPaint);
        canvas.drawRect(mCenterRect.right - 40, mCenterRect.bottom - 10, mCenterRect.right, mCenterRect.bottom, mCornerPaint);
        canvas.drawRect(mCenterRect.left, mCenterRect.bottom - 40, mCenterRect.left + 10, mCenterRect.bottom, mCornerPaint);
        canvas.drawRect(mCenterRect.right - 10, mCenterRect.bottom - 40, mCenterRect.right, mCenterRect.bottom, mCornerPaint);
    }
}
