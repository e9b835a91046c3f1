/*
 * Turns a RealmUser and a LicenceInfo into state for the nine bound views of
 * activity_drivers_licence. setLicence and setUser record a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock. It reads the licence's
 * picture URLs and number when bit 0x1 or 0x4 is set, and getJSAuth() when bit 0x2 or 0x4 is set.
 * The auth value decides which views show and whether the two pictures are clickable, while the
 * licence values feed the image loaders and the number text. The constructor marks everything
 * dirty, so the first pass runs both sections even with no data set.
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

public class ActivityDriversLicenceBindingImpl extends ActivityDriversLicenceBinding  {

    /**
     * Both are null, so there are no included layouts and no lookups by id. mapBindings finds the
     * bound views by their tags alone.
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
    private final android.widget.ScrollView mboundView0;
    /**
     * These are bound views with no public field; index 0 is the root ScrollView.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ActivityDriversLicenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, with indices 0 to 8 cast below. A layout whose
        // tagged views differ would make those casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDriversLicenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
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
        // Stores this binding on the root view, then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x4 alone makes both sections of
                // executeBindings run, so any pending 0x1 or 0x2 bit adds nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts with all bits set and invalidateAll leaves 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than BR.licence and BR.user returns false and changes nothing. A variable
        // of the wrong type throws ClassCastException.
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
    public void setLicence(@Nullable LicenceInfo Licence) {
        // The field is written before the flag, so the pass that sees 0x1 reads the new value.
        // Several calls before one pass collapse into a single rebind with the last value.
        this.mLicence = Licence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.licence);
        // This only schedules the rebind; views change when pending bindings execute.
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
        // Copying and then zeroing under the lock means a setter running during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldedex.yunliwang.bean.LicenceInfo licence = mLicence;
        com.meldedex.yunliwang.bean.RealmUser user = mUser;
        java.lang.String backPicUrl = null;
        java.lang.String licenceNum = null;
        java.lang.String frontPicUrl = null;
        int userJSAuth = 0;
        boolean userJSAuth3 = false;
        boolean userJSAuth0 = false;
        boolean userJSAuth0UserJSAuth3 = false;
        int userJSAuth0ViewVISIBLEViewGONE = 0;
        int userJSAuth0UserJSAuth3ViewGONEViewVISIBLE = 0;
        int userJSAuth0UserJSAuth3ViewVISIBLEViewGONE = 0;

        // 0x5 means licence (0x1) or rebind all (0x4). A null licence leaves all three strings
        // null, and those nulls still reach the loaders and setText below.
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
        // 0x6 means user (0x2) or rebind all (0x4). A null user leaves userJSAuth at 0, so it
        // takes the same branch as an auth value of 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read User.JSAuth
                    userJSAuth = user.getJSAuth();
                }


                // read User.JSAuth == 0
                userJSAuth0 = (userJSAuth) == (0);
            // These extra bits go only into the local copy and steer the reads below. A non-zero
            // value sets 0x80, which enables the == 3 test.
            if((dirtyFlags & 0x6L) != 0) {
                if(userJSAuth0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read User.JSAuth == 0 ? View.VISIBLE : View.GONE
                userJSAuth0ViewVISIBLEViewGONE = ((userJSAuth0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only for a non-zero value. For 0 the combined test is already true, and userJSAuth3
        // stays false and unused.
        if ((dirtyFlags & 0x80L) != 0) {

                // read User.JSAuth == 3
                userJSAuth3 = (userJSAuth) == (3);
        }
        // Example: auth 3 gives userJSAuth0 false, sets 0x80, and makes userJSAuth3 true, so the
        // combined value is true. Auth 1 gives false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read User.JSAuth == 0 ? true : User.JSAuth == 3
                userJSAuth0UserJSAuth3 = ((userJSAuth0) ? (true) : (userJSAuth3));
            if((dirtyFlags & 0x6L) != 0) {
                if(userJSAuth0UserJSAuth3) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                userJSAuth0UserJSAuth3ViewGONEViewVISIBLE = ((userJSAuth0UserJSAuth3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userJSAuth0UserJSAuth3ViewVISIBLEViewGONE = ((userJSAuth0UserJSAuth3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When the combined value is true, btnConfirm, etIdCard and views 5 and 7 are VISIBLE, the
        // pictures are clickable, and tvLicenceNum is GONE. When it is false, the opposite
        // applies. mboundView3 shows only for 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnConfirm.setVisibility(userJSAuth0UserJSAuth3ViewVISIBLEViewGONE);
            this.etIdCard.setVisibility(userJSAuth0UserJSAuth3ViewVISIBLEViewGONE);
            this.ivFront.setClickable(userJSAuth0UserJSAuth3);
            this.ivReverse.setClickable(userJSAuth0UserJSAuth3);
            this.mboundView3.setVisibility(userJSAuth0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(userJSAuth0UserJSAuth3ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(userJSAuth0UserJSAuth3ViewVISIBLEViewGONE);
            this.tvLicenceNum.setVisibility(userJSAuth0UserJSAuth3ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Static LicenceInfo helpers load the URLs into the image views on every licence
            // change or full rebind.
            com.meldedex.yunliwang.bean.LicenceInfo.loadJSFrontPic(this.ivFront, frontPicUrl);
            com.meldedex.yunliwang.bean.LicenceInfo.loadJSBackPic(this.ivReverse, backPicUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicenceNum, licenceNum);
        }
    }
    // dirty flag: 0x1L licence, 0x2L user, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
