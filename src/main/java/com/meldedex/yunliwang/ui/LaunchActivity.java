package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

/**
 * Start screen: a logged-in user with a stored account goes straight to MainActivity, anyone else
 * to LoginActivity.
 */
public class LaunchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_launch);
        boolean isLogin = Utils.getSP().getBoolean("isLogin", false);
        startActivity(new Intent(this, isLogin && RealmUtils.findUser() != null ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
