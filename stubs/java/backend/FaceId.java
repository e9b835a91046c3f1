// Backend stand-in: the face-ID host (POST /sdk/faceid/3.0/{appKey}/sdk_faceid and .../sdk_faceid_real_auth,
// multipart forms, replies {success, error_code, message, data}) that FaceidAsyncTask posts to.
// What it decides itself: the app key is registered, the HMAC-SHA1 signature over the sorted text fields
// ("POST&k=v&...") is made with that app's secret key (or, when a token is posted, with a token issued to
// it), the nonce is new, the order has not had its last step, the fields are there and each image decodes.
// An ID card picture must also be wider than high, as a card is; an ID number must pass its check digit.
// What it cannot do: read a card's text or compare faces. Recognise steps are refused with OCR_UNSUPPORTED;
// a liveness step that passes the checks is answered with liveness_score "0" (not measured), no similarity,
// and in real-auth verify_status "0" (not verified), with the reason in plain words.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class FaceId {
    /** Registered apps: app key to secret key. */
    public static final Map<String, String> apps = new HashMap<>();
    /** Tokens issued to apps (by the app's server, outside this client): token to app key. */
    public static final Map<String, String> tokens = new HashMap<>();
    static final Set<String> nonces = new HashSet<>(), closed = new HashSet<>();
    static final Pattern PATH = Pattern.compile("/sdk/faceid/3\\.0/([^/]+)/sdk_faceid(_real_auth)?");

    static {
        apps.put("demo-app", "demo-secret");
    }

    static void handle(HttpExchange x) throws IOException {
        Matcher m = PATH.matcher(x.getRequestURI().getPath());
        if (!m.matches() || !"POST".equals(x.getRequestMethod())) {
            send(x, 404, "text/plain", "Not found".getBytes(UTF8));
            return;
        }
        Map<String, String> f = new TreeMap<>();
        Map<String, byte[]> img = new HashMap<>();
        parts(x, f, img);
        JsonObject reply;
        synchronized (BackendServer.class) {
            reply = answer(m.group(1), m.group(2) != null, f, img);
        }
        send(x, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(UTF8));
    }

    static JsonObject answer(String app, boolean realAuth, Map<String, String> f, Map<String, byte[]> img) throws IOException {
        String token = f.get("token"), sign = f.remove("signature");
        String key = token == null ? apps.get(app) : app.equals(tokens.get(token)) ? token : null;
        if (key == null) return fail("INVALID_APP_KEY", "app key 或 token 无效");
        StringBuilder text = new StringBuilder("POST");
        for (Map.Entry<String, String> e : f.entrySet()) text.append('&').append(e.getKey()).append('=').append(e.getValue());
        if (!hmac(text.toString(), key).equals(sign)) return fail("SIGNATURE_MISMATCH", "签名不一致");
        String order = f.get("order_id"), nonce = f.get("signature_nonce"), cmd = f.get("command");
        if (order == null || nonce == null || cmd == null || f.get("is_last_step") == null) return fail("MISSING_PARAMETER", "缺少参数");
        if (!nonces.add(nonce)) return fail("NONCE_REUSED", "signature_nonce 已用过");
        if (closed.contains(order)) return fail("ORDER_CLOSED", "该订单的最后一步已完成");
        JsonObject r = step(realAuth, f, img);
        if (r.get("success").getAsBoolean() && "1".equals(f.get("is_last_step"))) closed.add(order);
        return r;
    }

    static JsonObject step(boolean realAuth, Map<String, String> f, Map<String, byte[]> img) throws IOException {
        byte[] card = img.containsKey("front_image") ? img.get("front_image") : img.get("back_image");
        if (card != null) {
            java.awt.image.BufferedImage p = ImageIO.read(new ByteArrayInputStream(card));
            if (p == null || p.getWidth() <= p.getHeight()) return fail("IMAGE_INVALID", "证件照片无法读取或不是横向");
            if (!f.get("command").matches("[13]")) return fail("OCR_UNSUPPORTED", "本机替身不能识别证件文字");
            return obj("success", true, "data", obj("order_id", f.get("order_id"), "width", p.getWidth(), "height", p.getHeight()));
        }
        byte[] live = img.get("live_image");
        if (live == null || ImageIO.read(new ByteArrayInputStream(live)) == null) return fail("IMAGE_INVALID", "活体照片无法读取");
        if (f.containsKey("id_no") && !idNo(f.get("id_no"))) return fail("ID_NO_INVALID", "身份证号校验不通过");
        String why = "已收到照片；本机替身不能判断活体或比对人脸，分数为 0（未测）";
        JsonObject data = obj("liveness_score", "0");
        if (realAuth) data = obj("liveness_score", "0", "verify_status", "0", "reason", why, "reason_code", "NOT_COMPARED", "real_auth_similarity", "0");
        return obj("success", true, "message", why, "data", data);
    }

    static JsonObject fail(String code, String msg) {
        return obj("success", false, "error_code", code, "message", msg);
    }

    /** GB 11643: 17 digits and a check character from the weighted sum mod 11. */
    static boolean idNo(String n) {
        if (!n.matches("\\d{17}[\\dX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (n.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        return "10X98765432".charAt(sum % 11) == n.charAt(17);
    }

    static String hmac(String text, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(UTF8), "HmacSHA1"));
            return b64(mac.doFinal(text.getBytes(UTF8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The multipart form: text fields (UTF-8) and file fields by name. */
    static void parts(HttpExchange x, Map<String, String> f, Map<String, byte[]> img) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        InputStream in = x.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")), body = new String(bo.toByteArray(), ISO);
        for (String part : body.split(Pattern.quote("--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = NAME.matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            byte[] val = part.substring(h + 4, part.length() - 2).getBytes(ISO);
            if (part.substring(0, h).contains("filename=")) img.put(m.group(1), val);
            else f.put(m.group(1), new String(val, UTF8));
        }
    }
}
