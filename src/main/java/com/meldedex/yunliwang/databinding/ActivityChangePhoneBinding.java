/*
 * Holds the four views of the change-phone layout that have ids, and the bindable
 * ChangePhoneViewModel, whose setter a subclass implements to rebind the inputs. No getter for the
 * view model is declared, so the binding offers no way to read it back.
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

import com.meldedex.yunliwang.viewmodel.ChangePhoneViewModel;

/**
 * Binding for layout activity_change_phone: the phone and code inputs, kept in step with viewModel
 * in both directions, and the two buttons.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnVerificationCode;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    /**
     * Null until setViewModel is called. The subclass reads it on each rebind and in its text
     * listeners.
     */
    @Bindable
    protected ChangePhoneViewModel mViewModel;

    protected ActivityChangePhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnConfirm
        , Button btnVerificationCode
        , EditText etCode
        , EditText etPhone
    ) {
        // localFieldCount goes to the base, which keeps that many observer slots.
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnVerificationCode = btnVerificationCode;
        this.etCode = etCode;
        this.etPhone = etPhone;
    }

    /**
     * The subclass stores the value, raises its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ChangePhoneViewModel ViewModel);
}
