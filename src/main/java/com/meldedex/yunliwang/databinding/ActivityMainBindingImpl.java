/*
 * Concrete binding for activity_main that locates thirteen views by id plus two further views
 * outside the id map, and binds the user's avatar and name into those two. setUser, or setVariable
 * with BR.user, stores the user, sets dirty bit 0x1 and requests a pass; invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock. If either bit is set, it
 * reads the avatar and name from the user and writes them into the image and text views.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are the id-mapped views; slots 14 and 15 belong to the two views that
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_supply_of_goods, 2);
        sViewsWithIds.put(R.id.layout_no_more, 3);
        sViewsWithIds.put(R.id.tv_account, 4);
        sViewsWithIds.put(R.id.layout_upgrade, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_order, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.layout_logistics, 10);
        sViewsWithIds.put(R.id.btn_release, 11);
        sViewsWithIds.put(R.id.iv_eye, 12);
        sViewsWithIds.put(R.id.layout_menu, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.drawerLayout.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 from setUser is dropped. 0x2
                // alone still passes the 0x3 test, so the user is rebound anyway.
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
        // Only BR.user is accepted; a value of another type under that id fails the cast with
        // ClassCastException.
        if (BR.user == variableId) {
            setUser((com.meldedex.yunliwang.bean.RealmUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.meldedex.yunliwang.bean.RealmUser User) {
        // The user is stored before the dirty bit is set under the lock, so a pass that picks up
        // bit 0x1 reads this user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about BR.user; requestRebind then schedules the pass that
        // consumes bit 0x1.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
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
        com.meldedex.yunliwang.bean.RealmUser user = mUser;
        java.lang.String userAvator = null;
        java.lang.String userUserName = null;

        // 0x3 covers both bits. Example: after construction the flags are 0x2, and setUser adds
        // 0x1 to give 0x3. The pass sees 0x3 & 0x3 = 3, which is nonzero, and binds. With flags of
        // 0 the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null user, both strings stay null, and null is what reaches the image loader
            // and the text setter.
            if (user != null) {
                userAvator = user.getAvator();
                userUserName = user.getUserName();
            }
            com.meldedex.yunliwang.bean.RealmUser.imageLoader(this.mboundView14, userAvator);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, userUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
