package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout activity_complaint, a static page. It has no views to expose.
 */
public abstract class ActivityComplaintBinding extends ViewDataBinding {

    protected ActivityComplaintBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
