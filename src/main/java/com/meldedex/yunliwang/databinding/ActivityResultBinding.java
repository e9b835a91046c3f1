/*
 * Declares the result layout's two id-mapped views and the @Bindable card info slot, whose setter
 * the generated subclass supplies.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.bean.BindingBankCardInfo;

/**
 * Binding for layout activity_result: the amount and the done button. info supplies the bank and
 * the card number.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutDone;
    @NonNull
    public final TextView tvMoney;
    /**
     * Null until setInfo runs; the subclass reads it in its binding pass.
     */
    @Bindable
    protected BindingBankCardInfo mInfo;

    /**
     * The views are stored as passed, already cast by the subclass from its bindings array.
     */
    protected ActivityResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout layoutDone
        , TextView tvMoney
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutDone = layoutDone;
        this.tvMoney = tvMoney;
    }

    public abstract void setInfo(@Nullable BindingBankCardInfo Info);
}
