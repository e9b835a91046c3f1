package com.meldedex.yunliwang;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.meldedex.yunliwang.ui.LaunchActivity;
import com.meldedex.yunliwang.ui.LoginActivity;
import com.meldedex.yunliwang.ui.MainActivity;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J01: the launcher asks for the runtime permissions, then goes to login on a new install, and to the main screen after a login and a restart. */
public class StartTest extends AppTestBase {
    private static final String REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** The launcher; the user answers its permission request (all granted, or all denied), and the screen it goes on to. */
    private static String startScreen(boolean grant) {
        LaunchActivity launch = launch(LaunchActivity.class, null);
        ShadowActivity.PermissionsRequest asked = shadowOf(launch).getLastRequestedPermission();
        if (asked != null) {
            assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
            assertEquals(REQUEST, shadowOf(launch).getNextStartedActivity().getAction());   // no screen before the answer
            int[] results = new int[asked.requestedPermissions.length];
            if (grant) shadowOf(launch.getApplication()).grantPermissions(asked.requestedPermissions);
            else Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            launch.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
        Intent next = shadowOf(launch).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void newInstallAsksForPermissionsThenShowsLogin() {
        assertNull(RealmUtils.findUser());
        assertEquals(LoginActivity.class.getName(), startScreen(false));
        assertEquals(LoginActivity.class.getName(), startScreen(true));
        LaunchActivity again = launch(LaunchActivity.class, null);   // all granted: no request, on at once
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restartAfterLoginShowsMain() throws Exception {
        String name = signIn("13800000001", 2).getUserName();
        Realm.init(RuntimeEnvironment.getApplication());   // a new process: the user comes back from the file
        assertEquals(name, RealmUtils.findUser().getUserName());
        assertEquals(MainActivity.class.getName(), startScreen(true));
    }

    @Test
    public void loggedOutUserStartsAtLogin() throws Exception {
        signIn("13800000002", 7);
        Utils.getSP().edit().putBoolean("isLogin", false).commit();
        assertEquals(LoginActivity.class.getName(), startScreen(true));
    }
}
