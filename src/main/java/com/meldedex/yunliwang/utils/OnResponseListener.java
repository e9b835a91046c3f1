package com.meldedex.yunliwang.utils;

/**
 * Outcome of a share.
 */
public interface OnResponseListener {

    void onSuccess();

    void onCancel();

    void onFail(String message);
}
