/*
 * Wraps a WeChat IWXAPI built with APP_ID. register and unregister call the API's app
 * registration. share builds a webpage message pointing to the stored user's invite link, titled
 * with the app name, and sends it to a chat session. Failures detected before or when sending go
 * to the optional listener.
 */
package com.meldedex.yunliwang.utils;

import android.content.Context;

import com.meldedex.yunliwang.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares the user's invite link to a WeChat chat. The listener hears a share that cannot be
 * sent; the app has no .wxapi.WXEntryActivity to receive WeChat's answer to a sent one.
 */
public class WXShare {

    public static final String APP_ID = "YOUR_WX_APP_ID";

    private final IWXAPI mApi;
    private OnResponseListener mListener;

    public WXShare(Context context) {
        mApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
    }

    public WXShare setListener(OnResponseListener listener) {
        mListener = listener;
        return this;
    }

    public void register() {
        mApi.registerApp(APP_ID);
    }

    public void unregister() {
        mApi.unregisterApp();
    }

    public void share(Context context) {
        if (!mApi.isWXAppInstalled()) {
            fail("您还未安装微信");
            return;
        }
        // Needs a stored user; with none, findUser returns null and this line throws.
        String inviteCode = RealmUtils.findUser().getInviteCode();
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject("http://www.company.example:15799/Promote/RecommendReg?InviteCode=" + inviteCode));
        message.title = context.getString(R.string.app_name);
        message.description = "邀请码：" + inviteCode;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Adding the current time gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A true result only means the request was handed to WeChat, not that the share was
        // completed.
        if (!mApi.sendReq(req)) fail("分享失败");
    }

    private void fail(String message) {
        // The listener is optional; without one, failures are silent.
        if (mListener != null) mListener.onFail(message);
    }
}
