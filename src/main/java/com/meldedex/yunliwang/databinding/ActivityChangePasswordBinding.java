/*
 * Stores the views that a subclass passes to the protected constructor, in parameter order, as
 * public final fields. No variable is bound and no static factory is offered.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Binding for layout activity_change_password: the three password inputs and the confirm button.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etNewPasswordConfirm;
    @NonNull
    public final EditText etOldPassword;

    protected ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnConfirm
        , EditText etNewPassword
        , EditText etNewPasswordConfirm
        , EditText etOldPassword
    ) {
        // localFieldCount goes to the base, which keeps that many observer slots.
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etNewPassword = etNewPassword;
        this.etNewPasswordConfirm = etNewPasswordConfirm;
        this.etOldPassword = etOldPassword;
    }
}
