/*
 * Binds a LicenceInfo and a RealmUser onto the business licence form, switching between editable
 * inputs and read-only texts by the user's YZAuth value. setLicence and setUser store their
 * variable, OR a bit into mDirtyFlags (0x1 licence, 0x2 user) and request a rebind, while
 * invalidateAll sets 0x4, which both masks 0x5 and 0x6 include. executeBindings takes and clears
 * the flags under the lock. It then refreshes visibility from the user only when 0x6 matches, and
 * refreshes texts and the front picture from the licence only when 0x5 matches. The constructor
 * maps and stores every view before its invalidateAll schedules the first pass.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;

/**
 * mboundView0, mboundView11 and mboundView13 are views only this class holds; the other bound
 * views are the parent's public fields.
 */
public class ActivityBusinessLicenceBindingImpl extends ActivityBusinessLicenceBinding  {

    /**
     * Null, so mapBindings gets nothing for included layouts or for views looked up by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs; every later read and write is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ActivityBusinessLicenceBindingImpl(@Nullable android.databinding.DataBindingComponent rootBindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array from the root; the private constructor reads slots 0
        // to 14.
        this(rootBindingComponent, root, mapBindings(rootBindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessLicenceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The slot order must
        // follow the parent constructor's parameter order, or views land in the wrong fields or
        // fail their casts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on each mapped view now that mapBindings has located it.
        this.btnConfirm.setTag(null);
        this.etBusinessNumber.setTag(null);
        this.etCompanyName.setTag(null);
        this.etCreditCode.setTag(null);
        this.etLegalPerson.setTag(null);
        this.etOrganizingCode.setTag(null);
        this.ivFront.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first executeBindings with both blocks enabled, so the views are set even
        // if no variable is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone already matches masks 0x5 and 0x6, so any
                // bits pending from setters are covered.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR ids match the ids passed to notifyPropertyChanged in the setters. Any other id
        // returns false, so the caller can tell this layout has no such variable.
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
        // The field is written before the bit is set, and executeBindings reads it only after
        // taking the flags.
        this.mLicence = Licence;
        synchronized(this) {
            // 0x1 matches only mask 0x5 in the next pass, so texts and picture are refreshed and
            // visibility is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.licence);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.meldedex.yunliwang.bean.RealmUser User) {
        this.mUser = User;
        synchronized(this) {
            // 0x2 matches only mask 0x6, so visibility is refreshed and texts and picture keep
            // their values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is nothing to match, and returning false reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter called during this pass sets a fresh bit and
        // schedules the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String licenceRealName = null;
        java.lang.String licenceIacNum = null;
        java.lang.String licenceUcCode = null;
        java.lang.String licenceCompanyName = null;
        // Each variable is read once into a local so the whole pass works from one value.
        com.meldedex.yunliwang.bean.LicenceInfo licence = mLicence;
        int userYZAuth = 0;
        java.lang.String licenceFrontPicUrl = null;
        java.lang.String licenceOrgCode = null;
        com.meldedex.yunliwang.bean.RealmUser user = mUser;
        boolean userYZAuth0Boolean = false;
        boolean userYZAuth3Boolean = false;
        boolean userYZAuth0BooleanTrueUserYZAuth3Boolean = false;
        int userYZAuth0BooleanTrueUserYZAuth3BooleanViewGoneViewVisible = 0;
        int userYZAuth0BooleanTrueUserYZAuth3BooleanViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null user leaves userYZAuth at 0, so it is handled like YZAuth 0: inputs
                // shown, text views hidden.
                if (user != null) {
                    // read user.YZAuth
                    userYZAuth = user.getYZAuth();
                }


                // read user.YZAuth == 0
                userYZAuth0Boolean = (userYZAuth) == (0);
            // 0x80 is set when YZAuth is not 0 and gates the == 3 test below.
            if((dirtyFlags & 0x6L) != 0) {
                if(userYZAuth0Boolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Skipped when YZAuth is 0, leaving userYZAuth3Boolean false; the ternary below still
        // yields true because it short-circuits on the 0 case.
        if ((dirtyFlags & 0x80L) != 0) {

                // read user.YZAuth == 3
                userYZAuth3Boolean = (userYZAuth) == (3);
        }

        // Example: YZAuth 3 fails the 0 test, sets 0x80, passes the 3 test, so the result is true,
        // giving edit views VISIBLE and text views GONE. YZAuth 1 gives false and the reverse.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (user.YZAuth == 0) ? true : user.YZAuth == 3
                userYZAuth0BooleanTrueUserYZAuth3Boolean = ((userYZAuth0Boolean) ? (true) : (userYZAuth3Boolean));
            if((dirtyFlags & 0x6L) != 0) {
                if(userYZAuth0BooleanTrueUserYZAuth3Boolean) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

                // read ((user.YZAuth == 0) ? true : user.YZAuth == 3) ? View.GONE : View.VISIBLE
                userYZAuth0BooleanTrueUserYZAuth3BooleanViewGoneViewVisible = ((userYZAuth0BooleanTrueUserYZAuth3Boolean) ? (View.GONE) : (View.VISIBLE));
                // read ((user.YZAuth == 0) ? true : user.YZAuth == 3) ? View.VISIBLE : View.GONE
                userYZAuth0BooleanTrueUserYZAuth3BooleanViewVisibleViewGone = ((userYZAuth0BooleanTrueUserYZAuth3Boolean) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null licence every text stays null, and loadYZFrontPic receives a null URL.
                if (licence != null) {
                    // read licence.RealName
                    licenceRealName = licence.getRealName();
                    // read licence.IacNum
                    licenceIacNum = licence.getIacNum();
                    // read licence.UcCode
                    licenceUcCode = licence.getUcCode();
                    // read licence.CompanyName
                    licenceCompanyName = licence.getCompanyName();
                    // read licence.FrontPicUrl
                    licenceFrontPicUrl = licence.getFrontPicUrl();
                    // read licence.OrgCode
                    licenceOrgCode = licence.getOrgCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                // The inputs, the button, mboundView11 and mboundView13 get VISIBLE for YZAuth 0
                // or 3, and the text views get the inverse, so only one view of each input/text
                // pair is shown.
                this.btnConfirm.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewVisibleViewGone);
                this.etBusinessNumber.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewVisibleViewGone);
                this.etCompanyName.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewVisibleViewGone);
                this.etCreditCode.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewVisibleViewGone);
                this.etLegalPerson.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewVisibleViewGone);
                this.etOrganizingCode.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewVisibleViewGone);
                // The front image takes clicks only in the editable states.
                this.ivFront.setClickable(userYZAuth0BooleanTrueUserYZAuth3Boolean);
                this.mboundView11.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewVisibleViewGone);
                this.mboundView13.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewVisibleViewGone);
                this.tvBusinessNumber.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewGoneViewVisible);
                this.tvCompanyName.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewGoneViewVisible);
                this.tvCreditCode.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewGoneViewVisible);
                this.tvLegalPerson.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewGoneViewVisible);
                this.tvOrganizingCode.setVisibility(userYZAuth0BooleanTrueUserYZAuth3BooleanViewGoneViewVisible);
        }
        // Runs on a licence change or a full invalidation; after a setUser-only pass the texts
        // keep their last values.
        if ((dirtyFlags & 0x5L) != 0) {
            com.meldedex.yunliwang.bean.LicenceInfo.loadYZFrontPic(this.ivFront, licenceFrontPicUrl);
            // Only the read-only texts are filled from the licence; the EditTexts receive no value
            // here, and visibility alone decides which set the user sees.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessNumber, licenceIacNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, licenceCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditCode, licenceUcCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegalPerson, licenceRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrganizingCode, licenceOrgCode);
        }
    }
}
