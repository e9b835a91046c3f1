/*
 * Abstract binding for activity_published_sources that exposes twenty-five views of a form as
 * public final fields: one Button, ten EditTexts, four ImageViews, one RelativeLayout and nine
 * TextViews. No variable is declared, so the binding itself writes nothing to these views, and
 * code holding it reads and sets them directly. The subclass supplies the views in constructor
 * order, and the static inflate and bind overloads get that subclass from DataBindingUtil and
 * ViewDataBinding.bind with R.layout.activity_published_sources.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

/**
 * Binding for activity_published_sources: the fields of a goods order that
 * PublishedSourcesActivity reads, fills and toggles.
 */
public abstract class ActivityPublishedSourcesBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and is non-null only if the layout contains
     * the matching id.
     */
    @NonNull
    public final Button btnAddCommonRoute;
    /**
     * The fields are in alphabetical order, which is also the constructor's parameter order; the
     * subclass's slot indexes follow a different order.
     */
    @NonNull
    public final EditText etCost;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etReceiver;
    @NonNull
    public final EditText etReceiverPhone;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etSender;
    @NonNull
    public final EditText etSenderPhone;
    @NonNull
    public final EditText etSize;
    @NonNull
    public final EditText etVolume;
    @NonNull
    public final EditText etWeight;
    /**
     * ivNeed, ivNeedless, ivNeedSms and ivNeedlessSms are four separate image views; nothing here
     * links them, so any either-or state is kept by the code that uses them.
     */
    @NonNull
    public final ImageView ivNeed;
    @NonNull
    public final ImageView ivNeedSms;
    @NonNull
    public final ImageView ivNeedless;
    @NonNull
    public final ImageView ivNeedlessSms;
    /**
     * Typed as RelativeLayout, so the layout_car element must be one or the subclass's cast fails.
     */
    @NonNull
    public final RelativeLayout layoutCar;
    @NonNull
    public final TextView tvCar;
    @NonNull
    public final TextView tvCarLength;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWareType;

    /**
     * Twenty-five view parameters follow the three base ones; the order must match the arguments
     * the subclass passes, or views of the same type land in the wrong field.
     */
    protected ActivityPublishedSourcesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnAddCommonRoute
        , EditText etCost
        , EditText etName
        , EditText etReceiver
        , EditText etReceiverPhone
        , EditText etRemark
        , EditText etSender
        , EditText etSenderPhone
        , EditText etSize
        , EditText etVolume
        , EditText etWeight
        , ImageView ivNeed
        , ImageView ivNeedSms
        , ImageView ivNeedless
        , ImageView ivNeedlessSms
        , RelativeLayout layoutCar
        , TextView tvCar
        , TextView tvCarLength
        , TextView tvCarType
        , TextView tvEndAddress
        , TextView tvExplain
        , TextView tvPayType
        , TextView tvStartAddress
        , TextView tvTime
        , TextView tvWareType
    ) {
        // The local-field count goes to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCommonRoute = btnAddCommonRoute;
        this.etCost = etCost;
        this.etName = etName;
        this.etReceiver = etReceiver;
        this.etReceiverPhone = etReceiverPhone;
        this.etRemark = etRemark;
        this.etSender = etSender;
        this.etSenderPhone = etSenderPhone;
        this.etSize = etSize;
        this.etVolume = etVolume;
        this.etWeight = etWeight;
        this.ivNeed = ivNeed;
        this.ivNeedSms = ivNeedSms;
        this.ivNeedless = ivNeedless;
        this.ivNeedlessSms = ivNeedlessSms;
        this.layoutCar = layoutCar;
        this.tvCar = tvCar;
        this.tvCarLength = tvCarLength;
        this.tvCarType = tvCarType;
        this.tvEndAddress = tvEndAddress;
        this.tvExplain = tvExplain;
        this.tvPayType = tvPayType;
        this.tvStartAddress = tvStartAddress;
        this.tvTime = tvTime;
        this.tvWareType = tvWareType;
    }

    @NonNull
    public static ActivityPublishedSourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishedSourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPublishedSourcesBinding>inflate(inflater, R.layout.activity_published_sources, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishedSourcesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument inflate, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ActivityPublishedSourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPublishedSourcesBinding>inflate(inflater, R.layout.activity_published_sources, null, false, bindingComponent);
    }

    public static ActivityPublishedSourcesBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_published_sources for the cast to hold.
     */
    public static ActivityPublishedSourcesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPublishedSourcesBinding)bind(bindingComponent, view, R.layout.activity_published_sources);
    }
}
