/*
 * Gives typed access to a bill list item: one description text view plus a bindable bill item
 * value. Subclasses decide how setBills reacts, while getBills returns the last value stored in
 * the shared field. The static inflate overloads pass the bills item layout id to DataBindingUtil,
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
import android.widget.TextView;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.Bills;

public abstract class ItemRvBillsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected Bills.ItemsBean mBills;

  protected ItemRvBillsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  /**
   * A subclass must store the value in mBills, or getBills will not return it.
   */
  public abstract void setBills(@Nullable Bills.ItemsBean bills);

  @Nullable
  public Bills.ItemsBean getBills() {
    return mBills;
  }

  @NonNull
  public static ItemRvBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemRvBillsBinding>inflate(inflater, R.layout.item_rv_bills, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRvBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container
    // itself.
    return DataBindingUtil.<ItemRvBillsBinding>inflate(inflater, R.layout.item_rv_bills, null, false, bindingComponent);
  }

  public static ItemRvBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRvBillsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from the bills item layout.
    return (ItemRvBillsBinding)bind(bindingComponent, view, R.layout.item_rv_bills);
  }
}
