/*
 * Shows a success message dialog whose layout is inflated through data binding in the constructor,
 * so setMessage and the button setters work before show(). The content view is attached only in
 * onCreate, which also stops outside taps from closing it; hideBtnDetail leaves only the confirm
 * button.
 */
package com.meldedex.yunliwang.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.databinding.DialogBindingSuccessBinding;

public class BindingSuccessDialog extends Dialog {

    private DialogBindingSuccessBinding mBinding;

    public BindingSuccessDialog(@NonNull Context context) {
        super(context);
        // Inflated with a null parent, so the root stays unattached until setContentView runs in
        // onCreate.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_binding_success, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());

        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        mBinding.tvMessage.setText(message);
    }

    public void setDetailOnClickListener(View.OnClickListener listener) {
        mBinding.btnDetail.setOnClickListener(listener);
    }

    public void setConfirmOnClickListener(View.OnClickListener listener) {
        mBinding.btnConfirm.setOnClickListener(listener);
    }

    public void hideBtnDetail() {
        mBinding.btnDetail.setVisibility(View.GONE);
    }
}
