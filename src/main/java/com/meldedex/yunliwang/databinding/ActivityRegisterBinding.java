/*
 * Declares the seven views of the registration layout as public final fields, filled once by the
 * subclass constructor from the mapped bindings array.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Binding for layout activity_register: the inputs, the agreement box, the eye icon and the code
 * button that RegisterActivity reads.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreementCheck;
    @NonNull
    public final Button btnVerificationCode;
    @NonNull
    public final EditText etInvitationCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerification;
    @NonNull
    public final ImageView ivEye;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * binding can register. The views are stored as given, without null checks.
     */
    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox agreementCheck
        , Button btnVerificationCode
        , EditText etInvitationCode
        , EditText etPassword
        , EditText etPhone
        , EditText etVerification
        , ImageView ivEye
    ) {
        super(bindingComponent, root, localFieldCount);
        this.agreementCheck = agreementCheck;
        this.btnVerificationCode = btnVerificationCode;
        this.etInvitationCode = etInvitationCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVerification = etVerification;
        this.ivEye = ivEye;
    }
}
