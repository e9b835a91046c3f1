/*
 * Drives the goods-publishing, common-route, capacity-release, truck-booking and republish screens
 * under Robolectric. Backend state is set through Accounts and read back from Orders.orders and
 * Orders.common. Form helpers reach each screen's private picker fields by reflection and call
 * returnData as if the user had picked. child launches a sub-screen from the intent a row click
 * started, lets a lambda fill it in, and feeds its result back to the parent. Orders are checked
 * by joining chosen fields of the newest stored order into one string, and tests await visible
 * effects because backend replies arrive asynchronously.
 */
package com.meldedex.yunliwang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonObject;
import com.meldedex.yunliwang.ui.AddAddressActivity;
import com.meldedex.yunliwang.ui.CarSubscribeActivity;
import com.meldedex.yunliwang.ui.CommonRouteActivity;
import com.meldedex.yunliwang.ui.GoodsDetailsActivity;
import com.meldedex.yunliwang.ui.OrderDetailsActivity;
import com.meldedex.yunliwang.ui.PayTypeActivity;
import com.meldedex.yunliwang.ui.PublishedSourcesActivity;
import com.meldedex.yunliwang.ui.ReleaseActivity;
import com.meldedex.yunliwang.ui.SelectCarActivity;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.widget.InputPasswordPopupWindow;
import com.meldedex.yunliwang.widget.TransferredConfirmPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.function.Consumer;

