/*
 * Writes three texts of a row from an OwnedTrucksInfo: getDriverName, the licence number of
 * getTk(), and getState. setMotorman and setVariable store the value and set dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings rewrites all three texts whenever either bit is set.
 * The ivState image and the two touch areas are only passed to the superclass, and nothing here
 * changes them.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;

public class ItemRvMotormanBindingImpl extends ItemRvMotormanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the bound texts; the check mark and the two touch areas are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_detail, 4);
        sViewsWithIds.put(R.id.iv_state, 5);
        sViewsWithIds.put(R.id.layout_select, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Flag 0x1 marks motorman as changed and 0x2 a full refresh; every bit starts set.
     */
    private long mDirtyFlags = -1L;

    public ItemRvMotormanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the three text views at 1 to 3, and the ids above at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRvMotormanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order ivState, layoutDetail, layoutSelect, so they take
        // slots 5, 4 and 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the three texts, passing null for
        // each before any motorman is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2; the 0x1 bit is not needed because 0x2 already refreshes
            // every text.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false without touching the state; the cast expects an
        // OwnedTrucksInfo or null.
        if (BR.motorman == variableId) {
            setMotorman((OwnedTrucksInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMotorman(@Nullable OwnedTrucksInfo motorman) {
        // Stored before the bit is set, so the pass that the bit triggers sees the new value;
        // listeners are told next, then a pass is scheduled.
        this.mMotorman = motorman;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.motorman);
        super.requestRebind();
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
            // Reading and clearing in one locked block means a bit set during the swap is either
            // handled now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the three texts of one pass come from the same object.
        OwnedTrucksInfo motorman = mMotorman;
        java.lang.String motormanDriverName = null;
        java.lang.String motormanState = null;
        OwnedTrucksInfo.TkBean motormanTk = null;

        // The 0x3 mask covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null motorman every value keeps its default.
            if (motorman != null) {
                motormanDriverName = motorman.getDriverName();
                motormanState = motorman.getState();
                // Only the TkBean is taken here; its licence number is read when the text is
                // written below.
                motormanTk = motorman.getTk();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, motormanDriverName);
            // A null motorman or a null getTk() both give a null licence text rather than an
            // exception.
            TextViewBindingAdapter.setText(this.mboundView2, motormanTk != null ? motormanTk.getLicenceNum() : null);
            TextViewBindingAdapter.setText(this.mboundView3, motormanState);
        }
    }
}
