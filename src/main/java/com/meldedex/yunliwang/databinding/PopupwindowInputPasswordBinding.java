/*
 * Abstract binding for the password-entry popup layout. It holds the confirm button, the
 * PassGuardEdit password field, the close area and the forget-password text as public final fields
 * that the generated subclass sets once. The inflate overloads create the view from
 * popupwindow_input_password through DataBindingUtil. The bind overloads attach to a view that was
 * already inflated. Overloads without a component use DataBindingUtil's default one.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.yunliwang.R;

public abstract class PopupwindowInputPasswordBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final cn.passguard.PassGuardEdit etPassword;
    @NonNull
    public final android.widget.RelativeLayout layoutClose;
    @NonNull
    public final android.widget.TextView tvForget;
    /**
     * Called from the generated subclass with views already located by id; localFieldCount is how
     * many observable fields that subclass watches, and the subclass passes 0.
     */
    protected PopupwindowInputPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnConfirm
        , cn.passguard.PassGuardEdit etPassword
        , android.widget.RelativeLayout layoutClose
        , android.widget.TextView tvForget
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etPassword = etPassword;
        this.layoutClose = layoutClose;
        this.tvForget = tvForget;
    }
    @NonNull
    public static PopupwindowInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that need no custom DataBindingComponent use this form, and it supplies the
        // default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupwindowInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, a non-null root still
        // supplies the layout params the view is inflated with.
        return android.databinding.DataBindingUtil.<PopupwindowInputPasswordBinding>inflate(inflater, R.layout.popupwindow_input_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupwindowInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupwindowInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent means the XML root's layout_width and layout_height are not
        // applied until the caller adds the view to a container.
        return android.databinding.DataBindingUtil.<PopupwindowInputPasswordBinding>inflate(inflater, R.layout.popupwindow_input_password, null, false, bindingComponent);
    }
    public static PopupwindowInputPasswordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupwindowInputPasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from popupwindow_input_password for the cast to this
        // type to hold.
        return (PopupwindowInputPasswordBinding)bind(bindingComponent, view, R.layout.popupwindow_input_password);
    }
}
