/*
 * Shows the amount passed in the "amount" extra, prefixed with "¥", together with the user's bound
 * bank card. The card is fetched through BindBankCardViewModel, which reports back via
 * getBindingBankCardInfoSuccess.
 */
package com.meldedex.yunliwang.ui;

import android.os.Bundle;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.BindingBankCardInfo;
import com.meldedex.yunliwang.databinding.ActivityResultBinding;
import com.meldedex.yunliwang.viewmodel.BindBankCardListener;
import com.meldedex.yunliwang.viewmodel.BindBankCardViewModel;

public class ResultActivity extends BaseActivity implements BindBankCardListener{

    private ActivityResultBinding mBinding;
    private BindBankCardViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityResultBinding) mChildBinding;
        mViewModel = new BindBankCardViewModel(this);
        initData();
    }

    private void initData() {
        // Fires the card request before the amount is shown; the reply arrives later through the
        // listener method below.
        mViewModel.getBindingBankCardInfo();
        mBinding.tvMoney.setText("¥" + getIntent().getStringExtra("amount").trim());
        mBinding.layoutDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_result;
    }

    @Override
    public void getBindingBankCardInfoSuccess(BindingBankCardInfo bankCardInfo) {
        // Binds the returned card so the layout can fill in its card fields.
        mBinding.setInfo(bankCardInfo);
    }
}
