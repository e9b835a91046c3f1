/*
 * Abstract data-binding base for a reward-record row: it keeps the record given to the row and
 * offers static factories that inflate item_rv_rewards or bind an existing view of it through
 * DataBindingUtil. The generated subclass implements setRewards and writes the texts; here the
 * record is only stored for getRewards. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.RecommendRewardsRecords;

/**
 * Base binding for item_rv_rewards: one reward record.
 */
public abstract class ItemRvRewardsBinding extends ViewDataBinding {
    /**
     * Set only by the subclass's setRewards; null until the first call.
     */
    @Bindable
    protected RecommendRewardsRecords.RrpbBean.ItemsBean mRewards;

    protected ItemRvRewardsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the record, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setRewards(@Nullable RecommendRewardsRecords.RrpbBean.ItemsBean Rewards);

    @Nullable
    public RecommendRewardsRecords.RrpbBean.ItemsBean getRewards() {
        return mRewards;
    }

    @NonNull
    public static ItemRvRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class registered for this layout id; attachToRoot
        // decides whether the row joins root immediately.
        return DataBindingUtil.<ItemRvRewardsBinding>inflate(inflater, R.layout.item_rv_rewards, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the caller adds the returned root view itself.
        return DataBindingUtil.<ItemRvRewardsBinding>inflate(inflater, R.layout.item_rv_rewards, null, false, bindingComponent);
    }
    public static ItemRvRewardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvRewardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of item_rv_rewards.
        return (ItemRvRewardsBinding)bind(bindingComponent, view, R.layout.item_rv_rewards);
    }
}