import backend.Accounts;
import backend.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14-J18: publishing goods, common routes, releasing and booking truck capacity, republishing. */
public class PublishJobsTest extends AppTestBase {
    /**
     * One number per role, as the tests sign them in: SHIPPER as type 7, COMPANY as type 5, and
     * DRIVER registered under the company with type 2.
     */
    private static final String SHIPPER = "13811110001", COMPANY = "13811110002", DRIVER = "13811110003";
    /**
     * Time pickers returned without setDate give today's date, and the order asserts expect it in
     * this yyyy-MM-dd form.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private static <T> T field(Object o, String name) {
        // Reads a private field by name, typed by the caller's target. The field names are the
        // screens' own, so a renamed field makes the helper fail.
        return ReflectionHelpers.getField(o, name);
    }

    /** Clicks the row, runs the started child screen through use, and hands its result back. */
    private static <C extends Activity> C child(Activity a, int row, Class<C> type, Consumer<C> use) {
        a.findViewById(row).performClick();
        Intent in = shadowOf(a).getNextStartedActivity();
        C c = launch(type, in);
        use.accept(c);
        // Hands the child's result code and result intent back to the parent, as if the child had
        // finished.
        shadowOf(a).receiveResult(in, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        return c;
    }

    /** Option i of the picker in field f, once its list has arrived. */
    private static void pick(Activity a, int row, String f, int i, int label) {
        a.findViewById(row).performClick();
        OptionsPickerView<?> p = field(a, f);
        TextView t = a.findViewById(label);
        String before = t.getText().toString();
        // Picker options come from a backend reply, so the selection and return are retried until
        // the label changes. A pick that keeps the same label text would wait forever.
        await(() -> {
            p.setSelectOptions(i);
            p.returnData();
            return !t.getText().toString().equals(before);
        });
    }

    /** An address from AddAddressActivity: first option p of its picker, and a street. */
    private static void address(Activity a, int row, int p) {
        child(a, row, AddAddressActivity.class, s -> {
            s.findViewById(R.id.layout_address).performClick();
            OptionsPickerView<?> v = field(s, "mPickerView");
            await(() -> {
                v.setSelectOptions(p);
                v.returnData();
                // mAddress stays empty until the region list has loaded and a pick was returned.
                return !((String) field(s, "mAddress")).isEmpty();
            });
            // The street number carries p, so p 0 gives 人民路0号, which is seen in the StartAddress
            // asserts.
            type(s, R.id.et_address, "人民路" + p + "号");
            s.findViewById(R.id.btn_confirm).performClick();
        });
    }

    /** Row i of a list once it has loaded. */
    /** SelectCarActivity from the driver row; taps the first driver when tap, then confirms. */
    private static void selectCar(Activity a, boolean tap) {
        // With tap false, confirming after the list loads keeps the driver chosen earlier, which
        // the company test checks by reopening.
        child(a, R.id.layout_car, SelectCarActivity.class, s -> {
            View r = row(s.findViewById(R.id.rv_motorman), 0);
            if (tap) r.findViewById(R.id.layout_select).performClick();
            s.findViewById(R.id.btn_confirm).performClick();
        });
    }

    private static void payType(Activity a, int row) {
        // row is the option's view id on PayTypeActivity, for example R.id.layout_pay_offline.
        child(a, R.id.layout_pay_type, PayTypeActivity.class, s -> s.findViewById(row).performClick());
    }

    /** The whole goods form, with the addresses Beijing → Guangzhou and today's date. */
    private static void fillGoods(Activity a) {
        // Option indices fix the stored names: ware type 1, car type 0, length 1 and description 0
        // become 建材, 厢式货车, L68 and 一装一卸 in the first publish assert.
        pick(a, R.id.layout_ware_type, "mWareTypePickerView", 1, R.id.tv_ware_type);
        type(a, R.id.et_name, "钢材");
        type(a, R.id.et_weight, "12");
        type(a, R.id.et_volume, "30");
        type(a, R.id.et_cost, "1500");
        pick(a, R.id.layout_car_type, "mPickerView", 0, R.id.tv_car_type);
        pick(a, R.id.layout_car_length, "mTruckLengthPickerView", 1, R.id.tv_car_length);
        pick(a, R.id.layout_explain, "mLoadDescPickerView", 0, R.id.tv_explain);
        // Region 0 and region 2 give 北京市_北京市_东城区 and 广东省_广州市_天河区 as the start and destination
        // prefixes.
        address(a, R.id.layout_start_address, 0);
        address(a, R.id.layout_end_address, 2);
        a.findViewById(R.id.layout_time).performClick();
        ((TimePickerView) field(a, "mPvTime")).returnData();
        type(a, R.id.et_sender, "张三");
        type(a, R.id.et_sender_phone, "13900000001");
        type(a, R.id.et_receiver, "李四");
        type(a, R.id.et_receiver_phone, "13900000002");
    }

    /** Capacity from Beijing to Guangzhou, today until in two days. */
    private static void fillRelease(ReleaseActivity r) {
        address(r, R.id.layout_start, 0);
        address(r, R.id.layout_end, 2);
        r.findViewById(R.id.tv_start_time).performClick();
        // Both time rows share one picker field, and the row clicked last decides where returnData
        // writes. Start is therefore returned at its default date, and end is returned after
        // setDate moves it two days ahead.
        TimePickerView t = field(r, "mPvTime");
        t.returnData();
        r.findViewById(R.id.tv_end_time).performClick();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 2);
        t.setDate(end);
        t.returnData();
        type(r, R.id.et_cost, "800");
    }

    /** A bound wallet with 5000 in it, and the pay password when password. */
    private static Accounts.Acc wallet(String phone, boolean password) {
        Accounts.Acc a = Accounts.find(phone);
        a.ai.addProperty("IsBindedWlb", true);
        a.ai.addProperty("IsSetPayPassword", password);
        // Without a pay password, payPw is empty.
        a.payPw = password ? "123456" : "";
        // A balance of 5000 means the 1500 freight of fillGoods leaves 3500, as the first test
        // asserts.
        a.balance = 5000;
        return a;
    }

    /** A logistics company with a wallet and one driver of its own. */
    private static Accounts.Acc company() throws Exception {
        signIn(COMPANY, 5);
        // The driver is registered, set to type 2 and bound to the company account, whose wallet
        // has a pay password.
        Accounts.Acc d = register(DRIVER);
        d.ui.addProperty("UserType", 2);
        Accounts.bind(d, wallet(COMPANY, true));
        return d;
    }

