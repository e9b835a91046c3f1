/*
 * Binds the account screen by mapping the inflated views into a six-slot array and copying the
 * current user's avatar and phone number into the header image and the text view. A dirty-flag
 * bitmask tracks what needs refreshing, and every read or write of it happens inside
 * synchronized(this). setUser and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the bits and updates the views only when bit 0 or bit 1 was set.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.RealmUser;

public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots to views that have ids but no expressions; slots 0 to 2 hold the root,
        // image and text views, which the constructor casts and clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 3);
        sViewsWithIds.put(R.id.layout_phone_num, 4);
        sViewsWithIds.put(R.id.layout_change_password, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3 and 4 must agree with the ids put in sViewsWithIds, or the casts pick up the
        // wrong view. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if
        // setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so this alone updates
                // the views, passing null for both values while mUser is null.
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
        // BR.user is the same id setUser passes to notifyPropertyChanged. Any other id returns
        // false to show it was not handled.
        if (BR.user == variableId) {
            setUser((RealmUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the user, sets bit 0, notifies observers of BR.user, then schedules a rebind; the
     * views change on the next executeBindings, not inside this call.
     */
    public void setUser(@Nullable RealmUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setUser that runs during the view
        // update sets fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvator = null;
        com.meldedex.yunliwang.bean.RealmUser user = mUser;
        java.lang.String userPhoneNum = null;

        // 0x3 covers the user bit and the full-refresh bit; a null user leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.avator
                    userAvator = user.getAvator();
                    // read user.phoneNum
                    userPhoneNum = user.getPhoneNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.meldedex.yunliwang.bean.RealmUser.imageLoader(this.ivHeader, userAvator);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userPhoneNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
