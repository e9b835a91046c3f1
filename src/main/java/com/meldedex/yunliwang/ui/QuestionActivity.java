/*
 * Shows a static screen built from the activity_question layout under the question title, with no
 * logic or data loading of its own.
 */
package com.meldedex.yunliwang.ui;

import android.os.Bundle;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;

public class QuestionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.question));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_question;
    }

}
