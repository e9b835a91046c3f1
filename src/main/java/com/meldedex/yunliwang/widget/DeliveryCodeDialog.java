/*
 * Dialog for entering a delivery verification code: the close icon dismisses it, the caller
 * supplies the message and the click handlers for sending a code and confirming, and reads the
 * typed code back with getCode. The countdown on the send button is created once in the
 * constructor and starts only when the caller invokes CountDownTimeStart.
 */
package com.meldedex.yunliwang.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.databinding.DialogDeliveryCodeBinding;
import com.meldedex.yunliwang.utils.MyCountDownTimer;

public class DeliveryCodeDialog extends Dialog {

    private DialogDeliveryCodeBinding mBinding;

    private MyCountDownTimer mCountDownTimer;

    public DeliveryCodeDialog(@NonNull Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delivery_code, null, false);

        // 60000 ms in total with 1000 ms ticks, applied to btnVerificationCode.
        mCountDownTimer = new MyCountDownTimer(mBinding.btnVerificationCode, 1000 * 60, 1000);

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
    }

    public void setMessage(Spanned spanned) {
        mBinding.tvMessage.setText(spanned);
    }

    public void sendVerificationCode(View.OnClickListener listener) {
        mBinding.btnVerificationCode.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        mBinding.btnConfirm.setOnClickListener(listener);
    }

    public void CountDownTimeStart() {
        mCountDownTimer.start();
    }

    public String getCode() {
        // Trimmed, so spaces typed around the code are dropped; an empty field gives an empty
        // string.
        return mBinding.etVerification.getText().toString().trim();
    }

}
