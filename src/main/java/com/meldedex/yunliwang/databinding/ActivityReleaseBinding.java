/*
 * Holds the typed views of the release layout and the @Bindable user slot, and offers static
 * inflate and bind entry points. All inflate overloads end in DataBindingUtil.inflate for
 * R.layout.activity_release, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete user setter lives in the generated subclass.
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
import android.widget.EditText;
import android.widget.TextView;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.RealmUser;

/**
 * Binding for activity_release: the route, time, cost and driver fields of a capacity release.
 * The user decides whether the driver row shows.
 */
public abstract class ActivityReleaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCost;
    @NonNull
    public final TextView tvCar;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Set only through setUser and null until then. getUser hands back this same reference.
     */
    @Bindable
    protected RealmUser mUser;

    /**
     * The six views come already cast from the subclass's bindings array and are never reassigned.
     */
    protected ActivityReleaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etCost
        , TextView tvCar
        , TextView tvEnd
        , TextView tvEndTime
        , TextView tvStart
        , TextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCost = etCost;
        this.tvCar = tvCar;
        this.tvEnd = tvEnd;
        this.tvEndTime = tvEndTime;
        this.tvStart = tvStart;
        this.tvStartTime = tvStartTime;
    }

    /**
     * The subclass stores the user, marks it dirty and schedules a rebind, so the driver row's
     * visibility follows the new value.
     */
    public abstract void setUser(@Nullable RealmUser user);

    @Nullable
    public RealmUser getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument only types the return value; DataBindingUtil builds the binding
        // registered for this layout id.
        return DataBindingUtil.<ActivityReleaseBinding>inflate(inflater, R.layout.activity_release, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent; the caller adds the root view itself.
     */
    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReleaseBinding>inflate(inflater, R.layout.activity_release, null, false, bindingComponent);
    }

    public static ActivityReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_release for the cast to hold.
     */
    public static ActivityReleaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReleaseBinding)bind(bindingComponent, view, R.layout.activity_release);
    }
}
