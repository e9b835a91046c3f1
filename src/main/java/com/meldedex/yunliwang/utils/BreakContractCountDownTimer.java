/*
 * Shows the remaining time of a CountDownTimer in one TextView, as minutes and seconds.
 */
package com.meldedex.yunliwang.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Time left, as mm:ss, in the cancel-waybill dialog.
 */
public class BreakContractCountDownTimer extends CountDownTimer {

    private TextView mTvTimeHint;

    public BreakContractCountDownTimer(TextView tvTimeHint, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTvTimeHint = tvTimeHint;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the part second: 125900 ms gives 125 s, shown as 02:05.
        long seconds = millisUntilFinished / 1000;
        mTvTimeHint.setText(String.format("剩余时间 %02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        // Sets 00:00 directly, since the last tick can still report a second left.
        mTvTimeHint.setText("剩余时间 00:00");
    }
}
