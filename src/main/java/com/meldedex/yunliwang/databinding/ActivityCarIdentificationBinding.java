/*
 * Declares the public view fields and the truck variable for the car identification layout, plus
 * static inflate and bind entry points that create a binding for it. Every inflate overload ends
 * in DataBindingUtil.inflate with R.layout.activity_car_identification, and those without a
 * component pass DataBindingUtil.getDefaultComponent(). The bind overloads cast the base class's
 * bind result for a view already inflated from that layout. A concrete subclass supplies setTruck
 * and hands the views in through the protected constructor.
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

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.TruckList;

public abstract class ActivityCarIdentificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeDefault;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCarLoad;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final RelativeLayout layoutCarLength;

  @NonNull
  public final RelativeLayout layoutCarType;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarLoad;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvLicenceNum;

  /**
   * Holds the truck last passed to setTruck; getTruck returns it, and it stays null until one is
   * set.
   */
  @Bindable
  protected TruckList.ItemsBean mTruck;

  /**
   * The fields are final, so each view is assigned once here; subclasses must pass the views in
   * this parameter order.
   */
  protected ActivityCarIdentificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnChangeDefault, Button btnConfirm, EditText etCarLoad,
      EditText etCarNum, EditText etIdCard, ImageView ivFront, ImageView ivReverse,
      RelativeLayout layoutCarLength, RelativeLayout layoutCarType, TextView tvCarLength,
      TextView tvCarLoad, TextView tvCarNum, TextView tvCarType, TextView tvLicenceNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeDefault = btnChangeDefault;
    this.btnConfirm = btnConfirm;
    this.etCarLoad = etCarLoad;
    this.etCarNum = etCarNum;
    this.etIdCard = etIdCard;
    this.ivFront = ivFront;
    this.ivReverse = ivReverse;
    this.layoutCarLength = layoutCarLength;
    this.layoutCarType = layoutCarType;
    this.tvCarLength = tvCarLength;
    this.tvCarLoad = tvCarLoad;
    this.tvCarNum = tvCarNum;
    this.tvCarType = tvCarType;
    this.tvLicenceNum = tvLicenceNum;
  }

  /**
   * The implementation stores the truck, marks it dirty and schedules a rebind; a null truck is
   * accepted.
   */
  public abstract void setTruck(@Nullable TruckList.ItemsBean Truck);

  @Nullable
  public TruckList.ItemsBean getTruck() {
    return mTruck;
  }

  @NonNull
  public static ActivityCarIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return DataBindingUtil.<ActivityCarIdentificationBinding>inflate(inflater, R.layout.activity_car_identification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCarIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return DataBindingUtil.<ActivityCarIdentificationBinding>inflate(inflater, R.layout.activity_car_identification, null, false, bindingComponent);
  }

  public static ActivityCarIdentificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCarIdentificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from activity_car_identification, narrowed from the
    // base type by the cast.
    return (ActivityCarIdentificationBinding)bind(bindingComponent, view, R.layout.activity_car_identification);
  }
}
