/*
 * Abstract binding for activity_invitation_code that exposes four views: an ImageView, a
 * LinearLayout and two TextViews. It holds no bindable variables, so screens fill these views
 * directly. The static inflate and bind overloads reach DataBindingUtil with this layout id, which
 * creates the concrete subclass and hands the located views to the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

/**
 * Base binding for activity_invitation_code: the invite code as text and QR image, and the
 * address row shown to logistics companies.
 */
public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final LinearLayout layoutUrl;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvUrl;

    /**
     * Views arrive in alphabetical field order (ivCode, layoutUrl, tvCode, tvUrl), and the
     * subclass relies on this order when it casts its slots, so the two must change together.
     */
    protected ActivityInvitationCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivCode, LinearLayout layoutUrl, TextView tvCode, TextView tvUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCode = ivCode;
        this.layoutUrl = layoutUrl;
        this.tvCode = tvCode;
        this.tvUrl = tvUrl;
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a null root, no layout parameters are generated and nothing is attached.
        return DataBindingUtil.<ActivityInvitationCodeBinding>inflate(inflater, R.layout.activity_invitation_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns the root detached; the caller places it, for example with setContentView.
        return DataBindingUtil.<ActivityInvitationCodeBinding>inflate(inflater, R.layout.activity_invitation_code, null, false, bindingComponent);
    }
    public static ActivityInvitationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only for a view that is the root of activity_invitation_code.
        return (ActivityInvitationCodeBinding)bind(bindingComponent, view, R.layout.activity_invitation_code);
    }
}
