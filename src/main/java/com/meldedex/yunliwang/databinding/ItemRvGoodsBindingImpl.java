/*
 * Locates the sixteen id-bearing views of item_rv_goods plus the LinearLayout root and hands the
 * sixteen to the superclass fields. There are no variables or expressions, so the binding pass
 * does no view work. The dirty flag only records that a pass is due: invalidateAll sets it in the
 * constructor, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.yunliwang.R;

public class ItemRvGoodsBindingImpl extends ItemRvGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and every other view is found by its id.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot from 1 to 16; mapBindings puts the view that carries that id at
        // that index of the array.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_start_province, 2);
        sViewsWithIds.put(R.id.tv_start_city, 3);
        sViewsWithIds.put(R.id.tv_start_district, 4);
        sViewsWithIds.put(R.id.tv_end_province, 5);
        sViewsWithIds.put(R.id.tv_end_city, 6);
        sViewsWithIds.put(R.id.tv_end_district, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_distance, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
        sViewsWithIds.put(R.id.tv_weight, 11);
        sViewsWithIds.put(R.id.tv_truck_type, 12);
        sViewsWithIds.put(R.id.tv_truck_length, 13);
        sViewsWithIds.put(R.id.iv_receipt, 14);
        sViewsWithIds.put(R.id.tv_subscribe, 15);
        sViewsWithIds.put(R.id.layout_subscribe, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first; the constructor's invalidateAll leaves 0x1 until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemRvGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRvGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is by name, not by slot:
        // ivReceipt comes from slot 14 and tvWeight from slot 11. Changing a view's slot means
        // changing both its sViewsWithIds entry and its index here, or the cast fails or the wrong
        // view lands in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first pass as due; with no expressions that pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock that executeBindings uses for its read-and-clear, so the two
            // cannot interleave.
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
