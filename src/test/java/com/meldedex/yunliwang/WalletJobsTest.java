/*
 * Covers the wallet account: binding it through the separate wallet app, changing it after a code
 * check, and showing the balance. It also covers handing the user to wallet screens when a payment
 * needs a pay password, a reset or more money. The wallet app is simulated by installing a package
 * record with four activities, and its replies are fed back with receiveResult. Backend accounts
 * are prepared through Accounts fields before sign-in. Helpers read a window's text as one
 * "|"-separated string, find dialogs and views by their text, and press dialog confirm buttons,
 * idling the main looper so posted work runs. The RecordedStack shadow makes starts through
 * TaskStackBuilder appear among the started activities.
 */
package com.meldedex.yunliwang;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meldedex.yunliwang.bean.OrderInfo;
import com.meldedex.yunliwang.ui.BalanceActivity;
import com.meldedex.yunliwang.ui.ChangePhoneActivity;
import com.meldedex.yunliwang.ui.ChangeWlbActivity;
import com.meldedex.yunliwang.ui.MainActivity;
import com.meldedex.yunliwang.ui.PublishedSourcesActivity;
import com.meldedex.yunliwang.ui.SettingActivity;
import com.meldedex.yunliwang.ui.VerificationCodeActivity;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.widget.InputPasswordPopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

import backend.Accounts;
import backend.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J39-J41, J47: binding and changing the wallet account, the balance and the hand-offs to the wallet app. */
public class WalletJobsTest extends AppTestBase {
    /**
     * The package name of the wallet app; every simulated wallet screen is named WALLET + ".ui." +
     * screen name.
     */
    static final String WALLET = "com.meldedex.wuliubao";

