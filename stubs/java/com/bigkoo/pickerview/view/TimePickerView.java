// Stand-in for Android-PickerView's TimePickerView: a platform date dialog, limited to the builder's range, that reports the day at 00:00.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Unlike the library, which is built by TimePickerBuilder with its own wheels that can also set
 * hours, minutes and seconds, this stub takes its range in the constructor.
 */
public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final Calendar mStart;
    private final Calendar mEnd;
    private Calendar mDate;
    private DatePickerDialog mDialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar start, Calendar end) {
        mContext = context;
        mListener = listener;
        mStart = start;
        mEnd = end;
        setDate(Calendar.getInstance());
    }

    /** Selects a day, kept within the range (test entry point, as in the library). */
    public void setDate(Calendar date) {
        mDate = day(date);
        if (mStart != null && mDate.before(day(mStart))) {
            mDate = day(mStart);
        } else if (mEnd != null && mDate.after(day(mEnd))) {
            mDate = day(mEnd);
        }
        if (mDialog != null) {
            mDialog.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        }
    }

    public void show() {
        if (mDialog == null) {
            mDialog = new DatePickerDialog(mContext, null, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> returnData());
            if (mStart != null) {
                mDialog.getDatePicker().setMinDate(day(mStart).getTimeInMillis());
            }
            if (mEnd != null) {
                mDialog.getDatePicker().setMaxDate(mEnd.getTimeInMillis());
            }
        }
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /** Confirms the shown day, as the confirm button does. */
    public void returnData() {
        if (mDialog != null) {
            DatePicker picker = mDialog.getDatePicker();
            mDate = new GregorianCalendar(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            mDialog.dismiss();
        }
        mListener.onTimeSelect(mDate.getTime(), mDialog != null ? mDialog.getButton(DialogInterface.BUTTON_POSITIVE) : null);
    }

    private static Calendar day(Calendar c) {
        return new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }
}
