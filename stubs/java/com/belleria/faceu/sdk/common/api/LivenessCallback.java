// Stand-in for the face-ID SDK's liveness step callback.
package com.belleria.faceu.sdk.common.api;

public interface LivenessCallback {
    void notifyLivenessSuccess(String orderId, String livenessScore);

    void notifyLivenessSuccess(String orderId, String livenessScore, String similarity);

    void notifyLivenessSuccess(String orderId, String livenessScore, String verifyStatus, String reason,
            String reasonCode, String realAuthSimilarity, String liveImageFeature);

    void notifyLivenessSuccess(String orderId, String livenessScore, String similarity, String verifyStatus,
            String reason, String reasonCode, String realAuthSimilarity, String liveImageFeature);

    void notifyLivenessFail(String orderId, String errorCode, String message);
}
