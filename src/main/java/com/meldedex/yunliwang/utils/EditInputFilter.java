package com.meldedex.yunliwang.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money and weight fields: a non-negative decimal with at most two decimal places.
 */
public class EditInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }
}
