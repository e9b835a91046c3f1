/*
 * Abstract binding for the activity_authentication layout: it holds public references to seven
 * RelativeLayout rows and two TextViews, plus a bindable RealmUser that subclasses take through
 * setUser. The static inflate overloads build the layout through DataBindingUtil, using the
 * default DataBindingComponent unless one is passed. bind instead attaches to a view already
 * inflated from that layout. A concrete subclass fills the view fields once in its constructor and
 * turns the user into view state.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.RealmUser;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutBusinessLicence;
    @NonNull
    public final RelativeLayout layoutCar;
    @NonNull
    public final RelativeLayout layoutDriversLicence;
    @NonNull
    public final RelativeLayout layoutDrivingLicence;
    @NonNull
    public final RelativeLayout layoutIdentityCard;
    @NonNull
    public final RelativeLayout layoutIndividualBusinessLicence;
    @NonNull
    public final RelativeLayout layoutOperationLicence;
    @NonNull
    public final TextView tvCar;
    @NonNull
    public final TextView tvIc;
    @Bindable
    protected RealmUser mUser;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The view fields are
     * final, so they are set once here and never replaced.
     */
    protected ActivityAuthenticationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutBusinessLicence, RelativeLayout layoutCar, RelativeLayout layoutDriversLicence, RelativeLayout layoutDrivingLicence, RelativeLayout layoutIdentityCard, RelativeLayout layoutIndividualBusinessLicence, RelativeLayout layoutOperationLicence, TextView tvCar, TextView tvIc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBusinessLicence = layoutBusinessLicence;
        this.layoutCar = layoutCar;
        this.layoutDriversLicence = layoutDriversLicence;
        this.layoutDrivingLicence = layoutDrivingLicence;
        this.layoutIdentityCard = layoutIdentityCard;
        this.layoutIndividualBusinessLicence = layoutIndividualBusinessLicence;
        this.layoutOperationLicence = layoutOperationLicence;
        this.tvCar = tvCar;
        this.tvIc = tvIc;
    }

    /**
     * Accepts null.
     */
    public abstract void setUser(@Nullable RealmUser User);

    @Nullable
    public RealmUser getUser() {
        // Returns whatever the subclass last stored, which is null before any user is set.
        return mUser;
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAuthenticationBinding>inflate(inflater, R.layout.activity_authentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is not attached, and no parent supplies its layout params.
        return DataBindingUtil.<ActivityAuthenticationBinding>inflate(inflater, R.layout.activity_authentication, null, false, bindingComponent);
    }
    public static ActivityAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding for a view already inflated from activity_authentication;
     * the cast assumes the view really came from that layout.
     */
    public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAuthenticationBinding)bind(bindingComponent, view, R.layout.activity_authentication);
    }
}
