/*
 * Builds a bottom-anchored Dialog from widget_action_sheet in a fixed order. builder inflates the
 * view and creates the dialog. setCancelable and setCanceledOnTouchOutside then act on that
 * dialog. addSheetItem only queues items, and show turns the queue into 48dp centred text rows
 * before showing. mDialog and mItems are set only in builder, so calling the setters or show first
 * throws NullPointerException.
 */
package com.meldedex.yunliwang.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom action sheet: one row per item above a cancel row. A tap on an item dismisses the sheet
 * and calls its listener with the item's 1-based position.
 */
public class ActionSheetDialog {

    private Context mContext;

    private Dialog mDialog;

    private LinearLayout mItems;

    /**
     * Kept across show calls and never emptied, so each show renders every item added so far.
     */
    private List<SheetItem> mSheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_action_sheet, null);
        mItems = (LinearLayout) view.findViewById(R.id.ll_sheet_items);
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel row only dismisses; no item listener is called.
                mDialog.dismiss();
            }
        });
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT width spans the screen, and WRAP_CONTENT height sizes the sheet to its
        // rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        mSheetItems.add(new SheetItem(text, color, listener));
        return this;
    }

    public void show() {
        // Clearing first stops a second show from adding the rows twice.
        mItems.removeAllViews();
        // 48dp in pixels, truncated by the cast: at density 2.75 this is 132 px.
        int height = (int) (48 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < mSheetItems.size(); i++) {
            // Positions are 1-based: the first item added reports 1, the third reports 3.
            final int which = i + 1;
            final SheetItem item = mSheetItems.get(i);
            TextView textView = new TextView(mContext);
            textView.setText(item.text);
            textView.setTextSize(17);
            // Color.parseColor reads the enum's hex string, so Blue gives #037BFF.
            textView.setTextColor(Color.parseColor(item.color.value));
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed before the listener runs; with a null listener the
                    // row only closes the sheet.
                    mDialog.dismiss();
                    if (item.listener != null) {
                        item.listener.onClick(which);
                    }
                }
            });
            mItems.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        mDialog.show();
    }

    /**
     * Holder for one queued row, read by show.
     */
    private static class SheetItem {
        String text;
        SheetItemColor color;
        OnSheetItemClickListener listener;

        SheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        private String value;

        SheetItemColor(String value) {
            this.value = value;
        }
    }

    /**
     * which is the 1-based position of the tapped row.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
