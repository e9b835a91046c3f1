// Stand-in for SmartRefreshLayout 1.x: a FrameLayout around its list that calls onRefresh/onLoadMore when the list is pulled past its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, no header or footer is drawn and the only state is two flags; while pulled,
 * the content child just moves by half the drag.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final float mThreshold = 60 * getResources().getDisplayMetrics().density;
    private OnRefreshLoadMoreListener mListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    /** Starts a refresh (test entry point, as in the library); false while one is on. */
    public boolean autoRefresh() {
        if (mListener == null || mRefreshing) {
            return false;
        }
        mRefreshing = true;
        mHandler.post(() -> mListener.onRefresh(this));
        return true;
    }

    /** Starts a load-more (test entry point, as in the library); false while one is on. */
    public boolean autoLoadMore() {
        if (mListener == null || mLoading) {
            return false;
        }
        mLoading = true;
        mHandler.post(() -> mListener.onLoadMore(this));
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        // This only clears the flag after the delay, while the library also closes its header at
        // that point.
        mHandler.postDelayed(() -> mRefreshing = false, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        mHandler.postDelayed(() -> mLoading = false, delayed);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        }
        float dy = event.getY() - mDownY;
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && mListener != null
                && Math.abs(dy) > mSlop && atEnd(dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - mDownY;
        View content = getChildAt(0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return mListener != null;
            case MotionEvent.ACTION_MOVE:
                if (content != null && atEnd(dy)) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dy > mThreshold && atEnd(dy)) {
                    autoRefresh();
                } else if (dy < -mThreshold && atEnd(dy)) {
                    autoLoadMore();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                return true;
            default:
                return true;
        }
    }

    /** Whether the content cannot scroll further in the pull's direction (down: at its top). */
    private boolean atEnd(float dy) {
        return !canScroll(getChildAt(0), dy > 0 ? -1 : 1);
    }

    /** A plain container (e.g. a FrameLayout around the list) scrolls when a shown child does. */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (canScroll(((ViewGroup) view).getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
