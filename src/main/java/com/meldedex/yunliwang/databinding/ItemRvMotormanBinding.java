/*
 * Holds the ivState image and the select and detail areas of item_rv_motorman as public fields,
 * together with the OwnedTrucksInfo shown in the row as a bindable property. The setter is
 * abstract, so a subclass stores the value and refreshes the row's texts, while getMotorman
 * returns what was stored. The static inflate and bind overloads produce the binding for
 * R.layout.item_rv_motorman, using DataBindingUtil's default component when none is passed.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;

/**
 * Binding for item_rv_motorman: one driver row with its check mark, select area and detail area.
 */
public abstract class ItemRvMotormanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final RelativeLayout layoutDetail;
    @NonNull
    public final RelativeLayout layoutSelect;
    /**
     * Null until setMotorman or setVariable supplies a value; getMotorman returns it as stored.
     */
    @Bindable
    protected OwnedTrucksInfo mMotorman;

    /**
     * Stores the three views in the fields of the same name, so a subclass must pass them in this
     * parameter order.
     */
    protected ItemRvMotormanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivState
        , RelativeLayout layoutDetail
        , RelativeLayout layoutSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivState = ivState;
        this.layoutDetail = layoutDetail;
        this.layoutSelect = layoutSelect;
    }

    /**
     * ItemRvMotormanBindingImpl stores the value in mMotorman and marks the row's texts for
     * refresh; null is accepted and leads to null texts.
     */
    public abstract void setMotorman(@Nullable OwnedTrucksInfo motorman);

    @Nullable
    public OwnedTrucksInfo getMotorman() {
        return mMotorman;
    }

    @NonNull
    public static ItemRvMotormanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvMotormanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.<ItemRvMotormanBinding>inflate(inflater, R.layout.item_rv_motorman, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvMotormanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ItemRvMotormanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvMotormanBinding>inflate(inflater, R.layout.item_rv_motorman, null, false, bindingComponent);
    }

    public static ItemRvMotormanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of item_rv_motorman for the cast to hold.
     */
    public static ItemRvMotormanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRvMotormanBinding)bind(bindingComponent, view, R.layout.item_rv_motorman);
    }
}
