/*
 * Holds typed references to the five views of the password-recovery layout, so callers reach them
 * without lookups by id. The concrete subclass finds the views and hands them to the constructor,
 * which stores each one once in a final field.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Binding for layout activity_retrieve_password: the inputs, the eye icon and the code button that
 * RetrievePasswordActivity reads.
 */
public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnVerificationCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerification;
    @NonNull
    public final ImageView ivEye;

    protected ActivityRetrievePasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnVerificationCode
        , EditText etPassword
        , EditText etPhone
        , EditText etVerification
        , ImageView ivEye
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnVerificationCode = btnVerificationCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVerification = etVerification;
        this.ivEye = ivEye;
    }
}
