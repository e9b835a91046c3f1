/*
 * Fills the transport-details screen from an OrderInfo. setOrderInfo stores the order, raises flag
 * 0x1 and requests a rebind. executeBindings then reads six order fields, cleans or suffixes them,
 * and writes them to six text views. The views come from an eight-slot array built by mapBindings,
 * and invalidateAll forces the same rewrite through flag 0x2. Flags are read and written under
 * this object's lock.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.OrderInfo;

public class ActivityTransportDetailsBindingImpl extends ActivityTransportDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are the bound texts; the cancel button is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Flag 0x1 marks orderInfo as changed and 0x2 a full refresh; every bit starts set.
     */
    private long mDirtyFlags = -1L;

    public ActivityTransportDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the texts at 1 to 6 and the button at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTransportDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor only receives the button. The six texts stay private because only
        // executeBindings writes them.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Raises 0x2, so the first pass writes all six texts, as nulls if no order has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value rather than ORing into it.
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
        // Any other id returns false without touching the order.
        if (BR.orderInfo == variableId) {
            setOrderInfo((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        // The order is assigned before the flag is raised under the lock, so a pass that sees 0x1
        // also sees this order.
        this.mOrderInfo = orderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.orderInfo are told before the rebind is requested.
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six texts come from the same order even if setOrderInfo runs during
        // the pass.
        OrderInfo orderInfo = mOrderInfo;
        java.lang.String orderInfoStartAddress = null;
        java.lang.String orderInfoDestination = null;
        java.lang.String orderInfoLoadingTime = null;
        java.lang.String orderInfoWareName = null;
        java.lang.String orderInfoWeight = null;
        java.lang.String orderInfoFreight = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null orderInfo every value keeps its default.
            if (orderInfo != null) {
                orderInfoStartAddress = orderInfo.getStartAddress();
                orderInfoDestination = orderInfo.getDestination();
                orderInfoLoadingTime = orderInfo.getLoadingTime();
                orderInfoWareName = orderInfo.getWareName();
                orderInfoWeight = orderInfo.getWeight();
                orderInfoFreight = orderInfo.getFreight();
            }
            // Every underscore is removed, not replaced with a space: for example, "A_B" shows as
            // "AB". A null address stays null.
            orderInfoStartAddress = orderInfoStartAddress != null ? orderInfoStartAddress.replace("_", "") : null;
            orderInfoDestination = orderInfoDestination != null ? orderInfoDestination.replace("_", "") : null;
            // The unit suffix comes from a string resource, so a weight of "5" shows as "5"
            // followed by the text of R.string.ton. A null weight stays null and gets no suffix.
            orderInfoWeight = orderInfoWeight != null ? orderInfoWeight + mboundView5.getResources().getString(R.string.ton) : null;
            // Freight follows the same rule with R.string.yuan. The resources are read through the
            // view, so the suffix follows the view's context and locale.
            orderInfoFreight = orderInfoFreight != null ? orderInfoFreight + mboundView6.getResources().getString(R.string.yuan) : null;
        }
        // Texts are written only when 0x1 or 0x2 was set. A pass with zero flags leaves the views
        // as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value leaves the view showing empty text, and the adapter skips the write
            // when the text has not changed.
            TextViewBindingAdapter.setText(this.mboundView1, orderInfoStartAddress);
            TextViewBindingAdapter.setText(this.mboundView2, orderInfoDestination);
            TextViewBindingAdapter.setText(this.mboundView3, orderInfoLoadingTime);
            TextViewBindingAdapter.setText(this.mboundView4, orderInfoWareName);
            TextViewBindingAdapter.setText(this.mboundView5, orderInfoWeight);
            TextViewBindingAdapter.setText(this.mboundView6, orderInfoFreight);
        }
    }
}
