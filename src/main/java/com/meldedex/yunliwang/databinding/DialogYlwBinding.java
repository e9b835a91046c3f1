/*
 * Gives typed access to the dialog layout's five views: a title text, a message text, two buttons
 * and a linear container, so callers need no view lookups. Every static inflate overload ends in
 * DataBindingUtil with the dialog layout id, and the default binding component is used when the
 * caller gives none. bind attaches to a view that was already inflated from that layout. A
 * subclass finds the views and passes them to the constructor; this class only holds them.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

public abstract class DialogYlwBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
   * many observable fields it must watch.
   */
  protected DialogYlwBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, LinearLayout llDialog, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llDialog = llDialog;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogYlwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogYlwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<DialogYlwBinding>inflate(inflater, R.layout.dialog_ylw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogYlwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogYlwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return DataBindingUtil.<DialogYlwBinding>inflate(inflater, R.layout.dialog_ylw, null, false, bindingComponent);
  }

  public static DialogYlwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogYlwBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from the dialog layout.
    return (DialogYlwBinding)bind(bindingComponent, view, R.layout.dialog_ylw);
  }
}
