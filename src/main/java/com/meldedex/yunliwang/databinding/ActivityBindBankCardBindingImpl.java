/*
 * Two setters each store their value, set their own dirty bit (0x1 for the flag, 0x2 for info),
 * notify listeners and request a rebind. executeBindings then reads and clears the bits under the
 * lock and updates only the views whose inputs changed. invalidateAll sets 0x4, which is part of
 * both masks, so a full invalidate rewrites every view. All eight views are found by position,
 * since there is no id map.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;

/**
 * Shows the bound card when isBindedBankCard is true (view 1 with the five card texts), and the
 * add-card button (view 7) otherwise. The card info is read through getters and not observed.
 */
public class ActivityBindBankCardBindingImpl extends ActivityBindBankCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. All eight slots hold views that the layout binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    private final android.widget.Button mboundView7;

    public ActivityBindBankCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root LinearLayout at 0 and the seven bound views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so a change inside info shows only after setInfo is called again or
        // invalidateAll runs.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit shared by both masks in executeBindings, so this one bit forces
                // every view to update.
                mDirtyFlags = 0x4L;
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
        if (BR.isBindedBankCard == variableId) {
            // safeUnbox turns a null Boolean into false, which shows the add-card button.
            setIsBindedBankCard(android.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.info == variableId) {
            // A value of any other type throws ClassCastException here.
            setInfo((com.meldedex.yunliwang.bean.BindingBankCardInfo) variable);
        }
        else {
            // An unknown id returns false, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBindedBankCard(boolean IsBindedBankCard) {
        this.mIsBindedBankCard = IsBindedBankCard;
        synchronized(this) {
            // OR keeps bits that are already pending, so two setters called before one rebind both
            // take effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBindedBankCard);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.meldedex.yunliwang.bean.BindingBankCardInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x2 drives only the five text views, not the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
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
        // Fields are copied to locals once. A setter that runs during this pass sets its bit
        // again, after the reset above, and that causes a further pass.
        boolean isBindedBankCard = mIsBindedBankCard;
        com.meldedex.yunliwang.bean.BindingBankCardInfo info = mInfo;
        int isBindedBankCardViewVISIBLEViewGONE = 0;
        int isBindedBankCardViewGONEViewVISIBLE = 0;
        java.lang.String infoCardHolder = null;
        java.lang.String infoOpenBank = null;
        java.lang.String infoCardNum = null;
        java.lang.String infoOpenBankAddress = null;
        java.lang.String infoSubBranch = null;

        // 0x5 is the flag bit 0x1 plus the invalidate bit 0x4. After setInfo alone, dirtyFlags is
        // 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isBindedBankCard ? View.VISIBLE : View.GONE, and the opposite for the button
                isBindedBankCardViewVISIBLEViewGONE = ((isBindedBankCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isBindedBankCardViewGONEViewVISIBLE = ((isBindedBankCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 is the info bit 0x2 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                // With null info all five strings stay null, so the five TextViews are cleared.
                if (info != null) {
                    infoCardHolder = info.getCardHolder();
                    infoOpenBank = info.getOpenBank();
                    infoCardNum = info.getCardNum();
                    infoOpenBankAddress = info.getOpenBankAddress();
                    infoSubBranch = info.getSubBranch();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The panel and the button always get opposite visibility: true gives the panel
            // VISIBLE and the button GONE.
            this.mboundView1.setVisibility(isBindedBankCardViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(isBindedBankCardViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter leaves a TextView alone when its text is already equal.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCardHolder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoOpenBank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoCardNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoOpenBankAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoSubBranch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBindedBankCard
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