    /** Installs the wallet app, so that the app finds it and its screens resolve. */
    static void installWallet() {
        // Each ActivityInfo shares the package's ApplicationInfo and carries its full class name,
        // so an intent naming WALLET + ".ui.AccreditActivity" resolves. Until this runs, the app
        // reports the wallet as not installed, as the balance and setting tests show.
        PackageInfo p = new PackageInfo();
        p.packageName = WALLET;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = WALLET;
        String[] screens = {"AccreditActivity", "RechargeActivity", "MainActivity", "ChangePaymentCodeActivity"};
        p.activities = new ActivityInfo[screens.length];
        for (int i = 0; i < screens.length; i++) {
            ActivityInfo a = p.activities[i] = new ActivityInfo();
            a.packageName = WALLET;
            a.name = WALLET + ".ui." + screens[i];
            a.applicationInfo = p.applicationInfo;
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    /** All text the activity's window shows, in view order. */
    static String texts(View v) {
        // A TextView, including buttons and edit fields that extend it, contributes its text
        // followed by "|". A ViewGroup is entered only when visible, so hidden sections drop out,
        // but a hidden TextView's text still counts. A balance of 800 with 200 frozen yields a run
        // such as 物流宝余额|800.00|冻结金额|200.00|.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Works on any root view, such as a popup's content view.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The shown dialog whose text holds the given words. */
    static Dialog dialog(String words) {
        // Polls until some showing dialog holds the words, then searches once more and returns the
        // first match in the order the dialogs were recorded.
        await(() -> find(words) != null);
        return find(words);
    }

    private static Dialog find(String words) {
        // Scans every dialog shown so far, not only the latest, so a dialog is found even when
        // another was shown after it. Dialogs that are no longer showing are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(words)) return d;
        return null;
    }

    static void confirm(Dialog d) {
        // Platform AlertDialogs are confirmed through their positive button and the app's own
        // dialogs through btn_confirm. Idling the looper lets work posted by the click, such as an
        // activity start, land before the caller checks.
        if (d instanceof AlertDialog) ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else d.findViewById(R.id.btn_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Registers, logs in and binds a wallet account at the backend, as J39 leaves a user. */
    static Accounts.Acc boundUser(String phone, int type) throws Exception {
        // register creates the backend account, and its JSON is edited before signIn so the login
        // reply already carries the binding. The account is "wlb" plus the last four digits of the
        // phone: "13900000003".substring(7) is "0003", giving wlb0003. A balance of 800 with 200
        // frozen shows on screen as 800.00 and 200.00.
        Accounts.Acc a = register(phone);
        a.ai.addProperty("IsBindedWlb", true);
        a.ai.addProperty("IsSetPayPassword", true);
        a.ui.addProperty("WlbAcount", "wlb" + phone.substring(7));
        a.balance = 800;
        a.frozen = 200;
        signIn(phone, type);
        return a;
    }

    @Test
    public void bindWalletFromHome() throws Exception {
        installWallet();
        signIn("13900000001", 2);
        MainActivity main = launch(MainActivity.class, null);
        settle();   // the home screen's own user-data reply lands before the binding changes the user
        click(main, R.id.layout_balance);
        confirm(dialog("您尚未绑定物流宝账号"));
        // Confirming the dialog hands off to the wallet's accredit screen with the action
        // "accredit".
        Intent accredit = awaitStarted(main);
        assertEquals(WALLET + ".ui.AccreditActivity", accredit.getComponent().getClassName());
        assertEquals("accredit", accredit.getAction());
        // Result code 5 with a userName extra is the reply these tests treat as a successful bind.
        // The name then appears at the backend and in the stored user.
        shadowOf(main).receiveResult(accredit, 5, new Intent().putExtra("userName", "wlb-zhang"));
        awaitToast("绑定成功");
        assertEquals("wlb-zhang", Accounts.find("13900000001").ui.get("WlbAcount").getAsString());
        assertTrue(RealmUtils.findUser().isBindedWlb());
        // Once bound, the balance row opens the balance screen.
        click(main, R.id.layout_balance);
        assertEquals(BalanceActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
    }

    @Test
    public void bindWalletFromSettingAndItsFailures() throws Exception {
        signIn("13900000002", 7);
        SettingActivity setting = launch(SettingActivity.class, null);
        click(setting, R.id.layout_change_wlb);
        // Without the wallet installed, the row only shows a toast and starts nothing.
        assertEquals("您尚未安装物流宝应用", toast());
        assertNull(shadowOf(setting).getNextStartedActivity());

        installWallet();
        click(setting, R.id.layout_change_wlb);
        Intent accredit = awaitStarted(setting);
        assertEquals(WALLET + ".ui.AccreditActivity", accredit.getComponent().getClassName());
        // Two replies that do not bind: a cancel, then RESULT_OK with no userName. After them the
        // failure toast shows and the user stays unbound.
        shadowOf(setting).receiveResult(accredit, Activity.RESULT_CANCELED, null);    // back from the wallet app
        shadowOf(setting).receiveResult(accredit, Activity.RESULT_OK, new Intent());  // no account handed back
        awaitToast("绑定失败");
        assertFalse(RealmUtils.findUser().isBindedWlb());

        shadowOf(setting).receiveResult(accredit, 5, new Intent().putExtra("userName", "wlb-li"));
        awaitToast("绑定成功");
        assertTrue(RealmUtils.findUser().isBindedWlb());
        assertEquals("wlb-li", Accounts.find("13900000002").ui.get("WlbAcount").getAsString());
        click(setting, R.id.layout_change_wlb);
        // Once bound, the same row shows a dialog pointing the user to customer service.
        assertNotNull(dialog("如需更换或解绑请联系客服"));
    }

    @Test
    public void changeWalletBinding() throws Exception {
        String phone = "13900000003";
        boundUser(phone, 2);
        ChangeWlbActivity change = launch(ChangeWlbActivity.class, null);
        // boundUser gave this phone the account wlb0003, which the change screen lists.
        assertTrue(texts(change).contains("wlb0003"));
        byText(change.getWindow().getDecorView(), "更换绑定").performClick();
        Intent next = awaitStarted(change);
        // Type 7 is the verification kind for this change; codes are looked up under the same
        // phone and type.
        assertEquals(7, next.getIntExtra("type", 0));
        VerificationCodeActivity verify = launch(VerificationCodeActivity.class, next);
        click(verify, R.id.btn_verification_code);
        await(() -> Accounts.lastCode(phone, 7) != null);
        // A code other than the backend's latest one is refused with a toast.
        type(verify, R.id.et_verification, "000000");
        click(verify, R.id.btn_confirm);
        awaitToast("验证码错误或已过期");
        type(verify, R.id.et_verification, Accounts.lastCode(phone, 7));
        click(verify, R.id.btn_confirm);
        next = awaitStarted(verify);
        assertEquals(ChangePhoneActivity.class.getName(), next.getComponent().getClassName());
        // The verify screen finishes itself after starting the next one, so back does not return
        // to it.
        assertTrue(verify.isFinishing());

        ChangePhoneActivity account = launch(ChangePhoneActivity.class, next);
        // The button is unclickable while the fields are empty and becomes clickable once both
        // hold text.
        assertFalse(account.findViewById(R.id.btn_confirm).isClickable());
        type(account, R.id.et_phone, "wlb0003");
        type(account, R.id.et_code, "123456");
        assertTrue(account.findViewById(R.id.btn_confirm).isClickable());
        // Entering the current account is refused with its own message.
        click(account, R.id.btn_confirm);
        awaitToast("新物流宝不能和旧物流宝账号一致");
        type(account, R.id.et_phone, "wlb-new");
        click(account, R.id.btn_verification_code);
        // Codes for the new account are kept under the account name with type 7, the same lookup
        // as the phone code above.
        await(() -> Accounts.lastCode("wlb-new", 7) != null);
        type(account, R.id.et_code, Accounts.lastCode("wlb-new", 7));
        click(account, R.id.btn_confirm);
        // Success shows a dialog. After it is confirmed, the new account is in both the stored
        // user and the backend, and the screen finishes.
        confirm(dialog("你的物流宝账号更绑成功"));
        assertEquals("wlb-new", RealmUtils.findUser().getWlbAcount());
        assertEquals("wlb-new", Accounts.find(phone).ui.get("WlbAcount").getAsString());
        assertTrue(account.isFinishing());
    }

    /** Robolectric records no start made through TaskStackBuilder (startActivitiesAsUser): start its intents as the context's own. */
    @Implements(TaskStackBuilder.class)
    public static class RecordedStack {
        /**
         * The builder being shadowed, whose intents and private source context are read.
         */
        @RealObject TaskStackBuilder real;

        /**
         * Replaces the framework call with a plain startActivities on the builder's source
         * context, read from the private mSourceContext field, so the starts are recorded like any
         * other activity start.
         */
        @Implementation
        protected void startActivities() {
            ((Context) ReflectionHelpers.getField(real, "mSourceContext")).startActivities(real.getIntents());
        }
    }

    @Test
    @Config(shadows = RecordedStack.class)
    public void balanceAndTheWalletApp() throws Exception {
        boundUser("13900000004", 2);
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.layout_balance);
        BalanceActivity balance = launch(BalanceActivity.class, awaitStarted(main));
        // The balance arrives in a backend reply, so the text is polled. The 800 and 200 set by
        // boundUser are shown with two decimals.
        await(() -> texts(balance).contains("物流宝余额|800.00|冻结金额|200.00|"));
        assertTrue(texts(balance).contains("wlb0004"));
        View open = byText(balance.getWindow().getDecorView(), "打开物流宝");
        open.performClick();
        // The toast is read at once, because with no wallet installed the button shows it without
        // a request.
        assertEquals("您尚未安装物流宝应用", toast());
        installWallet();
        open.performClick();
        Intent wallet = awaitStarted(balance);
        assertEquals(WALLET + ".ui.MainActivity", wallet.getComponent().getClassName());
        // The wallet's main screen is opened with the index extra set to 1.
        assertEquals(1, wallet.getIntExtra("index", 0));
    }

    static View byText(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text matches as long as its
        // characters match. The first match in depth-first order is returned, or null if there is
        // none.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** A popup the activity keeps in the named field, once it shows. */
    static PopupWindow popup(Activity a, String field) throws Exception {
        // getDeclaredField looks only in the activity's own class, not in superclasses, and
        // setAccessible opens the private field. A wrong name throws NoSuchFieldException, and an
        // unset field throws a NullPointerException at the isShowing check.
        Field f = a.getClass().getDeclaredField(field);
        f.setAccessible(true);
        PopupWindow w = (PopupWindow) f.get(a);
        assertTrue(w.isShowing());
        return w;
    }

    /** J47 from the publish screen: no pay password, a forgotten one, and a balance too low (407). */
    @Test
    public void publishHandsOffToTheWalletApp() throws Exception {
        installWallet();
        Accounts.Acc a = boundUser("13900000005", 7);
        // No pay password yet, a pay password of 123456 known to the backend for the later
        // attempt, and a balance of 50 against the order's freight of 100.
        a.ai.addProperty("IsSetPayPassword", false);
        a.payPw = "123456";
        a.balance = 50;
        // Gson's fromJson on a string parses leniently, so unquoted names and single-quoted values
        // are accepted.
        OrderInfo route = new Gson().fromJson("{OrderType:7,LoadingTime:'2030-01-01',StartAddress:'北京市_北京市_东城区_a',"
                + "Destination:'上海市_上海市_黄浦区_b',Weight:'3',Freight:'100.0',WishTruckType:'厢式货车',WishTruckTypeCode:'XSHC',"
                + "WishTruckLength:'4.2米',TruckLengthCode:'L42',WareTypeName:'普通货物',WareTypeId:1,WareSender:'张三',"
                + "WareSenderContact:'13900000005',WareReceiver:'李四',WareReceiverContact:'13700000000',PayType:'7'}", OrderInfo.class);
        Intent in = new Intent().putExtra("order", route).putExtra("isCommonRoute", true);
        PublishedSourcesActivity publish = launch(PublishedSourcesActivity.class, in);
        // The backend now says no pay password is set. Confirming before this reply lands would
        // act on the user stored at login, which boundUser left with the flag set.
        await(() -> !RealmUtils.findUser().isSetPayPassword());   // the screen's user-data refresh has landed
        click(publish, R.id.btn_confirm);
        // Without a pay password, confirming leads to a dialog whose confirm opens the wallet's
        // main screen.
        confirm(dialog("您还未绑定银行卡,请前往物流宝绑定"));
        assertEquals(WALLET + ".ui.MainActivity", awaitStarted(publish).getComponent().getClassName());

        // Changed at the backend only; the relaunched screen refreshes the user again, hence the
        // second wait.
        a.ai.addProperty("IsSetPayPassword", true);   // set in the wallet app
        publish = launch(PublishedSourcesActivity.class, in);
        await(() -> RealmUtils.findUser().isSetPayPassword());
        click(publish, R.id.btn_confirm);
        // Both popups are read from the activity's private fields. The transfer popup's payment
        // button opens the password popup.
        popup(publish, "mTransferredConfirmPopupWindow").getContentView().findViewById(R.id.btn_payment).performClick();
        InputPasswordPopupWindow window = (InputPasswordPopupWindow) popup(publish, "mInputPasswordPopupWindow");
        View pay = window.getContentView();
        pay.findViewById(R.id.tv_forget).performClick();
        // Recovering the password hands off to the wallet's payment-code screen.
        confirm(dialog("是否找回密码"));
        assertEquals(WALLET + ".ui.ChangePaymentCodeActivity", awaitStarted(publish).getComponent().getClassName());

        // The password is entered only after the popup has obtained its random key.
        await(() -> window.getRandomKey() != null);
        type(pay, R.id.et_password, "123456");
        pay.findViewById(R.id.btn_confirm).performClick();
        // The correct password with 50 against 100 brings up the low-balance dialog, whose confirm
        // opens the wallet's recharge screen; no order reaches the backend.
        confirm(dialog("物流宝余额不足"));
        assertEquals(WALLET + ".ui.RechargeActivity", awaitStarted(publish).getComponent().getClassName());
        assertEquals(0, Orders.orders.size());
    }
}
