/*
 * Abstract binding base that exposes the six views of the payment popup as public final fields,
 * each assigned once by the constructor. A subclass passes in the views it found in the inflated
 * layout, and callers then reach the button, the two rows and the three texts directly through
 * these fields.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for layout popupwindow_confirm_the_payment: amount, account, pay way and the pay button.
 */
public abstract class PopupwindowConfirmThePaymentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPayment;
    @NonNull
    public final RelativeLayout layoutBack;
    @NonNull
    public final RelativeLayout layoutWay;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvWay;

    /**
     * Several parameters share a type, so a subclass passing them out of order would still
     * compile; keep this order.
     */
    protected PopupwindowConfirmThePaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnPayment
        , RelativeLayout layoutBack
        , RelativeLayout layoutWay
        , TextView tvMoney
        , TextView tvType
        , TextView tvWay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPayment = btnPayment;
        this.layoutBack = layoutBack;
        this.layoutWay = layoutWay;
        this.tvMoney = tvMoney;
        this.tvType = tvType;
        this.tvWay = tvWay;
    }
}
