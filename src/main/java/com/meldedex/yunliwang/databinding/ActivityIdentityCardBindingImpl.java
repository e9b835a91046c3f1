/*
 * Binds an identity-card screen's views to a licence object and an upload flag. The constructor
 * maps 13 views out of the inflated tree, clears their tags and calls invalidateAll. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the instance lock and writes only the view groups those bits touch. Bit 0x1
 * marks licence, 0x2 the upload flag and 0x4 a full refresh, so the masks 0x5 and 0x6 each mean
 * "this variable changed, or everything did".
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;

public class ActivityIdentityCardBindingImpl extends ActivityIdentityCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two edit texts get fixed slots 11 and 12 from this table rather than from binding
        // tags; the super call reads them back as bindings[12] and bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 11);
        sViewsWithIds.put(R.id.et_id_card, 12);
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
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityIdentityCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from root: slots 0 to 10 come from tagged views and
        // slots 11 and 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once the array is built, each mapped view's tag is set back to null, and setRootTag then
        // ties the root view to this binding.
        this.btnConfirm.setTag(null);
        this.ivFront.setTag(null);
        this.ivHold.setTag(null);
        this.ivReverse.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x4, which falls inside both 0x5 and 0x6, so the first pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4 alone,
                // which still selects both view groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check takes the same lock the setters use when they write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR ids match the ids the setters pass to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        if (BR.licence == variableId) {
            setLicence((com.meldedex.yunliwang.bean.LicenceInfo) variable);
        }
        else if (BR.isUpload == variableId) {
            setIsUpload((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicence(@Nullable com.meldedex.yunliwang.bean.LicenceInfo Licence) {
        // The field is written before the bit is set, and executeBindings reads mLicence only
        // after taking the bits, so the next pass sees this value.
        this.mLicence = Licence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.licence);
        super.requestRebind();
    }
    @Override
    public void setIsUpload(@Nullable java.lang.Boolean IsUpload) {
        this.mIsUpload = IsUpload;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUpload);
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
        // The bits are copied and zeroed together. A setter that runs during the pass sets a fresh
        // bit and requests another rebind, so its change is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String licenceGetBackPicUrl = null;
        java.lang.String licenceGetRealName = null;
        java.lang.String licenceGetWithFacePicUrl = null;
        java.lang.String licenceGetLicenceNum = null;
        int isUploadViewGONEViewVISIBLE = 0;
        com.meldedex.yunliwang.bean.LicenceInfo licence = mLicence;
        java.lang.String licenceGetFrontPicUrl = null;
        boolean isUploadBoolean = false;
        boolean isUploadNotBoolean = false;
        java.lang.Boolean isUpload = mIsUpload;

        if ((dirtyFlags & 0x5L) != 0) {



                // When licence is null, all five strings stay null, and null is what the image
                // loaders and text views receive.
                if (licence != null) {
                    // read licence.backPicUrl
                    licenceGetBackPicUrl = licence.getBackPicUrl();
                    // read licence.realName
                    licenceGetRealName = licence.getRealName();
                    // read licence.withFacePicUrl
                    licenceGetWithFacePicUrl = licence.getWithFacePicUrl();
                    // read licence.licenceNum
                    licenceGetLicenceNum = licence.getLicenceNum();
                    // read licence.frontPicUrl
                    licenceGetFrontPicUrl = licence.getFrontPicUrl();
                }
        }
        // safeUnbox turns a null Boolean into false. With null or false the views get VISIBLE and
        // clickable true; with true they get GONE and clickable false.
        if ((dirtyFlags & 0x6L) != 0) {


                // read isUpload
                isUploadBoolean = android.databinding.ViewDataBinding.safeUnbox(isUpload);
            // Bits 0x8 and 0x10 record which branch was taken, and nothing later in this method
            // reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(isUploadBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isUpload ? View.GONE : View.VISIBLE
                isUploadViewGONEViewVISIBLE = ((isUploadBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !isUpload
                isUploadNotBoolean = !isUploadBoolean;
        }
        // The confirm button and the three unnamed image views hide together while an upload is
        // marked, and the three photo views stop taking clicks.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnConfirm.setVisibility(isUploadViewGONEViewVISIBLE);
            this.ivFront.setClickable(isUploadNotBoolean);
            this.ivHold.setClickable(isUploadNotBoolean);
            this.ivReverse.setClickable(isUploadNotBoolean);
            this.mboundView3.setVisibility(isUploadViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(isUploadViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(isUploadViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(isUploadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The photos load through static methods on LicenceInfo, each given its target
            // ImageView and a URL that may be null.
            com.meldedex.yunliwang.bean.LicenceInfo.loadIDFrontPic(this.ivFront, licenceGetFrontPicUrl);
            com.meldedex.yunliwang.bean.LicenceInfo.loadIDWithFacePic(this.ivHold, licenceGetWithFacePicUrl);
            com.meldedex.yunliwang.bean.LicenceInfo.loadIDBackPic(this.ivReverse, licenceGetBackPicUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCard, licenceGetLicenceNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, licenceGetRealName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): licence
        flag 1 (0x2L): isUpload
        flag 2 (0x4L): null
        flag 3 (0x8L): isUpload ? View.GONE : View.VISIBLE
        flag 4 (0x10L): isUpload ? View.GONE : View.VISIBLE
    flag mapping end*/
}
