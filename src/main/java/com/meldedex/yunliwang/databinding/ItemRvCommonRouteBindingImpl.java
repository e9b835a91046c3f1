/*
 * Fills five text views of a route row from a CommonRoute.ItemsBean, using getStartAddress,
 * getDestination, getWareName, getWishTruckType and getFreight. setCommonRoute and setVariable
 * store the bean and set dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads the
 * bean once, derives the texts and writes them whenever either bit was set. The delete area is
 * only handed to the superclass and gets no binding here, and the dirty flag is always touched
 * under the instance lock so a setter call and a binding pass do not lose each other's bits.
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
import com.meldedex.yunliwang.bean.CommonRoute;

public class ItemRvCommonRouteBindingImpl extends ItemRvCommonRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are the bound texts; the delete area is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_delete, 6);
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
    /**
     * Flag 0x1 marks commonRoute as changed and 0x2 a full refresh; every bit starts set.
     */
    private long mDirtyFlags = -1L;

    public ItemRvCommonRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five text views at 1 to 5 and layout_delete at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRvCommonRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 6 goes to the superclass; slots 0 to 5 stay in this class's own fields because
        // executeBindings writes to them.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in its field.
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
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes all five texts even before a route
        // is set, passing null for each when there is none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops the 0x1 bit, which loses nothing because 0x2
            // already refreshes every text.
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
        // Any id other than BR.commonRoute returns false and changes nothing; the cast expects a
        // CommonRoute.ItemsBean or null.
        if (BR.commonRoute == variableId) {
            setCommonRoute((CommonRoute.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommonRoute(@Nullable CommonRoute.ItemsBean commonRoute) {
        // The bean is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mCommonRoute = commonRoute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that commonRoute changed, then schedules the binding pass.
        notifyPropertyChanged(BR.commonRoute);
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
            // Reading and clearing in one locked block means a bit set during the swap is either
            // handled now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so one pass works from a single bean even if the
        // setter runs again meanwhile.
        CommonRoute.ItemsBean commonRoute = mCommonRoute;
        java.lang.String commonRouteStartAddress = null;
        java.lang.String commonRouteDestination = null;
        java.lang.String commonRouteWareName = null;
        java.lang.String commonRouteWishTruckType = null;
        java.lang.String commonRouteFreight = null;

        // The 0x3 mask covers the route bit 0x1 and the full-refresh bit 0x2; for example, after
        // setCommonRoute the flags are 0x1, and 0x1 & 0x3 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null commonRoute every value keeps its default.
            if (commonRoute != null) {
                commonRouteStartAddress = commonRoute.getStartAddress();
                commonRouteDestination = commonRoute.getDestination();
                commonRouteWareName = commonRoute.getWareName();
                commonRouteWishTruckType = commonRoute.getWishTruckType();
                commonRouteFreight = commonRoute.getFreight();
            }
            // Underscores are removed from both addresses, so "A_B_C" is shown as "ABC"; a null
            // address stays null instead of throwing.
            commonRouteStartAddress = commonRouteStartAddress != null ? commonRouteStartAddress.replace("_", "") : null;
            commonRouteDestination = commonRouteDestination != null ? commonRouteDestination.replace("_", "") : null;
            // The R.string.yuan text, read from mboundView5's resources, is appended to the
            // freight, so a freight of "300" shows as "300" followed by that string; a null
            // freight stays null.
            commonRouteFreight = commonRouteFreight != null ? commonRouteFreight + mboundView5.getResources().getString(R.string.yuan) : null;
        }
        // Same mask as above: the views are written only in a pass whose values were recomputed,
        // so a pass with no bit set leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, commonRouteStartAddress);
            TextViewBindingAdapter.setText(this.mboundView2, commonRouteDestination);
            // The getWareName and getWishTruckType values are shown as returned, with no
            // underscore removal.
            TextViewBindingAdapter.setText(this.mboundView3, commonRouteWareName);
            TextViewBindingAdapter.setText(this.mboundView4, commonRouteWishTruckType);
            TextViewBindingAdapter.setText(this.mboundView5, commonRouteFreight);
        }
    }
}