    /** Confirms the payment popup and enters the pay password in the password popup. */
    private static void pay(Activity a, String password) {
        TransferredConfirmPopupWindow t = field(a, "mTransferredConfirmPopupWindow");
        t.getContentView().findViewById(R.id.btn_payment).performClick();
        InputPasswordPopupWindow p = field(a, "mInputPasswordPopupWindow");
        assertTrue(p.isShowing());
        // The popup's random key is filled asynchronously, so the password is typed only after it
        // has arrived.
        await(() -> p.getRandomKey() != null);
        p.mBinding.etPassword.setText(password);
        p.mBinding.btnConfirm.performClick();
    }

    private static JsonObject last() {
        // Takes the final entry of Orders.orders' values as the newest order; an empty store makes
        // the index -1 and throws.
        return new ArrayList<>(Orders.orders.values()).get(Orders.orders.size() - 1);
    }

    private static String s(JsonObject o, String k) {
        // Numeric fields come back in their string form, so Freight reads as 1500.0 for a cost
        // typed as 1500.
        return o.get(k).getAsString();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d.findViewById(R.id.tv_message);
        // Returns an empty string when the latest dialog is dismissed or has no tv_message view,
        // so asserts only match a dialog still showing.
        return d.isShowing() && v != null ? ((TextView) v).getText().toString() : "";
    }

