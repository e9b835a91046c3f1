/*
 * Abstract base for the activity_balance layout. It holds the bindable WlbAccount, and its static
 * inflate and bind overloads all go to DataBindingUtil with R.layout.activity_balance. The
 * concrete subclass implements setWlbAccount and the actual view updates. The overloads without a
 * component pass DataBindingUtil's default one.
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
import com.meldedex.yunliwang.bean.WlbAccount;

/**
 * Base binding for activity_balance: shows the bindable WlbAccount, the linked wallet account.
 */
public abstract class ActivityBalanceBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setter and read back by getWlbAccount and by executeBindings.
     */
    @Bindable
    protected WlbAccount mWlbAccount;

    protected ActivityBalanceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and schedule a rebind, so the views are updated later and
     * not inside this call.
     */
    public abstract void setWlbAccount(@Nullable WlbAccount WlbAccount);

    @Nullable
    public WlbAccount getWlbAccount() {
        return mWlbAccount;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root. Otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, R.layout.activity_balance, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. DataBindingUtil resolves the binding from the view
     * and the layout id, so the view should be the root of an activity_balance layout.
     */
    public static ActivityBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBalanceBinding)bind(bindingComponent, view, R.layout.activity_balance);
    }
}
