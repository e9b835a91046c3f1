/*
 * Drives the app's background services and its version check through Robolectric, using the
 * in-memory backend classes. Each test seeds backend state, sets off an app path and reads what
 * the framework shadows recorded. The location tests put orders into Orders.orders, run the
 * application's start path again and look for the LocationService start in the recorded service
 * queue. The push tests hand a payload to the push SDK, run the PushIntentService start it
 * produces and inspect the posted notification. The upgrade tests change the backend config and
 * follow the dialog, the DownloadManager request and the install intent. Service and activity
 * starts come from queues that each read drains, so the order of reads matters.
 */
package com.meldedex.yunliwang;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.meldedex.yunliwang.service.LocationService;
import com.meldedex.yunliwang.service.PushIntentService;
import com.meldedex.yunliwang.ui.MainActivity;
import com.meldedex.yunliwang.ui.OrderDetailsActivity;
import com.meldedex.yunliwang.ui.SettingActivity;
import com.meldedex.yunliwang.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import backend.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28 background location upload, J29 push messages, J30 forced upgrade. */
public class ServiceJobsTest extends AppTestBase {

    private static Application app() {
        // Robolectric's application for the running test. Every shadow query below goes through
        // it, so starts and notifications from any component land in the same recorded queues.
        return RuntimeEnvironment.getApplication();
    }

    /** A driver's order that a shipper published and the driver has loaded: status 2, in transit. */
    private static void orderOf(String driver, String orderNum, int status) {
        // Writes straight into the backend's order store under the order number, so the app sees
        // the order on its next request. The driver is the receiver and "shipper" the sender. The
        // status decides whether the order counts as in transit: 2 does and 1 does not, as the two
        // tracking tests show.
        JsonObject o = new JsonObject();
        o.addProperty("OrderNum", orderNum);
        o.addProperty("OrderType", 7);
        o.addProperty("Sender", "shipper");
        o.addProperty("Receiver", driver);
        o.addProperty("Status", status);
        Orders.orders.put(orderNum, o);
    }

    /** The process starts again: the application's own start path runs with what is stored. */
    private static void restart() {
        // Runs onCreate again on the same Application object, so stored preferences and static
        // backend state stay as they are and only the start logic runs again.
        app().onCreate();
    }

