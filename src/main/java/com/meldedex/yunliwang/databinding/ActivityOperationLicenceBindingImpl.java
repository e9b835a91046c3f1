/*
 * Binds a LicenceInfo and a RealmUser onto the licence screen's views through Android data
 * binding. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears all bits under the lock and updates only the views whose
 * inputs changed. Bit 0x1 marks the licence, 0x2 the user and 0x4 a full refresh, so mask 0x5
 * selects the licence-driven views and mask 0x6 the user-driven ones. The user's YYAuth value
 * decides whether the entry controls or the read-only licence number are shown.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.yunliwang.BR;

public class ActivityOperationLicenceBindingImpl extends ActivityOperationLicenceBinding  {

    /**
     * Both stay null, so mapBindings has no included layouts and no id-only views to collect
     * beyond the bound ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView5 have no field in the base class and are kept here only so
     * executeBindings can switch their visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks the view tree under root and returns a seven-slot array, indices 0 to 6,
     * which the private constructor unpacks.
     */
    public ActivityOperationLicenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOperationLicenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Array slots 6, 1, 4 and 2 fill the base class's button,
        // edit text, image and text view fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once mapBindings has read it during lookup.
        this.btnConfirm.setTag(null);
        this.etIdCard.setTag(null);
        this.ivFront.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLicenceNum.setTag(null);
        // Tags the root with this binding so later lookups from the view can find it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 and the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks, 0x5 and 0x6, so every view group is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set by a setter after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller learns the variable does not belong here.
        // A value of the wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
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
        this.mLicence = Licence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about BR.licence first, then a rebind is scheduled. Several setters in a
        // row accumulate bits and are handled in one pass.
        notifyPropertyChanged(BR.licence);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.meldedex.yunliwang.bean.RealmUser User) {
        // A null user is accepted; executeBindings then leaves YYAuth at 0, which shows the entry
        // controls.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the update
        // sets fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldedex.yunliwang.bean.LicenceInfo licence = mLicence;
        java.lang.String licenceFrontPicUrl = null;
        com.meldedex.yunliwang.bean.RealmUser user = mUser;
        int userYYAuth = 0;
        boolean userYYAuth0UserYYAuth3 = false;
        java.lang.String licenceLicenceNum = null;
        boolean userYYAuth0 = false;
        int userYYAuth0UserYYAuth3ViewVISIBLEViewGONE = 0;
        int userYYAuth0UserYYAuth3ViewGONEViewVISIBLE = 0;

        // Licence values are read only when the licence changed or a full refresh is due.
        // Otherwise they stay null and are not applied below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (licence != null) {
                    // read licence.licenceNum
                    licenceLicenceNum = licence.getLicenceNum();
                    // read licence.frontPicUrl
                    licenceFrontPicUrl = licence.getFrontPicUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user, YYAuth stays 0 and counts as the editable case.
                if (user != null) {
                    // read user.YYAuth
                    userYYAuth = user.getYYAuth();
                }


                // read user.YYAuth == 0
                userYYAuth0 = (userYYAuth) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(userYYAuth0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

                // read (((user.YYAuth == 0)) ? (true) : (user.YYAuth == 3))
                userYYAuth0UserYYAuth3 = (((userYYAuth0) ? (true) : (userYYAuth == 3)));
                // read (((user.YYAuth == 0)) ? (true) : (user.YYAuth == 3)) ? View.VISIBLE : View.GONE
                userYYAuth0UserYYAuth3ViewVISIBLEViewGONE = ((userYYAuth0UserYYAuth3) ? (View.VISIBLE) : (View.GONE));
                // the licence number is shown only while the input fields are hidden
                userYYAuth0UserYYAuth3ViewGONEViewVISIBLE = ((userYYAuth0UserYYAuth3) ? (View.GONE) : (View.VISIBLE));


        // YYAuth 0 or 3 gives true, so the button, the id-card field and views 3 and 5 are
        // VISIBLE, ivFront is clickable and tvLicenceNum is GONE. YYAuth 1 gives false and flips
        // every one of these.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnConfirm.setVisibility(userYYAuth0UserYYAuth3ViewVISIBLEViewGONE);
            this.etIdCard.setVisibility(userYYAuth0UserYYAuth3ViewVISIBLEViewGONE);
            this.ivFront.setClickable(userYYAuth0UserYYAuth3);
            this.mboundView3.setVisibility(userYYAuth0UserYYAuth3ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(userYYAuth0UserYYAuth3ViewVISIBLEViewGONE);
            this.tvLicenceNum.setVisibility(userYYAuth0UserYYAuth3ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null licence both values are null, so the image loader gets a null URL and
            // the number text is set to null.
            com.meldedex.yunliwang.bean.LicenceInfo.loadYYFrontPic(this.ivFront, licenceFrontPicUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicenceNum, licenceLicenceNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
