/*
 * Exercises the truck screens against the in-memory backend lists in Trucks and Accounts. It
 * covers adding a truck and making it the one in use, paging, selecting and unbinding in the truck
 * list, the add form's checks, a refused truck, a company's view of a bound driver and a driver
 * leaving its company. It also calls the CarIdentificationModel methods directly. Each test seeds
 * backend state, drives views with clicks and typing, waits with await for replies that arrive off
 * the main thread, then checks both the screen and the backend record. The helpers find dialogs
 * and views by id or text, and choose retries picker taps until the list has loaded.
 */
package com.meldedex.yunliwang;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldedex.yunliwang.bean.TruckInfo;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.CarIdentificationModel;
import com.meldedex.yunliwang.ui.AuthenticationActivity;
import com.meldedex.yunliwang.ui.CarIdentificationActivity;
import com.meldedex.yunliwang.ui.CarListActivity;
import com.meldedex.yunliwang.ui.MotormanActivity;
import com.meldedex.yunliwang.ui.SelectCarActivity;
import com.meldedex.yunliwang.ui.SettingActivity;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Accounts;
import backend.Trucks;

import static com.meldedex.yunliwang.CertificationJobsTest.pick;
import static com.meldedex.yunliwang.CertificationJobsTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** J34 vehicle management, J35 unbinding from the logistics company, J53 the truck-data calls no screen makes. */
public class VehicleJobsTest extends AppTestBase {

    /** Opens the picker behind the row and confirms its first entry, again until the list has arrived. */
    private static void choose(Activity a, int row, int shown) {
        // Each pass clicks the row, which opens the picker as the latest dialog, and presses its
        // positive button. A confirm made before the choices arrive fills nothing, so the loop
        // repeats until the target text view shows the first entry.
        await(() -> {
            a.findViewById(row).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            return !text(a, shown).isEmpty();
        });
    }

    /** Row i of a list, once laid out. */
    private static View row(Activity a, int list, int i) {
        // Finds the list by id, then delegates to the base class's RecyclerView overload.
        return row((RecyclerView) a.findViewById(list), i);
    }

    /**
     * Depth-first search for a TextView anywhere under v that shows exactly this text, visible or
     * not. Returns false when nothing matches.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static Dialog awaitDialog() {
        // The tv_message check skips the loading dialog that shows while a request runs. The
        // latest dialog is read again on return, so the result is whichever dialog is newest at
        // that moment.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);   // not the loading dialog
        return ShadowDialog.getLatestDialog();
    }

    /** A truck of the user as the backend lists it. */
    private static void truck(Accounts.Acc owner, String plate, int status, String auditDesc) {
        // The record is built by string concatenation, so plate and auditDesc must hold no quote
        // or backslash. Id is the list size plus one, which gives 1, 2, 3 in insertion order while
        // nothing is removed. IsUsed is true only for status 2: status 2 gives "IsUsed":true and
        // status 3 gives false.
        Trucks.trucks.add(JsonParser.parseString("{\"Id\":" + (Trucks.trucks.size() + 1) + ",\"UserName\":\"" + owner.name()
                + "\",\"LicenceNum\":\"" + plate + "\",\"MotorcycleType\":\"厢式货车\",\"Capacity\":10,\"Length\":\"4.2米\",\"Status\":"
                + status + ",\"AuditDesc\":\"" + auditDesc + "\",\"IsUsed\":" + (status == 2) + "}").getAsJsonObject());
    }

