/*
 * Exposes the break-contract dialog's four views and the static ways to create or attach a binding
 * for R.layout.dialog_break_contract. inflate and bind without a component forward to the
 * overloads that take one, passing DataBindingUtil's default. Those overloads call
 * DataBindingUtil.inflate or ViewDataBinding.bind.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

/**
 * Binding for dialog_break_contract: the penalty text, the countdown text and two buttons.
 */
public abstract class DialogBreakContractBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView tvSumHint;
    @NonNull
    public final TextView tvTimeHint;

    /**
     * The views are stored as passed; the subclass decides which found view fills which field.
     */
    protected DialogBreakContractBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnConfirm
        , TextView tvSumHint
        , TextView tvTimeHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvSumHint = tvSumHint;
        this.tvTimeHint = tvTimeHint;
    }

    @NonNull
    public static DialogBreakContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; given with attachToRoot false, it only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBreakContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for this layout id; the type argument only fixes the
        // static return type.
        return DataBindingUtil.<DialogBreakContractBinding>inflate(inflater, R.layout.dialog_break_contract, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBreakContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static DialogBreakContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogBreakContractBinding>inflate(inflater, R.layout.dialog_break_contract, null, false, bindingComponent);
    }

    public static DialogBreakContractBinding bind(@NonNull View view) {
        // Forwards with the default component; the overload below needs the same root view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of dialog_break_contract for the cast to hold.
     */
    public static DialogBreakContractBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogBreakContractBinding)bind(bindingComponent, view, R.layout.dialog_break_contract);
    }
}
