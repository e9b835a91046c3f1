/*
 * Receives push-SDK callbacks and turns each transmitted message into a system notification.
 * onReceiveMessageData decodes the payload bytes to a string and hands it to sendNotification.
 * sendNotification parses that string with Gson into a PushInformation, picks what a tap opens
 * from its message type, and posts the notification under one fixed id. The other callbacks only
 * log or do nothing.
 */
package com.meldedex.yunliwang.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.PushInformation;
import com.meldedex.yunliwang.ui.OrderDetailsActivity;
import com.meldedex.yunliwang.ui.SettingActivity;

public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // The client id the SDK assigns is only logged; nothing here stores it.
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientId);

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.e("GTIntentService", "123");
        Log.e("GTIntentService", "msg.getPayload" + msg.getPayload());
        byte[] payload = msg.getPayload();
        // The bytes are decoded with the platform default charset, and the result is expected to
        // be the JSON that sendNotification parses.
        String data = new String(payload);
        // The notification is posted before the remaining log lines run, so those lines describe a
        // message that is already shown.
        sendNotification(data);
        Log.e("GTIntentService", "data" + data);
        Log.e("GTIntentService", "msg.getMessageId" + msg.getMessageId());
        Log.e("GTIntentService", "msg.getPayloadId" + msg.getPayloadId());
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    /**
     * 发送通知
     *
     * @param data Json字符串
     */
    private void sendNotification(String data) {
        // Gson fills PushInformation from the JSON fields; only msgType, orderNum, title and
        // details are read below.
        PushInformation pushInformation = new Gson().fromJson(data, PushInformation.class);
        // Stays null for any message type other than 5 or 6, so such a notification has no content
        // intent and opens nothing when tapped.
        PendingIntent contentIntent = null;
        //消息类型5打开订单详情，6打开设置页面
        if (pushInformation.getMsgType() == 5) {
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra("orderNum", pushInformation.getOrderNum());
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once. The order number travels as
            // the "orderNum" extra; FLAG_UPDATE_CURRENT puts this push's number into a PendingIntent
            // that an earlier push left unsent.
            contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (pushInformation.getMsgType() == 6) {
            // Only FLAG_ONE_SHOT here: this intent carries no extras, so there is no payload to
            // refresh into an earlier PendingIntent.
            contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, SettingActivity.class), PendingIntent.FLAG_ONE_SHOT);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        // From Android 8.0 (API 26) a notification must name a channel, so the channel is created
        // first. Creating a channel whose id already exists leaves that channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String CHANNEL_ONE_ID = "my_channel_01";
            String CHANNEL_ONE_NAME = "我是渠道名字";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            notification = new Notification.Builder(this)
                    .setChannelId(CHANNEL_ONE_ID)
                    .setAutoCancel(true)
                    .setContentTitle(pushInformation.getTitle())
                    .setContentText(pushInformation.getDetails())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(contentIntent)
                    .build();
        } else {
            notification = new NotificationCompat.Builder(this)
                    .setContentTitle(pushInformation.getTitle())
                    .setContentText(pushInformation.getDetails())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(contentIntent)
                    .build();
        }
        // The id is constant, so each new push replaces the notification still shown from the
        // previous one instead of adding another.
        notificationManager.notify(111123, notification);
    }

}
