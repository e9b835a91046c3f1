// Example: a host activity that adds the liveness screen (JunYuAuthFragment) as the SDK's callers do, and
// prints what reaches it. With the SDK's stand-ins (no camera) the environment check passes at once, then the
// action check reports its result: -Dresult=1 makes it report a failure. Run: mvn -B test -Dtest=LivenessExample
import android.app.Activity;
import android.os.Bundle;

import cn.talreno.tsignlivenesssdkbase.jun_yu.activity.IJunYuLivenessListener;
import cn.talreno.tsignlivenesssdkbase.jun_yu.activity.JunYuAuthFragment;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.CollectInfoInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.instance.BodyCheckFlowInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LivenessExample {

    /** The host: its own screen is the fragment; the SDK calls start() and success() on it. */
    public static class Host extends Activity implements IJunYuLivenessListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getFragmentManager().beginTransaction().add(android.R.id.content, new JunYuAuthFragment()).commit();
        }

        @Override
        public void start() {
            System.out.println("start(): face found, action check begins");
        }

        @Override
        public void success() {
            System.out.println("success(): check finished, passed = " + CollectInfoInstance.getInstance().isBodySuccess());
        }
    }

    @Test
    public void run() {
        BodyCheckFlowInstance.result = Integer.getInteger("result", 0);
        Robolectric.buildActivity(Host.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
