/*
 * Declares the verification-code screen's views and a bindable view model slot, and leaves the
 * wiring to a subclass. The constructor only stores the four views it is handed; the caller
 * decides which view goes where.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meldedex.yunliwang.viewmodel.VerificationCodeViewModel;

/**
 * Binding for layout activity_verification_code: the code input, kept in step with viewModel in
 * both directions, the hint and the two buttons.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnVerificationCode;
    @NonNull
    public final EditText etVerification;
    @NonNull
    public final TextView tvHint;
    @Bindable
    protected VerificationCodeViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass watches; the subclass passes
     * 1, for the code field.
     */
    protected ActivityVerificationCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnConfirm
        , Button btnVerificationCode
        , EditText etVerification
        , TextView tvHint
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnVerificationCode = btnVerificationCode;
        this.etVerification = etVerification;
        this.tvHint = tvHint;
    }

    /**
     * Implementations accept null, which leaves the input with no field to read from or write to.
     */
    public abstract void setViewModel(@Nullable VerificationCodeViewModel ViewModel);
}
