/*
 * Concrete binding for activity_motorman that copies fields of an OwnedTrucksInfo and its TkBean
 * into eight TextViews. The constructor collects nine views (the ScrollView root plus eight texts)
 * via mapBindings, clears their tags and calls invalidateAll. setMotorman, directly or via
 * setVariable, sets a dirty bit and requests a rebind. executeBindings later reads and clears
 * mDirtyFlags under the lock and writes all eight texts in one pass, so the dirty bits are the
 * state shared between setters and the binding pass.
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
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;

public class ActivityMotormanBindingImpl extends ActivityMotormanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All eight texts are bound and found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Flag 0x1 marks motorman as changed and 0x2 a full refresh; every bit starts set.
     */
    private long mDirtyFlags = -1L;

    public ActivityMotormanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight texts at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMotormanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched, so no field listeners are
        // registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; the same is done for
        // each text below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Ensures the first pass fills all eight texts even if setMotorman is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, replacing the initial -1 with the full-refresh bit; 0x2
            // is enough because executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setMotorman until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.motorman is handled; any other id returns false. A value that is not an
        // OwnedTrucksInfo fails the cast with ClassCastException.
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
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mMotorman = motorman;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.motorman; requestRebind then schedules executeBindings instead
        // of running it at once.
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
            // Copying and zeroing under the lock means a setter call during the pass sets a fresh
            // bit and asks for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all eight texts come from the same object even if setMotorman
        // runs meanwhile.
        OwnedTrucksInfo motorman = mMotorman;
        java.lang.String motormanDriverName = null;
        java.lang.String motormanPhoneNum = null;
        java.lang.String motormanState = null;
        OwnedTrucksInfo.TkBean motormanTk = null;

        // The mask covers the motorman bit and the full-refresh bit: after setMotorman alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null motorman every value keeps its default.
            if (motorman != null) {
                motormanDriverName = motorman.getDriverName();
                motormanPhoneNum = motorman.getPhoneNum();
                motormanState = motorman.getState();
                motormanTk = motorman.getTk();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, motormanDriverName);
            TextViewBindingAdapter.setText(this.mboundView2, motormanPhoneNum);
            TextViewBindingAdapter.setText(this.mboundView3, motormanState);
            // A null TkBean clears the five truck texts, while the three driver texts may still
            // show values.
            TextViewBindingAdapter.setText(this.mboundView4, motormanTk != null ? motormanTk.getLicenceNum() : null);
            TextViewBindingAdapter.setText(this.mboundView5, motormanTk != null ? motormanTk.getMotorcycleType() : null);
            TextViewBindingAdapter.setText(this.mboundView6, motormanTk != null ? motormanTk.getCapacity() : null);
            TextViewBindingAdapter.setText(this.mboundView7, motormanTk != null ? motormanTk.getLength() : null);
            TextViewBindingAdapter.setText(this.mboundView8, motormanTk != null ? motormanTk.getStatus() : null);
        }
    }
}
