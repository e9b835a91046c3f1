/*
 * Gives callers the withdraw layout's three views and the static ways to get a binding for that
 * layout. Each inflate overload and bind ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.activity_withdraw_deposit. The shorter overloads only add DataBindingUtil's default
 * component.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

/**
 * Base binding for activity_withdraw_deposit: the reward balance, the amount input and the confirm
 * button. No variables: the screen fills the views itself.
 */
public abstract class ActivityWithdrawDepositBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final TextView tvBalance;

    /**
     * The underscore-prefixed arguments go straight to ViewDataBinding; the three views are stored
     * as given.
     */
    protected ActivityWithdrawDepositBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, EditText etAmount, TextView tvBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etAmount = etAmount;
        this.tvBalance = tvBalance;
    }

    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A root with attachToRoot false lets the parent shape the layout params without adding
        // the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWithdrawDepositBinding>inflate(inflater, R.layout.activity_withdraw_deposit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root view comes back detached, and the caller must
        // add it somewhere.
        return DataBindingUtil.<ActivityWithdrawDepositBinding>inflate(inflater, R.layout.activity_withdraw_deposit, null, false, bindingComponent);
    }
    public static ActivityWithdrawDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of activity_withdraw_deposit, since the result is
        // cast to this type.
        return (ActivityWithdrawDepositBinding)bind(bindingComponent, view, R.layout.activity_withdraw_deposit);
    }
}
