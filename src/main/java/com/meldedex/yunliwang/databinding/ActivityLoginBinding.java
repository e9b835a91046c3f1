/*
 * Abstract binding for activity_login that only stores four views handed in by its subclass; it
 * declares no inflate or bind helpers and no variables.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Binding for layout activity_login: the inputs, the agreement box and the eye icon that
 * LoginActivity reads.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreementCheck;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivEye;

    /**
     * Parameters follow alphabetical field order, and the subclass casts its slots in this order,
     * so both must change together.
     */
    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox agreementCheck
        , EditText etPassword
        , EditText etPhone
        , ImageView ivEye
    ) {
        super(bindingComponent, root, localFieldCount);
        this.agreementCheck = agreementCheck;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivEye = ivEye;
    }
}
