/*
 * Concrete binding for activity_published_sources that resolves twenty-six views and binds no
 * data. The public constructor runs mapBindings with sViewsWithIds to fill a 26-slot array. The
 * private constructor casts slots 1 to 25 into the parent's fields, clears the root's tag, stores
 * the binding on the root and schedules a first pass. That pass, like every later one, only resets
 * mDirtyFlags, since the layout has no expressions.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.yunliwang.R;

public class ActivityPublishedSourcesBindingImpl extends ActivityPublishedSourcesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and every other view is found by its id.
        sViewsWithIds = new SparseIntArray();
        // Slots run from the route button at 1 to iv_needless_sms at 25; the private constructor's
        // indexes must match each entry.
        sViewsWithIds.put(R.id.btn_add_common_route, 1);
        sViewsWithIds.put(R.id.layout_car, 2);
        sViewsWithIds.put(R.id.tv_car, 3);
        sViewsWithIds.put(R.id.tv_ware_type, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_weight, 6);
        sViewsWithIds.put(R.id.et_volume, 7);
        sViewsWithIds.put(R.id.et_cost, 8);
        sViewsWithIds.put(R.id.et_size, 9);
        sViewsWithIds.put(R.id.tv_car_type, 10);
        sViewsWithIds.put(R.id.tv_car_length, 11);
        sViewsWithIds.put(R.id.tv_start_address, 12);
        sViewsWithIds.put(R.id.tv_end_address, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.tv_explain, 15);
        sViewsWithIds.put(R.id.et_sender, 16);
        sViewsWithIds.put(R.id.et_sender_phone, 17);
        sViewsWithIds.put(R.id.et_receiver, 18);
        sViewsWithIds.put(R.id.et_receiver_phone, 19);
        sViewsWithIds.put(R.id.et_remark, 20);
        sViewsWithIds.put(R.id.tv_pay_type, 21);
        sViewsWithIds.put(R.id.iv_need, 22);
        sViewsWithIds.put(R.id.iv_needless, 23);
        sViewsWithIds.put(R.id.iv_need_sms, 24);
        sViewsWithIds.put(R.id.iv_needless_sms, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityPublishedSourcesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the twenty-five ids above, and it must match the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPublishedSourcesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so the indexes jump: etCost is slot 8,
        // etName slot 5, and etWeight, last of the EditTexts, slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root is kept here; the cast fails if the layout's root is not a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with the one bit this binding uses; hasPendingBindings stays
            // true until executeBindings zeroes it.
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
            // Zeroed under the same lock that invalidateAll uses, so a concurrent invalidateAll
            // still leaves the bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: a pass only clears the flags.
    }
}
