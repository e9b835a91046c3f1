/*
 * Keeps the phone and code EditTexts in step with the view model's mNewPhone and mCode fields.
 * executeBindings registers observer slots 0 and 1 on those fields and writes their values into
 * the views. Two InverseBindingListeners, attached through text watchers, copy edited text back.
 * onFieldChange sets 0x1 or 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8. Each view block
 * runs when its field's bit, the view model bit or the invalidate bit is pending.
 */
package com.meldedex.yunliwang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.yunliwang.BR;
import com.meldedex.yunliwang.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two buttons need the id map. The root and the two EditTexts fill slots 0 to 2
        // as bound views.
        sViewsWithIds.put(R.id.btn_verification_code, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the edited text into viewModel.mNewPhone; dropped when the viewModel or its field is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.meldedex.yunliwang.viewmodel.ChangePhoneViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.mNewPhone != null) {
                // set notifies observer slot 0, which flags the phone block for the next rebind.
                viewModel.mNewPhone.set(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the edited text into viewModel.mCode; dropped when the viewModel or its field is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.meldedex.yunliwang.viewmodel.ChangePhoneViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.mCode != null) {
                viewModel.mCode.set(callbackArg_0);
            }
        }
    };

    public ActivityChangePhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, etPhone, etCode and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches mNewPhone and slot 1 watches mCode.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The EditTexts' lookup tags are cleared as well, since they are bound views.
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full pass, because both view masks and the watcher block
                // include it.
                mDirtyFlags = 0x8L;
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
            // A value of any other type throws ClassCastException.
            setViewModel((com.meldedex.yunliwang.viewmodel.ChangePhoneViewModel) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meldedex.yunliwang.viewmodel.ChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both masks, 0xd and 0xe, so a new view model rereads both fields and
            // moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the whole value, raises the field's flag.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // A change of mCode in slot 1 sets 1L << 1 = 0x2, so only the code block reruns.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base request a rebind.
            return true;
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
        // Read once so that both blocks see the same view model.
        com.meldedex.yunliwang.viewmodel.ChangePhoneViewModel viewModel = mViewModel;
        // 0xd is the mNewPhone bit 0x1 plus the view model bit 0x4 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model leaves field null, which unregisters slot 0 and clears the phone
            // text.
            android.databinding.ObservableField<java.lang.String> field = viewModel != null ? viewModel.mNewPhone : null;
            // Moves listener slot 0 to the current field, so its changes reach the view.
            updateRegistration(0, field);
            // The adapter skips unchanged text, so the write-back listener does not loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, field != null ? field.get() : null);
        }
        // 0xe is the mCode bit 0x2 plus the view model bit 0x4 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or field unregisters slot 1 and clears the code text.
            android.databinding.ObservableField<java.lang.String> field = viewModel != null ? viewModel.mCode : null;
            // Moves listener slot 1 to the current field, so its changes reach the view.
            updateRegistration(1, field);
            // The adapter skips unchanged text, so the write-back listener does not loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, field != null ? field.get() : null);
        }
        // Watchers are attached only on a full invalidate, from the constructor or invalidateAll,
        // and not on each field change.
        if ((dirtyFlags & 0x8L) != 0) {
            // With null before, on and after callbacks, only the inverse listener hears of each
            // edit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
