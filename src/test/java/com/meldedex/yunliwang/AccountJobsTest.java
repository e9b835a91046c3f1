/*
 * Robolectric tests of the account flows against BackendServer: registration with an SMS code,
 * login behind the first-use privacy dialog, password reset, and forced re-login when another
 * device logs in. Each test drives real screens by launching them, typing into views and clicking.
 * Backend data is seeded through post and Accounts. Replies arrive on other threads, so the tests
 * wait with await or awaitToast. The click helpers idle the main looper after each click so that
 * work posted by the click runs before the asserts.
 */
package com.meldedex.yunliwang;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.meldedex.yunliwang.ui.LoginActivity;
import com.meldedex.yunliwang.ui.MainActivity;
import com.meldedex.yunliwang.ui.RegisterActivity;
import com.meldedex.yunliwang.ui.RetrievePasswordActivity;
import com.meldedex.yunliwang.ui.SettingActivity;
import com.meldedex.yunliwang.ui.WebActivity;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.PrivacyDialog;
import com.meldedex.yunliwang.widget.YLWDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.Accounts;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J02-J05: register, log in, reset the password, forced re-login. */
public class AccountJobsTest extends AppTestBase {
    /**
     * Two distinct numbers. Which one is registered and which stays unregistered differs from test
     * to test.
     */
    static final String PHONE = "13800000011", OTHER = "13800000012";

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs what the click posted to the main looper; network replies still need await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickIn(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String screen(Intent i) {
        return i.getComponent().getClassName();
    }

    /** The login screen with the phone and password typed and the agreement ticked, after a click on login. */
    static LoginActivity logIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        ((CheckBox) login.findViewById(R.id.agreement_check)).setChecked(true);
        click(login, R.id.btn_login);
        return login;
    }

