/*
 * Gives typed access to the search form's eight views and offers static inflate and bind entry
 * points for its layout. The inflate overloads without a component use DataBindingUtil's default
 * and forward to the overload that names R.layout.activity_search. The bind overloads do the same
 * for an existing view tree. The subclass locates the views and passes them to the protected
 * constructor.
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
import android.widget.EditText;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

/**
 * Binding for activity_search: the search-condition labels that SearchActivity fills from its
 * pickers and compares with their placeholder texts, and the length field.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCarLength;
    @NonNull
    public final TextView tvCarLength;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView tvStartTime;

    /**
     * The subclass passes its slot casts in this parameter order. Swapping two TextView parameters
     * would still compile but would put the wrong labels in the fields.
     */
    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etCarLength
        , TextView tvCarLength
        , TextView tvCarType
        , TextView tvEndAddress
        , TextView tvEndTime
        , TextView tvPrice
        , TextView tvStartAddress
        , TextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCarLength = etCarLength;
        this.tvCarLength = tvCarLength;
        this.tvCarType = tvCarType;
        this.tvEndAddress = tvEndAddress;
        this.tvEndTime = tvEndTime;
        this.tvPrice = tvPrice;
        this.tvStartAddress = tvStartAddress;
        this.tvStartTime = tvStartTime;
    }

    /**
     * With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
     * root only supplies layout parameters and the caller attaches the tree.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the no-parent overload below, with DataBindingUtil's default component filled in.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_search for the cast to hold.
     */
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the base-class bind, which picks the binding for the layout id and builds
        // it over view.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
