/*
 * Only inflates activity_complaint. It extends AppCompatActivity directly, so it gets no
 * BaseActivity title or binding.
 */
package com.meldedex.yunliwang.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.meldedex.yunliwang.R;

public class ComplaintActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
    }
}
