/*
 * Exercises orders from publishing to delivery through the order screens: the app is signed in as
 * one user by me(), while the other party acts only through direct HTTPS calls to the local
 * backend made by as() and load(). Credentials are cached per test in auth; the app user's entry
 * comes from its shared preferences, other users get one computed once by ga() from their own
 * login. Helpers must run in flow order: publish creates an order, grab assigns the driver, and
 * the two load calls put it underway. Tests then check both the views and the backend's Orders
 * records, waiting with details() for each screen's first load before reading it.
 */
package com.meldedex.yunliwang;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldedex.yunliwang.bean.PenaltyOfOrder;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.GoodsDetailsModel;
import com.meldedex.yunliwang.model.UploadLicenceModel;
import com.meldedex.yunliwang.ui.DrivingRouteActivity;
import com.meldedex.yunliwang.ui.GoodsDetailsActivity;
import com.meldedex.yunliwang.ui.MyOrderActivity;
import com.meldedex.yunliwang.ui.OrderDetailsActivity;
import com.meldedex.yunliwang.ui.TransportDetailsActivity;
import com.meldedex.yunliwang.utils.RSAUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.BreakContractDialog;
import com.meldedex.yunliwang.widget.DeliveryCodeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.Accounts;
import backend.BackendServer;
import backend.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19-J27, J50, J52: orders from grab to delivery, through the order screens; the other side acts by backend calls. */
public class OrderJobsTest extends AppTestBase {
    static final String SHIPPER = "13900000001", DRIVER = "13900000002";
    /**
     * Instance field, so every test starts with no cached credentials.
     */
    private final Map<String, String> auth = new HashMap<>();

    /** The user the app runs, signed in through the login screen. */
    void me(String phone, int type) throws IOException {
        signIn(phone, type);
        // The login screen leaves PriKey in shared preferences; that stored value is used as this
        // phone's GrantedAuth, so ga() never logs it in again.
        auth.put(phone, Utils.getSP().getString("PriKey", ""));
    }

