package com.meldedex.yunliwang;

import android.content.Intent;

import com.meldedex.yunliwang.ui.LaunchActivity;
import com.meldedex.yunliwang.ui.LoginActivity;
import com.meldedex.yunliwang.ui.MainActivity;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J01: the launcher goes to login on a new install, and to the main screen after a login and a restart. */
public class StartTest extends AppTestBase {

    private static String startScreen() {
        LaunchActivity launch = launch(LaunchActivity.class, null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void newInstallShowsLogin() {
        assertNull(RealmUtils.findUser());
        assertEquals(LoginActivity.class.getName(), startScreen());
    }

    @Test
    public void restartAfterLoginShowsMain() throws Exception {
        String name = signIn("13800000001", 2).getUserName();
        Realm.init(RuntimeEnvironment.getApplication());   // a new process: the user comes back from the file
        assertEquals(name, RealmUtils.findUser().getUserName());
        assertEquals(MainActivity.class.getName(), startScreen());
    }

    @Test
    public void loggedOutUserStartsAtLogin() throws Exception {
        signIn("13800000002", 7);
        Utils.getSP().edit().putBoolean("isLogin", false).commit();
        assertEquals(LoginActivity.class.getName(), startScreen());
    }
}
