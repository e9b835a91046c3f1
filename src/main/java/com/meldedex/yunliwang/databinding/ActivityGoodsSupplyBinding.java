/*
 * Declares the binding for R.layout.activity_goods_supply. It exposes the SmartRefreshLayout, the
 * RecyclerView and layoutNoMore as public final fields and has no bindable variables. Every
 * inflate and bind overload goes to DataBindingUtil, using the default component when none is
 * given, and the fields of the returned object point into the inflated tree.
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

import com.meldedex.yunliwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsSupplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoMore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSupplyOfGoods;

  /**
   * The subclass passes views already cast from its bindings array, in the order layoutNoMore,
   * refreshLayout, rvSupplyOfGoods.
   */
  protected ActivityGoodsSupplyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutNoMore, SmartRefreshLayout refreshLayout,
      RecyclerView rvSupplyOfGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoMore = layoutNoMore;
    this.refreshLayout = refreshLayout;
    this.rvSupplyOfGoods = rvSupplyOfGoods;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityGoodsSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityGoodsSupplyBinding>inflate(inflater, R.layout.activity_goods_supply, root, attachToRoot, component);
  }

  /**
   * Without a parent the tree stays detached, and layout parameters for its root are not
   * generated.
   */
  @NonNull
  public static ActivityGoodsSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityGoodsSupplyBinding>inflate(inflater, R.layout.activity_goods_supply, null, false, component);
  }

  public static ActivityGoodsSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_goods_supply inflation; the component is forwarded
   * unchanged, null included.
   */
  public static ActivityGoodsSupplyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityGoodsSupplyBinding)bind(component, view, R.layout.activity_goods_supply);
  }
}
