package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityWithdrawDepositBinding;
import com.meldedex.yunliwang.utils.EditInputFilter;
import com.meldedex.yunliwang.utils.Utils;

/**
 * Withdraws recommendation rewards to the bound bank card. The amount must be above 0 and at most
 * the reward balance handed in as "rewardsBalance"; VerificationCodeActivity (type 5) then sends
 * it with the SMS code and answers result code 6 on success, which closes this screen too.
 */
public class WithdrawDepositActivity extends BaseActivity {

    private ActivityWithdrawDepositBinding mBinding;

    private String mBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("提现");
        mBinding = (ActivityWithdrawDepositBinding) mChildBinding;
        // Null when the rewards query had not answered yet; treated as a balance of 0.
        mBalance = getIntent().getStringExtra("rewardsBalance");
        mBinding.tvBalance.setText(mBalance == null ? "0" : mBalance);
        mBinding.etAmount.setFilters(new InputFilter[]{new EditInputFilter()});
    }

    public void click(View v) {
        String amount = mBinding.etAmount.getText().toString().trim();
        double value = parse(amount);
        if (value <= 0) {
            Utils.showToast(this, "请输入提现金额");
            return;
        }
        if (value > parse(mBalance)) {
            Utils.showToast(this, "提现金额不能大于奖励余额");
            return;
        }
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("amount", amount);
        startActivityForResult(intent, 0);
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_withdraw_deposit;
    }
}
