/*
 * A first-use agreement dialog that can't be cancelled: the constructor inflates its layout and
 * sends clicks from its two links and two buttons to one onClick. Each link starts WebActivity
 * with a page address in the "url" extra and leaves the dialog up. Disagree dismisses it and calls
 * YLWApplication.clearActivity. Agree runs the stored callback and then dismisses.
 */
package com.meldedex.yunliwang.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.ui.WebActivity;

/**
 * First-run agreement dialog. Agreeing runs the callback and closes it; disagreeing leaves the
 * app. The two links open the same pages as the login screen's.
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    /**
     * Run only on agree. It is not checked when stored, so it must be non-null if agree can be
     * clicked.
     */
    private Runnable mOnAgree;

    public PrivacyDialog(@NonNull Context context, Runnable onAgree) {
        super(context);
        mOnAgree = onAgree;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_privacy_dialog);
        // Back presses and outside taps don't close it, so only one of the two buttons ends it.
        setCancelable(false);
        findViewById(R.id.tv_privacy_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
        findViewById(R.id.btn_privacy_disagree).setOnClickListener(this);
        findViewById(R.id.btn_privacy_agree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_privacy_agreement:
                openUrl("http://www.company.example:15799/terms/service.html");
                break;
            case R.id.tv_privacy_policy:
                openUrl("http://www.company.example:15799/terms/privacy.html");
                break;
            case R.id.btn_privacy_disagree:
                dismiss();
                YLWApplication.clearActivity();
                break;
            case R.id.btn_privacy_agree:
                // The callback runs while the dialog is still showing. If it throws, dismiss is
                // never reached.
                mOnAgree.run();
                dismiss();
                break;
        }
    }

    private void openUrl(String url) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("url", url);
        getContext().startActivity(intent);
    }
}
