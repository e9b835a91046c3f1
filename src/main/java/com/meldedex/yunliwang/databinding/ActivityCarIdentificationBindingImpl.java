/*
 * Binds one TruckList.ItemsBean onto the car identification form, choosing an editable or a
 * read-only layout from the truck's status. setTruck sets bit 0x1 in mDirtyFlags, invalidateAll
 * sets 0x2, and executeBindings refreshes every view whenever either matches mask 0x3. Within a
 * pass, status and isUsed are read first, then branch bits added to the local flag copy decide
 * whether licenceNum and capacity are read at all. Status 0 or 3 shows inputs and makes images and
 * pickers clickable; status 1 or 2 shows read-only texts.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;

/**
 * mboundView0 and the four ImageView fields are views only this class holds; the rest are the
 * parent's public fields.
 */
public class ActivityCarIdentificationBindingImpl extends ActivityCarIdentificationBinding  {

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
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * Starts with every bit set, replaced by 0x2 in the constructor's invalidateAll; every later
     * access is synchronized on this.
     */
    private long mDirtyFlags = -1L;
    public ActivityCarIdentificationBindingImpl(@Nullable android.databinding.DataBindingComponent rootBindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array; the private constructor reads slots 0 to 18.
        this(rootBindingComponent, root, mapBindings(rootBindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCarIdentificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange nothing to track, and the slot order must
        // follow the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.btnChangeDefault.setTag(null);
        this.btnConfirm.setTag(null);
        this.etCarLoad.setTag(null);
        this.etCarNum.setTag(null);
        this.etIdCard.setTag(null);
        this.ivFront.setTag(null);
        this.ivReverse.setTag(null);
        this.layoutCarLength.setTag(null);
        this.layoutCarType.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCarLength.setTag(null);
        this.tvCarLoad.setTag(null);
        this.tvCarNum.setTag(null);
        this.tvCarType.setTag(null);
        this.tvLicenceNum.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass so the views are set even if no truck is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches mask 0x3, so a full invalidation reruns every binding.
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
        // BR.truck is the id passed to notifyPropertyChanged in setTruck. Other ids return false.
        if (BR.truck == variableId) {
            setTruck((com.meldedex.yunliwang.bean.TruckList.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTruck(@Nullable com.meldedex.yunliwang.bean.TruckList.ItemsBean Truck) {
        this.mTruck = Truck;
        synchronized(this) {
            // 0x1 also matches mask 0x3, so any truck change rebinds all views, not only those
            // that depend on changed values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.truck);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is nothing to match, and false reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setTruck during this pass schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one truck.
        com.meldedex.yunliwang.bean.TruckList.ItemsBean truck = mTruck;
        boolean truckIsUsedBoolean = false;
        int truckStatus = 0;
        int truckCapacity = 0;
        java.lang.String truckDrivingLicenceFrontPic = null;
        java.lang.String truckDrivingLicenceBackPic = null;
        java.lang.String truckLength = null;
        java.lang.String truckMotorcycleType = null;
        java.lang.String truckXsNum = null;
        java.lang.String truckLicenceNum = null;
        java.lang.String stringValueOfTruckCapacity = null;
        boolean truckIsUsedNotBoolean = false;
        java.lang.String androidStringSetDefaultCarString = null;
        boolean truckStatus0Boolean = false;
        boolean truckStatus1Boolean = false;
        boolean truckStatus2Boolean = false;
        boolean truckStatus3Boolean = false;
        boolean truckStatus1BooleanTrueTruckStatus2Boolean = false;
        boolean truckStatus0BooleanTrueTruckStatus3Boolean = false;
        int truckStatus2ViewVisibleViewGoneInt = 0;
        int truckStatus0Or3ViewVisibleViewGoneInt = 0;
        int truckStatus0Or3ViewGoneViewVisibleInt = 0;
        java.lang.String truckStatus3TruckXsNumEmptyString = null;
        java.lang.String truckStatus3CapacityEmptyString = null;
        java.lang.String truckStatus3LicenceNumEmptyString = null;
        java.lang.String truckStatus1Or2LicenceNumEmptyString = null;
        java.lang.String truckStatus1Or2CapacityEmptyString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null truck leaves status 0 and isUsed false, so the form renders as status 0
                // with empty inputs and the change-default button hidden. The front pic, back pic
                // and xsNum getters' values are cast to String, which throws ClassCastException
                // for any other type.
                if (truck != null) {
                    // read truck.drivingLicenceFrontPic
                    truckDrivingLicenceFrontPic = (java.lang.String) truck.getDrivingLicenceFrontPic();
                    // read truck.isUsed
                    truckIsUsedBoolean = truck.isIsUsed();
                    // read truck.status
                    truckStatus = truck.getStatus();
                    // read truck.length
                    truckLength = truck.getLength();
                    // read truck.motorcycleType
                    truckMotorcycleType = truck.getMotorcycleType();
                    // read truck.xsNum
                    truckXsNum = (java.lang.String) truck.getXsNum();
                    // read truck.drivingLicenceBackPic
                    truckDrivingLicenceBackPic = (java.lang.String) truck.getDrivingLicenceBackPic();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(truckIsUsedBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !(truck.isUsed)
                truckIsUsedNotBoolean = !truckIsUsedBoolean;
                // read truck.isUsed ? @string/default_car : @string/set_default_car
                if (truckIsUsedBoolean) {
                    // A used truck shows default_car and its button is not clickable; otherwise
                    // set_default_car is shown and the button is clickable. The strings are read
                    // from the button's resources on each pass.
                    androidStringSetDefaultCarString = this.btnChangeDefault.getResources().getString(R.string.default_car);
                }
                else {
                    androidStringSetDefaultCarString = this.btnChangeDefault.getResources().getString(R.string.set_default_car);
                }


            // read truck.status == 1
            truckStatus1Boolean = (truckStatus) == (1);
            // read truck.status == 2
            truckStatus2Boolean = (truckStatus) == (2);
            // read truck.status == 0
            truckStatus0Boolean = (truckStatus) == (0);
            // read truck.status == 3
            truckStatus3Boolean = (truckStatus) == (3);
            // Of the branch bits set here and below, the later blocks test only 0x2000 and
            // 0x800000 (status 3) and 0x20 and 0x80 (status 1 or 2), which gate the reads of
            // licenceNum and capacity.
            if((dirtyFlags & 0x3L) != 0) {
                if(truckStatus1Boolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(truckStatus2Boolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(truckStatus0Boolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Status 3 sets 0x2000 and 0x800000, so its licenceNum and capacity are read to
            // prefill the inputs.
            if((dirtyFlags & 0x3L) != 0) {
                if(truckStatus3Boolean) {
                        dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                }
            }

                // read (truck.status == 2) ? View.VISIBLE : View.GONE
                truckStatus2ViewVisibleViewGoneInt = ((truckStatus2Boolean) ? (View.VISIBLE) : (View.GONE));
        }

        // Must run before the status 3 ternaries below that consume truckLicenceNum, or etCarNum
        // would get null.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (truck != null) {
                    // read truck.licenceNum
                    truckLicenceNum = truck.getLicenceNum();
                }
        }
        // Example: status 1 makes the 1-or-2 result true and the 0-or-3 result false, so 0x20 and
        // 0x80 are set and the inputs are hidden; status 0 sets neither, so capacity and
        // licenceNum are never read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (truck.status == 3) ? truck.xsNum : ""
                truckStatus3TruckXsNumEmptyString = ((truckStatus3Boolean) ? (truckXsNum) : (""));
                // read (truck.status == 1) ? true : truck.status == 2
                truckStatus1BooleanTrueTruckStatus2Boolean = ((truckStatus1Boolean) ? (true) : (truckStatus2Boolean));
                // read (truck.status == 0) ? true : truck.status == 3
                truckStatus0BooleanTrueTruckStatus3Boolean = ((truckStatus0Boolean) ? (true) : (truckStatus3Boolean));
            if((dirtyFlags & 0x3L) != 0) {
                if(truckStatus1BooleanTrueTruckStatus2Boolean) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(truckStatus0BooleanTrueTruckStatus3Boolean) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100000L;
                }
            }

                // read ((truck.status == 0) ? true : truck.status == 3) ? View.VISIBLE : View.GONE
                truckStatus0Or3ViewVisibleViewGoneInt = ((truckStatus0BooleanTrueTruckStatus3Boolean) ? (View.VISIBLE) : (View.GONE));
                // read ((truck.status == 0) ? true : truck.status == 3) ? View.GONE : View.VISIBLE
                truckStatus0Or3ViewGoneViewVisibleInt = ((truckStatus0BooleanTrueTruckStatus3Boolean) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: status 3 with capacity 12 gives "12" here, which fills etCarLoad while
        // tvCarLoad gets "".
        if ((dirtyFlags & 0x800000L) != 0) {

                if (truck != null) {
                    // read truck.capacity
                    truckCapacity = truck.getCapacity();
                }

                // read String.valueOf(truck.capacity)
                stringValueOfTruckCapacity = java.lang.String.valueOf(truckCapacity);
        }
        // For any status other than 3 the inputs get "" rather than null, so a status 0 form
        // starts blank even though truckLicenceNum is null then.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (truck.status == 3) ? String.valueOf(truck.capacity) : ""
                truckStatus3CapacityEmptyString = ((truckStatus3Boolean) ? (stringValueOfTruckCapacity) : (""));
                // read (truck.status == 3) ? truck.licenceNum : ""
                truckStatus3LicenceNumEmptyString = ((truckStatus3Boolean) ? (truckLicenceNum) : (""));
        }

        // Set only for status 1 or 2; status 3 read the value in the earlier block, and the two
        // gates never both apply.
        if ((dirtyFlags & 0x80L) != 0) {

                if (truck != null) {
                    // read truck.licenceNum
                    truckLicenceNum = truck.getLicenceNum();
                }
        }
        // capacity is held as an int, so String.valueOf never yields null and a capacity of 0
        // shows as "0".
        if ((dirtyFlags & 0x20L) != 0) {

                if (truck != null) {
                    // read truck.capacity
                    truckCapacity = truck.getCapacity();
                }

                // read String.valueOf(truck.capacity)
                stringValueOfTruckCapacity = java.lang.String.valueOf(truckCapacity);
        }
        // These feed the read-only texts; for status 0 or 3 they are "" so the hidden texts hold
        // no old values.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ((truck.status == 1) ? true : truck.status == 2) ? truck.licenceNum : ""
                truckStatus1Or2LicenceNumEmptyString = ((truckStatus1BooleanTrueTruckStatus2Boolean) ? (truckLicenceNum) : (""));
                // read ((truck.status == 1) ? true : truck.status == 2) ? String.valueOf(truck.capacity) : ""
                truckStatus1Or2CapacityEmptyString = ((truckStatus1BooleanTrueTruckStatus2Boolean) ? (stringValueOfTruckCapacity) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is set on each pass because all of them sit under the same mask 0x3.
            this.btnChangeDefault.setClickable(truckIsUsedNotBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangeDefault, androidStringSetDefaultCarString);
            // The change-default button appears only for status 2, whatever isUsed is.
            this.btnChangeDefault.setVisibility(truckStatus2ViewVisibleViewGoneInt);
            // Confirm, the three inputs and the four mboundView icons share the 0-or-3 visibility;
            // tvLicenceNum uses the inverse.
            this.btnConfirm.setVisibility(truckStatus0Or3ViewVisibleViewGoneInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCarLoad, truckStatus3CapacityEmptyString);
            this.etCarLoad.setVisibility(truckStatus0Or3ViewVisibleViewGoneInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCarNum, truckStatus3LicenceNumEmptyString);
            this.etCarNum.setVisibility(truckStatus0Or3ViewVisibleViewGoneInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, truckStatus3TruckXsNumEmptyString);
            this.etIdCard.setVisibility(truckStatus0Or3ViewVisibleViewGoneInt);
            // Images and the length and type rows take clicks only in the editable states 0 and 3.
            this.ivFront.setClickable(truckStatus0BooleanTrueTruckStatus3Boolean);
            // Both pictures are loaded in every status, editable or not.
            com.meldedex.yunliwang.bean.LicenceInfo.loadXSFrontPic(this.ivFront, truckDrivingLicenceFrontPic);
            this.ivReverse.setClickable(truckStatus0BooleanTrueTruckStatus3Boolean);
            com.meldedex.yunliwang.bean.LicenceInfo.loadXSBackPic(this.ivReverse, truckDrivingLicenceBackPic);
            this.layoutCarLength.setClickable(truckStatus0BooleanTrueTruckStatus3Boolean);
            this.layoutCarType.setClickable(truckStatus0BooleanTrueTruckStatus3Boolean);
            this.mboundView10.setVisibility(truckStatus0Or3ViewVisibleViewGoneInt);
            this.mboundView14.setVisibility(truckStatus0Or3ViewVisibleViewGoneInt);
            this.mboundView16.setVisibility(truckStatus0Or3ViewVisibleViewGoneInt);
            this.mboundView7.setVisibility(truckStatus0Or3ViewVisibleViewGoneInt);
            // Length, type and the licence number text come from the truck in every status, unlike
            // load and plate, which depend on status.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarLength, truckLength);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarLoad, truckStatus1Or2CapacityEmptyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNum, truckStatus1Or2LicenceNumEmptyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, truckMotorcycleType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicenceNum, truckXsNum);
            // tvLicenceNum shows xsNum only for statuses other than 0 and 3, while etIdCard,
            // prefilled with the same xsNum for status 3, is shown in the opposite case.
            this.tvLicenceNum.setVisibility(truckStatus0Or3ViewGoneViewVisibleInt);
        }
    }
}
