/*
 * Collects bank-card details and hands them to a verification-code screen. Two pickers are built
 * first: one for the bank and one for the branch's province and city. The view model is then asked
 * for their data and calls back through getBankList and getAreaInfo to fill them. A TextWatcher on
 * all five fields lets the next button accept clicks only while every field is non-empty. Pressing
 * it starts VerificationCodeActivity with the values, and the result code that comes back decides
 * whether this page closes.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.AreaInfo;
import com.meldedex.yunliwang.bean.Bank;
import com.meldedex.yunliwang.databinding.ActivityAddBankCardBinding;
import com.meldedex.yunliwang.utils.KeyBoardUtils;
import com.meldedex.yunliwang.viewmodel.AddBankCardListener;
import com.meldedex.yunliwang.viewmodel.AddBankCardViewModel;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定银行卡页面
 **/
public class AddBankCardActivity extends BaseActivity implements AddBankCardListener {
    private ActivityAddBankCardBinding mBinding;
    private AddBankCardViewModel mViewModel;
    private OptionsPickerView mAddressPickerView;
    private OptionsPickerView mBankPickerView;
    private YLWDialog mHintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.bind_bank_card));
        mBinding = (ActivityAddBankCardBinding)mChildBinding;
        // The view model gets this activity as its listener, so its data callbacks land in
        // getBankList and getAreaInfo below.
        mViewModel = new AddBankCardViewModel(this);
        mBinding.setViewModel(mViewModel);
        addTextWatcher();
        // Starts unclickable. The only other place that changes this is changeButtonState, which
        // runs only when a watched field's text changes.
        mBinding.btnNext.setClickable(false);
        initPickers();
        initDialog();
    }

    private void initPickers() {
        mAddressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // Passes the province and city indices to the view model; the third column is not
                // used.
                mViewModel.setAddress(options1, options2);
            }
        }).setTitleText("开户行所在地").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        mBankPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // Banks fill a single column, so options1 is the index into the list given to
                // setPicker in getBankList.
                mViewModel.setBank(options1);
            }
        }).setTitleText("开户银行").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // The requests run only after both pickers exist, because the callbacks call setPicker on
        // them and would meet null fields otherwise.
        mViewModel.getBankList();
        mViewModel.getAreaInfo();
    }

    private void initDialog() {
        mHintDialog = new YLWDialog(this);
        mHintDialog.setMessage("为保证账户资金安全，只能绑定一张银行卡。");
        // The dialog states the one-card rule and has only a confirm button, which just closes it.
        mHintDialog.hideCancelButton();
        mHintDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHintDialog.dismiss();
            }
        });
    }

    private void addTextWatcher() {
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
        mBinding.etName.addTextChangedListener(textWatcher);
        // tvBank and tvBankAddress are not typed into, but a TextView still notifies its watchers
        // on any text change, so filling them re-runs the button check.
        mBinding.tvBank.addTextChangedListener(textWatcher);
        mBinding.etBankCardNum.addTextChangedListener(textWatcher);
        mBinding.tvBankAddress.addTextChangedListener(textWatcher);
        mBinding.etBranch.addTextChangedListener(textWatcher);
    }

    private void changeButtonState() {
        // Each field is trimmed first, so text of only spaces counts as empty; for example, a name
        // of "  " keeps the button off.
        boolean state = (!TextUtils.isEmpty(mBinding.etName.getText().toString().trim())
                && !TextUtils.isEmpty(mBinding.tvBank.getText().toString().trim())
                && !TextUtils.isEmpty(mBinding.etBankCardNum.getText().toString().trim())
                && !TextUtils.isEmpty(mBinding.tvBankAddress.getText().toString().trim())
                && !TextUtils.isEmpty(mBinding.etBranch.getText().toString().trim()));
        mBinding.btnNext.setClickable(state);
        // The background follows the same state, so the button looks enabled only when it accepts
        // clicks.
        mBinding.btnNext.setBackgroundResource(state ? R.drawable.background_button : R.drawable.background_button_normal_unclick);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_bank_address:
                KeyBoardUtils.closeKeyboard(mBinding.etBankCardNum, this);
                mAddressPickerView.show();
                break;
            case R.id.layout_bank:
                KeyBoardUtils.closeKeyboard(mBinding.etName, this);
                mBankPickerView.show();
                break;
            case R.id.btn_next:
                Intent intent = new Intent(this, VerificationCodeActivity.class);
                intent.putExtra("type", 4);
                // Values come from the view model's fields, not from the views. The bank is sent
                // as mBankCode rather than as the displayed name.
                intent.putExtra("name", mViewModel.mName.get());
                intent.putExtra("bankCode", mViewModel.mBankCode);
                intent.putExtra("cardNum", mViewModel.mBankCardNum.get());
                intent.putExtra("bankAddress", mViewModel.mBankAddress.get());
                intent.putExtra("branch", mViewModel.mBranch.get());
                // Uses request code 0; onActivityResult below checks only the result code.
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_hint:
                mHintDialog.show();
                break;
        }
    }

    @Override
    public void getBankList(List<Bank> bankList) {
        mBankPickerView.setPicker(bankList);
    }

    @Override
    public void getAreaInfo(AreaInfo areaInfo) {
        // cities.get(i) must hold the cities of province i. For example, provinces [P0, P1] with 2
        // and 3 cities give [[c00, c01], [c10, c11, c12]], so options1 = 1 and options2 = 2 select
        // c12.
        List<List<AreaInfo.ProvinceBean.CityBean>> cities = new ArrayList<>();
        for (AreaInfo.ProvinceBean provinceBean : areaInfo.getProvince()) {
            List<AreaInfo.ProvinceBean.CityBean> cityList = new ArrayList<>();
            for (AreaInfo.ProvinceBean.CityBean cityBean : provinceBean.getCity()) {
                cityList.add(cityBean);
            }
            cities.add(cityList);
        }
        mAddressPickerView.setPicker(areaInfo.getProvince(), cities);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 is passed on to this page's caller before closing. Result 7 closes the page
        // without setting a result, and any other code leaves it open.
        if (resultCode == 6) {
            setResult(6);
            finish();
        }
        if (resultCode == 7) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_bank_card;
    }
}
