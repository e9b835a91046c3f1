/*
 * Fills a truck list row from a TruckList.ItemsBean: licence number, state text, a used marker,
 * motorcycle type, length and capacity. setTruck stores the item, sets dirty bit 0x1, notifies
 * listeners and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them; when either bit was set, it derives the display values
 * and writes all six bound views. ivSelect is only handed to the parent and is never written here.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.TruckList;
import com.meldedex.yunliwang.utils.StateEnum;

public class ItemRvCarBindingImpl extends ItemRvCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivSelect is found by id, at slot 7; slots 1 to 6 come from the binding tags on the
        // bound views.
        sViewsWithIds.put(R.id.iv_select, 7);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView tvLicenceNum;
    @NonNull
    private final TextView tvState;
    @NonNull
    private final ImageView ivUsed;
    @NonNull
    private final TextView tvMotorcycleType;
    @NonNull
    private final TextView tvLength;
    @NonNull
    private final TextView tvCapacity;

    public ItemRvCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six bound views and ivSelect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRvCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvLicenceNum = (TextView) bindings[1];
        this.tvLicenceNum.setTag(null);
        this.tvState = (TextView) bindings[2];
        this.tvState.setTag(null);
        this.ivUsed = (ImageView) bindings[3];
        this.ivUsed.setTag(null);
        this.tvMotorcycleType = (TextView) bindings[4];
        this.tvMotorcycleType.setTag(null);
        this.tvLength = (TextView) bindings[5];
        this.tvLength.setTag(null);
        this.tvCapacity = (TextView) bindings[6];
        this.tvCapacity.setTag(null);
        // Stores this binding on the root so a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; setTruck uses bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of the flags holds this object's lock, so a mark cannot interleave
        // with the reset in executeBindings.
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
        // Any other id returns false, so the caller knows the variable belongs elsewhere.
        if (BR.truck == variableId) {
            setTruck((TruckList.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTruck(@Nullable TruckList.ItemsBean truck) {
        this.mTruck = truck;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so the next pass still refreshes
            // everything.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.truck);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot first and then clear, so a setTruck that arrives during binding leads to
            // another pass.
            mDirtyFlags = 0;
        }
        TruckList.ItemsBean truck = mTruck;
        // These defaults are used when the truck is null: status 0, capacity 0, not used, and null
        // strings.
        int truckStatus = 0;
        int truckIsUsedViewVISIBLEViewGONE = 0;
        int truckCapacity = 0;
        String truckLicenceNum = null;
        String truckGetMotorcycleType = null;
        String stateEnumGetStateByCodeTruckStatus = null;
        String stringValueOfTruckCapacity = null;
        boolean truckIsUsed = false;
        String truckLength = null;

        // The mask 0x3 matches either bit; for example, after setTruck alone the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the values are derived.
        if ((dirtyFlags & 0x3L) != 0) {



                if (truck != null) {
                    // read truck.licenceNum
                    truckLicenceNum = truck.getLicenceNum();
                    // read truck.isUsed
                    truckIsUsed = truck.isIsUsed();
                    // read truck.status
                    truckStatus = truck.getStatus();
                    // read truck.capacity
                    truckCapacity = truck.getCapacity();
                    // read truck.getMotorcycleType()
                    truckGetMotorcycleType = truck.getMotorcycleType();
                    // read truck.length
                    truckLength = truck.getLength();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(truckIsUsed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read truck.isUsed ? View.VISIBLE : View.GONE
                truckIsUsedViewVISIBLEViewGONE = ((truckIsUsed) ? (View.VISIBLE) : (View.GONE));
                // read StateEnum.getStateByCode(truck.status)
                stateEnumGetStateByCodeTruckStatus = StateEnum.getStateByCode(truckStatus);
                // read String.valueOf(truck.capacity)
                stringValueOfTruckCapacity = String.valueOf(truckCapacity);
        }
        // Same mask as the derive block, so all six views are written together from one consistent
        // set of values.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvLicenceNum, truckLicenceNum);
            TextViewBindingAdapter.setText(this.tvState, stateEnumGetStateByCodeTruckStatus);
            this.ivUsed.setVisibility(truckIsUsedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvMotorcycleType, truckGetMotorcycleType);
            TextViewBindingAdapter.setText(this.tvLength, truckLength);
            TextViewBindingAdapter.setText(this.tvCapacity, stringValueOfTruckCapacity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The truck item is a plain variable, not an observed field, so changes made inside it
        // show only after setTruck or invalidateAll runs again.
        return false;
    }

}
