/*
 * Displays a static bank screen: onCreate sets the bank layout directly, and getContentView
 * reports that same layout to the base class.
 */
package com.meldedex.yunliwang.ui;

import android.os.Bundle;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;

public class BankActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bank;
    }
}
