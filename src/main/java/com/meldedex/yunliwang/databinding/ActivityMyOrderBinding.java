/*
 * Abstract binding for activity_my_order that exposes nine views as public final fields and
 * declares no bindable variables. The subclass passes the views in from its mapped array, and code
 * holding the binding uses them directly; the binding writes nothing to them after construction.
 * The static inflate and bind overloads go through DataBindingUtil and ViewDataBinding.bind with
 * R.layout.activity_my_order.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

/**
 * Binding for activity_my_order: four status tabs, each a label with an underline, over the
 * order pager.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and is non-null only if the layout contains
     * the matching id.
     */
    @NonNull
    public final View lineCancel;
    @NonNull
    public final View lineDone;
    @NonNull
    public final View lineUnderway;
    @NonNull
    public final View lineWait;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvUnderway;
    @NonNull
    public final TextView tvWait;
    @NonNull
    public final ViewPager vpOrder;

    /**
     * The parameter order fixes which slot of the subclass's array lands in each field, so it must
     * stay in step with the arguments the subclass passes.
     */
    protected ActivityMyOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View lineCancel
        , View lineDone
        , View lineUnderway
        , View lineWait
        , TextView tvCancel
        , TextView tvDone
        , TextView tvUnderway
        , TextView tvWait
        , ViewPager vpOrder
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; for this
        // layout it is 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.lineCancel = lineCancel;
        this.lineDone = lineDone;
        this.lineUnderway = lineUnderway;
        this.lineWait = lineWait;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvUnderway = tvUnderway;
        this.tvWait = tvWait;
        this.vpOrder = vpOrder;
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing R.layout.activity_my_order lets DataBindingUtil return the binding class for
        // this layout, which is what the type argument assumes.
        return DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, R.layout.activity_my_order, null, false, bindingComponent);
    }

    /**
     * Same as the two-argument bind, with the default component.
     */
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_my_order for the cast to hold.
     */
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyOrderBinding)bind(bindingComponent, view, R.layout.activity_my_order);
    }
}
