/*
 * Abstract holder for the activity_change_wlb layout that carries one TextView and offers static
 * ways to get an instance. Each inflate overload ends in DataBindingUtil.inflate with this layout
 * id, and each bind overload wraps a view that is already inflated; DataBindingUtil builds the
 * concrete binding and passes the located view to the protected constructor.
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
import android.widget.TextView;

import com.meldedex.yunliwang.R;

/**
 * Base binding for activity_change_wlb: the text of the bound wallet account.
 */
public abstract class ActivityChangeWlbBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvWlbAccount;

    /**
     * Takes the view the subclass has already located; _localFieldCount is the number of
     * observable fields the subclass watches, which is 0 here.
     */
    protected ActivityChangeWlbBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvWlbAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWlbAccount = tvWlbAccount;
    }

    @NonNull
    public static ActivityChangeWlbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component is set as the process default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeWlbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangeWlbBinding>inflate(inflater, R.layout.activity_change_wlb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangeWlbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeWlbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the root view comes back unattached and
        // the caller must add it.
        return DataBindingUtil.<ActivityChangeWlbBinding>inflate(inflater, R.layout.activity_change_wlb, null, false, bindingComponent);
    }
    public static ActivityChangeWlbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeWlbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of activity_change_wlb.
        return (ActivityChangeWlbBinding)bind(bindingComponent, view, R.layout.activity_change_wlb);
    }
}