    @Test
    public void publishGoodsPaidFromTheWalletThenADriverGrabsIt() throws Exception {
        signIn(SHIPPER, 7);
        Accounts.Acc acc = wallet(SHIPPER, true);
        PublishedSourcesActivity a = launch(PublishedSourcesActivity.class, null);
        // The wallet flags set on the backend reach the cached user only through a reply, so the
        // test waits before filling the form.
        await(() -> RealmUtils.findUser().isSetPayPassword());
        fillGoods(a);
        a.findViewById(R.id.btn_confirm).performClick();
        TransferredConfirmPopupWindow t = field(a, "mTransferredConfirmPopupWindow");
        assertTrue(t.isShowing());
        // The confirm popup shows the freight, SHIPPER's number masked as 138****0001, and the
        // wallet as the payment method.
        assertEquals("1500", text(t.getContentView(), R.id.tv_money));
        assertEquals("138****0001", text(t.getContentView(), R.id.tv_type));
        assertEquals("物流宝余额", text(t.getContentView(), R.id.tv_way));
        pay(a, "123456");
        await(a::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject o = last();
        assertEquals("7 钢材 建材 厢式货车 L68 一装一卸 北京市_北京市_东城区_人民路0号 广东省_广州市_天河区_人民路2号 " + TODAY
                        + " 1500.0 7 0 13900000002",
                String.join(" ", s(o, "OrderType"), s(o, "WareName"), s(o, "WareTypeName"), s(o, "WishTruckType"),
                        s(o, "TruckLengthCode"), s(o, "LoadDescName"), s(o, "StartAddress"), s(o, "Destination"),
                        s(o, "LoadingTime"), s(o, "Freight"), s(o, "PayType"), s(o, "Status"), s(o, "WareReceiverContact")));
        // The balance drops from 5000 to 3500 by the freight of 1500.
        assertEquals(3500, acc.balance, 0.001);

        Accounts.Acc driver = Accounts.find(signIn(DRIVER, 2).getUserName());
        // setBindedWlb sets the cached wallet flag directly instead of waiting for a backend
        // reply.
        RealmUtils.setBindedWlb(true);
        GoodsDetailsActivity g = launch(GoodsDetailsActivity.class, new Intent().putExtra("orderNum", s(o, "OrderNum")));
        await(() -> field(g, "mOrderInfo") != null);
        g.findViewById(R.id.btn_right_now).performClick();
        await(g::isFinishing);
        // After the grab, the order's Receiver is the driver and its Status is 1.
        assertEquals(driver.name() + " 1", s(o, "Receiver") + " " + s(o, "Status"));
    }

    @Test
    public void companyPublishesForItsOwnDriverWhoStaysChosenOnReopening() throws Exception {
        Accounts.Acc d = company();
        PublishedSourcesActivity a = launch(PublishedSourcesActivity.class, null);
        await(() -> RealmUtils.findUser().isSetPayPassword());
        // The driver row is visible for the company account. A driver chosen once stays shown
        // after reopening the selector without a tap.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_car).getVisibility());
        fillGoods(a);
        selectCar(a, true);
        assertEquals(d.nick(), text(a.getWindow().getDecorView(), R.id.tv_car));
        selectCar(a, false);
        assertEquals(d.nick(), text(a.getWindow().getDecorView(), R.id.tv_car));
        a.findViewById(R.id.btn_confirm).performClick();
        pay(a, "123456");
        await(a::isFinishing);
        assertEquals(d.name() + " 1", s(last(), "Receiver") + " " + s(last(), "Status"));
        PublishedSourcesActivity offline = launch(PublishedSourcesActivity.class, null);
        fillGoods(offline);
        selectCar(offline, true);
        // Offline payment skips the pay popup, so confirming alone finishes the screen, and the
        // order is stored with PayType 9.
        payType(offline, R.id.layout_pay_offline);
        offline.findViewById(R.id.btn_confirm).performClick();
        await(offline::isFinishing);
        assertEquals(d.name() + " 1 9", s(last(), "Receiver") + " " + s(last(), "Status") + " " + s(last(), "PayType"));
    }

    @Test
    public void publishChecksFormWalletPasswordAndBalance() throws Exception {
        signIn(SHIPPER, 7);
        // The controller is kept so that pause and resume can later make the screen reload the
        // account's wallet state.
        ActivityController<PublishedSourcesActivity> c = Robolectric.buildActivity(PublishedSourcesActivity.class).setup();
        PublishedSourcesActivity a = c.get();
        fillGoods(a);
        View go = a.findViewById(R.id.btn_confirm);
        // A 10-digit receiver number is refused before any other check.
        type(a, R.id.et_receiver_phone, "1390000000");
        go.performClick();
        assertEquals("请填写正确的手机号", toast());
        type(a, R.id.et_receiver_phone, "13900000002");
        // Each required field is blanked in turn while the others stay filled; car type is reset
        // to its placeholder because it holds a chosen label. ShadowToast.reset makes toast()
        // report only this click, the entry name serves as the assert message, and restoring the
        // text isolates the next pass.
        for (int id : new int[]{R.id.tv_ware_type, R.id.et_weight, R.id.tv_car_type, R.id.tv_car_length, R.id.tv_start_address,
                R.id.tv_end_address, R.id.tv_time, R.id.et_sender, R.id.et_receiver}) {
            TextView v = a.findViewById(id);
            CharSequence keep = v.getText();
            v.setText(id == R.id.tv_car_type ? "选择期望车型" : "");
            ShadowToast.reset();
            go.performClick();
            assertEquals(a.getResources().getResourceEntryName(id), "请输入完整的货源信息！", toast());
            v.setText(keep);
        }
        go.performClick();
        // With everything filled but no wallet bound, confirming shows a dialog instead of a
        // toast.
        assertEquals("您尚未绑定物流宝账号", dialogText());

        Accounts.Acc acc = wallet(SHIPPER, false);
        // Pausing and resuming makes the screen refresh the account, after which the wallet flag
        // is set.
        c.pause().resume();
        await(() -> RealmUtils.findUser().isBindedWlb());
        type(a, R.id.et_cost, "");
        go.performClick();
        // An empty cost is refused unless the pay type is offline.
        assertEquals("非线下支付方式请填写价格", toast());
        type(a, R.id.et_cost, "1500");
        go.performClick();
        // With the wallet bound but no pay password set, confirming shows the bank-card dialog.
        assertEquals("您还未绑定银行卡,请前往物流宝绑定", dialogText());

        wallet(SHIPPER, true);
        c.pause().resume();
        await(() -> RealmUtils.findUser().isSetPayPassword());
        // The password popup's keys are refused: it says why.
        Accounts.byName.remove(acc.name());
        go.performClick();
        awaitToast("用户不存在");
        // With the account put back, the popup's keys load. A wrong password (654321 against
        // 123456) is then refused by the backend.
        Accounts.byName.put(acc.name(), acc);
        go.performClick();
        pay(a, "654321");
        await(() -> "支付密码错误".equals(toast()));
        // A balance of 100 cannot cover 1500. The refusal offers a recharge button, and no order
        // is stored at any point in this test.
        acc.balance = 100;
        go.performClick();
        pay(a, "123456");
        await(() -> "物流宝余额不足，请前往充值".equals(dialogText()));
        assertEquals("前往充值", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_confirm));
        assertTrue(Orders.orders.isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void commonRouteSavedListedPublishedOfflineAndDeleted() throws Exception {
        signIn(SHIPPER, 7);
        PublishedSourcesActivity a = launch(PublishedSourcesActivity.class, null);
        fillGoods(a);
        payType(a, R.id.layout_pay_offline);
        assertEquals("线下支付", text(a.getWindow().getDecorView(), R.id.tv_pay_type));
        // An empty cost is allowed here because the pay type is offline; it is stored as a Freight
        // of 0.0.
        type(a, R.id.et_cost, "");
        a.findViewById(R.id.btn_add_common_route).performClick();
        await(() -> "已添加到常用路线".equals(toast()));
        assertFalse(a.isFinishing());

        a.findViewById(R.id.tv_common_route).performClick();
        CommonRouteActivity list = launch(CommonRouteActivity.class, awaitStarted(a));
        RecyclerView rv = list.findViewById(R.id.rv_common_route);
        row(rv, 0).performClick();
        Intent in = awaitStarted(list);
        assertTrue(in.getBooleanExtra("isCommonRoute", false));
        PublishedSourcesActivity p = launch(PublishedSourcesActivity.class, in);
        assertEquals("钢材", text(p.getWindow().getDecorView(), R.id.et_name));
        // A screen opened from a common route hides the add-route button. It finishes with a
        // result other than 8, which is the result a republish returns.
        assertEquals(View.GONE, p.findViewById(R.id.btn_add_common_route).getVisibility());
        p.findViewById(R.id.btn_confirm).performClick();
        await(p::isFinishing);
        assertNotEquals(8, shadowOf(p).getResultCode());
        JsonObject o = last();
        assertEquals("钢材 0.0 9 北京市_北京市_东城区_人民路0号", String.join(" ", s(o, "WareName"), s(o, "Freight"),
                s(o, "PayType"), s(o, "StartAddress")));

        // The route is kept before deletion so that it can be cloned for the paging check.
        JsonObject route = Orders.common.get(0);
        row(rv, 0).findViewById(R.id.layout_delete).performClick();
        assertEquals("确定删除该常用路线", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        await(() -> rv.getAdapter().getItemCount() == 0);
        assertTrue(Orders.common.isEmpty());

        // Eleven copies with distinct Ids: a refresh shows the first 10, so the eleventh can only
        // come from load-more.
        for (int i = 0; i < 11; i++) {
            JsonObject c = route.deepCopy();
            c.addProperty("Id", 100 + i);
            Orders.common.add(c);
        }
        SmartRefreshLayout rl = list.findViewById(R.id.refreshLayout);
        rl.autoRefresh();
        await(() -> rv.getAdapter().getItemCount() == 10);
        // Load-more fails while offline and shows 网络繁忙.
        offline(() -> {
            rl.autoLoadMore();
            awaitToast("网络繁忙");
        });
        // One second of looper time lets the refresh layout finish the failed load before a new
        // one is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(rl.autoLoadMore());
        await(() -> rv.getAdapter().getItemCount() == 11);   // the failed page again, not the one after
    }

    @Test
    public void releaseCapacityWithTheCompanysDriver() throws Exception {
        Accounts.Acc d = company();
        ReleaseActivity r = launch(ReleaseActivity.class, null);
        View go = r.findViewById(R.id.btn_release);
        go.performClick();
        // An empty form is refused, and a filled form without a driver is refused next.
        assertEquals("请将信息填写完整", toast());
        fillRelease(r);
        go.performClick();
        assertEquals("请选择一位司机", toast());
        selectCar(r, true);
        go.performClick();
        await(r::isFinishing);
        assertEquals("发布成功", toast());
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 2);
        JsonObject o = last();
        // LoadingTime joins the start and end dates with 至; freight 800 is stored as 800.0 and
        // PayType as 9.
        assertEquals("5 " + TODAY + "至" + new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()) + " 800.0 9 0 " + d.name(),
                String.join(" ", s(o, "OrderType"), s(o, "LoadingTime"), s(o, "Freight"), s(o, "PayType"), s(o, "Status"),
                        s(o, "Receiver")));
    }

    @Test
    public void releaseRefusesEndBeforeStart() throws Exception {
        signIn(DRIVER, 2);
        ReleaseActivity r = launch(ReleaseActivity.class, null);
        fillRelease(r);
        r.findViewById(R.id.tv_start_time).performClick();
        TimePickerView t = field(r, "mPvTime");
        // The start is moved five days ahead, past the end two days ahead, so the release is
        // refused and nothing is stored.
        Calendar late = Calendar.getInstance();
        late.add(Calendar.DAY_OF_MONTH, 5);
        t.setDate(late);
        t.returnData();
        r.findViewById(R.id.btn_release).performClick();
        assertEquals("请选择正确的时间", toast());
        assertTrue(Orders.orders.isEmpty());
        // Once the start is back to today the form is valid, but the offline release fails and the
        // screen stays open.
        t.setDate(Calendar.getInstance());
        t.returnData();
        offline(() -> {
            r.findViewById(R.id.btn_release).performClick();
            awaitToast("网络繁忙");
        });
        assertFalse(r.isFinishing());
    }

    @Test
    public void bookATruckFromADriversPosting() throws Exception {
        // The driver first releases capacity; the shipper then books that order by its OrderNum.
        Accounts.Acc driver = Accounts.find(signIn(DRIVER, 2).getUserName());
        ReleaseActivity r = launch(ReleaseActivity.class, null);
        fillRelease(r);
        r.findViewById(R.id.btn_release).performClick();
        await(r::isFinishing);
        JsonObject o = last();

        signIn(SHIPPER, 7);
        RealmUtils.setBindedWlb(true);
        CarSubscribeActivity b = launch(CarSubscribeActivity.class, new Intent().putExtra("orderNum", s(o, "OrderNum")));
        await(() -> field(b, "mOrderInfo") != null);
        // Region 1 gives 北京市_北京市_朝阳区 as the booking's start address.
        child(b, R.id.layout_start_address, AddAddressActivity.class, s -> {
            s.findViewById(R.id.layout_address).performClick();
            OptionsPickerView<?> v = field(s, "mPickerView");
            await(() -> {
                v.setSelectOptions(1);
                v.returnData();
                return !((String) field(s, "mAddress")).isEmpty();
            });
            type(s, R.id.et_address, "建国路1号");
            s.findViewById(R.id.btn_confirm).performClick();
        });
        type(b, R.id.et_wareName, "家具");
        fillBooking(b);
        payType(b, R.id.layout_pay_offline);
        assertEquals("线下支付", text(b.getWindow().getDecorView(), R.id.tv_pay_type));
        b.findViewById(R.id.btn_confirm).performClick();
        await(b::isFinishing);
        assertEquals("预约成功", toast());
        // The booking sets Status 1, keeps the driver as Receiver, stores the shipper's goods,
        // start address and offline PayType 9, and records the shipper as Sender.
        assertEquals("1 " + driver.name() + " 家具 北京市_北京市_朝阳区_建国路1号 9", String.join(" ", s(o, "Status"),
                s(o, "Receiver"), s(o, "WareName"), s(o, "StartAddress"), s(o, "PayType")));
        assertEquals(Accounts.find(SHIPPER).name(), s(o, "Sender"));
    }

    /** The booking form's weight, loading time and both contacts. */
    private static void fillBooking(CarSubscribeActivity b) {
        type(b, R.id.et_weight, "3");
        b.findViewById(R.id.layout_time).performClick();
        ((TimePickerView) field(b, "mPvTime")).returnData();
        type(b, R.id.et_receiver, "李四");
        type(b, R.id.et_receiver_phone, "13900000002");
        type(b, R.id.et_sender, "张三");
        type(b, R.id.et_sender_phone, "13900000001");
    }

    @Test
    public void bookingNeedsCertificationWalletAndAFullForm() throws Exception {
        Intent in = new Intent().putExtra("orderNum", "0");
        signIn(SHIPPER, 0);
        launch(CarSubscribeActivity.class, in).findViewById(R.id.btn_confirm).performClick();
        assertEquals("您尚未进行相关认证或认证审核中，暂不能预约车辆", toast());

        signIn("13811110004", 7);
        CarSubscribeActivity b = launch(CarSubscribeActivity.class, in);
        awaitToast("订单不存在");
        b.findViewById(R.id.btn_confirm).performClick();
        assertEquals("您尚未绑定物流宝账号", dialogText());
        RealmUtils.setBindedWlb(true);
        type(b, R.id.et_wareName, "家具");
        b.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请填写完整信息！", toast());
        b.findViewById(R.id.layout_start_address).performClick();   // no order to edit: nothing opens
        assertNull(shadowOf(b).getNextStartedActivity());
        fillBooking(b);
        b.findViewById(R.id.btn_confirm).performClick();
        assertEquals("未获取到订单信息", toast());
    }

    @Test
    public void republishACancelledOrderFromItsDetails() throws Exception {
        signIn(SHIPPER, 7);
        PublishedSourcesActivity a = launch(PublishedSourcesActivity.class, null);
        fillGoods(a);
        payType(a, R.id.layout_pay_offline);
        a.findViewById(R.id.btn_confirm).performClick();
        await(a::isFinishing);
        JsonObject old = last();
        // Status 4 on the stored order is what makes the details screen show btn_republish.
        old.addProperty("Status", 4);

        OrderDetailsActivity d = launch(OrderDetailsActivity.class, new Intent().putExtra("orderNum", s(old, "OrderNum")));
        View again = d.findViewById(R.id.btn_republish);
        await(() -> again.getVisibility() == View.VISIBLE);
        again.performClick();
        Intent in = awaitStarted(d);
        PublishedSourcesActivity p = launch(PublishedSourcesActivity.class, in);
        assertEquals("钢材", text(p.getWindow().getDecorView(), R.id.et_name));
        p.findViewById(R.id.btn_confirm).performClick();
        // Republishing marks the old order ReEdited and finishes with result 8, and the new order
        // is a second entry with Status 0. Feeding 8 back to the details screen finishes it.
        await(() -> p.isFinishing() && old.has("ReEdited"));
        assertEquals(8, shadowOf(p).getResultCode());
        assertEquals(2, Orders.orders.size());
        assertEquals("钢材 0", s(last(), "WareName") + " " + s(last(), "Status"));
        shadowOf(d).receiveResult(in, 8, null);
        assertTrue(d.isFinishing());
    }

    @Test
    public void republishCancelledCapacityThroughTheReleaseScreen() throws Exception {
        signIn(DRIVER, 2);
        ReleaseActivity r = launch(ReleaseActivity.class, null);
        fillRelease(r);
        r.findViewById(R.id.btn_release).performClick();
        await(r::isFinishing);
        JsonObject old = last();
        old.addProperty("Status", 4);

        OrderDetailsActivity d = launch(OrderDetailsActivity.class, new Intent().putExtra("orderNum", s(old, "OrderNum")));
        View again = d.findViewById(R.id.btn_republish);
        await(() -> again.getVisibility() == View.VISIBLE);
        again.performClick();
        ReleaseActivity p = launch(ReleaseActivity.class, awaitStarted(d));
        // The release screen opened for a republish is prefilled, with its start date showing
        // TODAY. The new order keeps the old LoadingTime and a freight of 800.0.
        assertEquals(TODAY, text(p.getWindow().getDecorView(), R.id.tv_start_time));
        p.findViewById(R.id.btn_release).performClick();
        await(() -> p.isFinishing() && old.has("ReEdited"));
        assertEquals(8, shadowOf(p).getResultCode());
        assertEquals(s(old, "LoadingTime") + " 800.0", s(last(), "LoadingTime") + " " + s(last(), "Freight"));
    }
}
