/*
 * Declares the bindable user slot for the upgrade screen and leaves to a subclass how a user set
 * through setUser reaches the views.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.bean.RealmUser;

/**
 * Binding for layout activity_upgrade. user supplies the account name shown above the choices.
 */
public abstract class ActivityUpgradeBinding extends ViewDataBinding {
    @Bindable
    protected RealmUser mUser;

    protected ActivityUpgradeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The implementation shown next stores the value, which may be null, raises a dirty bit and
     * asks for a rebind.
     */
    public abstract void setUser(@Nullable RealmUser User);
}
