/*
 * Concrete binding for activity_car_list that locates the root RelativeLayout and seven views with
 * ids once, hands the seven to ActivityCarListBinding, and otherwise keeps only a dirty-flag word.
 * The layout has no variables or expressions, so setVariable, onFieldChange and executeBindings
 * change no views. invalidateAll sets mDirtyFlags, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.meldedex.yunliwang.R;

public class ActivityCarListBindingImpl extends ActivityCarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 7 and the array size requested below is 8.
        sViewsWithIds.put(R.id.tv_hint, 1);
        sViewsWithIds.put(R.id.layout_add_car, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_car, 4);
        sViewsWithIds.put(R.id.layout_binding, 5);
        sViewsWithIds.put(R.id.layout_car_binding, 6);
        sViewsWithIds.put(R.id.layout_remove_binding, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityCarListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCarListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the superclass parameter order: slot 2 (layout_add_car) becomes
        // layoutAddCar and slot 1 (tv_hint) becomes tvHint. The local field count is 0 because
        // nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag on the root view, then setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for every id although nothing is stored, since this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
