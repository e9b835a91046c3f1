/*
 * Exposes the views of the activity_car_list layout as public final fields and offers static
 * factories that produce a binding for that layout. The inflate overloads pass
 * R.layout.activity_car_list to DataBindingUtil.inflate. The bind overloads pass an already
 * inflated view to ViewDataBinding.bind with the same layout id. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and
 * hands them to the protected constructor, so each field is set once and afterwards only read.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCarListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAddCar;

  @NonNull
  public final LinearLayout layoutBinding;

  @NonNull
  public final RelativeLayout layoutCarBinding;

  @NonNull
  public final RelativeLayout layoutRemoveBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView tvHint;

  /**
   * Stores the views a subclass supplies. _localFieldCount is forwarded to ViewDataBinding as the
   * number of observable fields the subclass watches, and ActivityCarListBindingImpl passes 0.
   */
  protected ActivityCarListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAddCar, LinearLayout layoutBinding,
      RelativeLayout layoutCarBinding, RelativeLayout layoutRemoveBinding,
      SmartRefreshLayout refreshLayout, RecyclerView rvCar, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddCar = layoutAddCar;
    this.layoutBinding = layoutBinding;
    this.layoutCarBinding = layoutCarBinding;
    this.layoutRemoveBinding = layoutRemoveBinding;
    this.refreshLayout = refreshLayout;
    this.rvCar = rvCar;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityCarListBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return DataBindingUtil.<ActivityCarListBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_car_list, null, false, component);
  }

  public static ActivityCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCarListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the binding that bind returns for R.layout.activity_car_list being a
    // subtype of this class, such as ActivityCarListBindingImpl.
    return (ActivityCarListBinding)bind(component, view, com.meldedex.yunliwang.R.layout.activity_car_list);
  }
}
