/*
 * Holds the one view with an id, tvHint, which a subclass finds and passes in. There are no
 * bindable variables and no static factories.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for layout activity_binding_phone: the text that shows the bound number.
 */
public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHint;

    protected ActivityBindingPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvHint
    ) {
        // localFieldCount goes to the base, which keeps that many observer slots.
        super(bindingComponent, root, localFieldCount);
        this.tvHint = tvHint;
    }
}
