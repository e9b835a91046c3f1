/*
 * Shows the bank name and card number of a BindingBankCardInfo in two tagged TextViews, while the
 * amount view and the done layout are only exposed by id. setInfo sets flag 0x1 and invalidateAll
 * sets flag 0x2. executeBindings swaps the mask for zero under the lock and, when either bit is
 * set, re-reads both getters and writes both texts.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;

public class ActivityResultBindingImpl extends ActivityResultBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.layout_done, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 amount, 2 done layout, 3 bank and 4 card number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: info is plain data and not observed, so later changes inside it
        // appear only after setInfo or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.info == variableId) {
            setInfo((com.meldedex.yunliwang.bean.BindingBankCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.meldedex.yunliwang.bean.BindingBankCardInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The OR keeps any pending full refresh, and the new info is always re-read even if it
            // is the same object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldedex.yunliwang.bean.BindingBankCardInfo info = mInfo;
        java.lang.String infoOpenBank = null;
        java.lang.String infoCardNum = null;

        // 0x3 accepts either flag. Both texts are rewritten together, so there is no per-field
        // mask here.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info leaves both strings null, and null is passed to both setText calls.
            if (info != null) {
                infoOpenBank = info.getOpenBank();
                infoCardNum = info.getCardNum();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoOpenBank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoCardNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
