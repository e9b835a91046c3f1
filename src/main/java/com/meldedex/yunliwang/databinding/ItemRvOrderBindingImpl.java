/*
 * Fills an order row from one order item. The constructor maps the layout's eight views (the root
 * plus seven texts), frees their tags and schedules a full pass. setItem, or setVariable with
 * BR.item, stores the item, sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the flags under the instance lock, reads the item's getters, formats the values and
 * writes all seven texts. Flag reads and writes are synchronized, while the view writes run
 * outside the lock.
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
import com.meldedex.yunliwang.bean.GetOrderInfoByUser;

public class ItemRvOrderBindingImpl extends ItemRvOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All seven texts are bound and found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Flag 0x1 marks item as changed and 0x2 a full refresh; every bit starts set.
     */
    private long mDirtyFlags = -1L;

    public ItemRvOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root LinearLayout and 1 to 7 are the texts, in the order
        // executeBindings fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRvOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as no observable object is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served mapBindings to find the views; clearing them leaves each view's tag
        // free.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root to this binding so a later bind on the same view returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them; executeBindings treats 0x1 and 0x2 alike,
            // so no pending change is lost.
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
        // Any other id returns false, telling the caller the variable is not part of this layout;
        // a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((GetOrderInfoByUser.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GetOrderInfoByUser.ItemsBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about BR.item; the texts themselves change only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(BR.item);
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
            // Taking and clearing in one step means a setItem arriving during this pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetOrderInfoByUser.ItemsBean item = mItem;
        java.lang.String itemOrderNum = null;
        java.lang.String itemStartAddress = null;
        java.lang.String itemDestination = null;
        java.lang.String itemLoadingTime = null;
        java.lang.String itemWareName = null;
        java.lang.String itemWeight = null;
        java.lang.String itemFreight = null;

        // An item change (0x1) and a full refresh (0x2) both rewrite every text; after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and the current item is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value keeps its default.
            if (item != null) {
                itemOrderNum = item.getOrderNum();
                itemStartAddress = item.getStartAddress();
                itemDestination = item.getDestination();
                itemLoadingTime = item.getLoadingTime();
                itemWareName = item.getWareName();
                itemWeight = item.getWeight();
                itemFreight = item.getFreight();
            }
            // Underscores are dropped from both addresses, so "A_B" is shown as "AB"; a null
            // address stays null.
            itemStartAddress = itemStartAddress != null ? itemStartAddress.replace("_", "") : null;
            itemDestination = itemDestination != null ? itemDestination.replace("_", "") : null;
            // The unit comes from the view's string resources, so weight "12" is shown as "12"
            // followed by the ton text; a null weight gets no unit and the text shows empty.
            itemWeight = itemWeight != null ? itemWeight + mboundView6.getResources().getString(R.string.ton) : null;
            itemFreight = itemFreight != null ? itemFreight + mboundView7.getResources().getString(R.string.yuan) : null;
        }
        // Repeats the mask test, so the texts are written in exactly the case the values above
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemOrderNum);
            TextViewBindingAdapter.setText(this.mboundView2, itemStartAddress);
            TextViewBindingAdapter.setText(this.mboundView3, itemDestination);
            TextViewBindingAdapter.setText(this.mboundView4, itemLoadingTime);
            TextViewBindingAdapter.setText(this.mboundView5, itemWareName);
            TextViewBindingAdapter.setText(this.mboundView6, itemWeight);
            TextViewBindingAdapter.setText(this.mboundView7, itemFreight);
        }
    }
}
