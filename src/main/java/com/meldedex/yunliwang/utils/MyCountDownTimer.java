package com.meldedex.yunliwang.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "send SMS code" button: disabled with the seconds left, enabled again at the
 * end.
 */
public class MyCountDownTimer extends CountDownTimer {

    private TextView mView;

    public MyCountDownTimer(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        mView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mView.setEnabled(true);
        mView.setText("重新获取验证码");
    }
}