    @Test
    public void driverAddsTruckThenSetsItInUse() throws Exception {
        signIn("13800000411", 2);
        SettingActivity setting = launch(SettingActivity.class, null);
        CarIdentificationActivity add = screen(setting, R.id.layout_car);
        type(add, R.id.et_car_num, "京A12345");
        type(add, R.id.et_car_load, "10");
        type(add, R.id.et_id_card, "XS-110-2020");
        // choose confirms the first entry of each picker; the backend check below expects those
        // entries to be 厢式货车 and 4.2米.
        choose(add, R.id.layout_car_type, R.id.tv_car_type);
        choose(add, R.id.layout_car_length, R.id.tv_car_length);
        pick(add, R.id.iv_front, false);
        pick(add, R.id.iv_reverse, false);
        add.findViewById(R.id.btn_confirm).performClick();
        await(add::isFinishing);
        assertEquals("资料提交成功！", toast());
        JsonObject t = Trucks.trucks.get(0);
        // Capacity and Status are appended as JSON elements, so they print as bare numbers, giving
        // 10 and 2.
        assertEquals("京A12345 厢式货车 4.2米 10 XS-110-2020 2", t.get("LicenceNum").getAsString() + " " + t.get("MotorcycleType").getAsString()
                + " " + t.get("Length").getAsString() + " " + t.get("Capacity") + " " + t.get("XsNum").getAsString() + " " + t.get("Status"));

        AuthenticationActivity auth = screen(setting, R.id.layout_authentication);
        CarListActivity list = screen(auth, R.id.layout_driving_licence);
        row(list, R.id.rv_car, 0).performClick();
        // The detail screen is launched with the exact intent the list started, so it receives
        // whatever extras the list put on the row.
        CarIdentificationActivity detail = launch(CarIdentificationActivity.class, awaitStarted(list));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_change_default).getVisibility());
        // btn_change_default is visible for this truck; the refused truck in the form test has it
        // hidden.
        detail.findViewById(R.id.btn_change_default).performClick();
        Dialog done = awaitDialog();
        assertEquals("设为默认车辆成功", message(done));
        assertFalse(detail.isFinishing());   // the user reads the dialog first
        done.findViewById(R.id.btn_confirm).performClick();
        await(detail::isFinishing);
        // Read after the set-default call; the backend record now has IsUsed set.
        assertTrue(t.get("IsUsed").getAsBoolean());
    }

    @Test
    public void carListLoadsMoreSelectsAndUnbinds() throws Exception {
        signIn("13800000421", 2);
        Accounts.Acc me = Accounts.find("13800000421");
        // Eleven trucks, with i running from 10 to 20 and status i % 3 + 1. For example i = 10
        // gives 2, 11 gives 3 and 12 gives 1, so all three states appear and only status 2 rows
        // start in use.
        for (int i = 10; i <= 20; i++) truck(me, "京A000" + i, i % 3 + 1, "");
        CarListActivity list = screen(launch(AuthenticationActivity.class, null), R.id.layout_driving_licence);
        RecyclerView.Adapter<?> rows = ((RecyclerView) list.findViewById(R.id.rv_car)).getAdapter();
        // Called for its wait: the first page must be laid out before the count is read, and that
        // page holds ten of the eleven trucks.
        row(list, R.id.rv_car, 0);
        assertEquals(10, rows.getItemCount());
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Moves the main looper's clock a second ahead so the refresh layout's delayed load-more
        // work gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> rows.getItemCount() == 11);

        list.findViewById(R.id.layout_remove_binding).performClick();   // nothing selected: the backend refuses
        Dialog ask = awaitDialog();
        assertEquals("你是否确定解除与选中车辆车辆的绑定关系？", message(ask));
        ask.findViewById(R.id.btn_confirm).performClick();
        await(() -> "请选择要解绑的车辆".equals(toast()));

        TextView all = list.findViewById(R.id.tv_check_all);
        // Selecting one row leaves the select-all label unchanged, because not every row is
        // selected. Tapping the label then selects all eleven and flips its text.
        row(list, R.id.rv_car, 0).findViewById(R.id.iv_select).performClick();
        assertEquals("全选", all.getText().toString());   // one of eleven
        all.performClick();
        assertEquals("取消选中", all.getText().toString());
        list.findViewById(R.id.layout_remove_binding).performClick();
        awaitDialog().findViewById(R.id.btn_confirm).performClick();
        // The empty hint appears once the list reloads with no trucks left.
        await(() -> list.findViewById(R.id.tv_hint).getVisibility() == View.VISIBLE);
        assertTrue(Trucks.trucks.isEmpty());
        assertEquals(0, rows.getItemCount());
        assertEquals("请选择要解绑的车辆", toast());   // success adds no failure toast
    }

    @Test
    public void truckFormChecksFieldsAndPhotosAndShowsARefusal() throws Exception {
        signIn("13800000431", 2);
        SettingActivity setting = launch(SettingActivity.class, null);
        CarIdentificationActivity add = screen(setting, R.id.layout_car);
        type(add, R.id.et_car_num, "京A12345");
        type(add, R.id.et_car_load, "10");
        type(add, R.id.et_id_card, "XS-110-2020");
        add.findViewById(R.id.btn_confirm).performClick();
        // Text fields alone fail the completeness check before any request is sent, so the toast
        // is read at once without waiting.
        assertEquals("请将资料填写完整！", toast());   // typed, but type and length not chosen
        choose(add, R.id.layout_car_type, R.id.tv_car_type);
        choose(add, R.id.layout_car_length, R.id.tv_car_length);
        pick(add, R.id.iv_front, false);
        add.findViewById(R.id.btn_confirm).performClick();
        // With one of the two photos picked, a different message shows and no request reaches the
        // backend, as the empty list proves.
        assertEquals("请上传行驶证信息", toast());
        assertTrue(Trucks.trucks.isEmpty());

        // Status 3 with an audit description is a refused truck. Its detail screen shows the
        // description in a dialog, hides the set-default button and fills in the plate.
        truck(Accounts.find("13800000431"), "京A00003", 3, "行驶证照片模糊");
        CarListActivity list = launch(CarListActivity.class, null);
        row(list, R.id.rv_car, 0).performClick();
        CarIdentificationActivity refused = launch(CarIdentificationActivity.class, awaitStarted(list));
        assertEquals("行驶证照片模糊", message(awaitDialog()));
        assertEquals(View.GONE, refused.findViewById(R.id.btn_change_default).getVisibility());
        assertEquals("京A00003", text(refused, R.id.et_car_num));
    }

    @Test
    public void companySeesItsDriverAndTruckWhenChoosingACar() throws Exception {
        // An account of type 5 sees its bound drivers in the car picker. The driver and its in-use
        // truck are seeded directly into the backend.
        signIn("13800000441", 5);
        Accounts.Acc driver = register("13800000442");
        Accounts.bind(driver, Accounts.find("13800000441"));
        truck(driver, "京A00004", 2, "");
        SelectCarActivity select = launch(SelectCarActivity.class, null);
        // layout_detail in the first row opens the driver screen for that driver.
        row(select, R.id.rv_motorman, 0).findViewById(R.id.layout_detail).performClick();
        MotormanActivity man = launch(MotormanActivity.class, awaitStarted(select));
        View screen = man.getWindow().getDecorView();
        // The driver screen must show the phone number, the plate and the status label somewhere
        // in its view tree.
        assertTrue(shows(screen, "13800000442") && shows(screen, "京A00004") && shows(screen, "空闲"));
    }

    @Test
    public void driverUnbindsFromTheCompany() throws Exception {
        signIn("13800000451", 2);
        Accounts.Acc company = register("13800000452");
        Accounts.Acc me = Accounts.find("13800000451");
        // The binding is made at the backend only. The app learns of it when the settings screen
        // reloads the user, hence the wait that follows.
        Accounts.bind(me, company);
        SettingActivity setting = launch(SettingActivity.class, null);
        await(() -> RealmUtils.findUser().isBindWlEnterprise() == 1);   // the personal centre reloads the stored user
        setting.findViewById(R.id.layout_unbinding_car).performClick();
        Dialog ask = awaitDialog();
        assertEquals("你的车辆与" + company.nick() + "为绑定关系，是否解除？", message(ask));
        // Confirming clears the binding both in the stored user and at the backend, where the
        // company field becomes empty.
        ask.findViewById(R.id.btn_confirm).performClick();
        await(() -> "解除绑定成功".equals(toast()));
        assertEquals(0, RealmUtils.findUser().isBindWlEnterprise());
        assertEquals("", me.company);
        // A second tap, with no binding left, shows a different dialog rather than offering to
        // unbind.
        setting.findViewById(R.id.layout_unbinding_car).performClick();
        assertEquals("您的车辆还未与物流企业达成车辆绑定关系", message(awaitDialog()));
    }

    @Test
    public void truckDataCallsWorkWhenCalled() throws Exception {
        signIn("13800000461", 2);
        // The model is used without any activity. Its callbacks record the outcome into arrays
        // that the await lambdas can read.
        CarIdentificationModel model = new CarIdentificationModel();
        String[] done = new String[1];
        // The codes "PBHC" and "L68" are stored as the names asserted below, with capacity 0 and
        // status 1.
        model.commitTruckData("京A00005", "PBHC", "L68", "http://img.example/xs.jpg", new RequestImpl() {
            public void loadSuccess(String message) { done[0] = message; }
            // The prefix makes a failure show up in the assertion message instead of passing
            // unnoticed.
            public void loadFailed(String message) { done[0] = "failed " + message; }
        });
        await(() -> done[0] != null);
        assertEquals("车辆数据提交成功", done[0]);
        JsonObject t = Trucks.trucks.get(0);
        assertEquals("平板货车 6.8米 0 1", t.get("MotorcycleType").getAsString() + " " + t.get("Length").getAsString()
                + " " + t.get("Capacity") + " " + t.get("Status"));

        // Both queries are in flight at once. Each fills its own slot, and the wait ends only when
        // both replies have arrived.
        Response<?>[] got = new Response<?>[2];
        model.qryTruckData("京A00005", new RequestData() {
            public void loadSuccess(Response<?> response) { got[0] = response; }
            public void loadFailed(String message) { fail(message); }
        });
        model.getTruckInfo(new RequestData() {
            public void loadSuccess(Response<?> response) { got[1] = response; }
            public void loadFailed(String message) { fail(message); }
        });
        await(() -> got[0] != null && got[1] != null);
        // getTruckInfo returns a TruckInfo bean, while qryTruckData's data is only checked as text
        // that holds the plate.
        assertEquals("京A00005", ((TruckInfo) got[1].getData()).getLicenceNum());
        assertTrue(got[0].getData().toString().contains("京A00005"));

        String[] missing = new String[1];
        // An unknown plate comes back through loadFailed with the backend's not-found message.
        model.qryTruckData("京X99999", new RequestData() {
            public void loadSuccess(Response<?> response) { missing[0] = "found"; }
            public void loadFailed(String message) { missing[0] = message; }
        });
        await(() -> missing[0] != null);
        assertEquals("未找到该车辆", missing[0]);
    }
}
