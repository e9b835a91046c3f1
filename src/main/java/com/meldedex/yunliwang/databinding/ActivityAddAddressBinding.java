/*
 * Exposes four views of the activity_add_address layout as typed fields, with no data variable, so
 * callers read and write those widgets directly. The inflate and bind overloads are the only entry
 * points, and all of them target R.layout.activity_add_address. The overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent().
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final RelativeLayout layoutAddress;
    @NonNull
    public final TextView tvAddress;

    /**
     * The views arrive already resolved, because the subclass picks them out of its bindings array
     * by slot. The parameter order must match the order used when the fields are stored.
     */
    protected ActivityAddAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnConfirm
        , EditText etAddress
        , RelativeLayout layoutAddress
        , TextView tvAddress
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etAddress = etAddress;
        this.layoutAddress = layoutAddress;
        this.tvAddress = tvAddress;
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return DataBindingUtil.<ActivityAddAddressBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return DataBindingUtil.<ActivityAddAddressBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_add_address, null, false, bindingComponent);
    }
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Gets the binding for a view already inflated from this layout and casts it to this type.
        return (ActivityAddAddressBinding)bind(bindingComponent, view, com.meldedex.yunliwang.R.layout.activity_add_address);
    }
}
