/*
 * Abstract data-binding base for an order row: it holds the order item the row shows and offers
 * static factories that inflate item_rv_order or bind an existing view of it through
 * DataBindingUtil. The generated subclass stores the item and updates the texts; this class only
 * keeps mItem for getItem. Each overload without a component falls back to DataBindingUtil's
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
import com.meldedex.yunliwang.bean.GetOrderInfoByUser;

/**
 * Binding for item_rv_order: number, route, time, goods, weight and freight of one order.
 */
public abstract class ItemRvOrderBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItem; stays null until then, and getItem returns it unchanged.
     */
    @Bindable
    protected GetOrderInfoByUser.ItemsBean mItem;

    protected ItemRvOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item and schedule a rebind; null is accepted and leaves every text
     * without a value.
     */
    public abstract void setItem(@Nullable GetOrderInfoByUser.ItemsBean item);

    @Nullable
    public GetOrderInfoByUser.ItemsBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRvOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding class registered for this layout id; with
        // attachToRoot true the row is added to root at once.
        return DataBindingUtil.<ItemRvOrderBinding>inflate(inflater, R.layout.item_rv_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ItemRvOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvOrderBinding>inflate(inflater, R.layout.item_rv_order, null, false, bindingComponent);
    }

    /**
     * Same as the two-argument bind with the default component.
     */
    public static ItemRvOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of item_rv_order for the cast to hold.
     */
    public static ItemRvOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRvOrderBinding)bind(bindingComponent, view, R.layout.item_rv_order);
    }
}
