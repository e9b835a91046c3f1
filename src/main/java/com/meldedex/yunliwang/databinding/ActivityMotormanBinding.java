/*
 * Abstract binding for the activity_motorman layout that holds one bindable OwnedTrucksInfo and
 * offers static factories for it. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_motorman, and each bind overload ends in ViewDataBinding.bind, so the data
 * binding library picks the concrete subclass from the layout. setMotorman is left abstract so
 * that subclass can record the change and schedule a rebind.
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
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;

/**
 * Binding for activity_motorman: the driver and truck details of one OwnedTrucksInfo.
 */
public abstract class ActivityMotormanBinding extends ViewDataBinding {
    @Bindable
    protected OwnedTrucksInfo mMotorman;

    protected ActivityMotormanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value in mMotorman and mark it dirty; null is accepted.
     */
    public abstract void setMotorman(@Nullable OwnedTrucksInfo motorman);

    @Nullable
    public OwnedTrucksInfo getMotorman() {
        return mMotorman;
    }

    @NonNull
    public static ActivityMotormanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMotormanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMotormanBinding>inflate(inflater, R.layout.activity_motorman, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMotormanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument inflate, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ActivityMotormanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMotormanBinding>inflate(inflater, R.layout.activity_motorman, null, false, bindingComponent);
    }

    public static ActivityMotormanBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_motorman for the cast to hold.
     */
    public static ActivityMotormanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMotormanBinding)bind(bindingComponent, view, R.layout.activity_motorman);
    }
}
