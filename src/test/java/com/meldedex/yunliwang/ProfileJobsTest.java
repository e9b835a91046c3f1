/*
 * Drives the personal-centre, account, password, phone-change, upgrade, web and help screens under
 * Robolectric. Each test signs in, shapes the backend account through Accounts to set up a case,
 * then launches screens and asserts on their dialogs, toasts, started intents and cached user.
 * Screens are chained by reading the intent a click started and launching its target with that
 * same intent, which next wraps. Backend replies arrive asynchronously, so tests poll with await
 * or awaitToast before asserting on them. The phone-change tests share verifyOldPhone and
 * newPhone, which must run in that order because newPhone launches the screen that the finished
 * verification step started.
 */
package com.meldedex.yunliwang;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.ui.AccountActivity;
import com.meldedex.yunliwang.ui.AuthenticationActivity;
import com.meldedex.yunliwang.ui.BindingPhoneActivity;
import com.meldedex.yunliwang.ui.ChangePasswordActivity;
import com.meldedex.yunliwang.ui.ChangePhoneActivity;
import com.meldedex.yunliwang.ui.ComplaintActivity;
import com.meldedex.yunliwang.ui.LoginActivity;
import com.meldedex.yunliwang.ui.MainActivity;
import com.meldedex.yunliwang.ui.QuestionActivity;
import com.meldedex.yunliwang.ui.RegisterActivity;
import com.meldedex.yunliwang.ui.SettingActivity;
import com.meldedex.yunliwang.ui.UpgradeActivity;
import com.meldedex.yunliwang.ui.UpgradeModel;
import com.meldedex.yunliwang.ui.VerificationCodeActivity;
import com.meldedex.yunliwang.ui.WebActivity;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.BindingSuccessDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Scanner;

import backend.Accounts;

