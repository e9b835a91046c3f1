/*
 * Declares the views of the activity_car_subscribe layout as public final fields, plus an
 * OrderInfo variable from which the layout's texts are derived. A caller gets an instance from the
 * inflate or bind factories, which pass R.layout.activity_car_subscribe to DataBindingUtil or
 * ViewDataBinding, and then calls setOrderInfo. The subclass stores the order in mOrderInfo, marks
 * it dirty and schedules a rebind that copies order fields into the text views. getOrderInfo
 * returns whatever was last set. The protected constructor receives every view already located, so
 * the fields stay fixed for the life of the binding.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.bean.OrderInfo;

public abstract class ActivityCarSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final EditText etSender;

  @NonNull
  public final EditText etSenderPhone;

  @NonNull
  public final EditText etVolume;

  @NonNull
  public final EditText etWareName;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final ImageView ivNeed;

  @NonNull
  public final ImageView ivNeedless;

  @NonNull
  public final ImageView ivWlb;

  @NonNull
  public final ImageView ivYldz;

  @NonNull
  public final RelativeLayout layoutEndAddress;

  @NonNull
  public final RelativeLayout layoutIntegral;

  @NonNull
  public final RelativeLayout layoutNeed;

  @NonNull
  public final RelativeLayout layoutNeedless;

  @NonNull
  public final RelativeLayout layoutPayType;

  @NonNull
  public final RelativeLayout layoutPayWlb;

  @NonNull
  public final RelativeLayout layoutPayYldz;

  @NonNull
  public final RelativeLayout layoutStartAddress;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected OrderInfo mOrderInfo;

  /**
   * Assigns each supplied view to its field in parameter order. The subclass must pass the views
   * in exactly this order, because many parameters share a type and a swapped pair would still
   * compile.
   */
  protected ActivityCarSubscribeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etReceiver, EditText etReceiverPhone,
      EditText etSender, EditText etSenderPhone, EditText etVolume, EditText etWareName,
      EditText etWeight, ImageView ivIntegral, ImageView ivNeed, ImageView ivNeedless,
      ImageView ivWlb, ImageView ivYldz, RelativeLayout layoutEndAddress,
      RelativeLayout layoutIntegral, RelativeLayout layoutNeed, RelativeLayout layoutNeedless,
      RelativeLayout layoutPayType, RelativeLayout layoutPayWlb, RelativeLayout layoutPayYldz,
      RelativeLayout layoutStartAddress, RelativeLayout layoutTime, TextView tvEndAddress,
      TextView tvPayType, TextView tvStartAddress, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etReceiver = etReceiver;
    this.etReceiverPhone = etReceiverPhone;
    this.etSender = etSender;
    this.etSenderPhone = etSenderPhone;
    this.etVolume = etVolume;
    this.etWareName = etWareName;
    this.etWeight = etWeight;
    this.ivIntegral = ivIntegral;
    this.ivNeed = ivNeed;
    this.ivNeedless = ivNeedless;
    this.ivWlb = ivWlb;
    this.ivYldz = ivYldz;
    this.layoutEndAddress = layoutEndAddress;
    this.layoutIntegral = layoutIntegral;
    this.layoutNeed = layoutNeed;
    this.layoutNeedless = layoutNeedless;
    this.layoutPayType = layoutPayType;
    this.layoutPayWlb = layoutPayWlb;
    this.layoutPayYldz = layoutPayYldz;
    this.layoutStartAddress = layoutStartAddress;
    this.layoutTime = layoutTime;
    this.tvEndAddress = tvEndAddress;
    this.tvPayType = tvPayType;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
  }

  /**
   * ActivityCarSubscribeBindingImpl implements this by storing the value, flagging it dirty,
   * notifying BR.orderInfo and requesting a rebind. Null is accepted, and the bound texts are then
   * built from null values.
   */
  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static ActivityCarSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Uses the given component, or the default one when reached through the shorter overloads.
    // When attachToRoot is false, root only supplies layout parameters.
    return DataBindingUtil.<ActivityCarSubscribeBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_car_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached from any parent, leaving the caller to place binding.getRoot() in a view
    // tree.
    return DataBindingUtil.<ActivityCarSubscribeBinding>inflate(inflater, com.meldedex.yunliwang.R.layout.activity_car_subscribe, null, false, component);
  }

  public static ActivityCarSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCarSubscribeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding that ViewDataBinding.bind returns for the activity_car_subscribe layout
    // id.
    return (ActivityCarSubscribeBinding)bind(component, view, com.meldedex.yunliwang.R.layout.activity_car_subscribe);
  }
}
