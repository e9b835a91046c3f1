/*
 * Lets the user pick a region and type a detailed address, then returns the combined string to the
 * caller. In change mode the caller passes an existing address, and only the first picker column
 * is chosen under its fixed city. Otherwise a full three-column picker is filled from mModel. On
 * confirm, the picked region and the trimmed detail are joined with "_" and sent back as the
 * "address" extra, using the caller's addressType as the result code.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityAddAddressBinding;
import com.meldedex.yunliwang.model.AddAddressModel;
import com.meldedex.yunliwang.utils.KeyBoardUtils;
import com.meldedex.yunliwang.utils.Utils;

public class AddAddressActivity extends BaseActivity {
    private ActivityAddAddressBinding mBinding;
    private AddAddressModel mModel;
    private OptionsPickerView mPickerView;
    private int mAddressType;
    private String mAddress = "";
    private static int ADDRESS = -1;
    private static int STARTADDRESS = 0;
    private static int ENDADDRESS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.add_address));
        // Defaults to 0 when absent. It is used later as the result code passed to setResult.
        mAddressType = getIntent().getIntExtra("addressType", 0);
        mBinding = (ActivityAddAddressBinding)mChildBinding;
        mModel = new AddAddressModel();
        initData();
    }

    private void initData() {
        // Change mode expects the "address" extra to begin with province and city separated by
        // "_". For example, "P_C_D_x" gives province "P" and city "C".
        if (getIntent().getBooleanExtra("changeType", false)) {//修改地址
            String province = getIntent().getStringExtra("address").split("_")[0];
            String city = getIntent().getStringExtra("address").split("_")[1];
            mBinding.tvAddress.setText(province + city);
            mPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Only options1 is used here; province and city stay fixed from the incoming
                    // address.
                    mAddress = mModel.getText(province, city, options1);
                    // Underscores are stripped for display only. mAddress keeps them and is the
                    // string that gets returned.
                    mBinding.tvAddress.setText(mAddress.replace("_", ""));
                }
            }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
            mModel.getDistrict(city, mPickerView);
        } else {//新增地址
            mPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mAddress = mModel.getText(options1, options2, options3);
                    mBinding.tvAddress.setText(mAddress.replace("_", ""));
                }
            }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
            mModel.getAreaInfo(mPickerView);
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_address:
                KeyBoardUtils.closeKeyboard(mBinding.etAddress, this);
                mPickerView.show();
                break;
            case R.id.btn_confirm:
                // mAddress stays "" until a picker selection is made, so in both modes the user
                // must pick before confirming.
                if (TextUtils.isEmpty(mAddress)) {
                    Utils.showToast(this, "请填写地址信息");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etAddress.getText().toString().trim())) {
                    Utils.showToast(this, "请填写详细地址信息");
                    return;
                }
                // For example, a picked "P_C_D" and a detail of " No. 5 " give "P_C_D_No. 5". The
                // activity finishes right after, so this join happens once.
                mAddress = mAddress + "_" + mBinding.etAddress.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("address", mAddress);
                setResult(mAddressType, intent);
                finish();
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_address;
    }
}
