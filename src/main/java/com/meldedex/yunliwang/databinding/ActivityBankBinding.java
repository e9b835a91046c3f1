/*
 * Abstract base for the activity_bank layout, which declares no variables and no views with ids.
 * It only supplies the constructor and the static inflate and bind overloads, all of which go to
 * DataBindingUtil with R.layout.activity_bank.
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

/**
 * Base binding for activity_bank, a static page with no fields or variables.
 */
public abstract class ActivityBankBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes its own local field count, which is 0 because the layout
     * observes nothing.
     */
    protected ActivityBankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The three-argument overload uses DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBankBinding>inflate(inflater, R.layout.activity_bank, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBankBinding>inflate(inflater, R.layout.activity_bank, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view should be the root of an activity_bank
     * layout, because the lookup uses that layout id.
     */
    public static ActivityBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBankBinding)bind(bindingComponent, view, R.layout.activity_bank);
    }
}