    /** A user the app does not run. */
    static void other(String phone, int type) throws IOException {
        // Registers the account in the backend only; both JSON objects of the account get the same
        // UserType.
        Accounts.Acc a = register(phone);
        a.ui.addProperty("UserType", type);
        a.ai.addProperty("UserType", type);
    }

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments alternate key and value, so json("a", 1, "b", o) gives {"a":1,"b":o}; each
        // value goes through Gson, which lets numbers, strings and nested JsonObjects mix. An odd
        // count throws on the last key.
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        return o;
    }

    /** GrantedAuth of that user: the app's stored key, or one from its own login. */
    String ga(String phone) throws Exception {
        if (!auth.containsKey(phone)) {
            // Logs in directly against the backend to obtain that user's private key.
            JsonObject ui = post("User/Login", json("u", json("PhoneNum", phone, "PassWord", PASSWORD)).toString())
                    .getAsJsonObject("Data").getAsJsonObject("ui");
            // The GrantedAuth is a fixed app string encrypted with that private key; caching it
            // means each other user logs in at most once per test.
            auth.put(phone, RSAUtils.encrypt(RSAUtils.loadPrivateKeyByStr(ui.get("PriKey").getAsString()), "示例物流宝Android_App".getBytes()));
        }
        return auth.get(phone);
    }

    /** A call as that user, as its screens make it. */
    JsonObject as(String phone, String path, JsonObject body) throws Exception {
        // Mutates the given body, adding the identity and credentials the screens would add before
        // posting.
        body.add("UserIdentity", json("UserName", Accounts.find(phone).name()));
        body.addProperty("GrantedAuth", ga(phone));
        return post(path, body.toString());
    }

    /** A multipart loading confirmation with a waybill photo, as the confirm-loading screen sends it. */
    void load(String phone, String path, String num, String freight) throws Exception {
        // Field names and values alternate, and the parts are written in this order before the
        // image part.
        String[] kv = {"UserIdentity", json("UserName", Accounts.find(phone).name()).toString(), "OrderNum", num,
                "GrantedAuth", ga(phone), "Freight", freight};
        StringBuilder b = new StringBuilder();
        // Every part starts with --B, the boundary declared in the Content-Type header below; the
        // body ends with --B-- after the image part.
        for (int i = 0; i < kv.length; i += 2) b.append("--B\r\nContent-Disposition: form-data; name=\"").append(kv[i]).append("\"\r\n\r\n").append(kv[i + 1]).append("\r\n");
        b.append("--B\r\nContent-Disposition: form-data; name=\"image\"; filename=\"w.jpg\"\r\n\r\nJPEG\r\n--B--\r\n");
        HttpURLConnection c = (HttpURLConnection) new URL("https://127.0.0.1:" + BackendServer.PORT + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=B");
        try (OutputStream out = c.getOutputStream()) {
            out.write(b.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request; anything other than 200 fails the calling
        // test.
        assertEquals(200, c.getResponseCode());
    }

    /** The shipper publishes a goods order (type 7) or capacity (5), paid offline; returns its number. */
    String publish(int type, int sms, int receipt) throws Exception {
        // The sms and receipt arguments pass straight through as IsNeedSmsCode and NeedReceipt;
        // every other field is fixed, including StartLatitude 39.9, which the route test expects
        // the map to centre on.
        as(SHIPPER, "Order/PublishOrder", json("Od", json("OrderType", type, "StartAddress", "北京市_北京市_东城区",
                "Destination", "上海市_上海市_黄浦区", "LoadingTime", "2030-01-02", "Freight", "100", "PayType", 9, "WareType", 1,
                "Weight", "10", "WareSender", "张三", "WareSenderContact", "13911112222", "WareReceiver", "李四",
                "WareReceiverContact", "13933334444", "NeedReceipt", receipt, "IsNeedSmsCode", sms, "StartLongitude", 116.4, "StartLatitude", 39.9)));
        String num = null;
        // The reply is not read for the number; the loop leaves num on the map's last key, taken
        // as the order just published, or null if the map is empty.
        for (String n : Orders.orders.keySet()) num = n;
        return num;
    }

    /** The driver grabs it: Status 1, waiting for loading. */
    void grab(String num) throws Exception {
        as(DRIVER, "Order/ReservationWare", json("OrderNum", num, "OwnedDriverUserName", ""));
    }

    /** Published, grabbed by the driver, loaded on both sides: on its way (Status 2). */
    String underway(int sms, int receipt) throws Exception {
        String num = publish(7, sms, receipt);
        grab(num);
        // The shipper confirms first with freight 100, then the driver with no freight; after both
        // the order is on its way with Status 2.
        load(SHIPPER, "Order/OneSideConfirmLoading", num, "100");
        load(DRIVER, "Order/DriverConfirmLoading", num, "");
        return num;
    }

    static JsonObject order(String num) {
        // The backend's live record, so tests see the state the app's calls changed.
        return Orders.orders.get(num);
    }

    static OrderDetailsActivity details(Intent in) {
        OrderDetailsActivity a = launch(OrderDetailsActivity.class, in);
        // The start address is filled only once the details reply is bound, so this waits for the
        // screen's first load.
        await(() -> text(a, R.id.tv_start_address).length() > 0);
        return a;
    }

    static OrderDetailsActivity details(String num) {
        return details(new Intent().putExtra("orderNum", num));
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void idle() {
        // Advances the main looper by one second, running every post due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks the latest dialog's button (confirm of YLWDialog and the others). */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_confirm).performClick();
        // Lets the work started by the button run before the caller checks results.
        idle();
    }

    /** Taps the first row of an order list. */
    static Intent open(Activity a, RecyclerView rv) {
        rv.measure(0, 0);
        // Robolectric does not lay out the list by itself, and without measure and layout
        // findViewHolderForAdapterPosition returns null; the 4000-pixel height leaves room for the
        // rows.
        rv.layout(0, 0, 480, 4000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Returns the intent the row click started, so callers can check its extras.
        return awaitStarted(a);
    }

    @Test
    public void myOrdersListsTabsByStatusWithPagingAndOpensDetails() throws Exception {
        me(SHIPPER, 7);
        other(DRIVER, 2);
        // Twelve orders plus the grabbed one make thirteen; one is cancelled below, leaving twelve
        // in the first tab, more than its ten-row first page.
        for (int i = 0; i < 12; i++) publish(7, 0, 0);
        // cancelled is the map's first key, the first of the twelve published in the loop.
        String taken = publish(7, 0, 0), cancelled = Orders.orders.keySet().iterator().next();
        grab(taken);
        as(SHIPPER, "Order/ChangeOrderState", json("OrderNum", cancelled, "OrderState", "4"));
        ActivityController<MyOrderActivity> screen = Robolectric.buildActivity(MyOrderActivity.class).setup();
        MyOrderActivity a = screen.get();
        ViewPager vp = a.findViewById(R.id.vp_order);
        RecyclerView wait = vp.getChildAt(0).findViewById(R.id.rv_oder);
        // First page: 10 of the 12 orders that are not cancelled.
        await(() -> wait.getAdapter() != null && wait.getAdapter().getItemCount() == 10);
        SmartRefreshLayout rl = vp.getChildAt(0).findViewById(R.id.refreshLayout);
        rl.autoLoadMore();
        // Loading more adds the remaining 2, giving 12.
        await(() -> wait.getAdapter().getItemCount() == 12);
        idle();
        Intent in = open(a, wait);
        // The grabbed order, published last, is the first row, and its Status 1 is passed on as
        // orderState.
        assertEquals(taken, in.getStringExtra("orderNum"));
        assertEquals(1, in.getIntExtra("orderState", -1));
        screen.pause().stop().restart().start().resume();   // back from the details: page 1 again
        await(() -> wait.getAdapter().getItemCount() == 10);
        idle();
        rl.autoLoadMore();
        await(() -> wait.getAdapter().getItemCount() == 12);   // page 2, not 3
        idle();
        rl.autoRefresh();
        await(() -> wait.getAdapter().getItemCount() == 10);
        idle();
        rl.autoLoadMore();
        new Handler(Looper.getMainLooper()).post(() -> vp.setCurrentItem(1));   // swiped on before page 2 lands
        await(() -> wait.getAdapter().getItemCount() == 12);   // page 2 still joins its own tab
        idle();
        // Tapping the cancelled tab moves the pager to index 3 and shows that tab's underline.
        a.findViewById(R.id.layout_cancel).performClick();
        assertEquals(3, vp.getCurrentItem());
        assertTrue(shown(a, R.id.line_cancel));
        RecyclerView[] tab = new RecyclerView[1];
        // Child order in the pager need not match tab order, so the cancelled tab's list is found
        // as the one holding exactly one row.
        await(() -> {
            for (int i = 0; i < vp.getChildCount(); i++) {
                RecyclerView rv = vp.getChildAt(i).findViewById(R.id.rv_oder);
                if (rv.getAdapter().getItemCount() == 1) tab[0] = rv;
            }
            return tab[0] != null;
        });
        in = open(a, tab[0]);
        assertEquals(cancelled, in.getStringExtra("orderNum"));
        assertEquals(4, in.getIntExtra("orderState", -1));
        a.findViewById(R.id.layout_wait).performClick();   // the pager lets the pages of tabs 2 and 3 go
        settle();
        // With the network down both the done tab's and the returning cancelled tab's loads fail
        // with the busy toast; resetting toasts in between makes the second await need a new
        // toast.
        offline(() -> {
            a.findViewById(R.id.layout_done).performClick();
            await(() -> "网络繁忙".equals(toast()));
            ShadowToast.reset();
            a.findViewById(R.id.layout_cancel).performClick();   // back on tab 3, its reload fails
            await(() -> "网络繁忙".equals(toast()));
        });
        // The failed reload leaves the row already shown in place.
        assertEquals(1, tab[0].getAdapter().getItemCount());
        ((SmartRefreshLayout) tab[0].getParent()).autoLoadMore();
        settle();
        // The one-row tab has no second page, so loading more adds nothing.
        assertEquals(1, tab[0].getAdapter().getItemCount());
    }

    @Test
    public void detailsShowTheShippersButtonsByStatusAndTheBlocksByOrderType() throws Exception {
        me(SHIPPER, 5);
        other(DRIVER, 2);
        // Four orders in four states: open, grabbed with only the shipper's loading confirmed, a
        // capacity order, and a cancelled one.
        String open = publish(7, 0, 0), loaded = publish(7, 0, 0), capacity = publish(5, 0, 0), gone = publish(7, 0, 0);
        grab(loaded);
        load(SHIPPER, "Order/OneSideConfirmLoading", loaded, "100");
        as(SHIPPER, "Order/ChangeOrderState", json("OrderNum", gone, "OrderState", "4"));
        OrderDetailsActivity a = details(open);   // number only, as after a grab or from a push
        assertTrue(shown(a, R.id.btn_cancel) && shown(a, R.id.layout_goods));
        assertFalse(shown(a, R.id.layout_receiver_name) || shown(a, R.id.layout_transport) || shown(a, R.id.btn_republish));
        a = details(loaded);
        assertTrue(shown(a, R.id.tv_wait_loading));
        assertFalse(shown(a, R.id.btn_confirm_loading) || shown(a, R.id.tv_change_order) || shown(a, R.id.btn_abolish));
        a.findViewById(R.id.tv_look).performClick();
        // Viewing the receipt starts an intent whose data carries this order's number.
        assertEquals("http://receipts.example:15799//Order/ShowOrderReceipt?OrderNum=" + loaded, awaitStarted(a).getDataString());
        a.findViewById(R.id.tv_driver).performClick();
        assertEquals("拨打：" + DRIVER, text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)));
        confirm();
        // The call confirmation first asks for the phone permission.
        assertCallAsked(a);
        assertNull(shadowOf(a).getNextStartedActivity());   // no call without the phone permission: it is asked for
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        a.findViewById(R.id.tv_driver).performClick();
        confirm();
        // With the permission granted the same confirm starts the dial intent for the driver's
        // number.
        assertEquals("tel:" + DRIVER, awaitStarted(a).getDataString());
        // The capacity order is opened with orderType 5 in the extras; then the transport block
        // shows instead of the goods block.
        a = details(new Intent().putExtra("orderNum", capacity).putExtra("orderType", 5));
        assertTrue(shown(a, R.id.layout_transport));
        assertFalse(shown(a, R.id.layout_goods));
        a = details(gone);
        assertTrue(shown(a, R.id.btn_republish));
        assertFalse(shown(a, R.id.btn_cancel) || shown(a, R.id.layout_route));
    }

    @Test
    public void shipperCancelsAnOpenOrderAndHearsWhyWhenItCannot() throws Exception {
        me(SHIPPER, 7);
        String num = publish(7, 0, 0), late = publish(7, 0, 0);
        OrderDetailsActivity a = details(num);
        a.findViewById(R.id.btn_cancel).performClick();
        assertEquals("确定取消订单吗？", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)));
        confirm();
        // A successful cancel closes the details screen.
        await(a::isFinishing);
        assertEquals("取消订单成功", toast());
        assertEquals(4, order(num).get("Status").getAsInt());
        a = details(late);
        as(SHIPPER, "Order/ChangeOrderState", json("OrderNum", late, "OrderState", "4"));   // from another device
        a.findViewById(R.id.btn_cancel).performClick();
        confirm();
        // The server refuses the second cancel and the screen stays open.
        await(() -> "该订单已完成或已取消".equals(toast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void goodsAndTransportDetailsCancelTheOrder() throws Exception {
        me(SHIPPER, 7);
        String goods = publish(7, 0, 0), transport = publish(5, 0, 0);
        GoodsDetailsActivity g = launch(GoodsDetailsActivity.class, new Intent().putExtra("orderNum", goods));
        g.findViewById(R.id.btn_cancel).performClick();
        await(g::isFinishing);
        // The goods screen finishes after cancelling, while the transport screen below only hides
        // its cancel button.
        assertEquals("取消订单", toast());
        TransportDetailsActivity t = launch(TransportDetailsActivity.class, new Intent().putExtra("orderNum", transport));
        t.findViewById(R.id.btn_cancel).performClick();
        await(() -> !shown(t, R.id.btn_cancel));
        assertEquals(4, order(goods).get("Status").getAsInt());
        assertEquals(4, order(transport).get("Status").getAsInt());
    }

    @Test
    public void driverAbandonsATakenOrderAndIsShownThePenalty() throws Exception {
        me(DRIVER, 2);
        other(SHIPPER, 7);
        String num = publish(7, 0, 0);
        grab(num);
        OrderDetailsActivity a = details(num);
        assertTrue(shown(a, R.id.tv_waiting_loading) && shown(a, R.id.btn_abolish));
        assertFalse(shown(a, R.id.btn_confirm_loading));
        a.findViewById(R.id.btn_abolish).performClick();
        confirm();
        await(a::isFinishing);
        // Abandoning returns the order to Status 0 with no receiver.
        assertEquals(0, order(num).get("Status").getAsInt());
        assertEquals("", order(num).get("Receiver").getAsString());
        // J50: the penalty the abandon cost, in the break-contract dialog with its countdown
        PenaltyOfOrder[] p = new PenaltyOfOrder[1];
        // The penalty is fetched through the model directly, since the dialog is fed by hand
        // below.
        new GoodsDetailsModel().getPenaltyOfOrder(num, new RequestData() {
            public void loadSuccess(Response<?> r) { p[0] = (PenaltyOfOrder) r.getData(); }
            public void loadFailed(String e) { }
        });
        await(() -> p[0] != null);
        assertTrue(System.currentTimeMillis() - p[0].getCancelTime() < 60_000);   // a 13-digit time
        OrderDetailsActivity open = details(num);   // open again: a driver sees no goods or contact rows
        assertFalse(shown(open, R.id.layout_name) || shown(open, R.id.layout_wareSenderContact));
        BreakContractDialog d = new BreakContractDialog(open);
        // The dialog shows what the server returned: a 10.0 penalty and a countdown that, after
        // one second of idle, reads between 09:50 and 09:59.
        d.setSum("" + p[0].getPenalty());
        d.setTime(p[0].getPenaltyTime());
        d.show();
        idle();
        assertTrue(text(d.findViewById(R.id.tv_sum_hint)).contains("支付违约金￥10.0"));
        assertTrue(text(d.findViewById(R.id.tv_time_hint)).matches("剩余时间 09:5\\d"));
        as(SHIPPER, "Order/ChangeOrderState", json("OrderNum", num, "OrderState", "4"));   // then cancelled: no longer the driver's
        launch(OrderDetailsActivity.class, new Intent().putExtra("orderNum", num));
        // The driver can no longer open the cancelled order, and the screen reports that it does
        // not exist.
        await(() -> "订单不存在".equals(toast()));
    }

    /** Opens the action sheet of a confirm-loading click and picks its item. */
    static void pick(OrderDetailsActivity a, String item) {
        // A confirm-loading click first shows a prompt to upload the waybill; confirming it opens
        // the action sheet.
        a.findViewById(R.id.btn_confirm_loading).performClick();
        assertEquals("请上传承运单", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)));
        confirm();
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_items);
        for (int i = 0; i < items.getChildCount(); i++)
            if (item.equals(((TextView) items.getChildAt(i)).getText().toString())) items.getChildAt(i).performClick();
        idle();
    }

    /** The gallery answers the pick with a photo, or nothing when cancelled. */
    static void album(OrderDetailsActivity a, boolean chosen) {
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Registering the stream lets the app read the photo back through its content resolver.
        shadowOf(a.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream("JPEG".getBytes()));
        // The data intent is passed even on cancel, so only the result code tells the two cases
        // apart.
        shadowOf(a).receiveResult(pick, chosen ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().setData(photo));
        idle();
    }

    @Test
    public void shipperRaisesTheFreightAndConfirmsLoadingWithAnAlbumPhoto() throws Exception {
        me(SHIPPER, 5);
        other(DRIVER, 2);
        String num = publish(7, 0, 0);
        grab(num);
        OrderDetailsActivity a = details(num);
        assertTrue(shown(a, R.id.btn_confirm_loading) && shown(a, R.id.btn_abolish) && shown(a, R.id.tv_change_order));
        a.findViewById(R.id.tv_change_order).performClick();
        EditText price = a.findViewById(R.id.et_price);
        assertTrue(shown(a, R.id.et_price));
        pick(a, "相册");
        // A cancelled pick sends nothing, so the order's state is unchanged.
        album(a, false);   // no photo: nothing is sent
        price.setText("90");
        pick(a, "相册");
        album(a, true);
        // 90 is below the original freight of 100 and is refused in the app.
        assertEquals("修改后的金额不得小于原金额！", toast());
        price.setText("");
        pick(a, "相册");
        album(a, true);
        // An empty price with a photo still leaves LoadingState at 0.
        assertEquals(0, order(num).get("LoadingState").getAsInt());
        price.setText("120");
        pick(a, "相册");
        album(a, true);
        await(() -> "确认装载成功".equals(toast()));
        // 120 is accepted: the price text updates, the change link hides, and the backend stores
        // the freight and one photo.
        assertEquals("120元", text(a, R.id.tv_price));
        assertFalse(shown(a, R.id.tv_change_order));
        assertEquals(1, order(num).get("LoadingState").getAsInt());
        assertEquals(120, order(num).get("Freight").getAsDouble(), 0);
        assertEquals(1, order(num).getAsJsonArray("Photos").size());
    }

    @Test
    public void driverConfirmsLoadingWithACameraPhotoOnceTheCameraIsAllowed() throws Exception {
        me(DRIVER, 2);
        other(SHIPPER, 7);
        String num = publish(7, 0, 0);
        grab(num);
        load(SHIPPER, "Order/OneSideConfirmLoading", num, "100");
        OrderDetailsActivity a = details(num);
        assertTrue(shown(a, R.id.btn_confirm_loading));
        pick(a, "相机");
        // The first camera pick only asks for the camera permission; the capture intent starts on
        // the second pick.
        assertEquals(Manifest.permission.CAMERA, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);   // asked first
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pick(a, "相机");
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the file the capture intent named in the external cache, so the app finds a photo
        // at its output Uri.
        Files.write(new File(a.getExternalCacheDir(), shot.getLastPathSegment()).toPath(), "JPEG".getBytes());
        offline(() -> {
            shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
            // The progress dialog is only reachable through this private field.
            Dialog loading = ReflectionHelpers.getField(a, "mDailog");
            assertTrue(loading.isShowing());
            await(() -> !loading.isShowing());   // the failed upload closes it
        });
        // The same camera result delivered again with the network back succeeds.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        await(() -> "确认装载成功".equals(toast()));
        assertTrue(shown(a, R.id.btn_confirm_arrival));
        // The shipper had already confirmed, so the driver's confirmation takes the order to
        // Status 2.
        assertEquals(2, order(num).get("Status").getAsInt());
    }

    @Test
    public void driverRecordsLoadingThenShippingAndHearsTheServerWhenOutOfStep() throws Exception {
        me(DRIVER, 2);
        other(SHIPPER, 7);
        // Two orders underway: one is stepped through normally, the other is advanced from outside
        // to make the screen out of date.
        String num = underway(0, 0), stale = underway(0, 0);
        OrderDetailsActivity a = details(num);
        assertEquals("确认装货", text(a, R.id.btn_confirm_arrival));
        a.findViewById(R.id.btn_confirm_arrival).performClick();
        // Each step changes the button's text: loaded, then shipped, then arrival.
        await(() -> "确认发货".equals(text(a, R.id.btn_confirm_arrival)));
        assertEquals("确认装货成功", toast());
        assertTrue(shown(a, R.id.ll_shipment));
        a.findViewById(R.id.btn_confirm_arrival).performClick();
        await(() -> "确认到货".equals(text(a, R.id.btn_confirm_arrival)));
        assertEquals("确认发货成功", toast());
        assertTrue(shown(a, R.id.ll_depart) && shown(a, R.id.view_depart));
        // Two steps leave MarchStatus at 2 and set the departure time.
        assertEquals(2, order(num).get("MarchStatus").getAsInt());
        assertFalse(order(num).get("DepartTime").getAsString().isEmpty());
        OrderDetailsActivity b = details(stale);
        as(DRIVER, "Order/DrivingRecord", json("OrderNum", stale, "OrderState", 1));   // from another device
        b.findViewById(R.id.btn_confirm_arrival).performClick();
        await(() -> "当前状态不能执行该操作".equals(toast()));
        offline(() -> {
            b.findViewById(R.id.btn_confirm_arrival).performClick();
            // Offline, the failure toast carries the connection exception's name.
            await(() -> toast().contains("ConnectException"));
        });
    }

    @Test
    public void driverConfirmsArrivalWithTheDeliveryCodeAndTheLivenessCheck() throws Exception {
        me(DRIVER, 2);
        other(SHIPPER, 7);
        // underway(1, 0) requires the delivery code on arrival.
        String num = underway(1, 0);
        as(DRIVER, "Order/DrivingRecord", json("OrderNum", num, "OrderState", 1));
        // Two driving records move the order past loading and shipping, so the button offers
        // arrival.
        as(DRIVER, "Order/DrivingRecord", json("OrderNum", num, "OrderState", 2));
        OrderDetailsActivity a = details(num);
        a.findViewById(R.id.btn_confirm_arrival).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof DeliveryCodeDialog && d.isShowing());
        confirm();
        // An empty code is refused before anything is sent.
        assertEquals("请输入收货码", toast());
        d.findViewById(R.id.btn_verification_code).performClick();
        await(() -> "请提醒货主查收4位验证码".equals(toast()));
        String code = Orders.codes.get(num);
        assertTrue(code.matches("\\d{4}"));
        ((EditText) d.findViewById(R.id.et_verification)).setText(code.equals("0000") ? "1111" : "0000");
        confirm();   // the liveness check passes, the backend refuses the code
        // The liveness result logged under this tag starts with 0, the passing result.
        assertTrue(ShadowLog.getLogsForTag("MainActivity:result").get(0).msg.startsWith("0//"));
        await(() -> "验证码错误".equals(toast()));
        assertTrue(d.isShowing());
        // After the refused code the dialog stays open and the order keeps Status 2.
        assertEquals(2, order(num).get("Status").getAsInt());
        ((EditText) d.findViewById(R.id.et_verification)).setText(code);
        confirm();
        await(() -> "确认收货成功".equals(toast()));
        assertFalse(d.isShowing());
        // The right code completes delivery: Status 3, dialog closed.
        assertEquals(3, order(num).get("Status").getAsInt());
        await(() -> shown(a, R.id.layout_unload_time) && !shown(a, R.id.btn_confirm_arrival));   // the finished view
    }

    @Test
    public void arrivalWithoutDeliveryCodeGoesStraightToTheLivenessCheck() throws Exception {
        me(DRIVER, 2);
        other(SHIPPER, 7);
        // orderPattern 0 in the backend config takes the delivery code out of the arrival flow.
        BackendServer.data.getAsJsonObject("config").addProperty("orderPattern", 0);
        String num = underway(0, 0);
        OrderDetailsActivity a = details(num);
        assertEquals("确认到货", text(a, R.id.btn_confirm_arrival));
        a.findViewById(R.id.btn_confirm_arrival).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof DeliveryCodeDialog);
        // Exactly one liveness result is logged, with no code dialog before it.
        assertEquals(1, ShadowLog.getLogsForTag("MainActivity:result").size());
        await(() -> "确认收货成功".equals(toast()));
        assertEquals(3, order(num).get("Status").getAsInt());
    }

    @Test
    public void driverReportsAnAbnormalOrderOnce() throws Exception {
        me(DRIVER, 2);
        other(SHIPPER, 7);
        String num = publish(7, 0, 0);
        grab(num);
        OrderDetailsActivity a = details(new Intent().putExtra("orderNum", num).putExtra("orderState", 1));
        assertTrue(shown(a, R.id.tv_yichang));
        assertFalse(shown(a, R.id.ll_error));
        a.findViewById(R.id.tv_yichang).performClick();
        assertEquals("是否确定该订单异常", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)));
        confirm();
        await(() -> shown(a, R.id.ll_error));
        assertEquals("该订单报备异常成功", toast());
        assertEquals(1, order(num).get("IsError").getAsInt());
        a.findViewById(R.id.tv_yichang).performClick();
        // The second tap is answered at once with a toast, with no confirm dialog to pass.
        assertEquals("该订单已经报备异常", toast());
    }

    @Test
    public void shipperConfirmsThePaperReceipt() throws Exception {
        me(SHIPPER, 5);
        other(DRIVER, 2);
        String num = underway(0, 1);
        // Driving records 1 then 2, then receipt of the goods with empty code and face fields,
        // bring the order to the finished view with the receipt button.
        for (int st = 1; st <= 2; st++) as(DRIVER, "Order/DrivingRecord", json("OrderNum", num, "OrderState", st));
        as(DRIVER, "Order/ConfirmWareReceived", json("OrderNum", num, "PvCode", "", "faceUrl", ""));
        OrderDetailsActivity a = details(num);
        assertTrue(shown(a, R.id.btn_receipt) && shown(a, R.id.layout_unload_time) && shown(a, R.id.layout_route));
        a.findViewById(R.id.btn_receipt).performClick();
        await(() -> shown(a, R.id.tv_receipt));
        assertFalse(shown(a, R.id.btn_receipt));
        // Confirming the paper receipt sets RecvReceipt to 6 in the backend.
        assertEquals(6, order(num).get("RecvReceipt").getAsInt());
    }

    @Test
    public void routeMapDrawsTheUploadedPointsFromTheStart() throws Exception {
        me(SHIPPER, 7);
        other(DRIVER, 2);
        String num = underway(0, 0);
        for (double lat : new double[]{39.95, 40.0})
            as(DRIVER, "Order/UploadLocation", json("dr", json("OrderNum", num, "Longitude", 116.5, "Latitude", lat)));
        OrderDetailsActivity a = details(num);
        a.findViewById(R.id.layout_route).performClick();
        Intent in = awaitStarted(a);
        // The details screen passes the order's Status 2 to the route screen.
        assertEquals(2, in.getIntExtra("orderState", 0));
        DrivingRouteActivity r = launch(DrivingRouteActivity.class, in);
        AMap map = ((MapView) r.findViewById(R.id.map)).getMap();
        // Two markers, not three: the start, and the truck at the last uploaded point.
        await(() -> map.getMapScreenMarkers().size() == 2);   // start, and the truck at the last point
        assertEquals(40.0, map.getMapScreenMarkers().get(1).getPosition().latitude, 1e-4);
        // The camera centres on the published start latitude 39.9, not on the truck.
        assertEquals(39.9, map.getCameraPosition().target.latitude, 1e-4);
    }

    @Test
    public void faceRegistrationIsStoredForTheUser() throws Exception {
        me(DRIVER, 2);
        boolean[] ok = new boolean[1];
        // Calls the model directly as the signed-in driver; the backend stores the feature string
        // on that user's account.
        new UploadLicenceModel().addFaceAuth("feature-1", new RequestData() {
            public void loadSuccess(Response<?> r) { ok[0] = true; }
            public void loadFailed(String e) { }
        });
        await(() -> ok[0]);
        assertEquals("feature-1", Accounts.find(DRIVER).face);
    }
}