    /** The next start of the given service, taken from the services the app started. */
    private static Intent startedService(Class<?> type) {
        // getNextStartedService removes each intent it returns, so this loop also consumes earlier
        // starts of other services. A second call only sees starts made after the first, and null
        // means the queue ran out without a match.
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; )
            if (i.getComponent().getClassName().equals(type.getName())) return i;
        return null;
    }

    private static long timers() {
        // Counts live threads whose names begin with "Timer-", the default prefix java.util.Timer
        // gives its threads, as a measure of the service's running upload timers.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void driverWithOrderInTransitUploadsFixesAfterRestart() throws Exception {
        String driver = signIn("13800001301", 2).getUserName();
        orderOf(driver, "T1301", 2);
        restart();
        // The array lets the await lambda hand the matched intent out, since a lambda cannot
        // assign a local variable.
        Intent[] start = new Intent[1];
        await(() -> (start[0] = startedService(LocationService.class)) != null);
        assertEquals("T1301", Utils.getSP().getString("orderNum_underWay", ""));
        // The baseline is taken before the service exists, so the later comparison sees only
        // timers the service started and left running.
        long timers = timers();
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, start[0]).create();
        service.startCommand(0, 1);
        service.startCommand(0, 2);
        // Supplies location fixes at this coordinate and waits until the backend holds a track for
        // T1301.
        feedFixes(30.25, 120.15, () -> Orders.tracks.containsKey("T1301"));
        service.destroy();
        // A second start replaces the timer, so after destroy none of its ticks is left running.
        await(() -> timers() == timers);
        JsonObject point = Orders.tracks.get("T1301").get(0).getAsJsonObject();
        // The SDK answers in GCJ-02: a few hundred metres from the fed fix.
        assertEquals(30.25, point.get("Latitude").getAsDouble(), 0.01);
        // A tolerance of 0.01 degrees is roughly 1.1 km of latitude. That is wide enough for the
        // coordinate shift noted above yet still catches swapped axes.
        assertEquals(120.15, point.get("Longitude").getAsDouble(), 0.01);
    }

    @Test
    public void noTrackingWithoutOrderInTransitOrLogin() throws Exception {
        String driver = signIn("13800001302", 2).getUserName();
        // Status 1 is not in transit, so a restart with only this order starts no tracking.
        orderOf(driver, "T1302", 1);
        restart();
        settle();
        // This call also drains the start queue, so the second check sees only starts from the
        // second restart.
        assertNull(startedService(LocationService.class));
        orderOf(driver, "T1303", 2);
        // commit writes synchronously, so the restart that follows already reads the logged-out
        // flag. Because the in-transit order T1303 exists, login is the only reason nothing
        // starts.
        Utils.getSP().edit().putBoolean("isLogin", false).commit();
        restart();
        settle();
        assertNull(startedService(LocationService.class));
        assertEquals("", Utils.getSP().getString("orderNum_underWay", ""));
    }

    private static Notification push(String json) {
        // The push SDK takes the raw UTF-8 payload together with two ids. Delivering it records a
        // start of PushIntentService, which is then built from that recorded intent and run once.
        PushManager.getInstance().deliverTransmit(app(), json.getBytes(StandardCharsets.UTF_8), "m1", "p1");
        Robolectric.buildService(PushIntentService.class, startedService(PushIntentService.class)).create().startCommand(0, 1);
        // Every message type is read back under the same notification id, so each push replaces
        // the notification of the push before it.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(111123);
    }

    private static Intent tap(Notification n) throws Exception {
        // Firing the PendingIntent only posts the start. Idling the main looper lets the start run
        // before the started activity is read.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void orderMessageBecomesNotificationOpeningTheOrder() throws Exception {
        // MsgType 5 carries an order number, and the notification shows Title and Details as its
        // title and text on the channel my_channel_01.
        Notification n = push("{\"MsgType\":5,\"OrderNum\":\"T1304\",\"Title\":\"新订单\",\"Details\":\"您的订单已被接单\"}");
        assertEquals("my_channel_01", n.getChannelId());
        assertEquals("新订单", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您的订单已被接单", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = tap(n);
        assertEquals(OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("T1304", open.getStringExtra("orderNum"));
        // Two pushes before a tap: the notification opens the later order.
        push("{\"MsgType\":5,\"OrderNum\":\"T1308\",\"Title\":\"新订单\",\"Details\":\"您的订单已被接单\"}");
        // The T1308 notification has already been replaced by T1309's under the same id, so
        // tapping the notification opens T1309.
        open = tap(push("{\"MsgType\":5,\"OrderNum\":\"T1309\",\"Title\":\"新订单\",\"Details\":\"您的订单已被接单\"}"));
        assertEquals("T1309", open.getStringExtra("orderNum"));
    }

    @Test
    public void settingMessageOpensSettingOtherTypesOpenNothing() throws Exception {
        // MsgType 6 needs no order number and opens the settings screen. MsgType 4 still posts its
        // title and text but gets no content intent, so tapping it opens nothing.
        Intent open = tap(push("{\"MsgType\":6,\"OrderNum\":\"\",\"Title\":\"认证\",\"Details\":\"认证已通过\"}"));
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        Notification n = push("{\"MsgType\":4,\"OrderNum\":\"T1305\",\"Title\":\"订单取消\",\"Details\":\"订单已取消\"}");
        assertEquals("订单取消", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(n.contentIntent);
    }

    private static TextView updateMessage() {
        // Returns the message view only while the most recent dialog is showing. A dismissed or
        // absent dialog reads as null, so the awaits that use this keep polling.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? (TextView) d.findViewById(R.id.tv_message) : null;
    }

    @Test
    public void outdatedVersionMustDownloadAndInstall() throws Exception {
        signIn("13800001306", 2);
        // The installed version code 1 is below 1.1; the literal "1.2" sent before was not.
        BackendServer.data.getAsJsonObject("config").addProperty("minVersion", "1.1");
        launch(MainActivity.class, null);
        // The await repeats until the dialog both shows and carries this message, since the dialog
        // only appears after the config reply arrives.
        await(() -> updateMessage() != null && updateMessage().getText().toString().equals("检测到新版本，请前往更新"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Not cancelable, so back or an outside touch cannot skip the forced update.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        DownloadManager dm = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        // An unfiltered query lists every download. The first row's id belongs to the single
        // request, which is used to fetch the shadow's request and check its source and file name.
        Cursor c = dm.query(new DownloadManager.Query());
        assertTrue(c.moveToFirst());
        long id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        assertEquals("https://www.appdownload.example/DownloadApp/Android?FileName=com.meldedex.yunliwang.apk",
                shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/com.meldedex.yunliwang.apk"));

        // The request is marked successful before the completion broadcast so the app's receiver
        // finds it finished and starts the installer. The looper idle delivers the broadcast.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void upToDateVersionShowsNoUpdate() throws Exception {
        signIn("13800001307", 2);
        launch(MainActivity.class, null);
        settle();
        // Passes when no dialog is showing, or when the showing dialog carries some other message.
        assertTrue(updateMessage() == null || !updateMessage().getText().toString().equals("检测到新版本，请前往更新"));
    }
}
