/*
 * Abstract binding for the info-plaza layout. It exposes two text views and a ViewPager as public
 * final fields and declares no bindable variables. Every inflate and bind overload ends in a
 * DataBindingUtil or ViewDataBinding call for layout activity_info_plaza, and the overloads
 * without a component use the default component.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

public abstract class ActivityInfoPlazaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCarInfo;
  @NonNull
  public final TextView tvGoodsInfo;
  @NonNull
  public final ViewPager vpInfo;

  /**
   * The subclass passes the views in this order, and each one is assigned straight to its field.
   */
  protected ActivityInfoPlazaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvCarInfo, TextView tvGoodsInfo, ViewPager vpInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarInfo = tvCarInfo;
    this.tvGoodsInfo = tvGoodsInfo;
    this.vpInfo = vpInfo;
  }

  @NonNull
  public static ActivityInfoPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is attached to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityInfoPlazaBinding>inflate(inflater, R.layout.activity_info_plaza, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInfoPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return DataBindingUtil.<ActivityInfoPlazaBinding>inflate(inflater, R.layout.activity_info_plaza, null, false, bindingComponent);
  }

  public static ActivityInfoPlazaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInfoPlazaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_info_plaza, or the cast fails.
    return (ActivityInfoPlazaBinding)bind(bindingComponent, view, R.layout.activity_info_plaza);
  }
}
