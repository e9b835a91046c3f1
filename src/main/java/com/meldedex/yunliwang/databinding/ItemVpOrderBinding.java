/*
 * Abstract data-binding base for one order page: it exposes the page's refresh container and list
 * as public fields and offers static factories that inflate item_vp_order or bind an existing view
 * of it through DataBindingUtil. The generated subclass finds the two views and passes them to the
 * constructor. The layout declares no variables, so callers work with the fields directly.
 * Overloads without a component use the default component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for item_vp_order, one ViewPager page: a refreshable list.
 */
public abstract class ItemVpOrderBinding extends ViewDataBinding {
    /**
     * Refresh wrapper of the page, set once by the constructor.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * List view of the page, set once by the constructor.
     */
    @NonNull
    public final RecyclerView rvOder;

    /**
     * A subclass must pass the two views in this order; both are found by id in the inflated
     * layout.
     */
    protected ItemVpOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvOder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvOder = rvOder;
    }

    @NonNull
    public static ItemVpOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVpOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding class registered for this layout id; attachToRoot
        // decides whether the page is added to root at once.
        return DataBindingUtil.<ItemVpOrderBinding>inflate(inflater, R.layout.item_vp_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVpOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ItemVpOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemVpOrderBinding>inflate(inflater, R.layout.item_vp_order, null, false, bindingComponent);
    }

    public static ItemVpOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of item_vp_order for the cast to hold.
     */
    public static ItemVpOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVpOrderBinding)bind(bindingComponent, view, R.layout.item_vp_order);
    }
}
