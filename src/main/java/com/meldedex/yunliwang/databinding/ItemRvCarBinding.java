/*
 * Gives typed access to a truck list item: a selection image view plus a bindable truck item
 * value. Subclasses decide how setTruck reacts, while getTruck returns the last value stored in
 * the shared field. The static inflate overloads pass the car item layout id to DataBindingUtil,
 * using the default binding component when none is given. bind attaches to a view already inflated
 * from that layout.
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

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.TruckList;

public abstract class ItemRvCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @Bindable
  protected TruckList.ItemsBean mTruck;

  protected ItemRvCarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  /**
   * A subclass must store the value in mTruck, or getTruck will not return it.
   */
  public abstract void setTruck(@Nullable TruckList.ItemsBean truck);

  @Nullable
  public TruckList.ItemsBean getTruck() {
    return mTruck;
  }

  @NonNull
  public static ItemRvCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemRvCarBinding>inflate(inflater, R.layout.item_rv_car, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRvCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return DataBindingUtil.<ItemRvCarBinding>inflate(inflater, R.layout.item_rv_car, null, false, bindingComponent);
  }

  public static ItemRvCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRvCarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from the car item layout.
    return (ItemRvCarBinding)bind(bindingComponent, view, R.layout.item_rv_car);
  }
}
