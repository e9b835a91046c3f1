package com.meldedex.yunliwang.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

/**
 * Dialog with a title, a content line and cancel / confirm buttons. Each button dismisses it and
 * then calls the callback. The views exist from the constructor on, so setContent works after
 * show().
 */
public class TitleAndTwoButtonDialog extends Dialog {

    private TextView mContent;

    public TitleAndTwoButtonDialog(@NonNull Context context, final Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_title_two_button_dialog);
        mContent = (TextView) findViewById(R.id.tv_two_button_content);
        findViewById(R.id.btn_two_button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.cancel();
            }
        });
        findViewById(R.id.btn_two_button_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.confirm();
            }
        });
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public interface Callback {
        void confirm();

        void cancel();
    }
}
