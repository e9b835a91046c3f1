// Stand-in for Getui's com.igexin.sdk.message.GTCmdMessage: a command result (never delivered by the stand-in).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