import static com.meldedex.yunliwang.AccountJobsTest.OTHER;
import static com.meldedex.yunliwang.AccountJobsTest.PHONE;
import static com.meldedex.yunliwang.AccountJobsTest.click;
import static com.meldedex.yunliwang.AccountJobsTest.clickIn;
import static com.meldedex.yunliwang.AccountJobsTest.logIn;
import static com.meldedex.yunliwang.AccountJobsTest.open;
import static com.meldedex.yunliwang.AccountJobsTest.screen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31, J32, J36-J38, J48, J49: personal centre, upgrade, avatar, password, phone, web and help pages. */
public class ProfileJobsTest extends AppTestBase {
    /**
     * Seven bytes used as the picked or shot photo; the avatar tests compare both the local copy
     * and the uploaded file to them byte for byte.
     */
    static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};

    /** The screen a click started (not for a result), launched. */
    static <A extends Activity> A next(Activity from, int id, Class<A> type) {
        // Asserts that the started intent targets type, then launches type with that intent so the
        // new screen sees the extras the click put in. Robolectric's getNextStartedActivity
        // removes the intent it returns, so a later call sees the next one.
        click(from, id);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), screen(i));
        return launch(type, i);
    }

    /**
     * Signs in as user type 2 and sets DriverLicenceAuth 1, which the setting screen shows as 已认证.
     * The test then checks where each row leads, and what confirming log-out does.
     */
    @Test
    public void personalCentreAndLogout() throws Exception {
        String name = signIn(PHONE, 2).getUserName();
        Accounts.find(PHONE).ai.addProperty("DriverLicenceAuth", 1);
        MainActivity main = launch(MainActivity.class, null);
        SettingActivity setting = open(main, R.id.layout_setting, SettingActivity.class);
        // The licence label is filled from a backend reply after the screen starts, so it is
        // polled rather than read once.
        await(() -> "已认证".equals(text(setting, R.id.tv_licence)));
        click(setting, R.id.layout_account);
        assertEquals(AccountActivity.class.getName(), screen(shadowOf(setting).getNextStartedActivity()));
        click(setting, R.id.layout_authentication);
        assertEquals(AuthenticationActivity.class.getName(), screen(shadowOf(setting).getNextStartedActivity()));
        click(setting, R.id.layout_problem);
        assertEquals(QuestionActivity.class.getName(), screen(shadowOf(setting).getNextStartedActivity()));
        click(setting, R.id.layout_agreement);
        // The agreement row passes a bundled asset URL as its url extra, not a remote page.
        assertEquals("file:///android_asset/agreement.html", shadowOf(setting).getNextStartedActivity().getStringExtra("url"));
        click(setting, R.id.btn_log_out);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", message(d));
        clickIn(d, R.id.btn_confirm);
        assertTrue(setting.isFinishing());
        // Result code 1 is what MainActivity reacts to below: when it receives that result it
        // finishes and opens the login screen.
        assertEquals(1, shadowOf(setting).getResultCode());
        assertFalse(Utils.getSP().getBoolean("isLogin", true));
        assertNull(PushManager.getInstance().getAlias());
        // The cached user record survives log-out; only the isLogin flag and the push alias are
        // cleared.
        assertEquals(name, RealmUtils.findUser().getUserName());
        shadowOf(main).receiveResult(new Intent(main, SettingActivity.class), 1, null);
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), screen(shadowOf(main).getNextStartedActivity()));
    }

    /**
     * User type 0 is refused the authentication screen with a dialog and nothing starts. After the
     * account becomes type 5 with WlLicenceAuth 2, a fresh setting screen shows 认证中 and opens
     * authentication.
     */
    @Test
    public void settingGatesAndServiceLine() throws Exception {
        signIn(PHONE, 0);
        SettingActivity setting = launch(SettingActivity.class, null);
        click(setting, R.id.layout_authentication);
        assertEquals("请前往升级身份界面进行身份升级", message(ShadowDialog.getLatestDialog()));
        assertNull(shadowOf(setting).getNextStartedActivity());
        settle();   // the first screen's user reply lands before the account changes
        Accounts.find(PHONE).ai.addProperty("UserType", 5);
        Accounts.find(PHONE).ai.addProperty("WlLicenceAuth", 2);
        SettingActivity again = launch(SettingActivity.class, null);
        await(() -> "认证中".equals(text(again, R.id.tv_licence)));
        click(again, R.id.layout_authentication);
        assertEquals(AuthenticationActivity.class.getName(), screen(shadowOf(again).getNextStartedActivity()));
        // The first setting screen is still usable, and its service row offers the hotline number
        // in a dialog.
        click(setting, R.id.layout_service);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("4000000000", message(call));
        clickIn(call, R.id.btn_confirm);
        // Without CALL_PHONE, confirming leaves the dialog open and requests the permission
        // instead of dialing. Once the permission is granted, a second confirm starts ACTION_CALL
        // with a tel: URI and dismisses the dialog.
        assertTrue(call.isShowing());
        assertCallAsked(setting);
        assertNull(shadowOf(setting).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickIn(call, R.id.btn_confirm);
        Intent dial = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertFalse(call.isShowing());
    }

    /** The picked photo is copied, stored as the avatar and uploaded to the backend. */
    @Test
    public void changeAvatarFromTheGallery() throws Exception {
        // The sheet's second item (index 1) starts a pick for a result. The test plays the gallery
        // by writing JPEG into the cache directory and returning that file's URI.
        signIn(PHONE, 7);
        AccountActivity account = launch(AccountActivity.class, null);
        click(account, R.id.layout_head);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_items)).getChildAt(1).performClick();
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(account.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), JPEG);
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The stored avatar path differs from the picked file but holds the same bytes, so the app
        // keeps its own copy rather than pointing at the source.
        String avatar = RealmUtils.findUser().getAvator();
        assertFalse(avatar.equals(picked.getPath()));
        assertArrayEquals(JPEG, Files.readAllBytes(new File(avatar).toPath()));
        Accounts.Acc acc = Accounts.find(PHONE);
        // The upload completes asynchronously. The backend's Avator field then becomes a URL from
        // which the same bytes are read back.
        await(() -> !acc.ui.get("Avator").getAsString().isEmpty());
        try (InputStream in = new URL(acc.ui.get("Avator").getAsString()).openStream()) {
            // The buffer is larger than the seven expected bytes, so a single read returning
            // exactly 7 shows that the served content is the photo.
            byte[] got = new byte[64];
            assertEquals(JPEG.length, in.read(got));
            assertArrayEquals(JPEG, Arrays.copyOf(got, JPEG.length));
        }
    }

    /** The camera asks for its permission first; a cancelled shot changes nothing; a taken one is the avatar. */
    @Test
    public void changeAvatarWithTheCamera() throws Exception {
        // Three taps on the sheet's first item. On pass 0 there is no CAMERA permission, so the
        // app requests it and the test grants it. Pass 1 cancels the shot and pass 2 returns OK.
        signIn(PHONE, 7);
        AccountActivity account = launch(AccountActivity.class, null);
        for (int i = 0; i < 3; i++) {
            click(account, R.id.layout_head);
            ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_items)).getChildAt(0).performClick();
            if (i == 0) {
                assertFalse(MediaStore.ACTION_IMAGE_CAPTURE.equals(shadowOf(account).getNextStartedActivityForResult().intent.getAction()));
                assertEquals(Manifest.permission.CAMERA, shadowOf(account).getLastRequestedPermission().requestedPermissions[0]);
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
                continue;
            }
            Intent shot = shadowOf(account).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
            // EXTRA_OUTPUT carries the provider URI that the app wants the picture written to; the
            // test writes JPEG to the matching file.
            Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // the camera app writes the file behind the provider URI (paths as in res/xml/file_paths.xml)
            Files.write(new File("photos".equals(out.getPathSegments().get(0)) ? account.getExternalCacheDir()
                    : account.getCacheDir(), out.getLastPathSegment()).toPath(), JPEG);
            // A cancelled shot leaves the avatar empty and an OK shot sets it, which the next
            // assert checks through i == 1.
            shadowOf(account).receiveResult(shot, i == 1 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, null);
            assertEquals(i == 1, RealmUtils.findUser().getAvator().isEmpty());
        }
        assertArrayEquals(JPEG, Files.readAllBytes(new File(RealmUtils.findUser().getAvator()).toPath()));
        await(() -> !Accounts.find(PHONE).ui.get("Avator").getAsString().isEmpty());
    }

    /**
     * After a successful change, the same backend account refuses the old password and accepts the
     * new one.
     */
    @Test
    public void changePasswordThenLogsInWithIt() throws Exception {
        signIn(PHONE, 7);
        AccountActivity account = launch(AccountActivity.class, null);
        ChangePasswordActivity change = next(account, R.id.layout_change_password, ChangePasswordActivity.class);
        type(change, R.id.et_old_password, PASSWORD);
        type(change, R.id.et_new_password, "newpass99");
        type(change, R.id.et_new_password_confirm, "newpass99");
        click(change, R.id.btn_confirm);
        awaitToast("修改密码成功！");
        assertTrue(change.isFinishing());
        logIn(PHONE, PASSWORD);
        awaitToast("密码错误");
        logIn(PHONE, "newpass99");
        awaitToast("登陆成功");
    }

    /**
     * The refusals follow the screen's validation order. The new password's format comes first
     * (8-16 characters with digits and letters, so "abc" fails), then completeness of all three
     * fields, then whether the two new entries match. Only after those does the backend reject the
     * wrong old password.
     */
    @Test
    public void changePasswordRefusals() throws Exception {
        signIn(PHONE, 7);
        ChangePasswordActivity change = launch(ChangePasswordActivity.class, null);
        type(change, R.id.et_new_password, "abc");
        click(change, R.id.btn_confirm);
        assertEquals("密码必须8-16位且必须同时包含数字和字母", toast());
        type(change, R.id.et_new_password, "newpass99");
        click(change, R.id.btn_confirm);
        assertEquals("请输入完整信息！", toast());
        type(change, R.id.et_old_password, "wrongpw99");
        type(change, R.id.et_new_password_confirm, "newpass98");
        click(change, R.id.btn_confirm);
        assertEquals("两次新密码不一样！", toast());
        type(change, R.id.et_new_password_confirm, "newpass99");
        click(change, R.id.btn_confirm);
        // The wrong old password is known only after a backend reply, hence awaitToast here, while
        // the earlier refusals are synchronous toasts.
        awaitToast("原密码错误");
        assertFalse(change.isFinishing());
        // The refused change leaves the stored password untouched.
        assertEquals(PASSWORD, Accounts.find(PHONE).pw);
    }

    /** Opens the SMS step of the phone change from the account screen, sends and types the code for the current phone. */
    private VerificationCodeActivity verifyOldPhone(String code) {
        AccountActivity account = launch(AccountActivity.class, null);
        BindingPhoneActivity binding = next(account, R.id.layout_phone_num, BindingPhoneActivity.class);
        assertEquals("你绑定的手机号:" + PHONE, text(binding, R.id.tv_hint));
        ((ViewGroup) binding.findViewById(R.id.tv_hint).getParent()).getChildAt(1).performClick();
        Intent i = shadowOf(binding).getNextStartedActivity();
        // Type 6 marks this SMS step as the phone-change verification, and Accounts.lastCode is
        // looked up with the same type below.
        assertEquals(6, i.getIntExtra("type", 0));
        VerificationCodeActivity verify = launch(VerificationCodeActivity.class, i);
        assertTrue(text(verify, R.id.tv_hint).contains("138****0011"));
        click(verify, R.id.btn_verification_code);
        awaitToast("验证码已发送");
        assertFalse(verify.findViewById(R.id.btn_verification_code).isEnabled());
        // A null code means the last code the backend issued for PHONE with type 6; any other
        // value is typed as given, so a test can enter a wrong one.
        type(verify, R.id.et_verification, code == null ? Accounts.lastCode(PHONE, 6) : code);
        click(verify, R.id.btn_confirm);
        return verify;
    }

    /**
     * Needs a verification from verifyOldPhone that succeeds. It waits for 验证成功, launches the
     * change screen from the intent the finished verify screen started, then requests and enters
     * the code sent to the new number.
     */
    private ChangePhoneActivity newPhone(VerificationCodeActivity verify, String phone) {
        awaitToast("验证成功");
        assertTrue(verify.isFinishing());
        ChangePhoneActivity change = launch(ChangePhoneActivity.class, shadowOf(verify).getNextStartedActivity());
        type(change, R.id.et_phone, phone);
        click(change, R.id.btn_verification_code);
        awaitToast("验证码已发送");   // the reply has landed, so its toast cannot come after the next one
        type(change, R.id.et_code, Accounts.lastCode(phone, 6));
        click(change, R.id.btn_confirm);
        return change;
    }

    /**
     * After the switch, the login flag is already cleared before the success dialog is confirmed.
     * The old number is then unknown to the backend, and the new one logs in.
     */
    @Test
    public void changePhoneThenLogsInWithTheNewOne() throws Exception {
        signIn(PHONE, 2);
        ChangePhoneActivity change = newPhone(verifyOldPhone(null), OTHER);
        awaitToast("手机号更换成功");
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof BindingSuccessDialog);
        assertEquals("更换成功请重新登录", message(done));
        assertFalse(Utils.getSP().getBoolean("isLogin", true));
        clickIn(done, R.id.btn_confirm);
        assertTrue(change.isFinishing());
        assertEquals(LoginActivity.class.getName(), screen(shadowOf(change).getNextStartedActivity()));
        logIn(PHONE, PASSWORD);
        awaitToast("该手机号未注册");
        logIn(OTHER, PASSWORD);
        awaitToast("登陆成功");
        assertEquals(OTHER, RealmUtils.findUser().getPhoneNum());
    }

    /**
     * A wrong code starts nothing, and an already registered number is refused by the backend with
     * PHONE kept. Reusing the current number is refused locally with a synchronous toast, and the
     * session stays logged in throughout.
     */
    @Test
    public void changePhoneRefusals() throws Exception {
        signIn(PHONE, 2);
        VerificationCodeActivity verify = verifyOldPhone("000000");
        awaitToast("验证码错误或已过期");
        assertNull(shadowOf(verify).getNextStartedActivity());
        register(OTHER);
        ChangePhoneActivity change = newPhone(verifyOldPhone(null), OTHER);
        awaitToast("该手机号已被使用");
        assertEquals(PHONE, Accounts.find(PHONE).phone());
        type(change, R.id.et_phone, PHONE);
        click(change, R.id.btn_confirm);
        assertEquals("新手机号不能和旧手机号一致", toast());
        assertTrue(Utils.getSP().getBoolean("isLogin", false));
    }

    /**
     * The logistics button finishes the upgrade screen and opens authentication with
     * expectUserType 5. Launching that screen records 5 as the cached user's aiUserType, while
     * cancel finishes without starting anything.
     */
    @Test
    public void upgradeOpensAuthenticationForTheChosenRole() throws Exception {
        signIn(PHONE, 0);
        UpgradeActivity upgrade = launch(UpgradeActivity.class, null);
        click(upgrade, R.id.btn_upgrade_logistics);
        assertTrue(upgrade.isFinishing());
        Intent i = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), screen(i));
        assertEquals(5, i.getIntExtra("expectUserType", 0));
        launch(AuthenticationActivity.class, i);
        assertEquals(5, RealmUtils.findUser().getAiUserType());
        UpgradeActivity cancel = launch(UpgradeActivity.class, null);
        click(cancel, R.id.btn_cancel);
        assertTrue(cancel.isFinishing());
        assertNull(shadowOf(cancel).getNextStartedActivity());
    }

    /** UpgradeModel.switchRole, which no screen calls: a role is granted only once it is certified. */
    @Test
    public void switchRoleNeedsACertifiedRole() throws Exception {
        signIn(PHONE, 0);
        Accounts.Acc acc = Accounts.find(PHONE);
        // A one-slot array lets the anonymous callback store the reply where the polling lambdas
        // can read it. It is reset to null before the second call so that await waits for the new
        // reply.
        String[] got = new String[1];
        RequestImpl answer = new RequestImpl() {
            @Override
            public void loadSuccess(String msg) {
                got[0] = "ok " + msg;
            }

            @Override
            public void loadFailed(String msg) {
                got[0] = "failed " + msg;
            }
        };
        new UpgradeModel().switchRole(5, answer);
        await(() -> got[0] != null);
        assertEquals("failed 该角色尚未通过认证", got[0]);
        // UserType 5 with WlLicenceAuth 1 makes the role certified, after which the switch
        // succeeds and the backend's UserType becomes 5.
        acc.ai.addProperty("UserType", 5);
        acc.ai.addProperty("WlLicenceAuth", 1);
        got[0] = null;
        new UpgradeModel().switchRole(5, answer);
        await(() -> got[0] != null);
        assertEquals("ok 切换角色成功", got[0]);
        assertEquals(5, acc.ui.get("UserType").getAsInt());
    }

    /**
     * The login screen links to remote terms pages, while the register screen uses the bundled
     * agreement asset, whose title is checked by reading the asset directly.
     */
    @Test
    public void webPageShowsTheUrlItIsGiven() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.tv_agreement);
        assertEquals("http://www.company.example:15799/terms/service.html", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        click(login, R.id.tv_privacy);
        assertEquals("http://www.company.example:15799/terms/privacy.html", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        RegisterActivity reg = launch(RegisterActivity.class, null);
        click(reg, R.id.tv_agreement);
        Intent i = shadowOf(reg).getNextStartedActivity();
        assertEquals("file:///android_asset/agreement.html", i.getStringExtra("url"));
        try (InputStream in = reg.getAssets().open("agreement.html")) {
            // The \A delimiter makes next() return the whole stream as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<title>用户协议</title>"));
        }
        WebActivity web = launch(WebActivity.class, i);
        View page = web.findViewById(R.id.content);
        WebView view = page.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/agreement.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // The WebView callbacks are invoked directly: a received title fills the title bar, and a
        // load error shows a toast.
        view.getWebChromeClient().onReceivedTitle(view, "用户协议");
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        view.getWebViewClient().onReceivedError(view, -2, "offline", "file:///x");
        assertEquals("加载失败", toast());
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "scheme:open"));   // the system opens it, not the page
        assertEquals("scheme:open", shadowOf(web).getNextStartedActivity().getDataString());
        page.findViewById(R.id.layout_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void helpAndComplaintPages() {
        QuestionActivity question = launch(QuestionActivity.class, null);
        assertEquals("常见问题", text(question, R.id.tv_title));
        ComplaintActivity complaint = next(question, R.id.tv_complaint, ComplaintActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) complaint.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("投诉", ((TextView) root.getChildAt(0)).getText().toString());
        assertTrue(((TextView) root.getChildAt(1)).getText().toString().contains("4000000000"));
    }
}
