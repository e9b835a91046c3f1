/*
 * Asks the user to confirm cancelling a waybill that may carry a penalty, showing the amount in a
 * colored span and a countdown driven by a BreakContractCountDownTimer. setTime must be called
 * before show(), because show() starts whatever timer setTime last built. dismiss() cancels that
 * timer, and the cancel button just dismisses.
 */
package com.meldedex.yunliwang.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.databinding.DialogBreakContractBinding;
import com.meldedex.yunliwang.utils.BreakContractCountDownTimer;

public class BreakContractDialog extends Dialog {

    private DialogBreakContractBinding mBinding;

    public BreakContractDialog(@NonNull Context context) {
        super(context);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_break_contract, null, false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(mBinding.getRoot());

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private BreakContractCountDownTimer mCountDownTimer;

    public void setSum(String sum) {
        String text = "你确定要取消运单，" +
                "并且有可能<font color='#ff974c'>支付违约金￥" + sum + "</font>吗？";
        // The text is parsed as HTML so only the amount part takes the font color; sum is inserted
        // as given, e.g. "50" appears as ￥50.
        mBinding.tvSumHint.setText(Html.fromHtml(text));
    }

    public void setTime(long time) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Seconds become milliseconds with a one-second tick, e.g. time 30 counts 30000 ms in 1000
        // ms steps. Any earlier timer is cancelled first, so two timers never update the same
        // view.
        mCountDownTimer = new BreakContractCountDownTimer(mBinding.tvTimeHint, time * 1000, 1000);
    }

    @Override
    public void show() {
        super.show();
        mCountDownTimer.start();
    }

    @Override
    public void dismiss() {
        // Cancel, the back key and confirm all end here; show() starts the countdown again.
        super.dismiss();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void setConfirmListener(View.OnClickListener listener) {
        mBinding.btnConfirm.setOnClickListener(listener);
    }
}
