// Example: the two face-ID steps as a caller posts them with FaceidAsyncTask, an ID-card step (detect the
// front) and then a real-auth liveness step of the same order, and the callback each reply reaches. They go
// to the face-ID host of the backend stand-in (stubs/java/backend/FaceId.java, app key demo-app), never the
// addresses the task names: start it first (mvn -B -q compile exec:java), then
// mvn -B test -Dtest=FaceIdExample   (-Dfaceid.address=http://host:port for another replacement host)
import android.graphics.Bitmap;
import android.graphics.Color;

import com.belleria.faceu.sdk.common.api.ApiServiceAsyncTask;
import com.belleria.faceu.sdk.common.api.FaceidAsyncTask;
import com.belleria.faceu.sdk.common.api.IdCardOcrCallback;
import com.belleria.faceu.sdk.common.api.IdCardOcrRequest;
import com.belleria.faceu.sdk.common.api.LivenessCallback;
import com.belleria.faceu.sdk.common.api.LivenessRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaceIdExample {
    private static boolean answered;

    @Test
    public void run() throws Exception {
        if (ApiServiceAsyncTask.address == null) ApiServiceAsyncTask.address = "https://127.0.0.1:15799";
        String order = "order-" + System.currentTimeMillis();

        IdCardOcrRequest card = new IdCardOcrRequest();
        card.orderId = order;
        card.commands = "1";
        card.isFront = true;
        card.frontImage = picture(320, 200, Color.BLUE);
        card.faceImage = picture(120, 160, Color.GRAY);
        post(new FaceidAsyncTask(RuntimeEnvironment.getApplication(), 0, "demo-app", "demo-secret", null, false,
                card, callback(IdCardOcrCallback.class)));

        LivenessRequest live = new LivenessRequest();
        live.orderId = order;
        live.commands = "0";
        live.isLastStep = true;
        live.livenessImage = picture(240, 320, Color.GRAY);
        live.name = "张三";
        live.id_no = "11010519491231002X";
        post(new FaceidAsyncTask(RuntimeEnvironment.getApplication(), 0, "demo-app", "demo-secret", null, true,
                live, callback(LivenessCallback.class)));
    }

    private static Bitmap picture(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** A callback that prints the call it receives. */
    private static <T> T callback(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            System.out.println(m.getName() + " " + Arrays.toString(a));
            answered = true;
            return null;
        }));
    }

    private static void post(FaceidAsyncTask task) throws InterruptedException {
        answered = false;
        task.execute();
        for (int i = 0; i < 500 && !answered; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
