/*
 * Callback pair that receives either a parsed Response wrapper or a failure message.
 */
package com.meldedex.yunliwang.http;

public interface RequestData {

    void loadSuccess(Response<?> response);

    void loadFailed(String message);

}
