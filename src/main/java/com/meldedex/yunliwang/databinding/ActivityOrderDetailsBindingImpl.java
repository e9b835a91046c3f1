/*
 * Binds one OrderInfo to the order details screen by copying its values onto about forty views.
 * setOrderInfo stores the order, sets dirty bit 0x1 and asks for a rebind, and invalidateAll does
 * the same with bit 0x2. executeBindings then reads every getter once, builds display strings and
 * visibility values, and writes them all to the views. The views come from a 69-slot array that
 * mapBindings fills from the layout: slots 0–33 are read by number in the private constructor, and
 * slots 34–68 are placed through sViewsWithIds. mDirtyFlags is the only shared state and is read
 * and written inside synchronized(this).
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.OrderInfo;

/**
 * Passes the views the base ActivityOrderDetailsBinding keeps as fields through its constructor,
 * and holds the other bound views in private mboundViewN fields, where N is the view's slot in the
 * bindings array.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    /**
     * Passed to mapBindings as the description of included layouts; null means no included layout
     * gets a binding of its own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array, so mapBindings can place it there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include entries exist, so mapBindings only walks this layout's own view tree.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views start at slot 34 because slots 0–33 are taken by the views read by number
        // in the private constructor.
        sViewsWithIds.put(R.id.layout_transport, 34);
        sViewsWithIds.put(R.id.layout_goods, 35);
        sViewsWithIds.put(R.id.layout_name, 36);
        sViewsWithIds.put(R.id.layout_weight, 37);
        sViewsWithIds.put(R.id.tv_price, 38);
        sViewsWithIds.put(R.id.ll_shipment, 39);
        sViewsWithIds.put(R.id.view_shipment, 40);
        sViewsWithIds.put(R.id.ll_depart, 41);
        sViewsWithIds.put(R.id.view_depart, 42);
        sViewsWithIds.put(R.id.layout_explain, 43);
        sViewsWithIds.put(R.id.layout_unload_time, 44);
        sViewsWithIds.put(R.id.view_erroe, 45);
        sViewsWithIds.put(R.id.layout_remark, 46);
        sViewsWithIds.put(R.id.layout_goods_list, 47);
        sViewsWithIds.put(R.id.tv_look, 48);
        sViewsWithIds.put(R.id.view_layout_goods_list, 49);
        sViewsWithIds.put(R.id.layout_route, 50);
        sViewsWithIds.put(R.id.layout_wareReceiver, 51);
        sViewsWithIds.put(R.id.layout_wareReceiverContact, 52);
        sViewsWithIds.put(R.id.layout_wareSender, 53);
        sViewsWithIds.put(R.id.layout_wareSenderContact, 54);
        sViewsWithIds.put(R.id.layout_receiver_name, 55);
        sViewsWithIds.put(R.id.layout_receiver_contact, 56);
        sViewsWithIds.put(R.id.layout_car_no, 57);
        sViewsWithIds.put(R.id.layout_receipt, 58);
        sViewsWithIds.put(R.id.btn_right_now, 59);
        sViewsWithIds.put(R.id.btn_confirm_arrival, 60);
        sViewsWithIds.put(R.id.tv_waiting_loading, 61);
        sViewsWithIds.put(R.id.tv_wait_loading, 62);
        sViewsWithIds.put(R.id.btn_confirm_loading, 63);
        sViewsWithIds.put(R.id.btn_abolish, 64);
        sViewsWithIds.put(R.id.btn_cancel, 65);
        sViewsWithIds.put(R.id.btn_receipt, 66);
        sViewsWithIds.put(R.id.btn_republish, 67);
        // Slot 68 is the highest, which is why the constructor asks mapBindings for 69 slots;
        // adding a view here means raising that count.
        sViewsWithIds.put(R.id.tv_receipt, 68);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows the start address with underscores removed, the same text as tvStartAddress.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows wishTruckType as-is; its container mboundView9 is hidden when that value is null.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Row that holds the truck length; it is GONE when wishTruckLength is null and VISIBLE
     * otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows loadingTime, the same value written to mboundView3.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows the destination with underscores removed, the same text as tvDestination.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Shows the need or needless string, chosen by whether isNeedSmsCode is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Shows the need or needless string, chosen by whether needReceipt is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Shows freight followed by the yuan string, while etPrice gets the bare freight.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows weight followed by the ton string; this view's resources also supply that string.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows volume followed by the stere string.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Row that holds the truck type; it is GONE when wishTruckType is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root's view tree and returns the 69-slot array. Tagged bound views
     * land at their numbered slots, and id-only views land at the slots given in sViewsWithIds.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The casts take slots from the array by number, so a slot holding a different widget type
     * than the cast expects throws ClassCastException here.
     */
    private ActivityOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches; with none, onFieldChange
        // is never given any work. The arguments must follow the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[63]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[59]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[40]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view, which
        // leaves the tag free for other use.
        this.etPrice.setTag(null);
        this.layoutVolume.setTag(null);
        this.llError.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCarNo.setTag(null);
        this.tvDestination.setTag(null);
        this.tvDriver.setTag(null);
        this.tvReceiverContact.setTag(null);
        this.tvSenderContact.setTag(null);
        this.tvStartAddress.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a first full pass even before any order is set; with no order, the plain text
        // views are bound to null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits fall under the 0x3
     * mask in executeBindings, so the same full pass runs either way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row produce
        // one pass.
        requestRebind();
    }

    /**
     * Reports true from any set or full invalidation until executeBindings has taken and cleared
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the order by its BR id without knowing this class.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.orderInfo is ignored and reported as not set. A value that is not
        // an OrderInfo throws ClassCastException from the cast.
        if (BR.orderInfo == variableId) {
            setOrderInfo((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            // A false result tells the caller the id belongs to no variable of this layout.
            return variableSet;
    }

    /**
     * Only the reference is kept. Later changes made inside the same OrderInfo are not observed
     * and only reach the views after another setOrderInfo or invalidateAll.
     */
    @Override
    public void setOrderInfo(@Nullable OrderInfo OrderInfo) {
        // The field is assigned before the dirty bit is set, so the pass that sees the bit reads
        // this order.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // Uses OR so that a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies orderInfo listeners before the views are rebound.
        notifyPropertyChanged(BR.orderInfo);
        // Several calls before the next pass collapse into one executeBindings, which uses the
        // last order stored.
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields were registered (field count 0), so no
     * field change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on a local copy of the flags and zeroes the shared field under the lock. A
     * setOrderInfo made while this runs therefore sets a fresh bit and schedules another pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. With a null order they keep those defaults, so every int test
        // below sees 0.
        java.lang.String orderInfoFreight = null;
        java.lang.String orderInfoLoadingTime = null;
        OrderInfo orderInfo = mOrderInfo;
        java.lang.String orderInfoDestination = null;
        int orderInfoIsError = 0;
        java.lang.String orderInfoErrorTime = null;
        java.lang.String orderInfoWareReceiver = null;
        java.lang.String orderInfoWishTruckLength = null;
        java.lang.String orderInfoWeight = null;
        int orderInfoNeedReceipt = 0;
        java.lang.String orderInfoWareSenderContact = null;
        java.lang.String orderInfoWareSender = null;
        java.lang.String orderInfoShipmentTime = null;
        java.lang.String orderInfoStartAddress = null;
        java.lang.String orderInfoReceiverName = null;
        java.lang.String orderInfoWareTypeName = null;
        java.lang.String orderInfoUnloadingTime = null;
        java.lang.String orderInfoLoadDescName = null;
        java.lang.String orderInfoTruckLicence = null;
        java.lang.String orderInfoWareReceiverContact = null;
        java.lang.String orderInfoVolume = null;
        int orderInfoIsNeedSmsCode = 0;
        java.lang.String orderInfoReceiverContact = null;
        java.lang.String orderInfoLoadRemark = null;
        java.lang.String orderInfoDepartTime = null;
        java.lang.String orderInfoWishTruckType = null;
        java.lang.String orderInfoPayTypeName = null;
        java.lang.String orderInfoDestinationReplace = null;
        java.lang.String orderInfoStartAddressReplace = null;
        java.lang.String orderInfoWeightTon = null;
        java.lang.String orderInfoVolumeStere = null;
        java.lang.String orderInfoFreightYuan = null;
        java.lang.String orderInfoIsNeedSmsCodeText = null;
        java.lang.String orderInfoNeedReceiptText = null;
        boolean orderInfoWishTruckLengthIsNull = false;
        boolean orderInfoIsErrorIsZero = false;
        boolean orderInfoNeedReceiptIsZero = false;
        boolean orderInfoVolumeIsNull = false;
        boolean orderInfoIsNeedSmsCodeIsZero = false;
        boolean orderInfoWishTruckTypeIsNull = false;
        int mboundView11Visibility = 0;
        int llErrorVisibility = 0;
        int layoutVolumeVisibility = 0;
        int mboundView9Visibility = 0;

        // The 0x3 mask covers both an order change and a full rebind, and it gates every read and
        // write. Any change therefore recomputes and rewrites every view; there is no per-field
        // update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order, isError, needReceipt and isNeedSmsCode stay 0. llError is
                // then hidden and both flag texts show the needless string.
                if (orderInfo != null) {
                    // read orderInfo.loadingTime
                    orderInfoLoadingTime = orderInfo.getLoadingTime();
                    // read orderInfo.destination
                    orderInfoDestination = orderInfo.getDestination();
                    // read orderInfo.errorTime
                    orderInfoErrorTime = orderInfo.getErrorTime();
                    // read orderInfo.wareReceiver
                    orderInfoWareReceiver = orderInfo.getWareReceiver();
                    // read orderInfo.wishTruckLength
                    orderInfoWishTruckLength = orderInfo.getWishTruckLength();
                    // read orderInfo.weight
                    orderInfoWeight = orderInfo.getWeight();
                    // read orderInfo.isError
                    orderInfoIsError = orderInfo.getIsError();
                    // read orderInfo.wareSenderContact
                    orderInfoWareSenderContact = orderInfo.getWareSenderContact();
                    // read orderInfo.wareSender
                    orderInfoWareSender = orderInfo.getWareSender();
                    // read orderInfo.needReceipt
                    orderInfoNeedReceipt = orderInfo.getNeedReceipt();
                    // read orderInfo.shipmentTime
                    orderInfoShipmentTime = orderInfo.getShipmentTime();
                    // read orderInfo.startAddress
                    orderInfoStartAddress = orderInfo.getStartAddress();
                    // read orderInfo.receiverName
                    orderInfoReceiverName = orderInfo.getReceiverName();
                    // read orderInfo.wareTypeName
                    orderInfoWareTypeName = orderInfo.getWareTypeName();
                    // read orderInfo.unloadingTime
                    orderInfoUnloadingTime = orderInfo.getUnloadingTime();
                    // read orderInfo.loadDescName
                    orderInfoLoadDescName = orderInfo.getLoadDescName();
                    // read orderInfo.truckLicence
                    orderInfoTruckLicence = orderInfo.getTruckLicence();
                    // read orderInfo.wareReceiverContact
                    orderInfoWareReceiverContact = orderInfo.getWareReceiverContact();
                    // read orderInfo.volume
                    orderInfoVolume = orderInfo.getVolume();
                    // read orderInfo.isNeedSmsCode
                    orderInfoIsNeedSmsCode = orderInfo.getIsNeedSmsCode();
                    // read orderInfo.receiverContact
                    orderInfoReceiverContact = orderInfo.getReceiverContact();
                    // read orderInfo.loadRemark
                    orderInfoLoadRemark = orderInfo.getLoadRemark();
                    // read orderInfo.freight
                    orderInfoFreight = orderInfo.getFreight();
                    // read orderInfo.departTime
                    orderInfoDepartTime = orderInfo.getDepartTime();
                    // read orderInfo.wishTruckType
                    orderInfoWishTruckType = orderInfo.getWishTruckType();
                    // read orderInfo.payTypeName
                    orderInfoPayTypeName = orderInfo.getPayTypeName();
                }


                // Turns raw values into display values. Underscores are removed from the
                // destination, unit strings are appended to weight, volume and freight, and null
                // checks and zero tests become booleans used for visibility and text. Example:
                // destination "Nanjing_Jiangning" becomes "NanjingJiangning", and weight "12"
                // becomes "12" followed by the ton string.
                if (orderInfoDestination != null) {
                    // read orderInfo.destination.replace("_", "")
                    orderInfoDestinationReplace = orderInfoDestination.replace("_", "");
                }
                // read orderInfo.wishTruckLength == null
                orderInfoWishTruckLengthIsNull = orderInfoWishTruckLength == null;
                // read orderInfo.weight + @string/ton
                orderInfoWeightTon = orderInfoWeight + mboundView6.getResources().getString(R.string.ton);
                // read orderInfo.isError == 0
                orderInfoIsErrorIsZero = orderInfoIsError == 0;
                // read orderInfo.needReceipt == 0
                orderInfoNeedReceiptIsZero = orderInfoNeedReceipt == 0;
                // read orderInfo.volume + @string/stere
                orderInfoVolumeStere = orderInfoVolume + mboundView8.getResources().getString(R.string.stere);
                // read orderInfo.volume == null
                orderInfoVolumeIsNull = orderInfoVolume == null;
                // read orderInfo.isNeedSmsCode == 0
                orderInfoIsNeedSmsCodeIsZero = orderInfoIsNeedSmsCode == 0;
                // read orderInfo.freight + @string/yuan
                orderInfoFreightYuan = orderInfoFreight + mboundView4.getResources().getString(R.string.yuan);
                // read orderInfo.wishTruckType == null
                orderInfoWishTruckTypeIsNull = orderInfoWishTruckType == null;
            // Each if/else pair sets one bit to record which side of a test was taken, for example
            // 0x80 when wishTruckLength is null and 0x40 when it is not. These bits are set only
            // on the local copy, never on mDirtyFlags, so they start no new pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoWishTruckLengthIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoIsErrorIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoNeedReceiptIsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoVolumeIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoIsNeedSmsCodeIsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoWishTruckTypeIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Visibility values use View.GONE, so hidden rows take no space. Example: volume
                // null gives layoutVolume GONE, and isError 2 makes isError==0 false, so llError
                // is VISIBLE.
                if (orderInfoStartAddress != null) {
                    // read orderInfo.startAddress.replace("_", "")
                    orderInfoStartAddressReplace = orderInfoStartAddress.replace("_", "");
                }
                // read orderInfo.wishTruckLength == null ? View.GONE : View.VISIBLE
                mboundView11Visibility = orderInfoWishTruckLengthIsNull ? View.GONE : View.VISIBLE;
                // read orderInfo.isError == 0 ? View.GONE : View.VISIBLE
                llErrorVisibility = orderInfoIsErrorIsZero ? View.GONE : View.VISIBLE;
                // read orderInfo.needReceipt == 0 ? @string/needless : @string/need
                orderInfoNeedReceiptText = orderInfoNeedReceiptIsZero ? mboundView33.getResources().getString(R.string.needless) : mboundView33.getResources().getString(R.string.need);
                // read orderInfo.volume == null ? View.GONE : View.VISIBLE
                layoutVolumeVisibility = orderInfoVolumeIsNull ? View.GONE : View.VISIBLE;
                // read orderInfo.isNeedSmsCode == 0 ? @string/needless : @string/need
                orderInfoIsNeedSmsCodeText = orderInfoIsNeedSmsCodeIsZero ? mboundView32.getResources().getString(R.string.needless) : mboundView32.getResources().getString(R.string.need);
                // read orderInfo.wishTruckType == null ? View.GONE : View.VISIBLE
                mboundView9Visibility = orderInfoWishTruckTypeIsNull ? View.GONE : View.VISIBLE;
        }

        // Writes every computed value in one block. TextViewBindingAdapter.setText leaves a
        // TextView untouched when its current text already equals the new text, so rewriting
        // unchanged values costs little.
        if ((dirtyFlags & 0x3L) != 0) {

                // The editable price field gets the raw freight with no unit string, so what the
                // user edits starts as the plain value.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, orderInfoFreight);
                // Shown only when volume is non-null.
                this.layoutVolume.setVisibility(layoutVolumeVisibility);
                // Shown only when isError is nonzero.
                this.llError.setVisibility(llErrorVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderInfoStartAddressReplace);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderInfoWishTruckType);
                this.mboundView11.setVisibility(mboundView11Visibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderInfoWishTruckLength);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, orderInfoLoadingTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, orderInfoShipmentTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, orderInfoDepartTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, orderInfoLoadDescName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderInfoDestinationReplace);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, orderInfoUnloadingTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, orderInfoErrorTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, orderInfoLoadRemark);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, orderInfoWareReceiver);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, orderInfoWareSender);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, orderInfoReceiverName);
                // loadingTime is shown in two places, here and in mboundView16.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderInfoLoadingTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, orderInfoPayTypeName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, orderInfoIsNeedSmsCodeText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, orderInfoNeedReceiptText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderInfoFreightYuan);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderInfoWareTypeName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderInfoWeightTon);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderInfoVolumeStere);
                this.mboundView9.setVisibility(mboundView9Visibility);
                // Shows truckLicence in tvCarNo.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNo, orderInfoTruckLicence);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, orderInfoDestinationReplace);
                // tvDriver shows receiverContact, not a driver field.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriver, orderInfoReceiverContact);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverContact, orderInfoWareReceiverContact);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderContact, orderInfoWareSenderContact);
                // The same underscore-free start address as mboundView1.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, orderInfoStartAddressReplace);
        }
    }
    // dirty flag: 0x1L orderInfo changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
