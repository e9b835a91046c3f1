/*
 * Drives the liveness screen inside a Robolectric host activity and sends ID-card and liveness
 * face-ID tasks to the local backend, recording each listener or callback call as one string in
 * the shared calls list. setUp clears that list and points the SDK's request address at the
 * backend port before every test. liveness() sets the static action-check result, runs the
 * activity's whole lifecycle and returns a copy of the list. card() and live() build a request,
 * wrap the callback interface in a recording proxy and hand the task to post(), which waits for
 * the first recorded call and returns it for the tests to compare.
 */
package com.meldedex.yunliwang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import com.belleria.faceu.sdk.common.api.ApiServiceAsyncTask;
import com.belleria.faceu.sdk.common.api.FaceidAsyncTask;
import com.belleria.faceu.sdk.common.api.IdCardOcrCallback;
import com.belleria.faceu.sdk.common.api.IdCardOcrRequest;
import com.belleria.faceu.sdk.common.api.LivenessCallback;
import com.belleria.faceu.sdk.common.api.LivenessRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.FaceId;
import cn.talreno.tsignlivenesssdkbase.jun_yu.activity.IJunYuLivenessListener;
import cn.talreno.tsignlivenesssdkbase.jun_yu.activity.JunYuAuthFragment;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.CollectInfoInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.instance.BodyCheckFlowInstance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 16: the liveness screen in a host activity, and the two face-ID steps against the backend's face-ID host. */
public class LivenessFaceIdTest extends AppTestBase {
    /**
     * Static because Robolectric creates Host itself, so the activity and the proxies can reach
     * the list only this way; tests clear it in setUp and again in post().
     */
    static final List<String> calls = new ArrayList<>();

    /** A host as the SDK's callers write it: the fragment is its screen, start() and success() are recorded. */
    public static class Host extends Activity implements IJunYuLivenessListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fragment is the whole screen; the tests rely on it calling start() and success()
            // back on this activity.
            getFragmentManager().beginTransaction().add(android.R.id.content, new JunYuAuthFragment()).commit();
        }

        @Override
        public void start() {
            calls.add("start");
        }

        @Override
        public void success() {
            // Reads the body-check outcome from the singleton at the moment success() fires, so
            // result 0 set in liveness() records "success true" and result 1 records "success
            // false".
            calls.add("success " + CollectInfoInstance.getInstance().isBodySuccess());
        }
    }

    @Before
    public void setUp() {
        calls.clear();
        // The face-ID tasks post to this static address, so it is reset before each test to the
        // local backend's HTTPS port.
        ApiServiceAsyncTask.address = "https://127.0.0.1:" + BackendServer.PORT;
    }

    /** Runs the liveness screen with the action check reporting the given result, then closes it. */
    private static List<String> liveness(int result) {
        // Must be set before the activity is built, since the flow reads it while the screen runs.
        BodyCheckFlowInstance.result = result;
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        // Runs the main-looper work the fragment posted, so start() and success() are recorded
        // before the lifecycle is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        host.pause().stop().destroy();
        // A copy, so the returned list stays fixed when calls is cleared or appended to later.
        return new ArrayList<>(calls);
    }

    @Test
    public void livenessScreenReportsStartThenSuccess() {
        assertEquals(Arrays.asList("start", "success true"), liveness(0));
        assertEquals("未获取到照片", toast());
    }

    @Test
    public void failedActionCheckStillEndsInSuccessWithTheResultFalse() {
        assertEquals(Arrays.asList("start", "success false"), liveness(1));
    }

    private static <T> T callback(Class<T> type) {
        // Each interface method called on the proxy is recorded as its name plus Arrays.toString
        // of its arguments, e.g. "notifyDetectFrontSuccess [o123]", and answered with null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.add(m.getName() + " " + Arrays.toString(a));
            return null;
        }));
    }

    private static String post(FaceidAsyncTask task) {
        calls.clear();
        task.execute();
        // The task finishes on another thread, so this polls until the proxy has recorded
        // something; only the first entry is returned.
        await(() -> !calls.isEmpty());
        return calls.get(0);
    }

    private static Bitmap picture(int w, int h) {
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    }

    private static String card(String order, String cmd, String secret, String token) {
        IdCardOcrRequest r = new IdCardOcrRequest();
        r.orderId = order;
        r.commands = cmd;
        r.isFront = true;
        r.frontImage = picture(320, 200);
        r.faceImage = picture(120, 160);
        // The fourth and fifth arguments are the secret and the token; tests pass one of them and
        // null for the other to choose how the request is signed.
        return post(new FaceidAsyncTask(RuntimeEnvironment.getApplication(), 0, "demo-app", secret, token, false,
                r, callback(IdCardOcrCallback.class)));
    }

    private static String live(String order, boolean realAuth, String idNo) {
        LivenessRequest r = new LivenessRequest();
        r.orderId = order;
        r.commands = "0";
        r.isLastStep = true;
        r.livenessImage = picture(240, 320);
        r.returnFeature = true;
        r.name = "张三";
        r.id_no = idNo;
        // Liveness is always signed with the demo secret and no token; realAuth selects the mode,
        // and with true the success callback carries the longer argument list.
        return post(new FaceidAsyncTask(RuntimeEnvironment.getApplication(), 0, "demo-app", "demo-secret", null, realAuth,
                r, callback(LivenessCallback.class)));
    }

    @Test
    public void idCardThenLivenessStepsReachTheirCallbacks() {
        // A nanoTime-based order number keeps each run's order apart from orders other tests left
        // in the backend.
        String order = "o" + System.nanoTime();
        assertEquals("notifyDetectFrontSuccess [" + order + "]", card(order, "1", "demo-secret", null));
        assertEquals("notifyLivenessSuccess [" + order + ", 0, 0, 已收到照片；本机替身不能判断活体或比对人脸，分数为 0（未测）, NOT_COMPARED, 0, ]",
                live(order, true, "11010519491231002X"));
    }

    @Test
    public void requestIsSignedWithTheSecretOrElseWithTheToken() {
        String order = "o" + System.nanoTime();
        // The wrong secret fails the signature check; the token is accepted only after it is
        // mapped to the app id in FaceId.tokens.
        assertEquals("notifyDetectFrontFail [" + order + ", SIGNATURE_MISMATCH, 签名不一致]", card(order, "1", "other-secret", null));
        FaceId.tokens.put("token-1", "demo-app");
        assertEquals("notifyDetectFrontSuccess [" + order + "]", card(order, "1", null, "token-1"));
    }

    @Test
    public void failuresAndModesReachTheMatchingCallback() {
        String order = "o" + System.nanoTime();
        assertEquals("notifyRecognizeFrontFail [" + order + ", OCR_UNSUPPORTED, 本机替身不能识别证件文字]", card(order, "2", "demo-secret", null));
        // This ID number differs from the accepted one only in its last character, and the backend
        // rejects it.
        assertEquals("notifyLivenessFail [" + order + ", ID_NO_INVALID, 身份证号校验不通过]", live(order, false, "110105194912310021"));
        assertEquals("notifyLivenessSuccess [" + order + ", 0]", live(order, false, "11010519491231002X"));
        // The previous call completed the order's last step, so any further liveness step on it is
        // refused as closed.
        assertEquals("notifyLivenessFail [" + order + ", ORDER_CLOSED, 该订单的最后一步已完成]", live(order, false, null));
    }
}
