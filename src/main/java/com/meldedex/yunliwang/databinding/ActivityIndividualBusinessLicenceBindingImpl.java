/*
 * Binds an individual-business-licence form to a user and a licence. The user's getPuYzAuth value
 * decides whether the form shows edit fields or read-only text. The setters set dirty bits 0x1 for
 * licence and 0x2 for user; invalidateAll sets 0x4. executeBindings takes and clears those bits
 * under the instance lock. It fills the text views and the front photo from licence, then derives
 * a single editable flag from the auth value and uses it to flip two opposite view groups between
 * VISIBLE and GONE.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldedex.yunliwang.BR;

public class ActivityIndividualBusinessLicenceBindingImpl extends ActivityIndividualBusinessLicenceBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no sViewsWithIds table, all 15 slots filled by mapBindings come from binding tags in
    // the layout.
    sViewsWithIds = null;
  }


  // views
  @NonNull
  private final android.support.v4.widget.NestedScrollView mboundView0;

  @NonNull
  private final android.widget.TextView mboundView11;

  @NonNull
  private final android.widget.ImageView mboundView13;

  public ActivityIndividualBusinessLicenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityIndividualBusinessLicenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's parameter order; for example bindings[5]
    // becomes etBusinessNumber and bindings[14] becomes btnConfirm.
    super(bindingComponent, root, 0
        , (Button) bindings[14]
        , (EditText) bindings[5]
        , (EditText) bindings[3]
        , (EditText) bindings[9]
        , (EditText) bindings[1]
        , (EditText) bindings[7]
        , (ImageView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        );
    this.btnConfirm.setTag(null);
    this.etBusinessNumber.setTag(null);
    this.etCompanyName.setTag(null);
    this.etCreditCode.setTag(null);
    this.etLegalPerson.setTag(null);
    this.etOrganizingCode.setTag(null);
    this.ivFront.setTag(null);
    this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView13 = (android.widget.ImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.tvBusinessNumber.setTag(null);
    this.tvCompanyName.setTag(null);
    this.tvCreditCode.setTag(null);
    this.tvLegalPerson.setTag(null);
    this.tvOrganizingCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces pending bits, and 0x4 lies inside both the 0x5 and 0x6 masks, so
        // every view is written on the next pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The BR ids match the setters' notifyPropertyChanged ids. Other ids are ignored and return
    // false.
    if (BR.licence == variableId) {
      setLicence((com.meldedex.yunliwang.bean.LicenceInfo) variable);
    }
    else if (BR.user == variableId) {
      setUser((com.meldedex.yunliwang.bean.RealmUser) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLicence(@Nullable com.meldedex.yunliwang.bean.LicenceInfo Licence) {
    // The field is written before the bit is set, so the pass that reads the bits also sees the
    // new licence.
    this.mLicence = Licence;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.licence);
    super.requestRebind();
  }
  @Override
  public void setUser(@Nullable com.meldedex.yunliwang.bean.RealmUser User) {
    // A user change sets 0x2, which reruns only the visibility and clickable writes and not the
    // licence text.
    this.mUser = User;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and cleared under the lock; a setter that runs during the pass
        // starts another rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String licenceGetRealName = null;
    java.lang.String licenceGetIacNum = null;
    java.lang.String licenceGetUcCode = null;
    java.lang.String licenceGetCompanyName = null;
    java.lang.String licenceGetFrontPicUrl = null;
    java.lang.String licenceGetOrgCode = null;
    com.meldedex.yunliwang.bean.RealmUser user = mUser;
    com.meldedex.yunliwang.bean.LicenceInfo licence = mLicence;
    int userGetPuYzAuth = 0;
    boolean userGetPuYzAuth0 = false;
    boolean userGetPuYzAuth3 = false;
    boolean editable = false;
    int editableViewGONEViewVISIBLE = 0;
    int editableViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x5L) != 0) {



            // A null licence leaves all six strings null, and the text views and photo loader then
            // receive null.
            if (licence != null) {
                // read licence.realName
                licenceGetRealName = licence.getRealName();
                // read licence.iacNum
                licenceGetIacNum = licence.getIacNum();
                // read licence.ucCode
                licenceGetUcCode = licence.getUcCode();
                // read licence.companyName
                licenceGetCompanyName = licence.getCompanyName();
                // read licence.frontPicUrl
                licenceGetFrontPicUrl = licence.getFrontPicUrl();
                // read licence.orgCode
                licenceGetOrgCode = licence.getOrgCode();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {


            // A null user leaves the auth value at 0, so the form is treated as editable.
            if (user != null) {
                // read user.getPuYzAuth()
                userGetPuYzAuth = user.getPuYzAuth();
            }
            // read (user.getPuYzAuth()) == (0)
            userGetPuYzAuth0 = (userGetPuYzAuth) == (0);
        // Bit 0x8 marks that the auth value is not 0; only then does the next block compare it
        // with 3.
        if((dirtyFlags & 0x6L) != 0) {
            if(userGetPuYzAuth0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    // If the auth value is 0, the ternary below already yields true and never reads this
    // comparison, so it is skipped.
    if ((dirtyFlags & 0x8L) != 0) {
            // read (user.getPuYzAuth()) == (3)
            userGetPuYzAuth3 = (userGetPuYzAuth) == (3);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // editable while the authentication state is 0 or 3
            editable = userGetPuYzAuth0 ? true : userGetPuYzAuth3;
        // The bits 0x20 to 0x100 record which branch was taken, and nothing later in this method
        // reads them.
        if((dirtyFlags & 0x6L) != 0) {
            if(editable) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


            // read editable ? View.GONE : View.VISIBLE
            editableViewGONEViewVISIBLE = ((editable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read editable ? View.VISIBLE : View.GONE
            editableViewVISIBLEViewGONE = ((editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The two visibility values are always opposite. Example: auth 1 gives editable false, so the
    // edit texts, confirm button and unnamed views get GONE, the tv text views get VISIBLE, and
    // ivFront stops taking clicks. Auth 0 or 3 gives the reverse.
    if ((dirtyFlags & 0x6L) != 0) {

        this.btnConfirm.setVisibility(editableViewVISIBLEViewGONE);
        this.etBusinessNumber.setVisibility(editableViewVISIBLEViewGONE);
        this.etCompanyName.setVisibility(editableViewVISIBLEViewGONE);
        this.etCreditCode.setVisibility(editableViewVISIBLEViewGONE);
        this.etLegalPerson.setVisibility(editableViewVISIBLEViewGONE);
        this.etOrganizingCode.setVisibility(editableViewVISIBLEViewGONE);
        this.ivFront.setClickable(editable);
        this.mboundView11.setVisibility(editableViewVISIBLEViewGONE);
        this.mboundView13.setVisibility(editableViewVISIBLEViewGONE);
        this.tvBusinessNumber.setVisibility(editableViewGONEViewVISIBLE);
        this.tvCompanyName.setVisibility(editableViewGONEViewVISIBLE);
        this.tvCreditCode.setVisibility(editableViewGONEViewVISIBLE);
        this.tvLegalPerson.setVisibility(editableViewGONEViewVISIBLE);
        this.tvOrganizingCode.setVisibility(editableViewGONEViewVISIBLE);
    }
    // The read-only text views get the licence values even while they are hidden, so they show
    // current data when editable turns false.
    if ((dirtyFlags & 0x5L) != 0) {

        com.meldedex.yunliwang.bean.LicenceInfo.loadPUYZFrontPic(this.ivFront, licenceGetFrontPicUrl);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessNumber, licenceGetIacNum);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, licenceGetCompanyName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditCode, licenceGetUcCode);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegalPerson, licenceGetRealName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrganizingCode, licenceGetOrgCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): licence
      flag 1 (0x2L): user
      flag 2 (0x4L): null
      flag 3 (0x8L): (user.getPuYzAuth()) == (0) ? true : (user.getPuYzAuth()) == (3)
      flag 4 (0x10L): (user.getPuYzAuth()) == (0) ? true : (user.getPuYzAuth()) == (3)
      flag 5 (0x20L): editable ? View.GONE : View.VISIBLE
      flag 6 (0x40L): editable ? View.GONE : View.VISIBLE
      flag 7 (0x80L): editable ? View.VISIBLE : View.GONE
      flag 8 (0x100L): editable ? View.VISIBLE : View.GONE
  flag mapping end*/
}
