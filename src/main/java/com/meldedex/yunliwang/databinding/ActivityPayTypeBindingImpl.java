/*
 * Concrete binding for activity_pay_type that maps eleven views and carries no variables or
 * expressions. The constructor fills an array through mapBindings and sViewsWithIds, passes ten of
 * the slots, five ImageViews and five RelativeLayouts, to the parent constructor and keeps the
 * LinearLayout root itself. From then on invalidateAll sets the dirty flag and executeBindings
 * clears it without binding anything.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.yunliwang.R;

public class ActivityPayTypeBindingImpl extends ActivityPayTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and every other view is found by its id.
        sViewsWithIds = new SparseIntArray();
        // Each layout id is followed by its icon id in the next slot, e.g. layout_integral at 1
        // and iv_integral at 2; the private constructor reads these numbers, so both must change
        // together.
        sViewsWithIds.put(R.id.layout_integral, 1);
        sViewsWithIds.put(R.id.iv_integral, 2);
        sViewsWithIds.put(R.id.layout_pay_yldz, 3);
        sViewsWithIds.put(R.id.iv_yldz, 4);
        sViewsWithIds.put(R.id.layout_pay_wlb, 5);
        sViewsWithIds.put(R.id.iv_wlb, 6);
        sViewsWithIds.put(R.id.layout_wlb_integral, 7);
        sViewsWithIds.put(R.id.iv_wlb_integral, 8);
        sViewsWithIds.put(R.id.layout_pay_offline, 9);
        sViewsWithIds.put(R.id.iv_offline, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Images come first, then layouts, each group in the parent's parameter order rather than
        // slot order; iv_offline at slot 10 is the second argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag used to find the root; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with the one bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: a pass only clears the flags.
    }
}
