// Stand-in for the face-ID SDK's ID-card step callback.
package com.belleria.faceu.sdk.common.api;

import com.belleria.faceu.sdk.common.inf.IDCardBackInfo;
import com.belleria.faceu.sdk.common.inf.IDCardFrontInfo;

public interface IdCardOcrCallback {
    void notifyDetectFrontSuccess(String orderId);

    void notifyDetectBackSuccess(String orderId);

    void notifyRecognizeFrontSuccess(String orderId, IDCardFrontInfo info);

    void notifyRecognizeBackSuccess(String orderId, IDCardBackInfo info);

    void notifyDetectFrontFail(String orderId, String errorCode, String message);

    void notifyDetectBackFail(String orderId, String errorCode, String message);

    void notifyRecognizeFrontFail(String orderId, String errorCode, String message);

    void notifyRecognizeBackFail(String orderId, String errorCode, String message);
}
