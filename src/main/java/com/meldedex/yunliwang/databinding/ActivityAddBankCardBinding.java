/*
 * Exposes the nine views of the add-bank-card layout as typed fields and holds an
 * AddBankCardViewModel as the layout's data. setViewModel is left to a subclass, which decides how
 * the views react to it. Every inflate and bind overload targets R.layout.activity_add_bank_card
 * and falls back to DataBindingUtil.getDefaultComponent() when no component is passed. A caller
 * inflates, then sets the view model, and getViewModel returns the value last stored.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.viewmodel.AddBankCardViewModel;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etBankCardNum;
    @NonNull
    public final EditText etBranch;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivHint;
    @NonNull
    public final RelativeLayout layoutBank;
    @NonNull
    public final RelativeLayout layoutBankAddress;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvBankAddress;
    @Bindable
    protected AddBankCardViewModel mViewModel;

    /**
     * localFieldCount goes to the superclass unchanged, and each view is stored in the same-named
     * final field, so the subclass must pass the nine views in exactly this order.
     */
    protected ActivityAddBankCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnNext
        , EditText etBankCardNum
        , EditText etBranch
        , EditText etName
        , ImageView ivHint
        , RelativeLayout layoutBank
        , RelativeLayout layoutBankAddress
        , TextView tvBank
        , TextView tvBankAddress
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.etBankCardNum = etBankCardNum;
        this.etBranch = etBranch;
        this.etName = etName;
        this.ivHint = ivHint;
        this.layoutBank = layoutBank;
        this.layoutBankAddress = layoutBankAddress;
        this.tvBank = tvBank;
        this.tvBankAddress = tvBankAddress;
    }
    /**
     * The concrete binding implements this; the base class only supplies the getter over
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable AddBankCardViewModel ViewModel);
    @Nullable
    public AddBankCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return DataBindingUtil.<ActivityAddBankCardBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_add_bank_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view is inflated detached, so the caller attaches it.
        return DataBindingUtil.<ActivityAddBankCardBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_add_bank_card, null, false, bindingComponent);
    }
    public static ActivityAddBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Gets the binding for a view already inflated from this layout id and casts it to this
        // type.
        return (ActivityAddBankCardBinding)bind(bindingComponent, view, com.meldedex.yunliwang.R.layout.activity_add_bank_card);
    }
}
