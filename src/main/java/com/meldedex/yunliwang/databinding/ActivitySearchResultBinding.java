/*
 * Exposes the search-result screen's list and its no-more-results panel as typed fields, with
 * static inflate and bind helpers for activity_search_result. Overloads that lack a
 * DataBindingComponent pass DataBindingUtil's default and forward to the overload that names the
 * layout. The subclass locates the two views and supplies them to the protected constructor.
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
import android.widget.LinearLayout;

import com.meldedex.yunliwang.R;

/**
 * Binding for activity_search_result: the result list and its empty placeholder.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNoMore;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes layoutNoMore from slot 2 and recyclerView from slot 1. The order of the
     * arguments here, not the slot order, decides which field gets which view.
     */
    protected ActivitySearchResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutNoMore
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoMore = layoutNoMore;
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise
     * root at most supplies layout parameters.
     */
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchResultBinding>inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchResultBinding>inflate(inflater, R.layout.activity_search_result, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    public static ActivitySearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_search_result for the cast to hold.
     */
    public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchResultBinding)bind(bindingComponent, view, R.layout.activity_search_result);
    }
}
