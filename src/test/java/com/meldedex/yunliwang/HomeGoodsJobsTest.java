/*
 * Robolectric tests for the home screen, the supply hall, goods details, the info plaza and
 * search, driven against the in-process backend. The helpers build backend state directly. publish
 * logs another user in over User/Login, turns the returned private key into a GrantedAuth and
 * posts Order/PublishOrder with a default goods order that the od JSON can override. Lists that
 * depend on position fill only while feedFixes supplies location fixes near LAT and LNG. Tests
 * then tap rows, dialogs and pickers and check both the screens and Orders.orders. A test
 * publishes its orders before signIn so that the signed-in app sees them.
 */
package com.meldedex.yunliwang;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldedex.yunliwang.adapter.GoodsAdapter;
import com.meldedex.yunliwang.adapter.TrucksAdapter;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.model.MainModel;
import com.meldedex.yunliwang.model.SearchModel;
import com.meldedex.yunliwang.ui.AuthenticationActivity;
import com.meldedex.yunliwang.ui.CarSubscribeActivity;
import com.meldedex.yunliwang.ui.GoodsDetailsActivity;
import com.meldedex.yunliwang.ui.GoodsSupplyActivity;
import com.meldedex.yunliwang.ui.InfoPlazaActivity;
import com.meldedex.yunliwang.ui.MainActivity;
import com.meldedex.yunliwang.ui.OrderDetailsActivity;
import com.meldedex.yunliwang.ui.SearchActivity;
import com.meldedex.yunliwang.ui.SearchResultActivity;
import com.meldedex.yunliwang.ui.UpgradeActivity;
import com.meldedex.yunliwang.ui.WebActivity;
import com.meldedex.yunliwang.utils.RSAUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.widget.YLWDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.BackendServer;
import backend.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J06-J13, J51, J54: the home screen, goods and trucks near the user, grabbing, goods details, the info plaza, search, the e-sign gate. */
public class HomeGoodsJobsTest extends AppTestBase {
    /**
     * The test position. Published orders start 0.01 degrees of latitude north of it, about 1.1 km
     * away.
     */
    static final double LAT = 30.25, LNG = 120.15;
    /**
     * Phone numbers of the two other users who publish goods and truck orders. TRUCKER is also the
     * number its truck rows dial.
     */
    static final String SHIPPER = "13900000001", TRUCKER = "13900000002";

    /** Another user's GrantedAuth, as that user's app sends it after a login. */
    static String grant(String phone) throws Exception {
        // Logs in over HTTP as that user to get the private key the backend hands out at login.
        JsonObject ui = post("User/Login", "{\"u\":{\"PhoneNum\":\"" + phone + "\",\"PassWord\":\"" + PASSWORD + "\"}}")
                .getAsJsonObject("Data").getAsJsonObject("ui");
        // The GrantedAuth is a fixed byte string RSA-encrypted with that private key.
        return RSAUtils.encrypt(RSAUtils.loadPrivateKeyByStr(ui.get("PriKey").getAsString()), "示例物流宝Android_App".getBytes());
    }

