/*
 * Maps a RealmUser and a LicenceInfo onto the nine bound views of activity_driving_licence. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings then swaps the bits out
 * under the lock and runs only the sections they select. The licence section (0x1 or 0x4) reads
 * the two picture URLs and the number. The user section (0x2 or 0x4) reads getXSAuth() and derives
 * one combined test that drives visibility and clickability. The constructor's invalidateAll sets
 * 0x4, so the first pass runs both sections.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.bean.LicenceInfo;
import com.meldedex.yunliwang.bean.RealmUser;

public class ActivityDrivingLicenceBindingImpl extends ActivityDrivingLicenceBinding  {

    /**
     * With both null, mapBindings locates every bound view by its tag and none by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are bound but have no public field; index 0 is the root ScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ActivityDrivingLicenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, with indices 0 to 8 cast below. A layout whose tagged
        // views differ would make those casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDrivingLicenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags mapBindings used to find these views.
        this.btnConfirm.setTag(null);
        this.etIdCard.setTag(null);
        this.ivFront.setTag(null);
        this.ivReverse.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLicenceNum.setTag(null);
        // Stores this binding on the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 already covers what 0x1 and 0x2 would
                // trigger.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction, because the field starts with all bits set
            // and invalidateAll leaves 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than BR.licence and BR.user returns false and leaves the state unchanged.
        if (BR.licence == variableId) {
            // A variable of the wrong type throws ClassCastException.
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
    public void setLicence(@Nullable LicenceInfo Licence) {
        // Writing the field before the flag lets the pass that sees 0x1 read the new value.
        // Repeated calls before one pass keep only the last value.
        this.mLicence = Licence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.licence);
        // This only schedules; views update when pending bindings execute.
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable RealmUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step sends a setter call made during this
            // pass to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldedex.yunliwang.bean.LicenceInfo licence = mLicence;
        com.meldedex.yunliwang.bean.RealmUser user = mUser;
        java.lang.String backPicUrl = null;
        java.lang.String licenceNum = null;
        java.lang.String frontPicUrl = null;
        int userXSAuth = 0;
        boolean userXSAuth3 = false;
        boolean userXSAuth0 = false;
        boolean userXSAuth0UserXSAuth3 = false;
        int userXSAuth0UserXSAuth3ViewGONEViewVISIBLE = 0;
        int userXSAuth0UserXSAuth3ViewVISIBLEViewGONE = 0;

        // 0x5 means licence or rebind all. A null licence leaves the URLs and number null, and
        // they are still passed on below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (licence != null) {
                    // read Licence.backPicUrl
                    backPicUrl = licence.getBackPicUrl();
                    // read Licence.licenceNum
                    licenceNum = licence.getLicenceNum();
                    // read Licence.frontPicUrl
                    frontPicUrl = licence.getFrontPicUrl();
                }
        }
        // 0x6 means user or rebind all. A null user leaves userXSAuth at 0, so it behaves like an
        // auth value of 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read User.XSAuth
                    userXSAuth = user.getXSAuth();
                }


                // read User.XSAuth == 0
                userXSAuth0 = (userXSAuth) == (0);
            // These bits exist only in the local copy. A non-zero value sets 0x8, which gates the
            // == 3 test.
            if((dirtyFlags & 0x6L) != 0) {
                if(userXSAuth0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Runs only for a non-zero value. For 0 the combined test is true without it.
        if ((dirtyFlags & 0x8L) != 0) {

                // read User.XSAuth == 3
                userXSAuth3 = (userXSAuth) == (3);
        }
        // Example: auth 0 or 3 gives true, so btnConfirm, etIdCard and views 3, 5 and 7 are
        // VISIBLE, both pictures are clickable, and tvLicenceNum is GONE. Auth 1 gives false,
        // which reverses each of these.
        if ((dirtyFlags & 0x6L) != 0) {

                // read User.XSAuth == 0 ? true : User.XSAuth == 3
                userXSAuth0UserXSAuth3 = ((userXSAuth0) ? (true) : (userXSAuth3));
            if((dirtyFlags & 0x6L) != 0) {
                if(userXSAuth0UserXSAuth3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                userXSAuth0UserXSAuth3ViewVISIBLEViewGONE = ((userXSAuth0UserXSAuth3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                userXSAuth0UserXSAuth3ViewGONEViewVISIBLE = ((userXSAuth0UserXSAuth3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnConfirm.setVisibility(userXSAuth0UserXSAuth3ViewVISIBLEViewGONE);
            this.etIdCard.setVisibility(userXSAuth0UserXSAuth3ViewVISIBLEViewGONE);
            this.ivFront.setClickable(userXSAuth0UserXSAuth3);
            this.ivReverse.setClickable(userXSAuth0UserXSAuth3);
            this.mboundView3.setVisibility(userXSAuth0UserXSAuth3ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(userXSAuth0UserXSAuth3ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(userXSAuth0UserXSAuth3ViewVISIBLEViewGONE);
            this.tvLicenceNum.setVisibility(userXSAuth0UserXSAuth3ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Static LicenceInfo helpers load the URLs into the two image views on each licence
            // change or full rebind, including when a URL is null.
            com.meldedex.yunliwang.bean.LicenceInfo.loadXSFrontPic(this.ivFront, frontPicUrl);
            com.meldedex.yunliwang.bean.LicenceInfo.loadXSBackPic(this.ivReverse, backPicUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicenceNum, licenceNum);
        }
    }
    // dirty flag: 0x1L licence, 0x2L user, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
