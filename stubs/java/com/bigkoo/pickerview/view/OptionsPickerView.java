// Stand-in for Android-PickerView's OptionsPickerView: a dialog with one NumberPicker column per linked level (up to three).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library, which is built by OptionsPickerBuilder and draws its own wheel views, this
 * stub shows platform NumberPicker columns inside an AlertDialog.
 */
public class OptionsPickerView<T> {
    private final Context mContext;
    private final String mTitle;
    private final OnOptionsSelectListener mListener;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private final int[] mSelected = new int[3];
    private AlertDialog mDialog;
    private final NumberPicker[] mColumns = new NumberPicker[3];

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        mContext = context;
        mTitle = title;
        mListener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
        refresh();
    }

    public void show() {
        if (mDialog == null) {
            LinearLayout row = new LinearLayout(mContext);
            for (int i = 0; i < mColumns.length; i++) {
                final int level = i;
                mColumns[i] = new NumberPicker(mContext);
                mColumns[i].setWrapSelectorWheel(false);
                mColumns[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    mSelected[level] = newVal;
                    for (int j = level + 1; j < mSelected.length; j++) {
                        mSelected[j] = 0;
                    }
                    refresh();
                });
                row.addView(mColumns[i], new LinearLayout.LayoutParams(0, -2, 1));
            }
            mDialog = new AlertDialog.Builder(mContext)
                    .setTitle(mTitle)
                    .setView(row)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> confirm(mDialog.getButton(which)))
                    .create();
            refresh();
        }
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /** Confirms the current selection, as the confirm button does. */
    public void returnData() {
        confirm(mDialog != null ? mDialog.getButton(DialogInterface.BUTTON_POSITIVE) : null);
    }

    private void confirm(View v) {
        dismiss();
        // With no data set there is nothing to pick; the callers index their lists unchecked.
        if (mOptions1 != null && mListener != null) {
            mListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], v);
        }
    }

    private List<?> items(int level) {
        List<?> items = level == 0 ? mOptions1 : level == 1 ? child(mOptions2, mSelected[0]) : child(child(mOptions3, mSelected[0]), mSelected[1]);
        return items != null ? items : Collections.emptyList();
    }

    private static <L> L child(List<L> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : null;
    }

    private void refresh() {
        int levels = mOptions3 != null ? 3 : mOptions2 != null ? 2 : 1;
        for (int i = levels; i < mSelected.length; i++) {
            mSelected[i] = 0;
        }
        if (mColumns[0] == null) {
            return;
        }
        for (int i = 0; i < mColumns.length; i++) {
            List<?> items = items(i);
            String[] texts = new String[Math.max(items.size(), 1)];
            texts[0] = "";
            for (int j = 0; j < items.size(); j++) {
                Object item = items.get(j);
                texts[j] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            NumberPicker column = mColumns[i];
            column.setDisplayedValues(null);
            column.setMinValue(0);
            column.setMaxValue(texts.length - 1);
            column.setDisplayedValues(texts);
            column.setValue(Math.min(mSelected[i], texts.length - 1));
            column.setVisibility(i < levels ? View.VISIBLE : View.GONE);
        }
    }
}
