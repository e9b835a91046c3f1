/*
 * Holds the settings screen's licence label and the RealmUser it displays. The subclass implements
 * setUser to store the user and schedule a rebind.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meldedex.yunliwang.bean.RealmUser;

/**
 * Binding for layout activity_setting: the licence state that SettingActivity sets. user supplies
 * the avatar and the name.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLicence;
    @Bindable
    protected RealmUser mUser;

    protected ActivitySettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvLicence
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvLicence = tvLicence;
    }

    public abstract void setUser(@Nullable RealmUser User);
}