    /** Another user publishes an order (goods, offline payment, starting near the test point, unless od says otherwise); its number. */
    static String publish(String phone, String od) throws Exception {
        Accounts.Acc a = register(phone);
        // Default loading day is today, in the backend's yyyy-MM-dd form.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject o = JsonParser.parseString("{\"OrderType\":7,\"StartAddress\":\"浙江省_杭州市_西湖区\",\"Destination\":\"上海市_上海市_浦东新区\","
                + "\"LoadingTime\":\"" + day + "\",\"Freight\":3000,\"PayType\":9,\"WareName\":\"钢材\",\"Weight\":\"12\","
                + "\"WareSenderContact\":\"13912345678\",\"WareReceiverContact\":\"13787654321\",\"StartLatitude\":" + (LAT + 0.01)
                + ",\"StartLongitude\":" + LNG + ",\"WishTruckType\":\"XSHC\",\"WishTruckLength\":\"L42\"}").getAsJsonObject();
        // Each key in od replaces or adds to the defaults. For example {"OrderType":5} turns the
        // goods order into a truck order, and {"Freight":0} shows as 面议.
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(od).getAsJsonObject().entrySet()) o.add(e.getKey(), e.getValue());
        // Truck orders carry a loading range, so today becomes "day至day", which the company home
        // row shows as "MM月dd日至MM月dd日".
        if (o.get("OrderType").getAsInt() == 5) o.addProperty("LoadingTime", day + "至" + day);
        JsonObject r = post("Order/PublishOrder", "{\"UserIdentity\":{\"UserName\":\"" + a.name() + "\"},\"GrantedAuth\":\""
                + grant(phone) + "\",\"Od\":" + o + "}");
        // The reply is used as the assertion message so that a failed publish shows the backend's
        // answer.
        assertEquals(r.toString(), 200, r.get("Code").getAsInt());
        String num = null;
        // Takes the last key the orders map yields as the new order's number.
        for (String n : Orders.orders.keySet()) num = n;
        return num;
    }

    /** An order paid online (the pay-password flow is J14's): its rows offer "抢单". */
    static String paidOrder(String od) throws Exception {
        String num = publish(SHIPPER, od);
        // PayType 7 marks the order as paid online. The default 9 is offline, and such rows offer
        // 电话 instead of 抢单.
        Orders.orders.get(num).addProperty("PayType", "7");
        return num;
    }

    /** A user of that type whose wallet is bound or not, logged in through the app. */
    static String user(String phone, int type, boolean bound) throws Exception {
        // The wallet flag is set on the backend account before signIn, so the user that the app
        // stores at login carries it.
        register(phone).ai.addProperty("IsBindedWlb", bound);
        return signIn(phone, type).getUserName();
    }

    static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Waits for the app's dialog with that message; returns it. */
    static Dialog dialog(String message) {
        // Matches the message through the dialog's decor view, so an earlier dialog with other
        // text does not end the wait.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && message.equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message)));
        return ShadowDialog.getLatestDialog();
    }

    static void confirm(Dialog d) {
        d.findViewById(R.id.btn_confirm).performClick();
        // Idles the main looper so work posted by the click, such as dismissing the dialog or
        // starting a call, has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String started(Activity from) {
        return awaitStarted(from).getComponent().getClassName();
    }

    static void grantCalls() {
        // Tests confirm a call dialog once without this permission, so that the app asks for it,
        // then grant it and confirm the same dialog again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    static void assertCall(Activity a, String phone) {
        Intent call = awaitStarted(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes straight to the number as a tel: URI, with no dialer step in between.
        assertEquals("tel:" + phone, call.getData().toString());
    }

    @Test
    public void homeDashboardFollowsTheUserType() throws Exception {
        signIn("13800000021", 2);
        MainActivity main = launch(MainActivity.class, null);
        // For a type 2 user the count loads asynchronously, so the test waits for it before
        // checking the rest of the dashboard.
        await(() -> "0".equals(text(main, R.id.tv_count)));
        assertEquals("本月运力总额", text(main, R.id.tv_money));
        // The balance stays masked until the eye icon is tapped; then it shows 0.00.
        assertEquals("******", text(main, R.id.tv_balance));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_release).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_logistics).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_upgrade).getVisibility());
        assertEquals("138****0021", text(main, R.id.tv_account));
        main.findViewById(R.id.iv_eye).performClick();
        assertEquals("0.00", text(main, R.id.tv_balance));
        main.findViewById(R.id.layout_supply).performClick();
        assertEquals(GoodsSupplyActivity.class.getName(), started(main));

        publish("13800000022", "{}");
        signIn("13800000022", 5);
        MainActivity company = launch(MainActivity.class, null);
        // For a company (type 5) the balance field shows the number of published orders, here the
        // single order from 13800000022.
        await(() -> "1".equals(text(company, R.id.tv_balance)));
        assertEquals("发货数量", text(company, R.id.tv_money));
        assertEquals("自有车辆接单", text(company, R.id.tv_order));
        assertEquals("0", text(company, R.id.tv_count));
        assertEquals(View.VISIBLE, company.findViewById(R.id.layout_logistics).getVisibility());
        assertEquals(View.GONE, company.findViewById(R.id.btn_release).getVisibility());
        assertEquals(View.GONE, company.findViewById(R.id.iv_eye).getVisibility());
        company.findViewById(R.id.layout_supply).performClick();
        assertEquals(InfoPlazaActivity.class.getName(), started(company));

        signIn("13800000023", 7);
        MainActivity person = launch(MainActivity.class, null);
        await(() -> "车辆接单".equals(text(person, R.id.tv_order)));
        signIn("13800000024", 0);
        // The controller is kept so the home screen can be resumed after the backend changes the
        // user's type.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity member = home.get();
        await(() -> member.findViewById(R.id.layout_upgrade).getVisibility() == View.VISIBLE);
        // Only the backend account changes. The first resume fetches the new type into the stored
        // user, and the second rebuilds the list with the trucks adapter.
        Accounts.find("13800000024").ui.addProperty("UserType", 5);
        home.pause().resume();
        await(() -> RealmUtils.findUser().getUserType() == 5);
        home.pause().resume();
        assertTrue(rv(member, R.id.rv_supply_of_goods).getAdapter() instanceof TrucksAdapter);
    }

    @Test
    public void nearbyGoodsOnHomeAndInTheSupplyHall() throws Exception {
        // Three orders, of which the driver sees two goods orders. StartLatitude 31.0 is 0.75
        // degrees north, about 83 km, hence 8x.x km. Freight 0 shows as 面议. The truck order is not
        // listed.
        publish(SHIPPER, "{\"StartLatitude\":31.0,\"Freight\":0}");
        String near = paidOrder("{}");
        publish(TRUCKER, "{\"OrderType\":5}");
        user("13800000031", 2, true);
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView rv = rv(main, R.id.rv_supply_of_goods);
        feedFixes(LAT, LNG, () -> rv.getAdapter().getItemCount() == 2);
        View first = row(rv, 0), second = row(rv, 1);
        assertEquals("货主：" + Accounts.find(SHIPPER).name(), text(first, R.id.tv_name));
        String km = text(first, R.id.tv_distance);
        // The near order starts 0.01 degrees away, about 1.1 km, so its distance is expected
        // between 0 and 2.9 km.
        assertTrue(km, km.matches("距离：[0-2]\\.\\dkm"));
        assertTrue(text(second, R.id.tv_distance).matches("距离：8\\d\\.\\dkm"));
        assertEquals("运费：3000.0元", text(first, R.id.tv_money));
        assertEquals("运费：面议", text(second, R.id.tv_money));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), text(first, R.id.tv_time));
        assertEquals("抢单", text(first, R.id.tv_subscribe));
        assertEquals("电话", text(second, R.id.tv_subscribe));
        // The unpaid row's button offers a call to the sender contact rather than a grab.
        second.findViewById(R.id.layout_subscribe).performClick();
        Dialog call = dialog("拨打电话：13912345678");
        confirm(call);
        assertCallAsked(main);
        grantCalls();
        confirm(call);
        assertCall(main, "13912345678");

        GoodsSupplyActivity hall = launch(GoodsSupplyActivity.class, null);
        RecyclerView list = rv(hall, R.id.rv_supply_of_goods);
        feedFixes(LAT, LNG, () -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        Intent details = awaitStarted(hall);
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(near, details.getStringExtra("orderNum"));
        hall.findViewById(R.id.iv_search).performClick();
        Intent search = awaitStarted(hall);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(7, search.getIntExtra("type", -1));
        row(list, 0).findViewById(R.id.layout_subscribe).performClick();
        confirm(dialog("确认抢单吗？"));
        awaitToast("恭喜抢单成功");
        // After the grab the order no longer appears as available, leaving one row.
        feedFixes(LAT, LNG, () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void supplyHallShowsNoMoreThenRefreshesAndLoadsMore() throws Exception {
        signIn("13800000032", 2);
        GoodsSupplyActivity hall = launch(GoodsSupplyActivity.class, null);
        RecyclerView list = rv(hall, R.id.rv_supply_of_goods);
        // With no orders at all, the no-more footer shows.
        feedFixes(LAT, LNG, () -> hall.findViewById(R.id.layout_no_more).getVisibility() == View.VISIBLE);
        for (int i = 0; i < 11; i++) publish(SHIPPER, "{}");
        SmartRefreshLayout refresh = hall.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // Refreshing loads the first page of 10 out of 11 orders and hides the footer. Loading
        // more adds the eleventh.
        feedFixes(LAT, LNG, () -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, hall.findViewById(R.id.layout_no_more).getVisibility());
        refresh.autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void grabFromHomeOpensTheOrder() throws Exception {
        String num = paidOrder("{}");
        String me = user("13800000033", 2, true);
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView rv = rv(main, R.id.rv_supply_of_goods);
        feedFixes(LAT, LNG, () -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.layout_subscribe).performClick();
        confirm(dialog("确认抢单吗？"));
        Dialog done = dialog("恭喜抢单成功");
        // Grabbing sets the order's receiver to the user and its status to 1 before the success
        // dialog is confirmed.
        assertEquals(me, Orders.orders.get(num).get("Receiver").getAsString());
        assertEquals(1, Orders.orders.get(num).get("Status").getAsInt());
        confirm(done);
        Intent details = awaitStarted(main);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(num, details.getStringExtra("orderNum"));
        // The grabbed order leaves the home list, so the footer shows again.
        feedFixes(LAT, LNG, () -> main.findViewById(R.id.layout_no_more).getVisibility() == View.VISIBLE);
    }

    static GoodsDetailsActivity details(String num) {
        GoodsDetailsActivity d = launch(GoodsDetailsActivity.class, new Intent().putExtra("orderNum", num));
        // The screen is returned only once the order has loaded, which the filled sender contact
        // shows.
        await(() -> text(d, R.id.tv_sender_contact).length() > 0);
        return d;
    }

    @Test
    public void goodsDetailsMasksPhonesAndCallsEachContact() throws Exception {
        String num = publish(SHIPPER, "{}");
        signIn("13800000034", 2);
        GoodsDetailsActivity d = details(num);
        // Phones keep their first three and last four digits, for example 13912345678 becomes
        // 139****5678.
        assertEquals("139****5678", text(d, R.id.tv_sender_contact));
        assertEquals("137****4321", text(d, R.id.tv_receiver_contact));
        d.findViewById(R.id.btn_right_now).performClick();
        Dialog call = dialog("是否拨打电话：13912345678");
        confirm(call);
        assertCallAsked(d);
        // Without the permission, confirming starts nothing and the dialog stays open, so it can
        // be confirmed again later.
        assertNull(shadowOf(d).getNextStartedActivity());
        assertTrue(call.isShowing());
        GoodsDetailsActivity r = details(num);
        r.findViewById(R.id.tv_receiver_contact).performClick();
        Dialog receiver = dialog("13787654321");
        confirm(receiver);
        assertCallAsked(r);
        assertNull(shadowOf(r).getNextStartedActivity());
        grantCalls();
        confirm(receiver);
        assertCall(r, "13787654321");
        confirm(call);
        assertCall(d, "13912345678");
    }

    @Test
    public void grabGatesInGoodsDetails() throws Exception {
        String num = paidOrder("{}");
        // A type 0 user is sent to the upgrade screen. After the expected type is changed to 2,
        // the same button opens the authentication screen.
        signIn("13800000035", 0);
        GoodsDetailsActivity d = details(num);
        d.findViewById(R.id.btn_right_now).performClick();
        assertEquals(UpgradeActivity.class.getName(), started(d));
        RealmUtils.changeExpectUserType(2);
        d.findViewById(R.id.btn_right_now).performClick();
        assertEquals(AuthenticationActivity.class.getName(), started(d));

        user("13800000036", 5, false);
        GoodsDetailsActivity c = details(num);
        c.findViewById(R.id.btn_right_now).performClick();
        confirm(dialog("您尚未绑定物流宝账号"));
        // A company without a bound wallet is offered binding. Confirming looks for the wallet
        // app, which is not installed under Robolectric.
        assertEquals("您尚未安装物流宝应用", toast());
        RealmUtils.setBindedWlb(true);
        c.findViewById(R.id.btn_right_now).performClick();
        // A bound company still has to choose a driver, so the order stays unclaimed with status
        // 0.
        assertEquals("请选择司机", toast());
        assertEquals(0, Orders.orders.get(num).get("Status").getAsInt());
    }

    @Test
    public void grabAndCancelInGoodsDetails() throws Exception {
        String num = paidOrder("{}");
        String me = user("13800000037", 2, true);
        // The deposit is read from the backend config on each tap. At 100 with an empty wallet the
        // grab turns into a recharge prompt, formatted as 100.00.
        BackendServer.data.getAsJsonObject("config").addProperty("deposit", 100);
        GoodsDetailsActivity d = details(num);
        d.findViewById(R.id.btn_right_now).performClick();
        Dialog recharge = dialog("物流宝余额不足100.00元保证金，请充值");
        assertEquals("前往充值", ((TextView) recharge.findViewById(R.id.btn_confirm)).getText().toString());
        BackendServer.data.getAsJsonObject("config").addProperty("deposit", 0);
        d.findViewById(R.id.btn_right_now).performClick();
        awaitToast("恭喜抢单成功");
        assertTrue(d.isFinishing());
        assertEquals(me, Orders.orders.get(num).get("Receiver").getAsString());

        GoodsDetailsActivity mine = details(num);
        // Reopened by its receiver, the order offers cancel. Cancelling resets the status to 0 and
        // clears the receiver.
        mine.findViewById(R.id.btn_cancel).performClick();
        awaitToast("取消订单");
        assertTrue(mine.isFinishing());
        assertEquals(0, Orders.orders.get(num).get("Status").getAsInt());
        assertEquals("", Orders.orders.get(num).get("Receiver").getAsString());

        GoodsDetailsActivity late = details(num);
        // The order is taken behind the open screen's back, so only the backend's answer to the
        // grab reports it.
        Orders.orders.get(num).addProperty("Status", 1);
        late.findViewById(R.id.btn_right_now).performClick();
        awaitToast("该订单已被抢或已取消");
        // An unknown order number is reported by toast.
        launch(GoodsDetailsActivity.class, new Intent().putExtra("orderNum", "0"));
        awaitToast("订单不存在");
    }

    @Test
    public void companyHomeListsTrucksAndCallsTheDriver() throws Exception {
        String truck = publish(TRUCKER, "{\"OrderType\":5}");
        publish(SHIPPER, "{}");
        signIn("13800000038", 5);
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView rv = rv(main, R.id.rv_supply_of_goods);
        // A company's home lists truck orders only, so one row shows out of the two published
        // orders.
        feedFixes(LAT, LNG, () -> rv.getAdapter().getItemCount() == 1);
        View r = row(rv, 0);
        assertEquals("司机：" + Accounts.find(TRUCKER).name(), text(r, R.id.tv_name));
        assertEquals(new SimpleDateFormat("MM月dd日").format(new Date()) + "至" + new SimpleDateFormat("MM月dd日").format(new Date()), text(r, R.id.tv_time));
        r.findViewById(R.id.layout_subscribe).performClick();
        Dialog call = dialog("拨打电话：" + TRUCKER);
        confirm(call);
        assertCallAsked(main);
        grantCalls();
        confirm(call);
        assertCall(main, TRUCKER);
        r.performClick();
        Intent book = awaitStarted(main);
        assertEquals(CarSubscribeActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(truck, book.getStringExtra("orderNum"));
    }

    @Test
    public void eSignGateBeforeGoodsDetails() throws Exception {
        String num = publish(SHIPPER, "{}");
        signIn("13800000039", 2);
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView rv = rv(main, R.id.rv_supply_of_goods);
        feedFixes(LAT, LNG, () -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        // The driver has not authorised e-signing, so tapping a goods row shows this gate instead
        // of opening the details.
        Dialog gate = dialog("您尚未进行电子签章授权，为保证交易安全请先进行授权");
        assertEquals("我要授权", ((TextView) gate.findViewById(R.id.btn_confirm)).getText().toString());
        confirm(gate);
        Intent web = awaitStarted(main);
        String url = web.getStringExtra("url");
        assertTrue(url, url.startsWith(BackendServer.URL + "BestSign/Sign"));
        WebActivity page = launch(WebActivity.class, web);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The shadow WebView only records the URL, so the test requests it directly. After a 200
        // reply the next tap on the row goes straight to the details.
        HttpURLConnection sign = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, sign.getResponseCode());
        row(rv, 0).performClick();
        Intent details = awaitStarted(main);
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(num, details.getStringExtra("orderNum"));
    }

    @Test
    public void infoPlazaPagesLoadAndPageApart() throws Exception {
        // Eleven orders of each kind, one more than a page of 10, so loading more on either list
        // shows 11.
        for (int i = 0; i < 11; i++) publish(TRUCKER, "{\"OrderType\":5}");
        for (int i = 0; i < 11; i++) publish(SHIPPER, "{}");
        signIn("13800000041", 5);
        // The plaza needs a coordinate already set in the application, so fixes are fed before it
        // launches.
        feedFixes(LAT, LNG, () -> YLWApplication.getCoordinate()[1] != 0);
        InfoPlazaActivity plaza = launch(InfoPlazaActivity.class, null);
        ViewPager vp = plaza.findViewById(R.id.vp_info);
        await(() -> vp.getChildCount() == 2);
        View carPage = vp.getChildAt(0), goodsPage = vp.getChildAt(1);
        RecyclerView trucks = carPage.findViewById(R.id.rv_oder), goods = goodsPage.findViewById(R.id.rv_oder);
        await(() -> trucks.getAdapter().getItemCount() == 10 && goods.getAdapter().getItemCount() == 10);
        assertEquals("司机：" + Accounts.find(TRUCKER).name(), text(row(trucks, 0), R.id.tv_name));
        assertEquals("货主：" + Accounts.find(SHIPPER).name(), text(row(goods, 0), R.id.tv_name));
        ((SmartRefreshLayout) goodsPage.findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> goods.getAdapter().getItemCount() == 11);
        // Each page loads on its own. Loading more goods leaves the truck list at 10.
        assertEquals(10, trucks.getAdapter().getItemCount());

        plaza.findViewById(R.id.tv_goods_info).performClick();
        // Switching to the goods tab moves the pager to page 1 and hides the search icon, which
        // only the truck tab shows.
        assertEquals(1, vp.getCurrentItem());
        assertEquals(View.GONE, plaza.findViewById(R.id.iv_search).getVisibility());
        ((SmartRefreshLayout) carPage.findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> trucks.getAdapter().getItemCount() == 11);
        ((SmartRefreshLayout) carPage.findViewById(R.id.refreshLayout)).autoRefresh();
        // Refreshing trucks goes back to the first page of 10 and leaves the goods list at 11.
        await(() -> trucks.getAdapter().getItemCount() == 10);
        assertEquals(11, goods.getAdapter().getItemCount());
        assertTrue(text(row(goods, 0), R.id.tv_name).startsWith("货主："));
        row(goods, 0).findViewById(R.id.layout_subscribe).performClick();
        // The goods row's button does not open the app's YLWDialog here.
        assertFalse(ShadowDialog.getLatestDialog() instanceof YLWDialog);

        plaza.findViewById(R.id.tv_car_info).performClick();
        assertEquals(View.VISIBLE, plaza.findViewById(R.id.iv_search).getVisibility());
        plaza.findViewById(R.id.iv_search).performClick();
        assertEquals(5, awaitStarted(plaza).getIntExtra("type", -1));
        row(trucks, 0).performClick();
        assertEquals(CarSubscribeActivity.class.getName(), started(plaza));

        signIn("13800000042", 7);
        InfoPlazaActivity person = launch(InfoPlazaActivity.class, null);
        // A type 7 user has one page only. Its goods tab only reports that the feature is not
        // open.
        assertEquals(1, ((ViewPager) person.findViewById(R.id.vp_info)).getAdapter().getCount());
        person.findViewById(R.id.tv_goods_info).performClick();
        dialog("此功能未开放");
        assertEquals(View.VISIBLE, person.findViewById(R.id.iv_search).getVisibility());
    }

    static void pick(Activity a, int row, String picker, int o1, int o2) {
        a.findViewById(row).performClick();
        // Reads the picker from the named field by reflection. returnData then fires its select
        // listener as a confirm would.
        OptionsPickerView<?> p = ReflectionHelpers.getField(a, picker);
        assertTrue(p.isShowing());
        p.setSelectOptions(o1, o2);
        p.returnData();
    }

    static void date(Activity a, int row) {
        a.findViewById(row).performClick();
        ((TimePickerView) ReflectionHelpers.getField(a, "mTimePickerView")).returnData();
    }

    static SearchActivity search(int type) {
        SearchActivity s = launch(SearchActivity.class, new Intent().putExtra("type", type));
        Object vm = ReflectionHelpers.getField(s, "mViewModel");
        // Waits until the area, truck type, price range and truck length data have loaded, because
        // picking earlier would select from empty option lists.
        await(() -> ReflectionHelpers.getField(vm, "mAreaInfo") != null && ReflectionHelpers.getField(vm, "mTruckTypeList") != null
                && ReflectionHelpers.getField(vm, "mPriceRangeList") != null && ReflectionHelpers.getField(s, "mTruckLengths") != null);
        return s;
    }

    @Test
    public void searchWithPickersListsMatchesAndGrabs() throws Exception {
        String num = paidOrder("{}");
        paidOrder("{\"WishTruckType\":\"PBHC\"}");
        publish(TRUCKER, "{\"OrderType\":5}");
        String me = user("13800000043", 2, true);
        SearchActivity s = search(7);
        assertEquals("货源搜索", text(s, R.id.tv_title));
        // Option 3 with its first city is 浙江省 and 杭州市.
        pick(s, R.id.layout_start_address, "mAddressPickerView", 3, 0);
        assertEquals("浙江省杭州市", text(s, R.id.tv_start_address));
        pick(s, R.id.layout_car_type, "mTruckPickerView", 0, 0);
        assertEquals("厢式货车", text(s, R.id.tv_car_type));
        pick(s, R.id.layout_car_length, "mTruckLengthPickerView", 0, 0);
        assertEquals("4.2米", text(s, R.id.tv_car_length));
        pick(s, R.id.layout_price, "mPriceRangePickerView", 1, 0);
        date(s, R.id.layout_start_time);
        date(s, R.id.layout_end_time);
        s.findViewById(R.id.btn_search).performClick();
        Intent q = awaitStarted(s);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The search intent carries each criterion as codes. The end address stays empty, price
        // option 1 becomes P2, and both dates give "day至day". Type 7 searches goods.
        assertEquals("浙江省_杭州市||XSHC|L42|P2|" + day + "至" + day + "|7", q.getStringExtra("startAddress") + "|" + q.getStringExtra("endAddress")
                + "|" + q.getStringExtra("carType") + "|" + q.getStringExtra("carLength") + "|" + q.getStringExtra("price")
                + "|" + q.getStringExtra("time") + "|" + q.getIntExtra("type", 0));

        SearchResultActivity result = launch(SearchResultActivity.class, q);
        assertEquals("货源信息", text(result, R.id.tv_title));
        RecyclerView rv = rv(result, R.id.recycler_view);
        // Only the order with truck type XSHC matches. The PBHC order and the truck order are
        // filtered out.
        await(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.layout_subscribe).performClick();
        confirm(dialog("确认抢单吗？"));
        awaitToast("恭喜抢单成功");
        assertEquals(me, Orders.orders.get(num).get("Receiver").getAsString());
        await(() -> result.findViewById(R.id.layout_no_more).getVisibility() == View.VISIBLE);

        // An intent with no criteria lists everything the user may see: both paid goods orders
        // minus the one grabbed above, and the truck order.
        SearchResultActivity all = launch(SearchResultActivity.class, new Intent());   // goods, then a truck
        RecyclerView list = rv(all, R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.layout_subscribe).performClick();
        confirm(dialog("确认抢单吗？"));
        await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.layout_subscribe).performClick();   // the goods row's holder, now the truck's
        confirm(dialog("拨打电话：" + TRUCKER));
        assertCallAsked(all);
    }

    @Test
    public void searchChecksAndCompanyResults() throws Exception {
        publish(TRUCKER, "{\"OrderType\":5}");
        String goods = paidOrder("{}");
        signIn("13800000044", 5);
        SearchActivity s = search(5);
        assertEquals("车辆搜索", text(s, R.id.tv_title));
        // Choosing a length without a truck type is refused, and so is a start time without an end
        // time. Neither starts the results screen.
        pick(s, R.id.layout_car_length, "mTruckLengthPickerView", 0, 0);
        s.findViewById(R.id.btn_search).performClick();
        assertEquals("搜索尺寸是先选择车型", toast());
        pick(s, R.id.layout_car_type, "mTruckPickerView", 0, 0);
        date(s, R.id.layout_start_time);
        s.findViewById(R.id.btn_search).performClick();
        assertEquals("请同时选择起始时间", toast());
        assertNull(shadowOf(s).getNextStartedActivity());

        SearchResultActivity result = launch(SearchResultActivity.class, new Intent());
        assertEquals("车辆信息", text(result, R.id.tv_title));
        RecyclerView rv = rv(result, R.id.recycler_view);
        // For a company the unfiltered results list the truck order first and the goods order
        // second. The truck row offers a call, and the goods button opens its details.
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("司机：" + Accounts.find(TRUCKER).name(), text(row(rv, 0), R.id.tv_name));
        row(rv, 0).performClick();
        dialog("拨打电话：" + TRUCKER).dismiss();
        row(rv, 1).findViewById(R.id.layout_subscribe).performClick();
        Intent details = awaitStarted(result);
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(goods, details.getStringExtra("orderNum"));
    }

    @Test
    public void recommendedGoodsSearchWorksWhenCalled() throws Exception {
        publish(SHIPPER, "{}");
        publish(SHIPPER, "{\"StartAddress\":\"北京市_北京市_朝阳区\"}");
        String me = signIn("13800000045", 2).getUserName();
        SearchModel model = new SearchModel();
        OptionsPickerView<?> picker = new OptionsPickerBuilder(RuntimeEnvironment.getApplication(), (a, b, c, v) -> { }).build();
        model.getAreaInfo(picker);
        // The area data yields five cities for the picker, and index 3 with its first city gives
        // 杭州市.
        await(() -> ((List<?>) ReflectionHelpers.getField(model, "mCityList")).size() == 5);
        assertEquals("杭州市", model.getText(3, 0));
        model.initLocation();
        // The recommended search needs a position, so fixes are fed until the model has a
        // latitude.
        feedFixes(LAT, LNG, () -> (double) ReflectionHelpers.getField(model, "mLatitude") != 0);
        GoodsAdapter adapter = new GoodsAdapter(null);
        model.searchRecommendWare(me, "浙江省_杭州市", "上海市", 1, 10, adapter);
        // Only the order leaving 浙江省_杭州市 matches. The one starting in Beijing does not.
        await(() -> adapter.getItemCount() == 1);
    }

    @Test
    public void homeCountersWorkWhenCalled() throws Exception {
        String num = publish(SHIPPER, "{}");
        Accounts.Acc me = register("13800000046");
        me.balance = 123.5;
        signIn("13800000046", 2);
        Orders.orders.get(num).addProperty("Receiver", me.name());
        // An order whose receiver is the user and whose status is 3 counts as one completed order.
        Orders.orders.get(num).addProperty("Status", 3);
        String[] got = new String[2];
        MainModel m = new MainModel();
        m.getCompletedOrdersCnt(me.name(), reply(got, 0));
        m.getWlbBalance(me.name(), reply(got, 1));
        await(() -> got[0] != null && got[1] != null);
        assertEquals("1", got[0]);
        // A balance of 123.5 comes back with two decimals as 123.50.
        assertEquals("123.50", got[1]);
    }

    static RequestImpl reply(String[] into, int i) {
        // Each reply fills its own slot, so both requests can be awaited together.
        return new RequestImpl() {
            @Override
            public void loadSuccess(String r) {
                into[i] = r;
            }

            @Override
            public void loadFailed(String m) {
                // A failure also fills the slot, so the wait ends and the assertion shows the
                // backend's message.
                into[i] = "failed: " + m;
            }
        };
    }
}
