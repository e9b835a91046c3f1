/*
 * Exposes sixteen views of item_rv_goods, one ImageView, one RelativeLayout and fourteen
 * TextViews, as public final fields so the code holding the binding can write to them directly.
 * The layout has no variables, so nothing in the binding pushes data into these views. The static
 * inflate overloads all reach DataBindingUtil.inflate with R.layout.item_rv_goods, using the
 * default DataBindingComponent when none is passed. The bind overloads wrap a view that already
 * holds that layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

/**
 * Binding for item_rv_goods, shared by GoodsAdapter, SearchResultAdapter and TrucksAdapter. It declares
 * no variables: the adapters set every text, image and visibility themselves.
 */
public abstract class ItemRvGoodsBinding extends ViewDataBinding {
    /**
     * Like every view field here, set once by the constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivReceipt;
    @NonNull
    public final RelativeLayout layoutSubscribe;
    @NonNull
    public final TextView tvDistance;
    /**
     * Each end of the route is spread over three text views, province, city and district, and the
     * start has the same three, so one place takes three fields to fill.
     */
    @NonNull
    public final TextView tvEndCity;
    @NonNull
    public final TextView tvEndDistrict;
    @NonNull
    public final TextView tvEndProvince;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStartCity;
    @NonNull
    public final TextView tvStartDistrict;
    @NonNull
    public final TextView tvStartProvince;
    @NonNull
    public final TextView tvSubscribe;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTruckLength;
    @NonNull
    public final TextView tvTruckType;
    @NonNull
    public final TextView tvWeight;

    /**
     * Parameters are in name order and each is stored into the field of the same name, so a
     * subclass must pass its looked-up views in exactly this order.
     */
    protected ItemRvGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivReceipt
        , RelativeLayout layoutSubscribe
        , TextView tvDistance
        , TextView tvEndCity
        , TextView tvEndDistrict
        , TextView tvEndProvince
        , TextView tvMoney
        , TextView tvName
        , TextView tvStartCity
        , TextView tvStartDistrict
        , TextView tvStartProvince
        , TextView tvSubscribe
        , TextView tvTime
        , TextView tvTruckLength
        , TextView tvTruckType
        , TextView tvWeight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReceipt = ivReceipt;
        this.layoutSubscribe = layoutSubscribe;
        this.tvDistance = tvDistance;
        this.tvEndCity = tvEndCity;
        this.tvEndDistrict = tvEndDistrict;
        this.tvEndProvince = tvEndProvince;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvStartCity = tvStartCity;
        this.tvStartDistrict = tvStartDistrict;
        this.tvStartProvince = tvStartProvince;
        this.tvSubscribe = tvSubscribe;
        this.tvTime = tvTime;
        this.tvTruckLength = tvTruckLength;
        this.tvTruckType = tvTruckType;
        this.tvWeight = tvWeight;
    }

    @NonNull
    public static ItemRvGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true the row is
        // added to it.
        return DataBindingUtil.<ItemRvGoodsBinding>inflate(inflater, R.layout.item_rv_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ItemRvGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvGoodsBinding>inflate(inflater, R.layout.item_rv_goods, null, false, bindingComponent);
    }

    public static ItemRvGoodsBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component, so the same cast rule
        // applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of item_rv_goods for the cast to hold.
     */
    public static ItemRvGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRvGoodsBinding)bind(bindingComponent, view, R.layout.item_rv_goods);
    }
}
