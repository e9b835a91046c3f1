/*
 * Collects an SMS verification code for one of four sensitive operations, chosen by the type
 * intent extra (4 to 7). The view model sends the code and submits the operation, then calls back
 * through VerificationCodeListener. This activity reacts by starting the resend countdown, opening
 * a follow-up screen, or finishing with a result code. The confirm button becomes clickable only
 * once the code field has text.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityVerificationCodeBinding;
import com.meldedex.yunliwang.utils.MyCountDownTimer;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.viewmodel.VerificationCodeListener;
import com.meldedex.yunliwang.viewmodel.VerificationCodeViewModel;
import com.meldedex.yunliwang.widget.BindingSuccessDialog;

public class VerificationCodeActivity extends BaseActivity implements VerificationCodeListener{
    private ActivityVerificationCodeBinding mBinding;
    private VerificationCodeViewModel mViewModel;
    /**
     * Started only after the view model reports that a code was sent, and cancelled in onDestroy.
     */
    private MyCountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("验证码");
        mBinding = (ActivityVerificationCodeBinding) mChildBinding;
        mViewModel = new VerificationCodeViewModel(this);
        mBinding.setViewModel(mViewModel);

        // 1000 * 60 is 60 000 ms, so the button counts down 60 seconds, ticking once every 1000
        // ms.
        mCountDownTimer = new MyCountDownTimer(mBinding.btnVerificationCode, 1000 * 60, 1000);
        addTextWatcher();

        // Starts unclickable because the field is empty; the watcher below switches it on as text
        // appears.
        mBinding.btnConfirm.setClickable(false);
        // The phone number comes from the stored user and is masked by Utils.hidePhoneNum before
        // it is shown.
        mBinding.tvHint.setText("本次操作需要短信确认,请输入"+ Utils.hidePhoneNum(RealmUtils.findUser().getPhoneNum())+"收到的短信验证码");
    }

    private void addTextWatcher() {
        mBinding.etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even a single digit, enables confirm. The background changes
                // at the same time so the look matches the state.
                boolean isButtonClickable = s.length() > 0;
                mBinding.btnConfirm.setClickable(isButtonClickable);
                mBinding.btnConfirm.setBackgroundResource(isButtonClickable ? R.drawable.background_button : R.drawable.background_button_normal_unclick);
            }
        });
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                confirm();
                break;
            case R.id.btn_verification_code:
                // Any other type, including the default -1 from a missing extra, makes this button
                // do nothing.
                int type = getIntent().getIntExtra("type", -1);
                if (type == 4) {
                    //绑定银行卡验证码
                    mViewModel.sendVerificationCode(4);
                } else if (type == 5) {
                    //提现奖励金验证码
                    mViewModel.sendVerificationCode(5);
                } else if ( type == 6) {
                    //修改手机号码验证码
                    mViewModel.sendVerificationCode(6);
                } else if (type == 7) {
                    //变更物流宝绑定验证码
                    mViewModel.sendVerificationCode(7);
                }
                break;
        }
    }

    private void confirm() {
        int type = getIntent().getIntExtra("type", -1);
        if (type == 4) {
            //绑定银行卡
            String username = getIntent().getStringExtra("name");
            // All card fields come from the starting intent, so a caller using type 4 must supply
            // name, bankCode, cardNum, bankAddress and branch.
            String bankCode = getIntent().getStringExtra("bankCode");
            String cardNum = getIntent().getStringExtra("cardNum");
            String bankAddress = getIntent().getStringExtra("bankAddress");
            String branch = getIntent().getStringExtra("branch");
            mViewModel.bindingBankCard(username, bankCode, cardNum, bankAddress, branch);
        } else if (type == 5) {
            //提现奖励金
            String amount = getIntent().getStringExtra("amount");
            // The amount stays a string. The same extra is forwarded to ResultActivity on success.
            mViewModel.reqWithdrawRecommendRewards(amount);
        } else if ( type == 6){
            //修改手机号码
            mViewModel.changePhoneNum();
        } else if (type == 7) {
            //变更物流宝绑定
            mViewModel.changeWlbBind();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void sendVerificationCodeSuccess() {
        // The countdown starts only after a successful send, so a failed send leaves the button
        // ready for another try.
        mCountDownTimer.start();
    }

    @Override
    public void bindBankCardSuccess() {
        BindingSuccessDialog dialog = new BindingSuccessDialog(this);
        dialog.setConfirmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Results 6 and 7 tell the caller which dialog button closed the screen: 6 for
                // confirm, 7 for details.
                VerificationCodeActivity.this.setResult(6);
                VerificationCodeActivity.this.finish();
            }
        });
        dialog.setDetailOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerificationCodeActivity.this.setResult(7);
                VerificationCodeActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    public void reqWithdrawSuccess() {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("amount", getIntent().getStringExtra("amount"));
        startActivity(intent);
        // Shares result code 6 with the bank card confirm path.
        setResult(6);
        finish();
    }

    @Override
    public void verifySuccess() {
        Intent intent = new Intent(VerificationCodeActivity.this, ChangePhoneActivity.class);
        // The current type is passed on, so ChangePhoneActivity knows which operation the verified
        // code belongs to.
        intent.putExtra("type", getIntent().getIntExtra("type", -1));
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops the timer from ticking into the destroyed screen's button.
        mCountDownTimer.cancel();
        super.onDestroy();
    }
}
