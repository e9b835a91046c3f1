/*
 * Keeps three TextViews in step with the three ObservableField<String> totals of
 * RecommendAwardViewModel through a bitmask of dirty flags. setViewModel and the change callbacks
 * from the registered fields set bits. executeBindings takes and clears the mask under the object
 * lock, re-reads only the fields whose own bit, the model bit or the full-refresh bit is set,
 * re-registers them and writes their values to the text views. The mask is read and written only
 * inside synchronized(this), because setters, callbacks and the binding pass all update it.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;

/**
 * Shows the three reward totals of RecommendAwardViewModel (mAccumulative, mThisMonth,
 * mRewardsBalance) one way: each ObservableField is observed, so a set() on it updates its text.
 */
public class ActivityRecommendAwardBindingImpl extends ActivityRecommendAwardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by id and handed to the base class. The lower slots are the root
        // and the three text views.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_rewards, 5);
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

    public ActivityRecommendAwardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout, the three totals and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendAwardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed ObservableField, numbered 0, 1 and 2 as
        // updateRegistration and onFieldChange use them.
        super(bindingComponent, root, 3
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Each group mask in executeBindings includes it, so
                // every text view is rewritten.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.meldedex.yunliwang.viewmodel.RecommendAwardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldedex.yunliwang.viewmodel.RecommendAwardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the model itself, and every group mask includes it. A new model therefore
            // re-reads and re-registers all three fields, and updateRegistration drops the
            // listeners on the old model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration: 0 is accumulative, 1 this
        // month and 2 balance. Any other index returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAccumulative((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMThisMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMRewardsBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAccumulative(android.databinding.ObservableField<java.lang.String> ViewModelMAccumulative, int fieldId) {
        switch (fieldId) {
            // fieldId 0 (BR._all) is what an ObservableField reports on set(), so only that value
            // marks flag 0x1. Returning true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMThisMonth(android.databinding.ObservableField<java.lang.String> ViewModelMThisMonth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMRewardsBalance(android.databinding.ObservableField<java.lang.String> ViewModelMRewardsBalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldedex.yunliwang.viewmodel.RecommendAwardViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMAccumulative = null;
        java.lang.String viewModelMAccumulativeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMThisMonth = null;
        java.lang.String viewModelMThisMonthGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMRewardsBalance = null;
        java.lang.String viewModelMRewardsBalanceGet = null;

        // 0x1f covers all five flags. With none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full refresh, a new model or a set() on
            // mAccumulative. Example: a set() on mThisMonth leaves only 0x2. That fails this test
            // and passes the 0x1a test below, so only mboundView2 is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAccumulative
                        viewModelMAccumulative = viewModel.mAccumulative;
                    }
                    // Called even when the field is null, so that an earlier registration in slot
                    // 0 is removed.
                    updateRegistration(0, viewModelMAccumulative);

                    if (viewModelMAccumulative != null) {
                        viewModelMAccumulativeGet = viewModelMAccumulative.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mThisMonth
                        viewModelMThisMonth = viewModel.mThisMonth;
                    }
                    updateRegistration(1, viewModelMThisMonth);

                    if (viewModelMThisMonth != null) {
                        viewModelMThisMonthGet = viewModelMThisMonth.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRewardsBalance
                        viewModelMRewardsBalance = viewModel.mRewardsBalance;
                    }
                    updateRegistration(2, viewModelMRewardsBalance);

                    if (viewModelMRewardsBalance != null) {
                        viewModelMRewardsBalanceGet = viewModelMRewardsBalance.get();
                    }
            }
        }
        // The writes use the same masks as the reads above, so a view is written only when its
        // value was just fetched. A null model or field leaves the value null, and that null is
        // what reaches setText.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMAccumulativeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMThisMonthGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMRewardsBalanceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAccumulative
        flag 1 (0x2L): viewModel.mThisMonth
        flag 2 (0x4L): viewModel.mRewardsBalance
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
