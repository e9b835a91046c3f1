package com.meldedex.yunliwang.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.meldedex.yunliwang.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares the user's invite link to a WeChat chat. WeChat answers the app's
 * .wxapi.WXEntryActivity, which passes errCode and errStr on in an ACTION_SHARE_RESPONSE
 * broadcast; the listener hears the outcome.
 */
public class WXShare {

    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String ACTION_SHARE_RESPONSE = "com.meldedex.yunliwang.WX_SHARE_RESPONSE";

    private final Context mContext;
    private final IWXAPI mApi;
    private OnResponseListener mListener;
    private boolean mRegistered;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_COMM);
            if (mListener == null) return;
            if (errCode == BaseResp.ErrCode.ERR_OK) mListener.onSuccess();
            else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) mListener.onCancel();
            else mListener.onFail(intent.getStringExtra("errStr"));
        }
    };

    public WXShare(Context context) {
        mContext = context;
        mApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
    }

    public WXShare setListener(OnResponseListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Runs on every onStart; only the first call after unregister does anything.
     */
    public void register() {
        if (mRegistered) return;
        mRegistered = true;
        mApi.registerApp(APP_ID);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, new IntentFilter(ACTION_SHARE_RESPONSE));
    }

    public void unregister() {
        if (!mRegistered) return;
        mRegistered = false;
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        mApi.unregisterApp();
    }

    public void share(Context context) {
        if (!mApi.isWXAppInstalled()) {
            fail("您还未安装微信");
            return;
        }
        String inviteCode = RealmUtils.findUser().getInviteCode();
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject("http://www.company.example:15799/Promote/RecommendReg?InviteCode=" + inviteCode));
        message.title = context.getString(R.string.app_name);
        message.description = "邀请码：" + inviteCode;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (!mApi.sendReq(req)) fail("分享失败");
    }

    private void fail(String message) {
        if (mListener != null) mListener.onFail(message);
    }
}
