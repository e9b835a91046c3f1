package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout activity_launch, the start screen. It has no views to expose.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {

    protected ActivityLaunchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
