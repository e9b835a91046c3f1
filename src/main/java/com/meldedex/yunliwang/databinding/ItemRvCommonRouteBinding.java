/*
 * Holds the delete area of item_rv_common_route as a public field and the CommonRoute.ItemsBean
 * being shown as a bindable property. The setter is abstract, so a subclass stores the bean and
 * schedules the texts to refresh, while getCommonRoute reads the stored bean back. Static inflate
 * and bind overloads return such a binding for R.layout.item_rv_common_route, supplying the
 * default DataBindingComponent when none is given.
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
import android.widget.RelativeLayout;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.CommonRoute;

/**
 * Binding for item_rv_common_route: one saved route with its delete area.
 */
public abstract class ItemRvCommonRouteBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutDelete;
    /**
     * Set through setCommonRoute; stays null until a route is passed in.
     */
    @Bindable
    protected CommonRoute.ItemsBean mCommonRoute;

    protected ItemRvCommonRouteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDelete = layoutDelete;
    }

    /**
     * ItemRvCommonRouteBindingImpl stores the bean in mCommonRoute and marks the row's texts for
     * refresh; null is accepted and leads to null texts.
     */
    public abstract void setCommonRoute(@Nullable CommonRoute.ItemsBean commonRoute);

    @Nullable
    public CommonRoute.ItemsBean getCommonRoute() {
        return mCommonRoute;
    }

    @NonNull
    public static ItemRvCommonRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvCommonRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.<ItemRvCommonRouteBinding>inflate(inflater, R.layout.item_rv_common_route, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvCommonRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ItemRvCommonRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvCommonRouteBinding>inflate(inflater, R.layout.item_rv_common_route, null, false, bindingComponent);
    }

    public static ItemRvCommonRouteBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component, so the same cast rule
        // applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of item_rv_common_route for the cast to hold.
     */
    public static ItemRvCommonRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRvCommonRouteBinding)bind(bindingComponent, view, R.layout.item_rv_common_route);
    }
}
