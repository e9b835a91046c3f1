/*
 * Robolectric tests that walk a signed-in user through the certification screens. Each test
 * reaches the authentication screen from the settings or upgrade screen, opens a licence screen,
 * types the fields, supplies photos through a faked camera or gallery reply and taps confirm.
 * Afterwards the tests check the backend's licence records and the auth flags of the user stored
 * through RealmUtils. open keeps the authentication screen's controller so it can be paused and
 * resumed, which refreshes its status labels after an upload or a review. pick must come after the
 * photo view is on screen, and its reply has to match the request the app made.
 */
package com.meldedex.yunliwang;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldedex.yunliwang.ui.AuthenticationActivity;
import com.meldedex.yunliwang.ui.BusinessLicenceActivity;
import com.meldedex.yunliwang.ui.DriversLicenceActivity;
import com.meldedex.yunliwang.ui.DrivingLicenceActivity;
import com.meldedex.yunliwang.ui.IdentityCardActivity;
import com.meldedex.yunliwang.ui.IndividualBusinessLicenceActivity;
import com.meldedex.yunliwang.ui.OperationLicenceActivity;
import com.meldedex.yunliwang.ui.SettingActivity;
import com.meldedex.yunliwang.ui.UpgradeActivity;
import com.meldedex.yunliwang.utils.RealmUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.Accounts;
import backend.Licences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33: certification uploads, from the authentication rows through each licence screen to the backend and the stored user. */
public class CertificationJobsTest extends AppTestBase {

    /** Taps a row or button and starts the screen it opens, keeping its controller (to come back to it). */
    static <A extends Activity> ActivityController<A> open(Activity from, int id) throws Exception {
        // The tap alone only records the start; the intent it produced is read back and used to
        // build the next activity.
        from.findViewById(id).performClick();
        Intent next = awaitStarted(from);
        @SuppressWarnings("unchecked")
        Class<A> type = (Class<A>) Class.forName(next.getComponent().getClassName());
        // Passing the intent keeps its extras, and setup() runs the activity through create, start
        // and resume, so its views are ready when this returns.
        return Robolectric.buildActivity(type, next).setup();
    }

    static <A extends Activity> A screen(Activity from, int id) throws Exception {
        // Returns only the activity, for screens a test never needs to pause or resume.
        return CertificationJobsTest.<A>open(from, id).get();
    }

