/*
 * Fills a bill list row from a Bills.ItemsBean by writing its title, time, amount description and
 * description to four text views. setBills stores the item, sets dirty bit 0x1, notifies listeners
 * and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of
 * the flags and clears them; if either bit was set, it reads the four strings and writes them. A
 * null item leaves all four strings null.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.bean.Bills;

public class ItemRvBillsBindingImpl extends ItemRvBillsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all five slots are filled from the binding tags on the bound
        // views.
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final TextView tvBillTitle;
    @NonNull
    private final TextView tvBillTime;
    @NonNull
    private final TextView tvAmountDesc;

    public ItemRvBillsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title, description, time and amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvBillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description is slot 2 and is the only view the parent exposes.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvBillTitle = (TextView) bindings[1];
        this.tvBillTitle.setTag(null);
        this.tvBillTime = (TextView) bindings[3];
        this.tvBillTime.setTag(null);
        this.tvAmountDesc = (TextView) bindings[4];
        this.tvAmountDesc.setTag(null);
        // The binding tags are cleared once the views are mapped, since they are no longer needed
        // to find them.
        this.tvDesc.setTag(null);
        // Stores this binding on the root so a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; setBills uses bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every read and write of the flags holds this object's lock, so a mark cannot
            // interleave with the reset in executeBindings.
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
        if (BR.bills == variableId) {
            setBills((Bills.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBills(@Nullable Bills.ItemsBean bills) {
        this.mBills = bills;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; for example, 0x2 | 0x1 gives 0x3 and
            // still triggers one full pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.bills);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot first and then clear, so a setBills that arrives during binding leads to
            // another pass.
            mDirtyFlags = 0;
        }
        Bills.ItemsBean bills = mBills;
        String billsAmountDesc = null;
        String billsBillDesc = null;
        String billsBillTitle = null;
        String billsBillTime = null;

        // The mask 0x3 matches either bit; right after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2, so all four fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four strings stay null and are written as null.
                if (bills != null) {
                    // read bills.billDesc
                    billsBillDesc = bills.getBillDesc();
                    // read bills.getAmountDesc()
                    billsAmountDesc = bills.getAmountDesc();
                    // read bills.billTitle
                    billsBillTitle = bills.getBillTitle();
                    // read bills.billTime
                    billsBillTime = bills.getBillTime();
                }
        }
        // Same mask as the read block, so the views are written only when fresh values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBillTitle, billsBillTitle);
            TextViewBindingAdapter.setText(this.tvBillTime, billsBillTime);
            TextViewBindingAdapter.setText(this.tvAmountDesc, billsAmountDesc);
            TextViewBindingAdapter.setText(this.tvDesc, billsBillDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bill item is a plain variable, not an observed field, so changes made inside it show
        // only after setBills or invalidateAll runs again.
        return false;
    }

}
