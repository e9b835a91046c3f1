/*
 * Exposes the five named views of the dialog_delivery_code layout as public final fields and
 * offers static ways to get a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.dialog_delivery_code, and the overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * that already holds the layout. The class is abstract with a protected constructor, so any
 * instance is a subclass that fills the fields from its own view lookup.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

/**
 * Binding for dialog_delivery_code: message, code field, send button with countdown, confirm
 * and close.
 */
public abstract class DialogDeliveryCodeBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and holds that same view for the life of
     * the binding.
     */
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnVerificationCode;
    @NonNull
    public final EditText etVerification;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvMessage;

    /**
     * Stores the views the subclass already looked up, each into the field of the same name, so a
     * subclass must pass them in this parameter order; the component, root and local field count
     * go to the superclass.
     */
    protected DialogDeliveryCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , Button btnVerificationCode
        , EditText etVerification
        , ImageView ivClose
        , TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnVerificationCode = btnVerificationCode;
        this.etVerification = etVerification;
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static DialogDeliveryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component is set as DataBindingUtil's default, which is null unless one
        // was set; the other overloads without a component do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDeliveryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return DataBindingUtil.<DialogDeliveryCodeBinding>inflate(inflater, R.layout.dialog_delivery_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogDeliveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static DialogDeliveryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogDeliveryCodeBinding>inflate(inflater, R.layout.dialog_delivery_code, null, false, bindingComponent);
    }

    public static DialogDeliveryCodeBinding bind(@NonNull View view) {
        // Same cast rule as the two-argument form, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of dialog_delivery_code for the cast to hold.
     */
    public static DialogDeliveryCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogDeliveryCodeBinding)bind(bindingComponent, view, R.layout.dialog_delivery_code);
    }
}
