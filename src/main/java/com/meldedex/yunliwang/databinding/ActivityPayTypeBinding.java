/*
 * Gives typed access to the views of the activity_pay_type layout: five ImageViews and five
 * RelativeLayout rows, plus static factories to inflate that layout or bind an existing view. The
 * inflate and bind variants without a component argument pass DataBindingUtil's default component.
 * DataBindingUtil creates the concrete subclass, which hands the found views to the protected
 * constructor. The layout declares no variables, so the class only holds these views.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class ActivityPayTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIntegral;
    @NonNull
    public final ImageView ivOffline;
    @NonNull
    public final ImageView ivWlb;
    @NonNull
    public final ImageView ivWlbIntegral;
    @NonNull
    public final ImageView ivYldz;
    @NonNull
    public final RelativeLayout layoutIntegral;
    @NonNull
    public final RelativeLayout layoutPayOffline;
    @NonNull
    public final RelativeLayout layoutPayWlb;
    @NonNull
    public final RelativeLayout layoutPayYldz;
    @NonNull
    public final RelativeLayout layoutWlbIntegral;

    /**
     * The subclass passes the views in this order, and each one is stored once in a final field.
     * _localFieldCount is the number of observable fields ViewDataBinding tracks.
     */
    protected ActivityPayTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIntegral
        , ImageView ivOffline
        , ImageView ivWlb
        , ImageView ivWlbIntegral
        , ImageView ivYldz
        , RelativeLayout layoutIntegral
        , RelativeLayout layoutPayOffline
        , RelativeLayout layoutPayWlb
        , RelativeLayout layoutPayYldz
        , RelativeLayout layoutWlbIntegral
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIntegral = ivIntegral;
        this.ivOffline = ivOffline;
        this.ivWlb = ivWlb;
        this.ivWlbIntegral = ivWlbIntegral;
        this.ivYldz = ivYldz;
        this.layoutIntegral = layoutIntegral;
        this.layoutPayOffline = layoutPayOffline;
        this.layoutPayWlb = layoutPayWlb;
        this.layoutPayYldz = layoutPayYldz;
        this.layoutWlbIntegral = layoutWlbIntegral;
    }

    @NonNull
    public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
        return DataBindingUtil.<ActivityPayTypeBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_pay_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy.
        return DataBindingUtil.<ActivityPayTypeBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_pay_type, null, false, bindingComponent);
    }
    public static ActivityPayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_pay_type; the cast relies on the layout
        // id given here.
        return (ActivityPayTypeBinding)bind(bindingComponent, view, com.meldedex.yunliwang.R.layout.activity_pay_type);
    }
}
