// Stand-in for Getui's com.igexin.sdk.message.GTTransmitMessage: a transmitted (pass-through) push message.
package com.igexin.sdk.message;

/**
 * The SDK's message also carries task and app ids.
 */
public class GTTransmitMessage {
    private final byte[] payload;
    private final String messageId;
    private final String payloadId;

    public GTTransmitMessage(byte[] payload, String messageId, String payloadId) {
        this.payload = payload;
        this.messageId = messageId;
        this.payloadId = payloadId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPayloadId() {
        return payloadId;
    }
}
