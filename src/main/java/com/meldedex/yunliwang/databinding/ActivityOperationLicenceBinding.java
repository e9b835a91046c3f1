/*
 * Abstract binding for activity_operation_licence that exposes four views as final fields and
 * holds two bindable variables, a LicenceInfo and a RealmUser. The getters return the stored
 * references, and the abstract setters leave storing the value and scheduling a rebind to a
 * subclass. The static inflate and bind overloads get that subclass through DataBindingUtil and
 * ViewDataBinding.bind using R.layout.activity_operation_licence.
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
import android.widget.TextView;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.LicenceInfo;
import com.meldedex.yunliwang.bean.RealmUser;

/**
 * Base binding for activity_operation_licence: the licence number input and text, the front image
 * and the confirm button, plus the bindable licence and user.
 */
public abstract class ActivityOperationLicenceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final ImageView ivFront;
    @NonNull
    public final TextView tvLicenceNum;
    @Bindable
    protected LicenceInfo mLicence;
    /**
     * Null until setUser is called; getUser returns it unchanged.
     */
    @Bindable
    protected RealmUser mUser;

    /**
     * The subclass passes the views already cast and in this fixed order; the views and the
     * local-field count go to ViewDataBinding.
     */
    protected ActivityOperationLicenceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, EditText etIdCard, ImageView ivFront, TextView tvLicenceNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etIdCard = etIdCard;
        this.ivFront = ivFront;
        this.tvLicenceNum = tvLicenceNum;
    }

    /**
     * Implementations store the value in mLicence; null is accepted.
     */
    public abstract void setLicence(@Nullable LicenceInfo Licence);

    @Nullable
    public LicenceInfo getLicence() {
        return mLicence;
    }

    /**
     * Implementations store the value in mUser; null is accepted.
     */
    public abstract void setUser(@Nullable RealmUser User);

    @Nullable
    public RealmUser getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityOperationLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOperationLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOperationLicenceBinding>inflate(inflater, R.layout.activity_operation_licence, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOperationLicenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOperationLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOperationLicenceBinding>inflate(inflater, R.layout.activity_operation_licence, null, false, bindingComponent);
    }
    public static ActivityOperationLicenceBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOperationLicenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_operation_licence for the cast to succeed.
        return (ActivityOperationLicenceBinding)bind(bindingComponent, view, R.layout.activity_operation_licence);
    }
}
