/*
 * Runs one of two flows, chosen by the "type" extra: 6 changes the phone number and 7 rebinds the
 * Wlb account. The view model does the requests and reports back through the ChangePhoneListener
 * callbacks. The activity then starts the code countdown or shows a success dialog. The confirm
 * button only becomes clickable once both the phone and the code fields contain text.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityChangePhoneBinding;
import com.meldedex.yunliwang.utils.MyCountDownTimer;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.viewmodel.ChangePhoneListener;
import com.meldedex.yunliwang.viewmodel.ChangePhoneViewModel;
import com.meldedex.yunliwang.widget.BindingSuccessDialog;

public class ChangePhoneActivity extends BaseActivity implements ChangePhoneListener{

    private ActivityChangePhoneBinding mBinding;
    private ChangePhoneViewModel mViewModel;
    private MyCountDownTimer mCountDownTimer;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default is -1. Any type other than 6 or 7 leaves the title unset and makes confirm
        // do nothing.
        mType = getIntent().getIntExtra("type", -1);
        if (mType == 6) {
            setBlackTitle("更换手机号");
        } else if (mType == 7) {
            setBlackTitle("更绑物流宝");
        }
        mBinding = (ActivityChangePhoneBinding) mChildBinding;
        // The activity passes itself in as the listener, so the success callbacks below come back
        // here.
        mViewModel = new ChangePhoneViewModel(this);
        mBinding.setViewModel(mViewModel);
        // The countdown runs for 60000 ms with 1000 ms ticks, which gives 60 ticks on the code
        // button.
        mCountDownTimer = new MyCountDownTimer(mBinding.btnVerificationCode,60000,1000);
        addTextWatcher();
        // Only clickability is set here, not the background, so the button's first look comes from
        // the layout until the first text change.
        mBinding.btnConfirm.setClickable(false);
    }

    private void addTextWatcher() {
        // One watcher is shared by both fields, and only afterTextChanged acts.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeButtonState();
            }
        };
        mBinding.etPhone.addTextChangedListener(textWatcher);
        mBinding.etCode.addTextChangedListener(textWatcher);
    }

    private void changeButtonState() {
        String phone = mBinding.etPhone.getText().toString().trim();
        String code = mBinding.etCode.getText().toString().trim();
        // Both values are trimmed, so a field holding only spaces counts as empty and keeps the
        // button disabled.
        boolean isClickable = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code);
        mBinding.btnConfirm.setClickable(isClickable);
        mBinding.btnConfirm.setBackgroundResource(isClickable? R.drawable.background_button:R.drawable.background_button_normal_unclick);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_change_phone;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_verification_code:
                // The view model receives the same type that chose the flow.
                mViewModel.sendVerificationCode(mType);
                break;
            case R.id.btn_confirm:
                if (mType == 6) {
                    mViewModel.changePhoneNum();
                } else if (mType == 7){
                    mViewModel.changeWlbBind();
                }
                break;
        }
    }

    @Override
    public void sendVerificationCodeSuccess() {
        mCountDownTimer.start();
    }

    @Override
    public void changePhoneNumSuccess() {
        final BindingSuccessDialog dialog = new BindingSuccessDialog(this);
        dialog.setMessage("更换成功请重新登录");
        dialog.hideBtnDetail();
        dialog.setConfirmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // clearActivity is called before LoginActivity is started, after the user confirms
                // the dialog.
                YLWApplication.clearActivity();
                startActivity(new Intent(ChangePhoneActivity.this, LoginActivity.class));
            }
        });
        dialog.show();
    }

    @Override
    public void changeWlbBindSuccess(final String wlbAccount) {
        final BindingSuccessDialog dialog = new BindingSuccessDialog(this);
        dialog.setMessage("你的物流宝账号更绑成功");
        dialog.hideBtnDetail();
        dialog.setConfirmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local account is updated only when the dialog's confirm is tapped, and that
                // happens before the screen closes.
                RealmUtils.bindedWlbAccount(wlbAccount);
                dialog.dismiss();
                ChangePhoneActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from updating the button after the screen is gone.
        mCountDownTimer.cancel();
        super.onDestroy();
    }
}
