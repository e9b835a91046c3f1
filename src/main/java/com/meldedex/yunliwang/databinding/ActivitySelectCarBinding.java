/*
 * Wraps the select-car screen's single RecyclerView in a typed field and offers static inflate and
 * bind helpers for activity_select_car. Helpers without a DataBindingComponent use
 * DataBindingUtil's default and forward to the overload that names the layout. The subclass finds
 * the list view and passes it to the protected constructor.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.yunliwang.R;

/**
 * Binding for activity_select_car: the list of the user's drivers to choose from.
 */
public abstract class ActivitySelectCarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMotorman;

    /**
     * rvMotorman is expected to be the view with id rv_motorman, which the subclass takes from
     * slot 1.
     */
    protected ActivitySelectCarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvMotorman
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMotorman = rvMotorman;
    }

    /**
     * With attachToRoot true and a non-null root, the tree is added to root. With false, the tree
     * stays detached and root is used only for layout parameters.
     */
    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectCarBinding>inflate(inflater, R.layout.activity_select_car, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectCarBinding>inflate(inflater, R.layout.activity_select_car, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    public static ActivitySelectCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_select_car for the cast to hold.
     */
    public static ActivitySelectCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectCarBinding)bind(bindingComponent, view, R.layout.activity_select_car);
    }
}
