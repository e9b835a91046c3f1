/*
 * Abstract binding for the activity_common_route layout that exposes three views: a placeholder
 * row, a SmartRefreshLayout and a RecyclerView. Callers get an instance in one of two ways: by
 * inflating the layout through one of the four inflate overloads, or by wrapping an inflated view
 * with bind. Both ways end in DataBindingUtil with R.layout.activity_common_route, which builds
 * the concrete subclass and passes the located views to the protected constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_common_route: the refreshable list of saved routes and its empty placeholder.
 */
public abstract class ActivityCommonRouteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNoMore;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCommonRoute;

    /**
     * Parameters arrive in alphabetical order of field name, and the subclass passes its array
     * slots in that same order. Adding a view therefore means changing both signatures together.
     */
    protected ActivityCommonRouteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutNoMore
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvCommonRoute
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoMore = layoutNoMore;
        this.refreshLayout = refreshLayout;
        this.rvCommonRoute = rvCommonRoute;
    }

    @NonNull
    public static ActivityCommonRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, so this overload and the
        // four-argument one behave alike when no custom component is needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivityCommonRouteBinding>inflate(inflater, R.layout.activity_common_route, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommonRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ActivityCommonRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCommonRouteBinding>inflate(inflater, R.layout.activity_common_route, null, false, bindingComponent);
    }

    public static ActivityCommonRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_common_route for the cast to hold.
     */
    public static ActivityCommonRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommonRouteBinding)bind(bindingComponent, view, R.layout.activity_common_route);
    }
}
