/*
 * Keeps five text views of the add-bank-card screen in two-way sync with five
 * ObservableField<String> members of an AddBankCardViewModel. From model to view, setViewModel or
 * a field's change notice sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, re-reads only the fields whose bits are set, and pushes their
 * values into the views. From view to model, the five InverseBindingListener members copy a view's
 * text back into its field; text watchers installed during a full refresh call them. Bit 0x40
 * comes only from invalidateAll, and it is the only bit that installs those watchers.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding  {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views found by resource id, rather than by binding tag, to slots 6–9 of the
        // array mapBindings fills; these views carry no expressions here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_hint, 6);
        sViewsWithIds.put(R.id.layout_bank, 7);
        sViewsWithIds.put(R.id.layout_bank_address, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etBankCardNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher on etBankCardNum after its text changes, and copies the text
        // into viewModel.mBankCardNum. If no view model is set, or its mBankCardNum is null, the
        // edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.mBankCardNum.get()
            //         is viewModel.mBankCardNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBankCardNum);
            // localize variables for thread safety
            // viewModel
            com.meldedex.yunliwang.viewmodel.AddBankCardViewModel viewModel = mViewModel;
            // viewModel.mBankCardNum
            android.databinding.ObservableField<java.lang.String> viewModelMBankCardNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mBankCardNum != null
            boolean viewModelMBankCardNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMBankCardNum = viewModel.mBankCardNum;

                viewModelMBankCardNumJavaLangObjectNull = (viewModelMBankCardNum) != (null);
                if (viewModelMBankCardNumJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding (registered
                    // as local field 0 in executeBindings). That marks bit 0x1 dirty and schedules
                    // a rebind that writes the value back to etBankCardNum.
                    viewModelMBankCardNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etBranch and viewModel.mBranch, which is local field 3 with dirty bit 0x8.
     */
    private android.databinding.InverseBindingListener etBranchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBranch.get()
            //         is viewModel.mBranch.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBranch);
            // localize variables for thread safety
            // viewModel.mBranch != null
            boolean viewModelMBranchJavaLangObjectNull = false;
            // viewModel.mBranch
            android.databinding.ObservableField<java.lang.String> viewModelMBranch = null;
            // viewModel
            com.meldedex.yunliwang.viewmodel.AddBankCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMBranch = viewModel.mBranch;

                viewModelMBranchJavaLangObjectNull = (viewModelMBranch) != (null);
                if (viewModelMBranchJavaLangObjectNull) {




                    viewModelMBranch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etName and viewModel.mName, which is local field 2 with dirty bit 0x4.
     */
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mName.get()
            //         is viewModel.mName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mName != null
            boolean viewModelMNameJavaLangObjectNull = false;
            // viewModel
            com.meldedex.yunliwang.viewmodel.AddBankCardViewModel viewModel = mViewModel;
            // viewModel.mName
            android.databinding.ObservableField<java.lang.String> viewModelMName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMName = viewModel.mName;

                viewModelMNameJavaLangObjectNull = (viewModelMName) != (null);
                if (viewModelMNameJavaLangObjectNull) {




                    viewModelMName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvBank and viewModel.mBank (local field 1, bit 0x2); tvBank is a plain
     * TextView, so only code that changes its text fires this listener.
     */
    private android.databinding.InverseBindingListener tvBankandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBank.get()
            //         is viewModel.mBank.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvBank);
            // localize variables for thread safety
            // viewModel.mBank != null
            boolean viewModelMBankJavaLangObjectNull = false;
            // viewModel
            com.meldedex.yunliwang.viewmodel.AddBankCardViewModel viewModel = mViewModel;
            // viewModel.mBank
            android.databinding.ObservableField<java.lang.String> viewModelMBank = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMBank = viewModel.mBank;

                viewModelMBankJavaLangObjectNull = (viewModelMBank) != (null);
                if (viewModelMBankJavaLangObjectNull) {




                    viewModelMBank.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvBankAddress and viewModel.mBankAddress (local field 4, bit 0x10); like
     * tvBank, this is a TextView rather than an EditText.
     */
    private android.databinding.InverseBindingListener tvBankAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBankAddress.get()
            //         is viewModel.mBankAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvBankAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mBankAddress != null
            boolean viewModelMBankAddressJavaLangObjectNull = false;
            // viewModel
            com.meldedex.yunliwang.viewmodel.AddBankCardViewModel viewModel = mViewModel;
            // viewModel.mBankAddress
            android.databinding.ObservableField<java.lang.String> viewModelMBankAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMBankAddress = viewModel.mBankAddress;

                viewModelMBankAddressJavaLangObjectNull = (viewModelMBankAddress) != (null);
                if (viewModelMBankAddressJavaLangObjectNull) {




                    viewModelMBankAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 10-slot array (indices 0–9) from the layout's binding
     * tags and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityAddBankCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields (ids 0–4) that onFieldChange routes. The
        // slots passed here must line up with the parameter order of the superclass constructor,
        // or a view would be cast to the wrong type.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tags that mapBindings used to find these views; the views in slots
        // 6–9 were found by id and are left untouched.
        this.etBankCardNum.setTag(null);
        this.etBranch.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBank.setTag(null);
        this.tvBankAddress.setTag(null);
        // Stores this binding on the root view's tag so a later bind on the same view can find it.
        setRootTag(root);
        // Requests the first full pass, so the first executeBindings both fills all five views and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every section mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not yet
            // been flushed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding unchanged, so the
        // caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.meldedex.yunliwang.viewmodel.AddBankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldedex.yunliwang.viewmodel.AddBankCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every section mask, so a new view model refreshes all five views
            // without reinstalling watchers. Example: flags 0x20 give 0x20 & 0x61 = 0x20, so
            // etBankCardNum is rebound, while 0x20 & 0x40 = 0 skips the setTextWatcher block.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, then queues
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 mBankCardNum, 1
        // mBank, 2 mName, 3 mBranch, 4 mBankAddress. A true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBankCardNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMBank((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMBranch((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMBankAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0–4 report no change.
        return false;
    }
    private boolean onChangeViewModelMBankCardNum(android.databinding.ObservableField<java.lang.String> ViewModelMBankCardNum, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id leaves
        // the flags alone and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 selects the etBankCardNum section (mask 0x61) in the next
                        // executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMBank(android.databinding.ObservableField<java.lang.String> ViewModelMBank, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 selects the tvBank section (mask 0x62).
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMName(android.databinding.ObservableField<java.lang.String> ViewModelMName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 selects the etName section (mask 0x64).
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMBranch(android.databinding.ObservableField<java.lang.String> ViewModelMBranch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 selects the etBranch section (mask 0x68).
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMBankAddress(android.databinding.ObservableField<java.lang.String> ViewModelMBankAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 selects the tvBankAddress section (mask 0x70).
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMBankCardNumGet = null;
        java.lang.String viewModelMBankGet = null;
        java.lang.String viewModelMBranchGet = null;
        java.lang.String viewModelMNameGet = null;
        java.lang.String viewModelMBankAddressGet = null;
        com.meldedex.yunliwang.viewmodel.AddBankCardViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMBankCardNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelMBank = null;
        android.databinding.ObservableField<java.lang.String> viewModelMName = null;
        android.databinding.ObservableField<java.lang.String> viewModelMBranch = null;
        android.databinding.ObservableField<java.lang.String> viewModelMBankAddress = null;


        // 0x7f covers all seven bits; with none set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section mask is one field bit plus 0x20 (view model replaced) plus 0x40 (full
            // refresh). Example: a change to mName sets 0x4; 0x4 & 0x61 = 0 but 0x4 & 0x64 = 0x4,
            // so only mName is re-read and only etName is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBankCardNum
                        viewModelMBankCardNum = viewModel.mBankCardNum;
                    }
                    // Moves local field 0's listener onto the current mBankCardNum and drops it
                    // from any previous field; a null argument only unregisters. This registration
                    // is what lets onFieldChange hear later set calls.
                    updateRegistration(0, viewModelMBankCardNum);


                    // With a null view model or null field the value stays null, and null is what
                    // setText receives.
                    if (viewModelMBankCardNum != null) {
                        // read viewModel.mBankCardNum.get()
                        viewModelMBankCardNumGet = viewModelMBankCardNum.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBank
                        viewModelMBank = viewModel.mBank;
                    }
                    updateRegistration(1, viewModelMBank);


                    if (viewModelMBank != null) {
                        // read viewModel.mBank.get()
                        viewModelMBankGet = viewModelMBank.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.mName;
                    }
                    updateRegistration(2, viewModelMName);


                    if (viewModelMName != null) {
                        // read viewModel.mName.get()
                        viewModelMNameGet = viewModelMName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBranch
                        viewModelMBranch = viewModel.mBranch;
                    }
                    updateRegistration(3, viewModelMBranch);


                    if (viewModelMBranch != null) {
                        // read viewModel.mBranch.get()
                        viewModelMBranchGet = viewModelMBranch.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBankAddress
                        viewModelMBankAddress = viewModel.mBankAddress;
                    }
                    updateRegistration(4, viewModelMBankAddress);


                    if (viewModelMBankAddress != null) {
                        // read viewModel.mBankAddress.get()
                        viewModelMBankAddressGet = viewModelMBankAddress.get();
                    }
            }
        }
        // Views are written only after all reads, under the same masks as the read sections, so a
        // view is touched only when its value was re-read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCardNum, viewModelMBankCardNumGet);
        }
        // Only a full refresh installs the watchers. Each one pairs a view with its inverse
        // listener and passes no before, on or after callbacks.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankCardNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankCardNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBranch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBranchandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBank, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBankandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBankAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBankAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBranch, viewModelMBranchGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelMNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, viewModelMBankGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAddress, viewModelMBankAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mBankCardNum()
        flag 1 (0x2L): viewModel.mBank()
        flag 2 (0x4L): viewModel.mName()
        flag 3 (0x8L): viewModel.mBranch()
        flag 4 (0x10L): viewModel.mBankAddress()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
