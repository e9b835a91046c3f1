// Host stand-in: plays the phone's part for a person who runs the app on this machine. Robolectric
// creates YLWApplication and the launcher activity as Android would, the user grants the permissions
// that the launcher asks for, and the texts on each screen are printed. With -Dphone=... -Dpassword=...
// it logs in through the login screen, then restarts the app (the stored user is read back from its
// file) and shows where the launcher goes.
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.ui.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import io.realm.Realm;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        Activity screen = start();
        String phone = System.getProperty("phone"), password = System.getProperty("password");
        if (phone == null || password == null) return;
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) screen.findViewById(R.id.agreement_check)).setChecked(true);
        screen.findViewById(R.id.btn_login).performClick();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(20);
        }
        System.out.println("login: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        if (next == null) return;
        show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        System.out.println("-- restart --");
        Realm.init(RuntimeEnvironment.getApplication());
        start();
    }

    /** The launcher, whose permission request the user grants, and the screen it goes on to. */
    private static Activity start() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(launch).getLastRequestedPermission();
        if (asked != null) {
            System.out.println("permissions asked: " + Arrays.toString(asked.requestedPermissions));
            shadowOf(launch).getNextStartedActivity();   // the system's request screen
            shadowOf(launch.getApplication()).grantPermissions(asked.requestedPermissions);
            launch.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        Intent next = shadowOf(launch).getNextStartedActivity();
        return show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
    }

    private static Activity show(Activity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + " ==\n");
        texts(activity.getWindow().getDecorView(), out);
        System.out.print(out);
        return activity;
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String s = t.getText().length() > 0 ? t.getText().toString() : t.getHint() == null ? "" : "(" + t.getHint() + ")";
            if (!s.isEmpty()) out.append(v instanceof EditText ? "[" + s + "]" : s).append('\n');
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
