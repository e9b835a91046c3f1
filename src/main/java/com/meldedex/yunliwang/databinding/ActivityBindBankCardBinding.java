/*
 * Declares the two bindable variables of activity_bind_bank_card: a boolean flag and a
 * BindingBankCardInfo. Their getters return the stored fields, and their setters are abstract for
 * a subclass to implement. The static inflate and bind methods obtain the binding for that layout,
 * and fall back to DataBindingUtil.getDefaultComponent() when no component is given. No view
 * fields are declared here.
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
import com.meldedex.yunliwang.bean.BindingBankCardInfo;

/**
 * Base binding for activity_bind_bank_card: the bound card (info) is shown when isBindedBankCard is
 * true, otherwise the add-card button.
 */
public abstract class ActivityBindBankCardBinding extends ViewDataBinding {
    /**
     * Stays false until setIsBindedBankCard is called.
     */
    @Bindable
    protected boolean mIsBindedBankCard;
    /**
     * Stays null until setInfo is called.
     */
    @Bindable
    protected BindingBankCardInfo mInfo;

    protected ActivityBindBankCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value, raises its dirty bit and schedules a rebind.
     */
    public abstract void setIsBindedBankCard(boolean IsBindedBankCard);

    public boolean getIsBindedBankCard() {
        // Returns the last value set, or false before any call.
        return mIsBindedBankCard;
    }

    public abstract void setInfo(@Nullable BindingBankCardInfo Info);

    @Nullable
    public BindingBankCardInfo getInfo() {
        // Returns the last value set, which may be null.
        return mInfo;
    }

    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root, as with LayoutInflater.
        return DataBindingUtil.<ActivityBindBankCardBinding>inflate(inflater, R.layout.activity_bind_bank_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller adds getRoot() itself.
        return DataBindingUtil.<ActivityBindBankCardBinding>inflate(inflater, R.layout.activity_bind_bank_card, null, false, bindingComponent);
    }
    public static ActivityBindBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if view is the root inflated from activity_bind_bank_card.
        return (ActivityBindBankCardBinding)bind(bindingComponent, view, R.layout.activity_bind_bank_card);
    }
}
