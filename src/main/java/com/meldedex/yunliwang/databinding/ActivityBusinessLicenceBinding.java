/*
 * Gives activity_business_licence a typed binding: the constructor receives each view with an id
 * and keeps it in a final field, and the static inflate and bind methods build an instance from
 * the layout id through DataBindingUtil. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Code reads the
 * user and licence back through getUser and getLicence, which return mUser and mLicence as they
 * stand.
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
import com.meldedex.yunliwang.bean.RealmUser;

/**
 * Base binding for activity_business_licence. It holds the views that have ids and the
 * two bindable variables, user and licence. The subclass decides how those variables reach the
 * views.
 */
public abstract class ActivityBusinessLicenceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;
  @NonNull
  public final EditText etBusinessNumber;
  @NonNull
  public final EditText etCompanyName;
  @NonNull
  public final EditText etCreditCode;
  @NonNull
  public final EditText etLegalPerson;
  @NonNull
  public final EditText etOrganizingCode;
  @NonNull
  public final ImageView ivFront;
  @NonNull
  public final TextView tvBusinessNumber;
  @NonNull
  public final TextView tvCompanyName;
  @NonNull
  public final TextView tvCreditCode;
  @NonNull
  public final TextView tvLegalPerson;
  @NonNull
  public final TextView tvOrganizingCode;
  @Bindable
  protected RealmUser mUser;
  @Bindable
  protected LicenceInfo mLicence;

  /**
   * The generated subclass supplies every view argument after finding it in the inflated layout;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityBusinessLicenceBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button btnConfirm, EditText etBusinessNumber,
      EditText etCompanyName, EditText etCreditCode, EditText etLegalPerson,
      EditText etOrganizingCode, ImageView ivFront, TextView tvBusinessNumber,
      TextView tvCompanyName, TextView tvCreditCode, TextView tvLegalPerson,
      TextView tvOrganizingCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etBusinessNumber = etBusinessNumber;
    this.etCompanyName = etCompanyName;
    this.etCreditCode = etCreditCode;
    this.etLegalPerson = etLegalPerson;
    this.etOrganizingCode = etOrganizingCode;
    this.ivFront = ivFront;
    this.tvBusinessNumber = tvBusinessNumber;
    this.tvCompanyName = tvCompanyName;
    this.tvCreditCode = tvCreditCode;
    this.tvLegalPerson = tvLegalPerson;
    this.tvOrganizingCode = tvOrganizingCode;
  }

  /**
   * mUser and mLicence start as null, so the getters return null until a value has been stored in
   * them.
   */
  public abstract void setUser(@Nullable RealmUser User);

  @Nullable
  public RealmUser getUser() {
    return mUser;
  }

  public abstract void setLicence(@Nullable LicenceInfo Licence);

  @Nullable
  public LicenceInfo getLicence() {
    return mLicence;
  }

  @NonNull
  public static ActivityBusinessLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, with the default component as the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding DataBindingUtil creates; the type argument casts it to
    // this class, so the id must belong to this layout.
    return DataBindingUtil.<ActivityBusinessLicenceBinding>inflate(inflater, R.layout.activity_business_licence, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBusinessLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so getRoot() belongs to no view group. The
    // caller must attach it itself, for example with setContentView.
    return DataBindingUtil.<ActivityBusinessLicenceBinding>inflate(inflater, R.layout.activity_business_licence, null, false, bindingComponent);
  }

  public static ActivityBusinessLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBusinessLicenceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view that is already inflated: the layout id tells ViewDataBinding which binding to
    // build, and the cast depends on that id being this layout's.
    return (ActivityBusinessLicenceBinding)bind(bindingComponent, view, R.layout.activity_business_licence);
  }
}
