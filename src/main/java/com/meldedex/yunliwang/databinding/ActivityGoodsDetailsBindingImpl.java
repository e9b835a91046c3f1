/*
 * Fills the goods-details layout from an OrderInfo. setOrderInfo stores the order, sets dirty bit
 * 0x2 and asks for a rebind; executeBindings later reads the order's getters and writes formatted
 * text and visibility into the views at slots 1 to 15. The constructor maps the inflated tree into
 * a 26-slot array, hands slots 16 to 25 to the base class as named views, keeps slots 0 to 15
 * privately, and calls invalidateAll so the first pass runs with bit 0x4. mDirtyFlags is shared
 * between the setters and the binding pass, and it is only touched under the instance lock.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.OrderInfo;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.utils.Utils;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id-bearing view to its slot in the bindings array, e.g. R.id.btn_cancel to 25. The
   * constructor's casts use these same indices, so changing one without the other hands the wrong
   * view to a field or fails the cast.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_receiver_contact, 16);
    sViewsWithIds.put(R.id.tv_sender_contact, 17);
    sViewsWithIds.put(R.id.layout_receipt, 18);
    sViewsWithIds.put(R.id.layout_car, 19);
    sViewsWithIds.put(R.id.tv_car, 20);
    sViewsWithIds.put(R.id.btn_right_now, 21);
    sViewsWithIds.put(R.id.tv_waiting_loading, 22);
    sViewsWithIds.put(R.id.tv_wait_loading, 23);
    sViewsWithIds.put(R.id.btn_confirm_loading, 24);
    sViewsWithIds.put(R.id.btn_cancel, 25);
  }
  /**
   * Starts as all ones until the constructor's invalidateAll replaces it with 0x4. Bit 0x2 means
   * orderInfo changed and 0x4 means a full refresh; executeBindings acts when either is set.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final TextView mboundView12;
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final TextView mboundView14;
  @NonNull
  private final TextView mboundView15;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final LinearLayout mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final LinearLayout mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView9;

  public ActivityGoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 26-entry array: tagged views go to 0 to 15 and the views
    // listed in sViewsWithIds go to 16 to 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityGoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positional order must match the base constructor: slot 25 becomes btnCancel, 24
    // btnConfirmLoading, and so on down to 22 as tvWaitingLoading. The 0 means no observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[25]
        , (android.widget.Button) bindings[24]
        , (android.widget.Button) bindings[21]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Each bound view's tag is cleared once the view is captured, dropping the marker mapBindings
    // used to locate it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Stores this binding on the root view so a later bind on the same root can find it;
    // invalidateAll then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting instead of OR-ing is enough, because 0x4 alone passes the 0x6 test in
        // executeBindings, so a pending 0x2 loses nothing.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, such as a bit from setOrderInfo or invalidateAll that
      // executeBindings has not consumed yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.orderInfo matches the id passed to notifyPropertyChanged in setOrderInfo. A value of the
    // wrong type throws ClassCastException, and an unknown id returns false.
    if (BR.user == variableId) {
      setUser((RealmUser) variable);
    }
    else if (BR.orderInfo == variableId) {
      setOrderInfo((OrderInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(@Nullable RealmUser User) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
    this.mUser = User;
  }
  public void setOrderInfo(@Nullable OrderInfo OrderInfo) {
    this.mOrderInfo = OrderInfo;
    // The bit is set under the lock before the rebind request, so the scheduled pass sees the
    // change. notifyPropertyChanged tells listeners registered on this binding that orderInfo
    // changed.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.orderInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered zero observed fields, so every id returns false and no field
    // change triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot then clear under the lock: a setOrderInfo that lands while the pass runs sets a
    // fresh bit and schedules another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses a single order even if mOrderInfo is replaced
    // meanwhile.
    OrderInfo orderInfo = mOrderInfo;
    java.lang.String orderInfoLoadingTime = null;
    java.lang.String orderInfoWareReceiver = null;
    java.lang.String orderInfoWareSender = null;
    java.lang.String orderInfoWareName = null;
    java.lang.String orderInfoWishTruckLength = null;
    java.lang.String orderInfoWishTruckType = null;
    java.lang.String orderInfoDestinationHidden = null;
    java.lang.String orderInfoStartAddressHidden = null;
    java.lang.String orderInfoVolumeStere = null;
    java.lang.String orderInfoWeightTon = null;
    java.lang.String orderInfoFreightYuan = null;
    java.lang.String orderInfoNeedReceiptString = null;
    boolean orderInfoWishTruckLengthNotNull = false;
    int volumeVisibility = 0;
    int wishTruckLengthVisibility = 0;
    int wishTruckTypeVisibility = 0;

    // 0x6 is 0x2 | 0x4, so this block runs after setOrderInfo or invalidateAll; with neither bit
    // set, no view is touched.
    if ((dirtyFlags & 0x6L) != 0) {
        java.lang.String orderInfoDestination = null;
        java.lang.String orderInfoVolume = null;
        java.lang.String orderInfoWeight = null;
        java.lang.String orderInfoFreight = null;
        java.lang.String orderInfoStartAddress = null;
        int orderInfoNeedReceipt = 0;

        // With a null order every getter result stays null and needReceipt stays 0. The steps
        // below turn that into hidden optional rows and the needless label.
        if (orderInfo != null) {
            orderInfoLoadingTime = orderInfo.getLoadingTime();
            orderInfoDestination = orderInfo.getDestination();
            orderInfoVolume = orderInfo.getVolume();
            orderInfoWareReceiver = orderInfo.getWareReceiver();
            orderInfoWishTruckLength = orderInfo.getWishTruckLength();
            orderInfoWareName = orderInfo.getWareName();
            orderInfoWeight = orderInfo.getWeight();
            orderInfoWareSender = orderInfo.getWareSender();
            orderInfoNeedReceipt = orderInfo.getNeedReceipt();
            orderInfoFreight = orderInfo.getFreight();
            orderInfoStartAddress = orderInfo.getStartAddress();
            orderInfoWishTruckType = orderInfo.getWishTruckType();
        }
        // Both addresses pass through Utils.hideAddress before display, null included, and its
        // result is shown as returned.
        orderInfoDestinationHidden = Utils.hideAddress(orderInfoDestination);
        // Unit strings come from resources, and a null value concatenates as the text null. For
        // example, a null volume gives null followed by the stere string, but row 3 is hidden in
        // that case.
        orderInfoVolumeStere = orderInfoVolume + mboundView4.getResources().getString(R.string.stere);
        boolean orderInfoVolumeIsNull = orderInfoVolume == null;
        boolean orderInfoWishTruckLengthIsNull = orderInfoWishTruckLength == null;
        orderInfoWishTruckLengthNotNull = orderInfoWishTruckLength != null;
        // Weight and freight get their suffix the same way, e.g. weight 12 becomes 12 followed by
        // the ton string.
        orderInfoWeightTon = orderInfoWeight + mboundView2.getResources().getString(R.string.ton);
        boolean orderInfoNeedReceiptIsZero = orderInfoNeedReceipt == 0;
        orderInfoFreightYuan = orderInfoFreight + mboundView9.getResources().getString(R.string.yuan);
        orderInfoStartAddressHidden = Utils.hideAddress(orderInfoStartAddress);
        boolean orderInfoWishTruckTypeIsNull = orderInfoWishTruckType == null;

        // Each null test is also recorded as its own bit in the local dirtyFlags copy. The outer
        // 0x6 test already holds here, so each of these branches runs.
        if ((dirtyFlags & 0x6L) != 0) {
            if (orderInfoVolumeIsNull) {
                dirtyFlags |= 0x400L;
            }                else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (orderInfoWishTruckLengthIsNull) {
                dirtyFlags |= 0x100L;
            }                else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (orderInfoWishTruckLengthNotNull) {
                dirtyFlags |= 0x1000L;
            }                else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (orderInfoNeedReceiptIsZero) {
                dirtyFlags |= 0x10L;
            }                else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (orderInfoWishTruckTypeIsNull) {
                dirtyFlags |= 0x40L;
            }                else {
                dirtyFlags |= 0x20L;
            }
        }
        // An optional row is set to GONE rather than INVISIBLE when its value is null, so it takes
        // no space. For example, a null wishTruckType hides mboundView5.
        volumeVisibility = orderInfoVolumeIsNull ? View.GONE : View.VISIBLE;
        wishTruckLengthVisibility = orderInfoWishTruckLengthIsNull ? View.GONE : View.VISIBLE;
        // A needReceipt of 0 selects the needless string; any other value, e.g. 1 or -1, selects
        // need.
        orderInfoNeedReceiptString = orderInfoNeedReceiptIsZero
            ? mboundView15.getResources().getString(R.string.needless)
            : mboundView15.getResources().getString(R.string.need);
        wishTruckTypeVisibility = orderInfoWishTruckTypeIsNull ? View.GONE : View.VISIBLE;
    }
    // Holds the length only when a pass is due and the length is non-null, otherwise null. A null
    // leaves mboundView8 empty while its row mboundView7 is hidden.
    java.lang.String orderInfoWishTruckLengthText = ((dirtyFlags & 0x6L) != 0 && orderInfoWishTruckLengthNotNull) ? orderInfoWishTruckLength : null;
    // Views are written only on passes where 0x2 or 0x4 was set. TextViewBindingAdapter.setText
    // skips a write whose text is unchanged.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, orderInfoWareName);
        TextViewBindingAdapter.setText(this.mboundView10, orderInfoStartAddressHidden);
        TextViewBindingAdapter.setText(this.mboundView11, orderInfoDestinationHidden);
        TextViewBindingAdapter.setText(this.mboundView12, orderInfoLoadingTime);
        TextViewBindingAdapter.setText(this.mboundView13, orderInfoWareReceiver);
        TextViewBindingAdapter.setText(this.mboundView14, orderInfoWareSender);
        TextViewBindingAdapter.setText(this.mboundView15, orderInfoNeedReceiptString);
        TextViewBindingAdapter.setText(this.mboundView2, orderInfoWeightTon);
        // Container rows 3, 5 and 7 get their visibility in the same pass as the text of the views
        // inside them.
        this.mboundView3.setVisibility(volumeVisibility);
        TextViewBindingAdapter.setText(this.mboundView4, orderInfoVolumeStere);
        this.mboundView5.setVisibility(wishTruckTypeVisibility);
        TextViewBindingAdapter.setText(this.mboundView6, orderInfoWishTruckType);
        this.mboundView7.setVisibility(wishTruckLengthVisibility);
        TextViewBindingAdapter.setText(this.mboundView8, orderInfoWishTruckLengthText);
        TextViewBindingAdapter.setText(this.mboundView9, orderInfoFreightYuan);
    }
  }
}
