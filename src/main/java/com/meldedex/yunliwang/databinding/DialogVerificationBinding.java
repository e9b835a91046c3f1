package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout dialog_verification. It has no views to expose.
 */
public abstract class DialogVerificationBinding extends ViewDataBinding {

    protected DialogVerificationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
