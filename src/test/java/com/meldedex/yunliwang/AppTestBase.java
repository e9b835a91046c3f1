package com.meldedex.yunliwang;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.ui.LoginActivity;
import com.meldedex.yunliwang.ui.MainActivity;
import com.meldedex.yunliwang.utils.RealmUtils;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Accounts;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The app under Robolectric against the backend stand-in on 127.0.0.1:15799 (reset before each test). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PASSWORD = "abc12345";

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void resetBackend() throws ReflectiveOperationException {
        BackendServer.reset();
        // FileProvider keeps the first test's files dir in a static cache; each test has its own
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper in real time until the condition holds: replies arrive on OkHttp threads. */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            sleep(20);
        }
        fail("condition not met in 10 s");
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for about 1.5 s of real time, so that replies in flight land. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
    }

    /** The next activity the given one started, after waiting for it; null is a failure. */
    protected static Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity the intent names, as Android would. */
    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A phone with location on and the location permissions granted. */
    protected static ShadowLocationManager gps() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager slm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        slm.setLocationEnabled(true);
        slm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        slm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return slm;
    }

    /** Feeds GPS fixes, as a phone outdoors would, until the condition holds: the AMap SDK registers and answers on its own thread. */
    protected static void feedFixes(double lat, double lng, BooleanSupplier until) {
        ShadowLocationManager slm = gps();
        for (int i = 0; i < 100 && !until.getAsBoolean(); i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            slm.simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            sleep(100);
        }
        if (!until.getAsBoolean()) fail("no location result after 100 fixes");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The message of one of the app's YLWDialogs. */
    protected static String message(Dialog d) {
        return text(d.getWindow().getDecorView(), R.id.tv_message);
    }

    /** Row i of a list, once the list has laid it out. */
    protected static View row(RecyclerView rv, int i) {
        await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            return rv.getChildCount() > i;
        });
        return rv.getChildAt(i);
    }

    /** Runs the steps with the backend stand-in stopped, then starts it again. */
    protected static void offline(Runnable steps) throws IOException {
        BackendServer.stop();
        try {
            steps.run();
        } finally {
            BackendServer.start();
        }
    }

    /** No call without the phone permission: it is asked for instead. */
    protected static void assertCallAsked(Activity a) {
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** A POST to the backend stand-in, for setting up data that another user's screens would create. */
    protected static JsonObject post(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("https://127.0.0.1:" + BackendServer.PORT + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Registers a phone at the backend with the SMS code it issued; returns the account. */
    protected static Accounts.Acc register(String phone) throws IOException {
        post("User/CreateSmCode", "{\"PhoneNum\":\"" + phone + "\",\"BusinessType\":0}");
        post("User/Register", "{\"u\":{\"PhoneNum\":\"" + phone + "\",\"PassWord\":\"" + PASSWORD
                + "\"},\"PVCode\":\"" + Accounts.lastCode(phone, 0) + "\"}");
        return Accounts.find(phone);
    }

    /** Registers the phone as a user of the given type and logs in through the login screen. */
    protected static RealmUser signIn(String phone, int userType) throws IOException {
        Accounts.Acc acc = register(phone);
        acc.ui.addProperty("UserType", userType);
        acc.ai.addProperty("UserType", userType);
        LoginActivity login = launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        ((CheckBox) login.findViewById(R.id.agreement_check)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        Intent main = awaitStarted(login);
        if (!main.getComponent().getClassName().equals(MainActivity.class.getName())) fail("login went to " + main);
        assertNotNull(RealmUtils.findUser());
        return RealmUtils.findUser();
    }
}
