/*
 * Declares the typed view holder for the activity_order_details layout: one public final field per
 * bound view, an OrderInfo variable, and static factories that inflate the layout or attach to an
 * existing view. The constructor receives every view from a concrete subclass in a fixed order and
 * stores it. setOrderInfo is left abstract, so the subclass decides how new data reaches the
 * views. Callers get an instance only through inflate or bind, which pass the layout id to
 * DataBindingUtil or ViewDataBinding. They then read views from the fields and supply data through
 * setOrderInfo.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.OrderInfo;

/**
 * Abstract, so the instances the factories return are of a subclass. Each view field is final,
 * annotated non-null and assigned once in the constructor.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
    /**
     * Fields follow the order of the constructor parameters. Adding or removing a view here
     * changes that parameter list, so the subclass's super call must change in step.
     */
    @NonNull
    public final Button btnAbolish;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirmArrival;
    @NonNull
    public final Button btnConfirmLoading;
    @NonNull
    public final Button btnReceipt;
    @NonNull
    public final Button btnRepublish;
    @NonNull
    public final Button btnRightNow;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final LinearLayout layoutCarNo;
    @NonNull
    public final LinearLayout layoutExplain;
    @NonNull
    public final LinearLayout layoutGoods;
    @NonNull
    public final LinearLayout layoutGoodsList;
    @NonNull
    public final LinearLayout layoutName;
    @NonNull
    public final LinearLayout layoutReceipt;
    @NonNull
    public final LinearLayout layoutReceiverContact;
    @NonNull
    public final LinearLayout layoutReceiverName;
    @NonNull
    public final LinearLayout layoutRemark;
    /**
     * Typed as RelativeLayout, unlike the other layout fields, so casting it to LinearLayout would
     * fail.
     */
    @NonNull
    public final RelativeLayout layoutRoute;
    @NonNull
    public final LinearLayout layoutTransport;
    @NonNull
    public final LinearLayout layoutUnloadTime;
    @NonNull
    public final LinearLayout layoutVolume;
    @NonNull
    public final LinearLayout layoutWareReceiver;
    @NonNull
    public final LinearLayout layoutWareReceiverContact;
    @NonNull
    public final LinearLayout layoutWareSender;
    @NonNull
    public final LinearLayout layoutWareSenderContact;
    @NonNull
    public final LinearLayout layoutWeight;
    @NonNull
    public final LinearLayout llDepart;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout llShipment;
    @NonNull
    public final TextView tvCarNo;
    @NonNull
    public final TextView tvDestination;
    @NonNull
    public final TextView tvDriver;
    @NonNull
    public final TextView tvLook;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvReceipt;
    @NonNull
    public final TextView tvReceiverContact;
    @NonNull
    public final TextView tvSenderContact;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView tvWaitLoading;
    @NonNull
    public final TextView tvWaitingLoading;
    /**
     * These four are typed only as View, so only View methods such as setVisibility can be used
     * without a cast.
     */
    @NonNull
    public final View viewDepart;
    @NonNull
    public final View viewErroe;
    @NonNull
    public final View viewLayoutGoodsList;
    @NonNull
    public final View viewShipment;
    @Bindable
    protected OrderInfo mOrderInfo;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
     * subclass watches. Each view argument is stored unchanged in the field of the same name.
     */
    protected ActivityOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnAbolish, Button btnCancel, Button btnConfirmArrival, Button btnConfirmLoading
        , Button btnReceipt, Button btnRepublish, Button btnRightNow, EditText etPrice
        , LinearLayout layoutCarNo, LinearLayout layoutExplain, LinearLayout layoutGoods
        , LinearLayout layoutGoodsList, LinearLayout layoutName, LinearLayout layoutReceipt
        , LinearLayout layoutReceiverContact, LinearLayout layoutReceiverName, LinearLayout layoutRemark
        , RelativeLayout layoutRoute, LinearLayout layoutTransport, LinearLayout layoutUnloadTime
        , LinearLayout layoutVolume, LinearLayout layoutWareReceiver, LinearLayout layoutWareReceiverContact
        , LinearLayout layoutWareSender, LinearLayout layoutWareSenderContact, LinearLayout layoutWeight
        , LinearLayout llDepart, LinearLayout llError, LinearLayout llShipment, TextView tvCarNo
        , TextView tvDestination, TextView tvDriver, TextView tvLook, TextView tvPrice
        , TextView tvReceipt, TextView tvReceiverContact, TextView tvSenderContact, TextView tvStartAddress
        , TextView tvWaitLoading, TextView tvWaitingLoading, View viewDepart, View viewErroe
        , View viewLayoutGoodsList, View viewShipment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAbolish = btnAbolish;
        this.btnCancel = btnCancel;
        this.btnConfirmArrival = btnConfirmArrival;
        this.btnConfirmLoading = btnConfirmLoading;
        this.btnReceipt = btnReceipt;
        this.btnRepublish = btnRepublish;
        this.btnRightNow = btnRightNow;
        this.etPrice = etPrice;
        this.layoutCarNo = layoutCarNo;
        this.layoutExplain = layoutExplain;
        this.layoutGoods = layoutGoods;
        this.layoutGoodsList = layoutGoodsList;
        this.layoutName = layoutName;
        this.layoutReceipt = layoutReceipt;
        this.layoutReceiverContact = layoutReceiverContact;
        this.layoutReceiverName = layoutReceiverName;
        this.layoutRemark = layoutRemark;
        this.layoutRoute = layoutRoute;
        this.layoutTransport = layoutTransport;
        this.layoutUnloadTime = layoutUnloadTime;
        this.layoutVolume = layoutVolume;
        this.layoutWareReceiver = layoutWareReceiver;
        this.layoutWareReceiverContact = layoutWareReceiverContact;
        this.layoutWareSender = layoutWareSender;
        this.layoutWareSenderContact = layoutWareSenderContact;
        this.layoutWeight = layoutWeight;
        this.llDepart = llDepart;
        this.llError = llError;
        this.llShipment = llShipment;
        this.tvCarNo = tvCarNo;
        this.tvDestination = tvDestination;
        this.tvDriver = tvDriver;
        this.tvLook = tvLook;
        this.tvPrice = tvPrice;
        this.tvReceipt = tvReceipt;
        this.tvReceiverContact = tvReceiverContact;
        this.tvSenderContact = tvSenderContact;
        this.tvStartAddress = tvStartAddress;
        this.tvWaitLoading = tvWaitLoading;
        this.tvWaitingLoading = tvWaitingLoading;
        this.viewDepart = viewDepart;
        this.viewErroe = viewErroe;
        this.viewLayoutGoodsList = viewLayoutGoodsList;
        this.viewShipment = viewShipment;
    }
    /**
     * Left abstract so the concrete binding decides how a new OrderInfo updates the views; the
     * annotation allows null.
     */
    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);
    @Nullable
    public OrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_order_details without data binding; uses the
     * default component.
     */
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind returns the general binding type, so the cast narrows it to this class.
     */
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailsBinding)bind(bindingComponent, view, R.layout.activity_order_details);
    }
}
