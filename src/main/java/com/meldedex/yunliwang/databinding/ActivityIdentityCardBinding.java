/*
 * Declares the binding for R.layout.activity_identity_card: public handles to a button, two
 * EditTexts, three ImageViews and two TextViews, plus two bindable variables, a LicenceInfo and a
 * nullable Boolean isUpload. Every inflate and bind overload goes to DataBindingUtil with the
 * given or default component. Data reaches the layout through the abstract setters that the
 * implementing class provides, and the getters only return the stored fields.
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
import android.widget.TextView;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.LicenceInfo;

public abstract class ActivityIdentityCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  /**
   * Set through the subclass's setLicence; getLicence returns the stored reference, which may be
   * null.
   */
  @Bindable
  protected LicenceInfo mLicence;

  /**
   * A boxed Boolean, so it has three states: true, false and null. Code that reads getIsUpload
   * must check for null before unboxing, or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsUpload;

  /**
   * Views arrive in the order btnConfirm, etIdCard, etName, ivFront, ivHold, ivReverse, tvIdCard,
   * tvName. Several share a type, so passing two of them swapped still compiles but binds the
   * wrong views.
   */
  protected ActivityIdentityCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etIdCard, EditText etName, ImageView ivFront,
      ImageView ivHold, ImageView ivReverse, TextView tvIdCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivFront = ivFront;
    this.ivHold = ivHold;
    this.ivReverse = ivReverse;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass, which decides how a new value is marked dirty and rebound.
   */
  public abstract void setLicence(@Nullable LicenceInfo licence);

  @Nullable
  public LicenceInfo getLicence() {
    return mLicence;
  }

  public abstract void setIsUpload(@Nullable Boolean isUpload);

  @Nullable
  public Boolean getIsUpload() {
    return mIsUpload;
  }

  /**
   * Same as the four-argument form, using the default component.
   */
  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityIdentityCardBinding>inflate(inflater, R.layout.activity_identity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityIdentityCardBinding>inflate(inflater, R.layout.activity_identity_card, null, false, component);
  }

  public static ActivityIdentityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view against the activity_identity_card layout id and casts the result to this type.
   */
  public static ActivityIdentityCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityIdentityCardBinding)bind(component, view, R.layout.activity_identity_card);
  }
}
