/*
 * Shows the user's bound bank card or the prompt to bind one, based on the stored user's bound
 * flag. Card details are fetched through BindBankCardViewModel only when a card is already bound,
 * and they arrive in getBindingBankCardInfoSuccess. The button opens the add-card screen for a
 * result.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.BindingBankCardInfo;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.databinding.ActivityBindBankCardBinding;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.viewmodel.BindBankCardListener;
import com.meldedex.yunliwang.viewmodel.BindBankCardViewModel;

public class BindBankCardActivity extends BaseActivity implements BindBankCardListener {

    private ActivityBindBankCardBinding mBinding;
    private BindBankCardViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.bind_bank_card));
        mBinding = (ActivityBindBankCardBinding) mChildBinding;
        mViewModel = new BindBankCardViewModel(this);
        initData();
    }

    private void initData() {
        final RealmUser user = RealmUtils.findUser();
        mBinding.setIsBindedBankCard(user.getIsBindedBankCard());
        // Without a bound card, no request is made and the info binding stays unset.
        if (user.getIsBindedBankCard()) {
            mViewModel.getBindingBankCardInfo();
        }
    }

    public void click(View v) {
        startActivityForResult(new Intent(this, AddBankCardActivity.class), 0);
    }

    /**
     * Finishes when the add-card screen returns result code 6; the request code is not checked,
     * and other result codes keep this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            this.finish();
        }
    }

    @Override
    public void getBindingBankCardInfoSuccess(BindingBankCardInfo bindingBankCardInfo) {
        mBinding.setInfo(bindingBankCardInfo);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bind_bank_card;
    }

}
