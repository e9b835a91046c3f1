/*
 * Exposes the com.amap.api.maps2d.MapView of the activity_driving_route layout. The binding has no
 * bindable variables. Each inflate or bind factory resolves to DataBindingUtil or
 * ViewDataBinding.bind with that layout id. Callers use the returned instance only to reach the
 * map view.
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

import com.meldedex.yunliwang.R;

public abstract class ActivityDrivingRouteBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass located by its id.
     */
    @NonNull
    public final com.amap.api.maps2d.MapView map;
    

    protected ActivityDrivingRouteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.amap.api.maps2d.MapView map
    ) {
        super(bindingComponent, root, localFieldCount);
        this.map = map;
    }

    @NonNull
    public static ActivityDrivingRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrivingRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDrivingRouteBinding>inflate(inflater, R.layout.activity_driving_route, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDrivingRouteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root's layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDrivingRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDrivingRouteBinding>inflate(inflater, R.layout.activity_driving_route, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_driving_route.
     */
    public static ActivityDrivingRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDrivingRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes activity_driving_route maps to this binding class.
        return (ActivityDrivingRouteBinding)bind(bindingComponent, view, R.layout.activity_driving_route);
    }
}
