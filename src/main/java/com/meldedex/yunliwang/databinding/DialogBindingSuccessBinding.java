/*
 * Holds the message view and two buttons of the binding-success dialog layout, received from a
 * subclass; with no bindable variable, any text or click handling is done by whoever holds the
 * binding.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Binding for layout dialog_binding_success: the message and the two buttons of
 * BindingSuccessDialog.
 */
public abstract class DialogBindingSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnDetail;
    @NonNull
    public final TextView tvMessage;

    /**
     * Stores each view as passed; localFieldCount goes to ViewDataBinding, and the subclass gives
     * 0.
     */
    protected DialogBindingSuccessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnConfirm
        , Button btnDetail
        , TextView tvMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnDetail = btnDetail;
        this.tvMessage = tvMessage;
    }
}
