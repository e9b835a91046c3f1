/*
 * Declares the binding for the R.layout.activity_goods_details screen: public handles to ten views
 * that carry ids, plus two bindable variables, a RealmUser and an OrderInfo. Callers get an
 * instance through inflate or bind, and every overload passes to DataBindingUtil with the given or
 * default component. Data reaches the layout through the abstract setters that the implementing
 * class fills in, while the getters only return the stored fields.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.OrderInfo;
import com.meldedex.yunliwang.bean.RealmUser;

public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirmLoading;

  @NonNull
  public final Button btnRightNow;

  @NonNull
  public final RelativeLayout layoutCar;

  @NonNull
  public final LinearLayout layoutReceipt;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvReceiverContact;

  @NonNull
  public final TextView tvSenderContact;

  @NonNull
  public final TextView tvWaitLoading;

  @NonNull
  public final TextView tvWaitingLoading;

  /**
   * Written by the subclass's setUser; getUser returns the stored reference, null included.
   */
  @Bindable
  protected RealmUser mUser;

  /**
   * The order whose fields the subclass copies into the layout; null is accepted, and the subclass
   * then treats every field as null.
   */
  @Bindable
  protected OrderInfo mOrderInfo;

  /**
   * The view arguments arrive already cast by the subclass from its mapped bindings array, in
   * exactly this order; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityGoodsDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirmLoading, Button btnRightNow,
      RelativeLayout layoutCar, LinearLayout layoutReceipt, TextView tvCar,
      TextView tvReceiverContact, TextView tvSenderContact, TextView tvWaitLoading,
      TextView tvWaitingLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirmLoading = btnConfirmLoading;
    this.btnRightNow = btnRightNow;
    this.layoutCar = layoutCar;
    this.layoutReceipt = layoutReceipt;
    this.tvCar = tvCar;
    this.tvReceiverContact = tvReceiverContact;
    this.tvSenderContact = tvSenderContact;
    this.tvWaitLoading = tvWaitLoading;
    this.tvWaitingLoading = tvWaitingLoading;
  }

  /**
   * Implemented by the subclass, which decides whether a new value marks the layout dirty and
   * schedules a rebind.
   */
  public abstract void setUser(@Nullable RealmUser user);

  @Nullable
  public RealmUser getUser() {
    return mUser;
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityGoodsDetailsBinding>inflate(inflater, R.layout.activity_goods_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is never attached and no layout parameters from a parent are
   * applied to its root.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityGoodsDetailsBinding>inflate(inflater, R.layout.activity_goods_details, null, false, component);
  }

  /**
   * The view must be the root of an activity_goods_details inflation, because the two-argument
   * form binds it against that layout id.
   */
  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGoodsDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
  }
}
