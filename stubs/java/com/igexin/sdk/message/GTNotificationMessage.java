// Stand-in for Getui's com.igexin.sdk.message.GTNotificationMessage: a notification event (never delivered by the stand-in).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
