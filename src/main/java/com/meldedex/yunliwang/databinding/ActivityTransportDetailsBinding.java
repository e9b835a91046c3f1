/*
 * Exposes the transport-details screen's cancel button and the OrderInfo it shows, with static
 * inflate and bind helpers for activity_transport_details. The order is set through the abstract
 * setOrderInfo, which the subclass implements to store it and schedule a rebind. getOrderInfo
 * returns whatever was last set, or null before any set. Helpers without a component use
 * DataBindingUtil's default and forward to the overload that names the layout.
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
import android.widget.Button;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.OrderInfo;

/**
 * Binding for activity_transport_details: an order's route, time, goods and freight, and the
 * cancel button.
 */
public abstract class ActivityTransportDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @Bindable
    protected OrderInfo mOrderInfo;

    protected ActivityTransportDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
    }

    /**
     * Accepts null, in which case the bound texts are set to null on the next pass.
     */
    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

    @Nullable
    public OrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    /**
     * With attachToRoot true and a non-null root, the tree is added to root. Otherwise the tree
     * stays detached.
     */
    @NonNull
    public static ActivityTransportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTransportDetailsBinding>inflate(inflater, R.layout.activity_transport_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityTransportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ActivityTransportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTransportDetailsBinding>inflate(inflater, R.layout.activity_transport_details, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    public static ActivityTransportDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_transport_details for the cast to hold.
     */
    public static ActivityTransportDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTransportDetailsBinding)bind(bindingComponent, view, R.layout.activity_transport_details);
    }
}
