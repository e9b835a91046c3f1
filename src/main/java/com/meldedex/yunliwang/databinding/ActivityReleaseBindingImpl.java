/*
 * Drives one part of the release page from data: the visibility of the driver row in slot 1,
 * chosen from the user's type. setUser stores the user and sets flag 0x1, and invalidateAll sets
 * flag 0x2. executeBindings holds the lock only to take and clear the mask, reads getUserType()
 * whenever either bit is set, and shows or hides the row.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.RealmUser;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the driver row, whose visibility follows the user; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start, 2);
        sViewsWithIds.put(R.id.tv_end, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.et_cost, 6);
        sViewsWithIds.put(R.id.tv_car, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Flag 0x1 marks user as changed and 0x2 a full refresh; every bit starts set.
     */
    private long mDirtyFlags = -1L;

    public ActivityReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the driver row and the six views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the user is read through its getter and not observed. A
        // change inside the same user object shows only after setUser or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with the full-refresh bit, which the 0x3 tests in executeBindings
            // accept.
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
        if (BR.user == variableId) {
            setUser((RealmUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable RealmUser user) {
        this.mUser = user;
        synchronized(this) {
            // The OR keeps any pending full refresh. Setting the same user again still marks it
            // dirty and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealmUser user = mUser;
        // Stays 0 for a null user, so the row is hidden, since 0 is not 5.
        int userUserType = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null user every value keeps its default.
            if (user != null) {
                userUserType = user.getUserType();
            }
        }
        // Example: a user of type 5 gives VISIBLE. Then setUser(null) sets 0x1, the pass reads 0
        // and the row becomes GONE, which also removes its space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only a logistics company (type 5) carries the goods with one of its drivers.
            this.mboundView1.setVisibility(userUserType == 5 ? View.VISIBLE : View.GONE);
        }
    }
}
