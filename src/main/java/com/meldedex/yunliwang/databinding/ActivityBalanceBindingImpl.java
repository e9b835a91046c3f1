/*
 * Concrete binding for activity_balance, showing a wallet account: one image and seven texts
 * filled from a WlbAccount. Setting the account marks a dirty bit and requests a rebind.
 * executeBindings later takes the dirty bits under a lock, reads every getter once and pushes the
 * values to the views. No local fields are observed, so changes inside the same WlbAccount object
 * reach the screen only after setWlbAccount is called again or after invalidateAll.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;

/**
 * Shows the wallet account: avatar through WlbAccount.imageLoader (wlbAvator), name, account and
 * the five money texts. The account is read through getters and not observed.
 */
public class ActivityBalanceBindingImpl extends ActivityBalanceBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views bound by id, so
     * mapBindings locates every view by its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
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

    public ActivityBalanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the number of bound views: the root at index 0 and the seven children at
        // indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured, so the tag is no longer used
        // after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        // Links this binding to the root view, which lets DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setWlbAccount is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, but executeBindings tests the mask 0x3, so a full invalidate
                // still re-reads the account and rewrites every view.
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
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.wlbAccount == variableId) {
            setWlbAccount((com.meldedex.yunliwang.bean.WlbAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWlbAccount(@Nullable com.meldedex.yunliwang.bean.WlbAccount WlbAccount) {
        this.mWlbAccount = WlbAccount;
        synchronized(this) {
            // Flag 0 marks the account as changed. notifyPropertyChanged then informs any
            // observers of the binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wlbAccount);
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
            // The flags are copied and cleared under the same lock the setters use. A setter that
            // runs during a bind therefore leaves its flag for the next pass instead of having it
            // cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wlbAccountAvator = null;
        java.lang.String wlbAccountUserName = null;
        java.lang.String wlbAccountWlbAcount = null;
        java.lang.String wlbAccountWlbBalance = null;
        java.lang.String wlbAccountWlbFrozenMoney = null;
        java.lang.String wlbAccountWlbTotalIncome = null;
        java.lang.String wlbAccountWlbTotalExpense = null;
        com.meldedex.yunliwang.bean.WlbAccount wlbAccount = mWlbAccount;

        // Either flag (0x1 account changed, 0x2 invalidateAll) leads to re-reading all seven
        // getters.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null account leaves every text null and loads the placeholder avatar.
                if (wlbAccount != null) {
                    wlbAccountAvator = wlbAccount.getAvator();
                    wlbAccountUserName = wlbAccount.getUserName();
                    wlbAccountWlbAcount = wlbAccount.getWlbAcount();
                    wlbAccountWlbBalance = wlbAccount.getWlbBalance();
                    wlbAccountWlbFrozenMoney = wlbAccount.getWlbFrozenMoney();
                    wlbAccountWlbTotalIncome = wlbAccount.getWlbTotalIncome();
                    wlbAccountWlbTotalExpense = wlbAccount.getWlbTotalExpense();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the static WlbAccount.imageLoader, which is also called when
            // wlbAccountAvator is null.
            com.meldedex.yunliwang.bean.WlbAccount.imageLoader(this.mboundView1, wlbAccountAvator);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wlbAccountUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wlbAccountWlbAcount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wlbAccountWlbBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, wlbAccountWlbFrozenMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, wlbAccountWlbTotalIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, wlbAccountWlbTotalExpense);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wlbAccount
        flag 1 (0x2L): null
    flag mapping end*/
}
