/*
 * Callback pair that receives either the raw response text or a failure message.
 */
package com.meldedex.yunliwang.http;

public interface RequestImpl {

    void loadSuccess(String response);

    void loadFailed(String message);

}