    /** Taps the photo view, chooses camera or gallery on the action sheet and answers as that app would. */
    static void pick(Activity a, int id, boolean camera) throws Exception {
        a.findViewById(id).performClick();
        // The action sheet is shown through posted work, so the main looper is idled before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ViewGroup) sheet.findViewById(R.id.ll_sheet_items)).getChildAt(camera ? 0 : 1).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        Intent answer = new Intent();
        // nanoTime keeps the name unique, so several picks on one screen never overwrite each
        // other's file.
        File f = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "p" + System.nanoTime() + ".jpg");
        if (camera) {   // the camera writes where the app's FileProvider URI points: its external cache
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
            Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // With EXTRA_OUTPUT the camera returns no data, so the photo has to be written to the
            // file that the URI's last segment names in the external cache, and the answer stays
            // empty.
            f = new File(a.getExternalCacheDir(), out.getLastPathSegment());
        } else {
            assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
            answer.setData(Uri.fromFile(f));
        }
        // A 40 by 30 image in one solid colour, saved as JPEG at quality 90, gives the screen a
        // small image that decodes.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        try (OutputStream o = new FileOutputStream(f)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        // The original request intent is passed back so the result reaches onActivityResult under
        // the request code the screen used.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, answer);
    }

    static String dialogText(int id) {
        // Reads a text view in the most recent dialog. It throws a NullPointerException if no
        // dialog has been shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    static JsonObject licence(String phone, String type) {
        // The backend keys licences as "<account name>/<type>", for example ".../IC". The result
        // is null while nothing of that type has been uploaded, which the negative checks rely on.
        return Licences.licences.get(Accounts.find(phone).name() + "/" + type);
    }

    @Test
    public void driverUploadsIdentityCardAndDriversLicence() throws Exception {
        // User type 2 gives the driver's rows: the driver's licence row is shown and the business
        // licence row is gone.
        signIn("13800000311", 2);
        // The identity card's front photo comes from the camera, so the permission is granted
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SettingActivity setting = launch(SettingActivity.class, null);
        ActivityController<AuthenticationActivity> auth = open(setting, R.id.layout_authentication);
        AuthenticationActivity a = auth.get();
        assertEquals("未认证", text(a, R.id.tv_ic));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_drivers_licence).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_business_licence).getVisibility());

        IdentityCardActivity ic = screen(a, R.id.layout_identity_card);
        type(ic, R.id.et_name, "张三");
        type(ic, R.id.et_id_card, "110101199001011234");
        pick(ic, R.id.iv_front, true);
        pick(ic, R.id.iv_reverse, false);
        pick(ic, R.id.iv_hold, false);
        ic.findViewById(R.id.btn_confirm).performClick();
        // The upload is asynchronous, so the test waits for the screen to finish instead of
        // checking right after the tap.
        await(ic::isFinishing);
        JsonObject l = licence("13800000311", "IC");
        assertEquals("张三", l.get("RealName").getAsString());
        assertFalse(l.get("WithFacePicUrl").getAsString().isEmpty());
        // Locally a fresh upload sets the auth flag to 1, which the authentication screen shows as
        // 认证中 once it resumes.
        assertEquals(1, RealmUtils.findUser().getDriverIcAuth());
        // Pausing and resuming reruns the screen's resume path, which reloads the row labels.
        auth.pause().resume();
        assertEquals("认证中", text(a, R.id.tv_ic));

        DriversLicenceActivity js = screen(a, R.id.layout_drivers_licence);
        type(js, R.id.et_id_card, "110101199001011234");
        pick(js, R.id.iv_front, false);
        pick(js, R.id.iv_reverse, false);
        js.findViewById(R.id.btn_confirm).performClick();
        // Unlike the identity card, the driver's licence screen reports success in a two-button
        // dialog and finishes only after that dialog's confirm.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_two_button_content) != null);
        assertEquals("认证成功", dialogText(R.id.tv_two_button_content));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two_button_confirm).performClick();
        assertTrue(js.isFinishing());
        assertEquals(1, RealmUtils.findUser().getJSAuth());
        assertEquals("110101199001011234", licence("13800000311", "JS").get("LicenceNum").getAsString());

        // The saved identity card comes back read-only.
        IdentityCardActivity again = screen(a, R.id.layout_identity_card);
        // A saved card is loaded asynchronously into the read-only tv_name view, not the editable
        // et_name, and the confirm button is hidden.
        await(() -> text(again, R.id.tv_name).equals("张三"));
        assertEquals(View.GONE, again.findViewById(R.id.btn_confirm).getVisibility());
    }

    /** The authentication screen for a new role, as the upgrade screen opens it. */
    static ActivityController<AuthenticationActivity> upgrade(String phone, int button) throws Exception {
        // The user signs in as type 0, and the upgrade button picks the role whose authentication
        // screen opens.
        signIn(phone, 0);
        return open(launch(UpgradeActivity.class, null), button);
    }

    static void fill(Activity a, String legal, String company, String credit) {
        type(a, R.id.et_legal_person, legal);
        type(a, R.id.et_company_name, company);
        type(a, R.id.et_credit_code, credit);
    }

    @Test
    public void companyUploadsBusinessLicenceAfterTheOrganisationCheck() throws Exception {
        AuthenticationActivity a = upgrade("13800000321", R.id.btn_upgrade_logistics).get();
        // Choosing the logistics upgrade leaves the stored user with type 5, which shows the
        // business licence row instead of the driver's.
        assertEquals(5, RealmUtils.findUser().getAiUserType());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_business_licence).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_drivers_licence).getVisibility());
        BusinessLicenceActivity yz = screen(a, R.id.layout_business_licence);
        fill(yz, "李四", "示例物流有限公司", "91110000MA01ABCD1X");
        pick(yz, R.id.iv_front, false);
        yz.findViewById(R.id.btn_confirm).performClick();
        await(yz::isFinishing);
        assertEquals(1, RealmUtils.findUser().getYZAuth());
        JsonObject l = licence("13800000321", "YZ");
        assertEquals("示例物流有限公司", l.get("CompanyName").getAsString());
        assertEquals("91110000MA01ABCD1X", l.get("UcCode").getAsString());
        Accounts.Acc acc = Accounts.find("13800000321");
        assertEquals(5, acc.ai.get("UserType").getAsInt());
        // The backend account holds 2 for YZAuth while the stored user holds 1, and both values
        // are asserted as they stand.
        assertEquals(2, acc.ai.get("YZAuth").getAsInt());
    }

    @Test
    public void businessLicenceNeedsFieldsPhotoAndAPassedCheck() throws Exception {
        AuthenticationActivity a = upgrade("13800000322", R.id.btn_upgrade_logistics).get();
        BusinessLicenceActivity yz = screen(a, R.id.layout_business_licence);
        // An empty credit code with no business number fails the field check. Once a business
        // number is typed, the check moves on to the photo.
        fill(yz, "李四", "示例物流有限公司", "");
        yz.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传完整信息", toast());
        type(yz, R.id.et_business_number, "110000000000001");
        yz.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传营业执照", toast());
        pick(yz, R.id.iv_front, false);
        // A malformed credit code passes the local checks but fails the backend's organisation
        // check, so the error toast arrives asynchronously. Nothing is stored, and the screen
        // stays open.
        type(yz, R.id.et_credit_code, "not-a-code");
        yz.findViewById(R.id.btn_confirm).performClick();
        await(() -> "信息填写错误,请认真检查".equals(toast()));
        assertFalse(yz.isFinishing());
        assertNull(licence("13800000322", "YZ"));
        assertEquals(0, RealmUtils.findUser().getYZAuth());
    }

    @Test
    public void refusedIndividualLicenceShowsTheAuditText() throws Exception {
        ActivityController<AuthenticationActivity> auth = upgrade("13800000331", R.id.btn_upgrade_personal);
        AuthenticationActivity a = auth.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_individual_business_licence).getVisibility());
        IndividualBusinessLicenceActivity pu = screen(a, R.id.layout_individual_business_licence);
        fill(pu, "王五", "王五便利店", "92110105MA00XYZW1K");
        pick(pu, R.id.iv_front, false);
        pu.findViewById(R.id.btn_confirm).performClick();
        await(pu::isFinishing);
        assertEquals(1, RealmUtils.findUser().getPuYzAuth());
        assertEquals("王五便利店", licence("13800000331", "PUYZ").get("CompanyName").getAsString());

        // The backend review sets the individual licence to status "3" with the given reason.
        Licences.review(Accounts.find("13800000331"), "PUYZ", "3", "营业执照照片不清晰");
        launch(SettingActivity.class, null);   // the personal centre reloads the stored user
        // The stored user only picks up the reviewed status once the settings screen has reloaded
        // it.
        await(() -> RealmUtils.findUser().getPuYzAuth() == 3);
        auth.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The second child of the row is its status label. Status 3 reads 未通过.
        assertEquals("未通过", ((TextView) ((ViewGroup) a.findViewById(R.id.layout_individual_business_licence)).getChildAt(1)).getText().toString());
        IndividualBusinessLicenceActivity again = screen(a, R.id.layout_individual_business_licence);
        // Reopening a refused licence shows the audit reason in a message dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        assertEquals("营业执照照片不清晰", dialogText(R.id.tv_message));
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_confirm).getVisibility());   // refused: editable again
    }

    @Test
    public void licenceScreensCheckNumberAndPhotosBeforeUploading() throws Exception {
        signIn("13800000341", 2);
        AuthenticationActivity a = launch(AuthenticationActivity.class, null);
        IdentityCardActivity ic = screen(a, R.id.layout_identity_card);
        ic.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请填写姓名与身份证号", toast());
        type(ic, R.id.et_name, "张三");
        type(ic, R.id.et_id_card, "110101199001011234");
        // Only the front photo is given. The identity card also needs the reverse and the hold
        // photos, as the first test supplies.
        pick(ic, R.id.iv_front, false);
        ic.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传身份证照片", toast());

        DriversLicenceActivity js = screen(a, R.id.layout_drivers_licence);
        js.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传与填写驾驶证信息", toast());
        type(js, R.id.et_id_card, "110101199001011234");
        pick(js, R.id.iv_front, false);
        js.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传驾驶证信息", toast());

        OperationLicenceActivity yy = screen(a, R.id.layout_operation_licence);
        yy.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传完整信息", toast());
        type(yy, R.id.et_id_card, "YY-3301-2020");
        yy.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传营运证信息", toast());
        pick(yy, R.id.iv_front, false);
        yy.findViewById(R.id.btn_confirm).performClick();
        await(yy::isFinishing);
        assertEquals(1, RealmUtils.findUser().getYYAuth());
        assertEquals("YY-3301-2020", licence("13800000341", "YY").get("LicenceNum").getAsString());
        // Uploading the operation licence leaves the other licence types empty on the backend.
        assertNull(licence("13800000341", "JS"));
        assertNull(licence("13800000341", "IC"));

        DrivingLicenceActivity xs = launch(DrivingLicenceActivity.class, null);   // no screen starts it
        xs.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传营运证信息", toast());   // the last word stays: an empty number stops without a word of its own
        // With a number and both photos the driving licence uploads and sets its own XS flag.
        type(xs, R.id.et_id_card, "XS-3301");
        pick(xs, R.id.iv_front, false);
        pick(xs, R.id.iv_reverse, false);
        xs.findViewById(R.id.btn_confirm).performClick();
        await(xs::isFinishing);
        assertEquals(1, RealmUtils.findUser().getXSAuth());
        assertEquals("XS-3301", licence("13800000341", "XS").get("LicenceNum").getAsString());
    }
}
