/*
 * Shows a RealmUser's verification states on the authentication screen. Seven text views display
 * the strings StateEnum.getStateByCode returns for the user's YYAuth, YZAuth, PuYzAuth, JSAuth,
 * truckAndXsLicenceAuth and truckAuth codes. AiUserType decides which licence rows are visible and
 * which label mboundView6 shows. Nothing is observed: the local field count is 0 and onFieldChange
 * returns false, so views refresh only after setUser or invalidateAll. Each of those sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings recomputes every view when either bit is
 * set.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 14–16 of the 17-slot array; they carry no expressions and
        // are not updated here.
        sViewsWithIds.put(R.id.layout_identity_card, 14);
        sViewsWithIds.put(R.id.tv_ic, 15);
        sViewsWithIds.put(R.id.layout_car, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Expression-bearing views that the base class does not expose; each number is the view's slot
     * in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityAuthenticationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 14–16 come from sViewsWithIds, and mapBindings fills the others from the
        // layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so no updateRegistration calls happen. The slot order must
        // match the base constructor's parameters, for example slot 10 goes to
        // layoutBusinessLicence and slot 16 to layoutCar.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Clears binding tags; layoutCar, layoutIdentityCard and tvIc were found by id and are
        // left alone.
        this.layoutBusinessLicence.setTag(null);
        this.layoutDriversLicence.setTag(null);
        this.layoutDrivingLicence.setTag(null);
        this.layoutIndividualBusinessLicence.setTag(null);
        this.layoutOperationLicence.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCar.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass fill every view, using whatever user is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value; 0x2 is enough because executeBindings
                // tests only mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.user returns false and changes nothing.
        if (BR.user == variableId) {
            setUser((com.meldedex.yunliwang.bean.RealmUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.meldedex.yunliwang.bean.RealmUser User) {
        this.mUser = User;
        synchronized(this) {
            // executeBindings treats bit 0x1 like 0x2, recomputing every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the same RealmUser object is not
        // shown until setUser or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setUser during this pass sets a fresh bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int yYAuthYYAuthStateStateGetYYAuthUserJavaLangObjectNullMUserYYAuth = 0;
        java.lang.String yYAuthYYAuthStateStateGetYYAuthUserJavaLangObjectNullMUserYYAuth1 = null;
        int truckAuthTruckAuthStateStateGetTruckAuthUserJavaLangObjectNullMUserTruckAuth = 0;
        int yZAuthYZAuthStateStateGetYZAuthUserJavaLangObjectNullMUserYZAuth = 0;
        java.lang.String yZAuthYZAuthStateStateGetYZAuthUserJavaLangObjectNullMUserYZAuth1 = null;
        int aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserType = 0;
        java.lang.String mboundView6AndroidStringMboundView6AiUserTypeStateIsAuthTypeAiUserType5Boolean0UserJavaLangObjectNullMUserAiUserType = null;
        java.lang.String truckAuthTruckAuthStateStateGetTruckAuthUserJavaLangObjectNullMUserTruckAuth1 = null;
        com.meldedex.yunliwang.bean.RealmUser user = mUser;
        int aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserTypeInt0 = 0;
        int aiUserTypeStateIsAuthTypeAiUserType5UserJavaLangObjectNullMUserAiUserTypeInt0 = 0;
        int aiUserTypeStateIsAuthTypeAiUserType7UserJavaLangObjectNullMUserAiUserTypeInt0 = 0;
        int puYzAuthPuStateStateGetPuYzAuthUserJavaLangObjectNullMUserPuYzAuth = 0;
        int jSAuthJSStateStateGetJSAuthUserJavaLangObjectNullMUserJSAuth = 0;
        java.lang.String puYzAuthPuStateStateGetPuYzAuthUserJavaLangObjectNullMUserPuYzAuth1 = null;
        java.lang.String jSAuthJSStateStateGetJSAuthUserJavaLangObjectNullMUserJSAuth1 = null;
        int truckAndXsLicenceAuthTruckAndXsLicenceStateStateGetTruckAndXsLicenceAuthUserJavaLangObjectNullMUserTruckAndXsLicenceAuth = 0;
        java.lang.String truckAndXsLicenceAuthTruckAndXsLicenceStateStateGetTruckAndXsLicenceAuthUserJavaLangObjectNullMUserTruckAndXsLicenceAuth1 = null;


        // Either the user bit or the full-refresh bit triggers a complete recompute; nothing is
        // updated selectively.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null user every code stays 0. getStateByCode(0) still supplies the state
                // texts, all three visibility values become GONE, and mboundView6 gets car_state.
                if (user != null) {
                    // read user.YYAuth
                    yYAuthYYAuthStateStateGetYYAuthUserJavaLangObjectNullMUserYYAuth = user.getYYAuth();
                    // read user.truckAuth
                    truckAuthTruckAuthStateStateGetTruckAuthUserJavaLangObjectNullMUserTruckAuth = user.getTruckAuth();
                    // read user.YZAuth
                    yZAuthYZAuthStateStateGetYZAuthUserJavaLangObjectNullMUserYZAuth = user.getYZAuth();
                    // read user.AiUserType
                    aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserType = user.getAiUserType();
                    // read user.PuYzAuth
                    puYzAuthPuStateStateGetPuYzAuthUserJavaLangObjectNullMUserPuYzAuth = user.getPuYzAuth();
                    // read user.JSAuth
                    jSAuthJSStateStateGetJSAuthUserJavaLangObjectNullMUserJSAuth = user.getJSAuth();
                    // read user.truckAndXsLicenceAuth
                    truckAndXsLicenceAuthTruckAndXsLicenceStateStateGetTruckAndXsLicenceAuthUserJavaLangObjectNullMUserTruckAndXsLicenceAuth = user.getTruckAndXsLicenceAuth();
                }


                // read StateEnum.getStateByCode(user.YYAuth)
                yYAuthYYAuthStateStateGetYYAuthUserJavaLangObjectNullMUserYYAuth1 = com.meldedex.yunliwang.utils.StateEnum.getStateByCode(yYAuthYYAuthStateStateGetYYAuthUserJavaLangObjectNullMUserYYAuth);
                // read StateEnum.getStateByCode(user.truckAuth)
                truckAuthTruckAuthStateStateGetTruckAuthUserJavaLangObjectNullMUserTruckAuth1 = com.meldedex.yunliwang.utils.StateEnum.getStateByCode(truckAuthTruckAuthStateStateGetTruckAuthUserJavaLangObjectNullMUserTruckAuth);
                // read StateEnum.getStateByCode(user.YZAuth)
                yZAuthYZAuthStateStateGetYZAuthUserJavaLangObjectNullMUserYZAuth1 = com.meldedex.yunliwang.utils.StateEnum.getStateByCode(yZAuthYZAuthStateStateGetYZAuthUserJavaLangObjectNullMUserYZAuth);
                // read StateEnum.getStateByCode(user.PuYzAuth)
                puYzAuthPuStateStateGetPuYzAuthUserJavaLangObjectNullMUserPuYzAuth1 = com.meldedex.yunliwang.utils.StateEnum.getStateByCode(puYzAuthPuStateStateGetPuYzAuthUserJavaLangObjectNullMUserPuYzAuth);
                // read StateEnum.getStateByCode(user.JSAuth)
                jSAuthJSStateStateGetJSAuthUserJavaLangObjectNullMUserJSAuth1 = com.meldedex.yunliwang.utils.StateEnum.getStateByCode(jSAuthJSStateStateGetJSAuthUserJavaLangObjectNullMUserJSAuth);
                // read StateEnum.getStateByCode(user.truckAndXsLicenceAuth)
                truckAndXsLicenceAuthTruckAndXsLicenceStateStateGetTruckAndXsLicenceAuthUserJavaLangObjectNullMUserTruckAndXsLicenceAuth1 = com.meldedex.yunliwang.utils.StateEnum.getStateByCode(truckAndXsLicenceAuthTruckAndXsLicenceStateStateGetTruckAndXsLicenceAuthUserJavaLangObjectNullMUserTruckAndXsLicenceAuth);
            if((dirtyFlags & 0x3L) != 0) {
                if(aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserType==2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserType==5) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserType==7) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (aiUserType==2) ? View.VISIBLE : View.GONE
                aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserTypeInt0 = (aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserType==2) ? View.VISIBLE : View.GONE;
                // read (aiUserType==5) ? @string/enterprise_information : @string/car_state
                mboundView6AndroidStringMboundView6AiUserTypeStateIsAuthTypeAiUserType5Boolean0UserJavaLangObjectNullMUserAiUserType = mboundView6.getResources().getString((aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserType==5) ? R.string.enterprise_information : R.string.car_state);
                // read (aiUserType==5) ? View.VISIBLE : View.GONE
                aiUserTypeStateIsAuthTypeAiUserType5UserJavaLangObjectNullMUserAiUserTypeInt0 = (aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserType==5) ? View.VISIBLE : View.GONE;
                // read (aiUserType==7) ? View.VISIBLE : View.GONE
                aiUserTypeStateIsAuthTypeAiUserType7UserJavaLangObjectNullMUserAiUserTypeInt0 = (aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserType==7) ? View.VISIBLE : View.GONE;
        }
        // Worked cases: AiUserType 2 shows layoutDriversLicence, layoutDrivingLicence and
        // layoutOperationLicence and hides both business-licence rows. 5 shows only
        // layoutBusinessLicence of these five and labels mboundView6 enterprise_information. 7
        // shows only layoutIndividualBusinessLicence. Any other value, such as 0, hides all five.
        // Every value except 5 labels mboundView6 car_state.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutBusinessLicence.setVisibility(aiUserTypeStateIsAuthTypeAiUserType5UserJavaLangObjectNullMUserAiUserTypeInt0);
            this.layoutDriversLicence.setVisibility(aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserTypeInt0);
            this.layoutDrivingLicence.setVisibility(aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserTypeInt0);
            this.layoutIndividualBusinessLicence.setVisibility(aiUserTypeStateIsAuthTypeAiUserType7UserJavaLangObjectNullMUserAiUserTypeInt0);
            this.layoutOperationLicence.setVisibility(aiUserTypeStateIsAuthTypeAiUserType2UserJavaLangObjectNullMUserAiUserTypeInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, yZAuthYZAuthStateStateGetYZAuthUserJavaLangObjectNullMUserYZAuth1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, puYzAuthPuStateStateGetPuYzAuthUserJavaLangObjectNullMUserPuYzAuth1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, jSAuthJSStateStateGetJSAuthUserJavaLangObjectNullMUserJSAuth1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, truckAndXsLicenceAuthTruckAndXsLicenceStateStateGetTruckAndXsLicenceAuthUserJavaLangObjectNullMUserTruckAndXsLicenceAuth1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, truckAuthTruckAuthStateStateGetTruckAuthUserJavaLangObjectNullMUserTruckAuth1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringMboundView6AiUserTypeStateIsAuthTypeAiUserType5Boolean0UserJavaLangObjectNullMUserAiUserType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, yYAuthYYAuthStateStateGetYYAuthUserJavaLangObjectNullMUserYYAuth1);
            // tvCar and mboundView5 both show the truckAuth state text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, truckAuthTruckAuthStateStateGetTruckAuthUserJavaLangObjectNullMUserTruckAuth1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
