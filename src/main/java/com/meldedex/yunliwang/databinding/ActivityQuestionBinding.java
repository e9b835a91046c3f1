package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout activity_question, a static page. It has no views to expose.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {

    protected ActivityQuestionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