    /** The screen a click on the view started for a result, launched. */
    static <A extends Activity> A open(Activity from, int id, Class<A> type) {
        click(from, id);
        // Robolectric removes the recorded start when it is read, so each click's start can be
        // checked only once.
        Intent i = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), screen(i));
        // Launched with the captured intent so its extras reach the new screen.
        return launch(type, i);
    }

    /** Clicks; once the backend has answered and its reply waits on the main looper, runs meanwhile before the app reads it. */
    static void meanwhile(Activity a, int id, BooleanSupplier answered, Runnable meanwhile) throws InterruptedException {
        a.findViewById(id).performClick();
        // Polls up to 500 times, 20 ms apart (about 10 s). It stops once the backend shows the
        // work done and a reply waits unrun on the main looper. The looper is not idled here, so
        // the app hasn't handled that reply when meanwhile runs. On timeout, meanwhile runs
        // anyway.
        for (int i = 0; i < 500 && !(answered.getAsBoolean() && !shadowOf(Looper.getMainLooper()).isIdle()); i++) Thread.sleep(20);
        meanwhile.run();
    }

    /** The login that follows a registration or a reset fails: the screen says so and stays. */
    @Test
    public void loginAfterRegisterOrResetFails() throws Exception {
        // Registration and reset each log in right after they succeed. meanwhile breaks that
        // login, so the screen must report the failure and stay open.
        RegisterActivity reg = launch(RegisterActivity.class, null);
        type(reg, R.id.et_password, PASSWORD);
        ((CheckBox) reg.findViewById(R.id.agreement_check)).setChecked(true);
        // For PHONE, the backend stops once the account exists, so the follow-up login gets no
        // answer. For OTHER, the stored password is changed, so the backend refuses the login.
        for (String phone : new String[]{PHONE, OTHER}) {
            post("User/CreateSmCode", "{\"PhoneNum\":\"" + phone + "\",\"BusinessType\":0}");
            type(reg, R.id.et_phone, phone);
            type(reg, R.id.et_verification, Accounts.lastCode(phone, 0));
            meanwhile(reg, R.id.btn_register, () -> Accounts.find(phone) != null,
                    phone.equals(PHONE) ? BackendServer::stop : () -> Accounts.find(phone).pw = "changed99");
            try {
                awaitToast(phone.equals(PHONE) ? "网络繁忙" : "密码错误");
            } finally {
                // Runs even if the toast never shows, so later steps and tests find a running
                // server.
                BackendServer.start();
            }
        }
        assertFalse(reg.isFinishing());

        // Cleared so that awaitToast below can't match the same toast left over from the OTHER
        // round.
        ShadowToast.reset();
        // BusinessType 1 issues the reset code read back with lastCode(PHONE, 1); registration
        // uses 0.
        post("User/CreateSmCode", "{\"PhoneNum\":\"" + PHONE + "\",\"BusinessType\":1}");
        RetrievePasswordActivity reset = launch(RetrievePasswordActivity.class, null);
        type(reset, R.id.et_phone, PHONE);
        type(reset, R.id.et_verification, Accounts.lastCode(PHONE, 1));
        type(reset, R.id.et_password, "newpass99");
        // Waits until the reset has stored newpass99, then changes the password again, so the
        // login that follows fails.
        meanwhile(reset, R.id.btn_confirm, () -> "newpass99".equals(Accounts.find(PHONE).pw), () -> Accounts.find(PHONE).pw = "changed99");
        awaitToast("密码错误");
        assertFalse(reset.isFinishing());
    }

    @Test
    public void registerWithSmsCodeThenLogsIn() {
        LoginActivity login = launch(LoginActivity.class, null);
        // Opened from the login screen's link, so the result can be handed back to login later.
        RegisterActivity reg = open(login, R.id.tv_register, RegisterActivity.class);
        type(reg, R.id.et_phone, PHONE);
        click(reg, R.id.btn_verification_code);
        awaitToast("验证码发送成功");
        // A successful send disables the code button.
        assertFalse(reg.findViewById(R.id.btn_verification_code).isEnabled());
        type(reg, R.id.et_verification, Accounts.lastCode(PHONE, 0));
        type(reg, R.id.et_password, PASSWORD);
        ((CheckBox) reg.findViewById(R.id.agreement_check)).setChecked(true);
        click(reg, R.id.btn_register);
        await(reg::isFinishing);
        assertEquals(1, shadowOf(reg).getResultCode());
        String name = Accounts.find(PHONE).name();
        assertEquals(name, RealmUtils.findUser().getUserName());
        // Registration also logs in: the user is saved in Realm, the push alias is the account
        // name, and shared preferences hold isLogin and a non-empty PriKey.
        assertEquals(name, PushManager.getInstance().getAlias());
        assertTrue(Utils.getSP().getBoolean("isLogin", false));
        assertFalse(Utils.getSP().getString("PriKey", "").isEmpty());
        // Robolectric doesn't deliver the result by itself. Feeding result code 1 to login makes
        // it start MainActivity and finish.
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), 1, null);
        assertEquals(MainActivity.class.getName(), screen(shadowOf(login).getNextStartedActivity()));
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerRefusesBadInput() throws Exception {
        // OTHER is registered first, so asking for its code is refused by the backend.
        register(OTHER);
        RegisterActivity reg = launch(RegisterActivity.class, null);
        type(reg, R.id.et_phone, OTHER);
        click(reg, R.id.btn_verification_code);
        awaitToast("该手机号已注册");
        // Ten digits, one short. It is refused on the device, so toast() is read at once without
        // waiting.
        type(reg, R.id.et_phone, "1380000001");
        click(reg, R.id.btn_verification_code);
        assertEquals(reg.getString(R.string.wrong_number), toast());
        type(reg, R.id.et_verification, "123456");
        type(reg, R.id.et_password, PASSWORD);
        click(reg, R.id.btn_register);
        // The short phone is still there, yet the agreement toast comes first, so the agreement is
        // checked before the number.
        assertEquals("请同意《用户协议和隐私政策》", toast());
        ((CheckBox) reg.findViewById(R.id.agreement_check)).setChecked(true);
        click(reg, R.id.btn_register);
        assertEquals(reg.getString(R.string.wrong_number), toast());
        type(reg, R.id.et_phone, PHONE);
        // Seven characters, letters only, and seventeen characters; each breaks the 8-16
        // letters-and-digits rule.
        for (String pw : new String[]{"abc1234", "abcdefgh", "abcd1234abcd12345"}) {
            type(reg, R.id.et_password, pw);
            click(reg, R.id.btn_register);
            // The password is the assertion message, which names the failing case.
            assertEquals(pw, "密码必须8-16位且必须同时包含数字和字母", toast());
        }
        type(reg, R.id.et_password, PASSWORD);
        click(reg, R.id.btn_register);
        // Everything passes the local checks except the made-up code, so the backend refuses it
        // and no account is created.
        awaitToast("验证码错误或已过期");
        assertNull(Accounts.find(PHONE));
        assertFalse(reg.isFinishing());
    }

    @Test
    public void loginAfterThePrivacyDialog() throws Exception {
        register(PHONE);
        LoginActivity first = launch(LoginActivity.class, null);
        // On the first launch the login screen shows the privacy dialog.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());
        clickIn(privacy, R.id.btn_privacy_agree);
        assertFalse(privacy.isShowing());
        // Agreeing clears isFirstLogin, which is why the later login screen shows no new
        // PrivacyDialog, as checked below.
        assertFalse(Utils.getSP().getBoolean("isFirstLogin", true));
        first.finish();
        LoginActivity login = logIn(PHONE, PASSWORD);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue(d == privacy || !(d instanceof PrivacyDialog));
        awaitToast("登陆成功");
        assertEquals(MainActivity.class.getName(), screen(awaitStarted(login)));
        assertTrue(login.isFinishing());
        assertEquals(Accounts.find(PHONE).name(), RealmUtils.findUser().getUserName());
        assertTrue(Utils.getSP().getBoolean("isLogin", false));
    }

    @Test
    public void loginRefusals() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        // Disagree finishes the login screen and leaves isFirstLogin as it was.
        clickIn(ShadowDialog.getLatestDialog(), R.id.btn_privacy_disagree);
        assertTrue(login.isFinishing());
        assertTrue(Utils.getSP().getBoolean("isFirstLogin", true));
        register(PHONE);
        login = launch(LoginActivity.class, null);
        type(login, R.id.et_phone, PHONE);
        // A password of only spaces counts as empty.
        type(login, R.id.et_password, "  ");
        click(login, R.id.btn_login);
        assertEquals("用户名或密码不能为空", toast());
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        // Valid input without the agreement is refused before any request goes out.
        assertEquals("请同意《用户协议和隐私政策》", toast());
        logIn(PHONE, "abc99999");
        awaitToast("密码错误");
        logIn(OTHER, PASSWORD);
        awaitToast("该手机号未注册");
        // None of the refused attempts leaves a session behind.
        assertFalse(Utils.getSP().getBoolean("isLogin", false));
        assertNull(RealmUtils.findUser());
    }

    @Test
    public void resetPasswordThenLogsIn() throws Exception {
        register(PHONE);
        LoginActivity login = launch(LoginActivity.class, null);
        RetrievePasswordActivity reset = open(login, R.id.tv_retrieve_password, RetrievePasswordActivity.class);
        type(reset, R.id.et_phone, PHONE);
        click(reset, R.id.btn_verification_code);
        awaitToast("验证码发送成功");
        type(reset, R.id.et_verification, Accounts.lastCode(PHONE, 1));
        type(reset, R.id.et_password, "newpass99");
        click(reset, R.id.btn_confirm);
        await(reset::isFinishing);
        assertEquals(1, shadowOf(reset).getResultCode());
        assertEquals(Accounts.find(PHONE).name(), RealmUtils.findUser().getUserName());
        assertTrue(Utils.getSP().getBoolean("isLogin", false));
        // the key stored after a reset opens the user's own calls
        Accounts.find(PHONE).ai.addProperty("PersonalUserAuth", 1);
        Accounts.find(PHONE).ai.addProperty("UserType", 7);
        SettingActivity setting = launch(SettingActivity.class, null);
        // The certified label appears only after SettingActivity's account call succeeds with the
        // stored key.
        await(() -> "已认证".equals(((TextView) setting.findViewById(R.id.tv_licence)).getText().toString()));
        // After the reset, the old password is refused and the new one works.
        logIn(PHONE, PASSWORD);
        awaitToast("密码错误");
        logIn(PHONE, "newpass99");
        awaitToast("登陆成功");
    }

    @Test
    public void resetRefusesBadInput() throws Exception {
        RetrievePasswordActivity reset = launch(RetrievePasswordActivity.class, null);
        type(reset, R.id.et_phone, "138000000");
        click(reset, R.id.btn_verification_code);
        assertEquals(reset.getString(R.string.wrong_number), toast());
        type(reset, R.id.et_phone, PHONE);
        click(reset, R.id.btn_verification_code);
        awaitToast("该手机号未注册");
        register(PHONE);
        type(reset, R.id.et_phone, "1380000001");
        type(reset, R.id.et_verification, "123456");
        type(reset, R.id.et_password, "newpass99");
        click(reset, R.id.btn_confirm);
        // With a short phone on confirm, the screen shows a general toast rather than the number
        // error.
        assertEquals("请输入正确信息", toast());
        type(reset, R.id.et_phone, PHONE);
        // Digits only, so the password rule refuses it.
        type(reset, R.id.et_password, "12345678");
        click(reset, R.id.btn_confirm);
        assertEquals("密码必须8-16位且必须同时包含数字和字母", toast());
        type(reset, R.id.et_password, "newpass99");
        click(reset, R.id.btn_confirm);
        awaitToast("验证码错误或已过期");
        // The backend refused the bad code, so the stored password is unchanged.
        assertEquals(PASSWORD, Accounts.find(PHONE).pw);
        assertFalse(reset.isFinishing());
    }

    /** The re-login dialog is up on the given screen. */
    static boolean reLoginOn(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's context wraps the activity, so its base context is compared to be sure the
        // dialog belongs to this screen.
        return d instanceof YLWDialog && d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == a;
    }

    /** Another device logs in; the next call of this one gets 405, and the dialog on the current screen logs out. */
    @Test
    public void loginElsewhereForcesReLogin() throws Exception {
        signIn(PHONE, 2);
        // The first dialog's screen goes away with the dialog still up; the next 405 shows it on the new screen.
        post("User/Login", "{\"u\":{\"PhoneNum\":\"" + PHONE + "\",\"PassWord\":\"" + PASSWORD + "\"}}");
        // Kept alive through setup until its dialog is up, then destroyed while the dialog still
        // shows.
        ActivityController<SettingActivity> gone = Robolectric.buildActivity(SettingActivity.class).setup();
        await(() -> reLoginOn(gone.get()));
        gone.pause().stop().destroy();
        // Round 0 uses the session from signIn. Round 1 first logs in again, so the forced logout
        // is shown to work twice in a row.
        for (int round = 0; round < 2; round++) {
            if (round == 1) {
                LoginActivity again = logIn(PHONE, PASSWORD);
                await(again::isFinishing);
            }
            // Each outside login of the same account invalidates the app's session before
            // SettingActivity makes its calls.
            post("User/Login", "{\"u\":{\"PhoneNum\":\"" + PHONE + "\",\"PassWord\":\"" + PASSWORD + "\"}}");
            SettingActivity setting = launch(SettingActivity.class, null);
            await(() -> reLoginOn(setting));
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals("检测到您的账号已经在另一台设备上登录，请点击重新登录！",
                    ((TextView) d.findViewById(R.id.tv_message)).getText().toString());
            // Without a cancel button, confirm is the only way out.
            assertEquals(View.GONE, d.findViewById(R.id.btn_cancel).getVisibility());
            clickIn(d, R.id.btn_confirm);
            // Confirm finishes the screen, starts LoginActivity, clears isLogin and removes the
            // push alias.
            assertTrue(setting.isFinishing());
            assertEquals(LoginActivity.class.getName(), screen(shadowOf(setting).getNextStartedActivity()));
            assertFalse(Utils.getSP().getBoolean("isLogin", true));
            assertNull(PushManager.getInstance().getAlias());
        }
    }
}
