/*
 * Concrete binding for activity_car_subscribe that fills text views from an OrderInfo.
 * Construction locates 31 views, passes 26 of them to ActivityCarSubscribeBinding and keeps five
 * privately, then calls invalidateAll so that a first pass runs. setOrderInfo, or setVariable with
 * BR.orderInfo, stores the order, sets bit 0x1 of mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, reads the order's getters once,
 * derives display strings and writes them into seven text views. No observable fields are watched,
 * so a changed value inside an OrderInfo appears only after setOrderInfo or invalidateAll runs
 * again.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.OrderInfo;

public class ActivityCarSubscribeBindingImpl extends ActivityCarSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 are absent from this map because those views carry binding expressions and
        // mapBindings finds them without an id entry. The ids therefore start at 8, and the array
        // size requested below is 31.
        sViewsWithIds.put(R.id.et_wareName, 8);
        sViewsWithIds.put(R.id.et_weight, 9);
        sViewsWithIds.put(R.id.et_volume, 10);
        sViewsWithIds.put(R.id.layout_start_address, 11);
        sViewsWithIds.put(R.id.layout_end_address, 12);
        sViewsWithIds.put(R.id.layout_time, 13);
        sViewsWithIds.put(R.id.et_receiver, 14);
        sViewsWithIds.put(R.id.et_receiver_phone, 15);
        sViewsWithIds.put(R.id.et_sender, 16);
        sViewsWithIds.put(R.id.et_sender_phone, 17);
        sViewsWithIds.put(R.id.layout_need, 18);
        sViewsWithIds.put(R.id.iv_need, 19);
        sViewsWithIds.put(R.id.layout_needless, 20);
        sViewsWithIds.put(R.id.iv_needless, 21);
        sViewsWithIds.put(R.id.layout_pay_type, 22);
        sViewsWithIds.put(R.id.tv_pay_type, 23);
        sViewsWithIds.put(R.id.layout_integral, 24);
        sViewsWithIds.put(R.id.iv_integral, 25);
        sViewsWithIds.put(R.id.layout_pay_wlb, 26);
        sViewsWithIds.put(R.id.iv_wlb, 27);
        sViewsWithIds.put(R.id.layout_pay_yldz, 28);
        sViewsWithIds.put(R.id.iv_yldz, 29);
        sViewsWithIds.put(R.id.btn_confirm, 30);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView senderNameView;
    @NonNull
    private final TextView senderView;
    @NonNull
    private final TextView truckInfoView;
    @NonNull
    private final TextView freightView;

    public ActivityCarSubscribeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCarSubscribeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the superclass parameter order: slot 30 becomes btnConfirm and slot
        // 14 becomes etReceiver. A local field count of 0 means no observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the lookup tag on the root and on each view that receives bound text, including
        // tvEndAddress, tvStartAddress and tvTime, which the superclass holds.
        this.scrollView.setTag(null);
        this.senderNameView = (android.widget.TextView) bindings[1];
        this.senderNameView.setTag(null);
        this.senderView = (android.widget.TextView) bindings[2];
        this.senderView.setTag(null);
        this.truckInfoView = (android.widget.TextView) bindings[3];
        this.truckInfoView.setTag(null);
        this.freightView = (android.widget.TextView) bindings[4];
        this.freightView.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills the texts even if
        // setOrderInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag in the mapping below. executeBindings tests
                // the mask 0x3, so this bit alone triggers a full rewrite of all seven texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setOrderInfo or invalidateAll call until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.orderInfo is the same id that setOrderInfo passes to notifyPropertyChanged. Any other
        // id returns false.
        if (BR.orderInfo == variableId) {
            setOrderInfo((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new order. Setting the same order again still marks it dirty and rebinds,
        // because there is no equality check.
        this.mOrderInfo = orderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners registered on this binding for BR.orderInfo,
        // separately from the rebind request that follows.
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending flags and resets them in one locked step. A setOrderInfo call
            // arriving during this pass therefore sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderInfoLoadingTime = null;
        java.lang.String orderInfoDestination = null;
        java.lang.String orderInfoSender = null;
        java.lang.String orderInfoSenderName = null;
        java.lang.String orderInfoWishTruckLength = null;
        java.lang.String orderInfoFreight = null;
        java.lang.String freightViewResourcesGetStringYuanOrderInfoFreight = null;
        java.lang.String orderInfoStartAddress = null;
        java.lang.String orderInfoWishTruckType = null;

        // Reads the field once into a local, so all seven texts come from the same order even if
        // the order is replaced during the pass.
        com.meldedex.yunliwang.bean.OrderInfo orderInfo = mOrderInfo;
        java.lang.String orderInfoWishTruckTypeCombineTruckInfo = null;
        java.lang.String orderInfoCapacity = null;

        // Runs when bit 0x1 (order set) or 0x2 (invalidate all) is pending. The start address,
        // destination and loading time below have their underscores removed, so a_b becomes ab,
        // and each stays null when absent.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null order every getter value stays null, so the concatenations below
                // produce the word null. For example, the freight text becomes null followed by
                // the R.string.yuan text from freightView's resources.
                if (orderInfo != null) {
                    // read orderInfo
                    orderInfoLoadingTime = orderInfo.getLoadingTime();
                    orderInfoDestination = orderInfo.getDestination();
                    orderInfoSender = orderInfo.getSender();
                    orderInfoSenderName = orderInfo.getSenderName();
                    orderInfoCapacity = orderInfo.getCapacity();
                    orderInfoWishTruckLength = orderInfo.getWishTruckLength();
                    orderInfoFreight = orderInfo.getFreight();
                    orderInfoStartAddress = orderInfo.getStartAddress();
                    orderInfoWishTruckType = orderInfo.getWishTruckType();
                }

                    // read orderInfo.loadingTime != null ? orderInfo.loadingTime.replace("_", "") : null
                    orderInfoLoadingTime = ((orderInfoLoadingTime != null) ? (orderInfoLoadingTime.replace("_", "")) : null);
                    // read orderInfo.destination != null ? orderInfo.destination.replace("_", "") : null
                    orderInfoDestination = ((orderInfoDestination != null) ? (orderInfoDestination.replace("_", "")) : null);
                    // read orderInfo.freight + freightView.getResources().getString(R.string.yuan)
                    freightViewResourcesGetStringYuanOrderInfoFreight = ((orderInfoFreight) + (freightView.getResources().getString(R.string.yuan)));
                    // read orderInfo.wishTruckType + "/" + orderInfo.capacity + "/" + orderInfo.wishTruckLength
                    orderInfoWishTruckTypeCombineTruckInfo = ((orderInfoWishTruckType) + ("/"));
                    // Builds type/capacity/length: type A, capacity 5 and length 9 give A/5/9, and
                    // a missing order gives null/null/null.
                    orderInfoWishTruckTypeCombineTruckInfo = (((orderInfoWishTruckTypeCombineTruckInfo) + (orderInfoCapacity))) + ("/");
                    orderInfoWishTruckTypeCombineTruckInfo = ((orderInfoWishTruckTypeCombineTruckInfo) + (orderInfoWishTruckLength));
                    // read orderInfo.startAddress != null ? orderInfo.startAddress.replace("_", "") : null
                    orderInfoStartAddress = ((orderInfoStartAddress != null) ? (orderInfoStartAddress.replace("_", "")) : null);
        }
        // Uses the same mask as the block above, so the seven setText calls run exactly when the
        // values were just recomputed. With no pending flags, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameView, orderInfoSenderName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.senderView, orderInfoSender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truckInfoView, orderInfoWishTruckTypeCombineTruckInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freightView, freightViewResourcesGetStringYuanOrderInfoFreight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, orderInfoDestination);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, orderInfoStartAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, orderInfoLoadingTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
