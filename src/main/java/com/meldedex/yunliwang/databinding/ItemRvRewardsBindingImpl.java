/*
 * Fills a reward row from the record held in mRewards. The constructor maps five views (the root
 * plus four texts), frees their tags and forces a first pass; setRewards, or setVariable with
 * BR.rewards, stores the record, sets flag 0x1 and requests a rebind. executeBindings takes and
 * clears mDirtyFlags under the instance lock and writes the four texts whenever flag 0x1 or 0x2
 * was set. mDirtyFlags starts with every bit set, so hasPendingBindings is true until that first
 * pass.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;

/**
 * One reward record: the recommended user's real name and account, the event time and the amount.
 * The record is read through getters and not observed.
 */
public class ItemRvRewardsBindingImpl extends ItemRvRewardsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRvRewardsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, and 1 to 4 are the name, account, time and
        // amount texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvRewardsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a full pass so the texts are written before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; executeBindings treats this like 0x1, so no
                // pending change is lost.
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
        // Other ids return false; a value that is not an ItemsBean fails the cast.
        if (BR.rewards == variableId) {
            setRewards((com.meldedex.yunliwang.bean.RecommendRewardsRecords.RrpbBean.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewards(@Nullable com.meldedex.yunliwang.bean.RecommendRewardsRecords.RrpbBean.ItemsBean Rewards) {
        this.mRewards = Rewards;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rewards);
        // The texts change only when the requested rebind runs executeBindings.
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
            // Taking and clearing in one step lets a setRewards during this pass start another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldedex.yunliwang.bean.RecommendRewardsRecords.RrpbBean.ItemsBean rewards = mRewards;
        java.lang.String rewardsRecommendedRealName = null;
        java.lang.String rewardsRecommendedUser = null;
        java.lang.String rewardsEventTime = null;
        // Amount stays 0 when the record is null, so the row then shows "0" rather than an empty
        // text.
        int rewardsAmount = 0;
        java.lang.String stringValueOfRewardsAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (rewards != null) {
                    rewardsRecommendedRealName = rewards.getRecommendedRealName();
                    rewardsRecommendedUser = rewards.getRecommendedUser();
                    rewardsEventTime = rewards.getEventTime();
                    rewardsAmount = rewards.getAmount();
                }
                // read String.valueOf(rewards.amount)
                stringValueOfRewardsAmount = java.lang.String.valueOf(rewardsAmount);
        }
        // Same mask as above, so all four texts are rewritten together; an amount of 15 appears as
        // "15" in the fourth text.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rewardsRecommendedRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rewardsRecommendedUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rewardsEventTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfRewardsAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewards
        flag 1 (0x2L): null
    flag mapping end*/
}
