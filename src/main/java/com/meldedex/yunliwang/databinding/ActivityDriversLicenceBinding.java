/*
 * Holds typed references to five views of the activity_drivers_licence layout and two @Bindable
 * values, a RealmUser and a LicenceInfo. A subclass implements the setters and pushes those values
 * into the views. Callers get an instance from one of the inflate or bind factories, each of which
 * ends in DataBindingUtil or ViewDataBinding.bind with that layout id. They then supply data
 * through setUser and setLicence. The getters return the protected fields that those setters
 * assign.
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

public abstract class ActivityDriversLicenceBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor, from views the subclass located in the
     * inflated hierarchy.
     */
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final ImageView ivFront;
    @NonNull
    public final ImageView ivReverse;
    @NonNull
    public final TextView tvLicenceNum;
    
    /**
     * The subclass reads this during a rebind. It stays null until setUser is called, and null is
     * accepted.
     */
    @Bindable
    protected RealmUser mUser;
    @Bindable
    protected LicenceInfo mLicence;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding. The subclass that is shown passes 0.
     */
    protected ActivityDriversLicenceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnConfirm
        , EditText etIdCard
        , ImageView ivFront
        , ImageView ivReverse
        , TextView tvLicenceNum
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etIdCard = etIdCard;
        this.ivFront = ivFront;
        this.ivReverse = ivReverse;
        this.tvLicenceNum = tvLicenceNum;
    }

    /**
     * The implementation stores the value and schedules a rebind, so views do not change during
     * this call.
     */
    public abstract void setUser(@Nullable RealmUser user);

    @Nullable
    public RealmUser getUser() {
        return mUser;
    }

    public abstract void setLicence(@Nullable LicenceInfo licence);

    @Nullable
    public LicenceInfo getLicence() {
        return mLicence;
    }

    @NonNull
    public static ActivityDriversLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriversLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDriversLicenceBinding>inflate(inflater, R.layout.activity_drivers_licence, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDriversLicenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriversLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDriversLicenceBinding>inflate(inflater, R.layout.activity_drivers_licence, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_drivers_licence. Nothing is inflated here.
     */
    public static ActivityDriversLicenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDriversLicenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that activity_drivers_licence maps to this binding class.
        return (ActivityDriversLicenceBinding)bind(bindingComponent, view, R.layout.activity_drivers_licence);
    }
}
