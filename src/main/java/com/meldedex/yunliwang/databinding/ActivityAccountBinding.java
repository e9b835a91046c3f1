/*
 * Exposes the views of the activity_account layout as typed fields and holds the RealmUser the
 * layout displays, while a subclass implements setUser and decides how the views refresh. Every
 * inflate and bind overload ends in a DataBindingUtil call or the inherited bind, keyed to
 * R.layout.activity_account. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A caller gets an instance from one of these factories and
 * then calls setUser; getUser returns whatever is in mUser at that time.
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

import com.meldedex.yunliwang.bean.RealmUser;

public abstract class ActivityAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final RelativeLayout layoutChangePassword;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final RelativeLayout layoutPhoneNum;
    @Bindable
    protected RealmUser mUser;

    /**
     * localFieldCount goes to the superclass unchanged, and each view is stored in the matching
     * final field, so the subclass must pass the views in this parameter order.
     */
    protected ActivityAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivHeader
        , RelativeLayout layoutChangePassword
        , RelativeLayout layoutHead
        , RelativeLayout layoutPhoneNum
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHeader = ivHeader;
        this.layoutChangePassword = layoutChangePassword;
        this.layoutHead = layoutHead;
        this.layoutPhoneNum = layoutPhoneNum;
    }
    public abstract void setUser(@Nullable RealmUser User);
    @Nullable
    public RealmUser getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; when it is false root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivityAccountBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view is inflated detached and without parent layout parameters,
        // so the caller attaches it.
        return DataBindingUtil.<ActivityAccountBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_account, null, false, bindingComponent);
    }
    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Gets the binding for a view already inflated from this layout id and casts it to this
        // type.
        return (ActivityAccountBinding)bind(bindingComponent, view, com.meldedex.yunliwang.R.layout.activity_account);
    }
}
