/*
 * Routes the first screen. onCreate checks each entry of PERMISSIONS and, at the first one not
 * granted, requests the whole array with request code 1 and stops there. In that case goOn runs
 * later from onRequestPermissionsResult instead. goOn reads the isLogin flag from the shared
 * preferences and the stored Realm user, starts the next activity and finishes this one, so Back
 * does not return here.
 */
package com.meldedex.yunliwang.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

/**
 * Start screen: while any runtime permission that the manifest declares is missing, asks for them in
 * one request; then, whatever the answer, a logged-in user with a stored account goes to MainActivity,
 * anyone else to LoginActivity.
 */
public class LaunchActivity extends AppCompatActivity {
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_launch);
        for (String permission : PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // The full array is requested, not only the missing one, so the user sees a single
                // request round.
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
                // Returning here keeps goOn from running twice, once now and once from the
                // permission result.
                return;
            }
        }
        goOn();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not read, so the request code and the answers make no difference
        // here.
        goOn();
    }

    private void goOn() {
        boolean isLogin = Utils.getSP().getBoolean("isLogin", false);
        // Both conditions are needed: a true isLogin flag with no stored RealmUser row still opens
        // LoginActivity.
        startActivity(new Intent(this, isLogin && RealmUtils.findUser() != null ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
