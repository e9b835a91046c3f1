// Backend stand-in: the app's server (https://www.logistics.example:15799/) can't be had, so this
// small in-memory server on the JDK's HTTP server answers the paths of http/Api with its own logic,
// over TLS with the key store that -Dtls.keystore names (the build's target/tls.p12), else plain HTTP.
// This file: start/stop, routing, GrantedAuth check, JSON envelope, multipart, files, helpers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.SSLContext;

public class BackendServer {
    public static final int PORT = 15799;
    /** Base of the URLs it hands out (uploaded images, pages); the hosts setting maps the name here. */
    public static final String URL = "https://www.logistics.example:15799/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Charset ISO = StandardCharsets.ISO_8859_1, UTF8 = StandardCharsets.UTF_8;
    /** data.json: reference lists and "config" settings (tests may change the settings). */
    public static JsonObject data;
    static final Map<String, H> routes = new HashMap<>();
    static final Set<String> open = new HashSet<>();
    static final Map<String, Function<Map<String, String>, String>> pages = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    private static HttpServer server, tls;

    interface H { JsonObject h(Req r) throws Exception; }

    /** One call: the JSON body (or the multipart text parts), the caller, uploaded image URLs. */
    public static class Req {
        public JsonObject b = new JsonObject();
        public Accounts.Acc a;
        public List<String> imgs = new ArrayList<>();
    }

    /** A refusal thrown by need(); answered as {"Code":code,"Message":msg}. */
    static class Refuse extends RuntimeException {
        final int code;
        Refuse(int code, String msg) { super(msg); this.code = code; }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Backend stand-in listening on " + (server instanceof HttpsServer ? "https" : "http") + "://127.0.0.1:" + port + "/");
    }

    public static void start() throws IOException { start(PORT); }

    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        if (routes.isEmpty()) {
            Accounts.init(); Orders.init(); Trucks.init(); Licences.init(); Wallet.init(); reference();
        }
        if (data == null) reset();
        String ks = System.getProperty("tls.keystore");
        SSLContext ctx = ks == null ? null : tlsContext(ks);
        server = ctx == null ? HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0) : HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        if (ctx != null) ((HttpsServer) server).setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/", BackendServer::handle);
        server.createContext("/sdk/faceid/", FaceId::handle);
        server.start();
        if (ctx != null && tls == null) tls = startTls(443, ctx);
    }

    /** An SSLContext on a PKCS12 key store (password "changeit"), e.g. the build's target/tls.p12 for the app's hosts. */
    static SSLContext tlsContext(String keystore) throws IOException {
        try (InputStream in = new FileInputStream(keystore)) {
            // The JDK's TLS classes are set up first: set up after Robolectric has put Conscrypt first
            // among the providers, they fail on its EC parameters and every handshake resets.
            SSLContext.getDefault().createSSLEngine();
            java.security.KeyStore k = java.security.KeyStore.getInstance("PKCS12");
            k.load(in, "changeit".toCharArray());
            javax.net.ssl.KeyManagerFactory f = javax.net.ssl.KeyManagerFactory.getInstance("SunX509");
            f.init(k, "changeit".toCharArray());
            SSLContext c = SSLContext.getInstance("TLS");
            c.init(f.getKeyManagers(), null, null);
            return c;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The same routes over TLS, e.g. for the licence-check host (https://o.talreno.cn/), with the caller's key store. */
    public static synchronized HttpsServer startTls(int port, SSLContext ctx) throws IOException {
        if (routes.isEmpty() || data == null) start();
        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ctx));
        s.createContext("/", BackendServer::handle);
        s.start();
        return s;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        if (tls != null) tls.stop(0);
        server = tls = null;
    }

    /** Forgets all state and reloads data.json. */
    public static synchronized void reset() {
        data = load();
        files.clear(); Accounts.byName.clear(); Accounts.codes.clear(); Orders.orders.clear();
        Orders.tracks.clear(); Orders.common.clear(); Orders.codes.clear(); Trucks.trucks.clear();
        Licences.licences.clear(); Wallet.randoms.clear();
    }

    static JsonObject load() {
        String p = System.getProperty("backend.data", "stubs/java/backend/data.json");
        try (InputStream in = new File(p).exists() ? new FileInputStream(p) : BackendServer.class.getResourceAsStream("data.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, UTF8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: cannot read " + p, e);
        }
    }

    /** Reference lists from data.json; GetAreaInfoByParentCode takes a city's code or name. */
    static void reference() {
        String[] lists = {"Order/GetLoadDescList loadDescs", "Order/GetTruckLengthList truckLengths", "Finance/GetBankList banks",
                "Finance/GetPriceRangeList priceRanges", "Universal/GetAreaInfo areas", "+Order/GetWareTypeList wareTypes",
                "+User/GetTruckTypes truckTypes"};
        for (String l : lists) {
            String[] p = l.replace("+", "").split(" ");
            H h = r -> ok("获取成功", data.get(p[1]));
            if (l.startsWith("+")) on(p[0], h); else open(p[0], h);
        }
        open("Universal/GetAreaInfoByParentCode", r -> {
            String parent = s(r.b, "ParentCode");
            JsonArray list = new JsonArray(), ps = data.getAsJsonObject("areas").getAsJsonArray("province");
            for (int p = 0; p < ps.size(); p++) {
                JsonArray cs = ps.get(p).getAsJsonObject().getAsJsonArray("city");
                for (int c = 0; c < cs.size(); c++) {
                    String code = String.format("%02d%02d00", p + 11, c + 1);
                    JsonObject city = cs.get(c).getAsJsonObject();
                    if (!parent.equals(code) && !parent.equals(s(city, "name"))) continue;
                    JsonArray ds = city.getAsJsonArray("district");
                    for (int k = 0; k < ds.size(); k++)
                        list.add(obj("Id", k + 1, "AreaCode", code.substring(0, 4) + String.format("%02d", k + 1),
                                "AreaName", s(ds.get(k).getAsJsonObject(), "name"), "ParentCode", code));
                }
            }
            need(list.size() > 0, "未找到该地区");
            return ok("获取成功", list);
        });
    }

    static void on(String path, H h) { routes.put(path, h); }

    static void open(String path, H h) { routes.put(path, h); open.add(path); }

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().toString().replaceAll("\\?.*", "").replaceAll("/+", "/").substring(1), type = "application/json; charset=utf-8";
        byte[] out;
        int status = 200;
        synchronized (BackendServer.class) {
            JsonObject reply;
            try {
                if ("GET".equals(x.getRequestMethod())) {
                    if (files.containsKey(path)) {
                        send(x, 200, "image/jpeg", files.get(path));
                        return;
                    }
                    Function<Map<String, String>, String> page = pages.get(path);
                    Map<String, String> q = new HashMap<>();
                    String raw = x.getRequestURI().getRawQuery();
                    for (String kv : raw == null ? new String[0] : raw.split("&")) {
                        String[] p = kv.split("=", 2);
                        q.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                    }
                    send(x, page == null ? 404 : 200, "text/html; charset=utf-8",
                            ("<html><body>" + (page == null ? "Not found" : page.apply(q)) + "</body></html>").getBytes(UTF8));
                    return;
                }
                H h = routes.get(path);
                if (h == null) {
                    status = 404;
                    reply = r(404, "接口不存在", null);
                } else {
                    Req r = parse(x);
                    String name = s(o(r.b, "UserIdentity"), "UserName");
                    if (name.isEmpty()) name = s(r.b, "UserName");
                    if (name.isEmpty()) name = s(r.b, "userId");
                    r.a = Accounts.byName.get(name);
                    if (!open.contains(path) && (r.a == null || !Accounts.granted(r.a, s(r.b, "GrantedAuth")))) {
                        reply = r(405, "您的账号已在另一台设备登录，请重新登录", null);
                    } else {
                        reply = h.h(r);
                    }
                }
            } catch (Refuse e) {
                reply = r(e.code, e.getMessage(), null);
            } catch (NumberFormatException | IllegalStateException | com.google.gson.JsonParseException e) {
                reply = r(400, "参数格式错误", null);
            } catch (Exception e) {
                e.printStackTrace();
                reply = r(500, "服务器繁忙", null);
            }
            out = GSON.toJson(reply).getBytes(UTF8);
        }
        send(x, status, type, out);
    }

    static void send(HttpExchange x, int status, String type, byte[] out) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** JSON body, or multipart: text parts become fields (a text that is a JSON object, as object), image parts files. */
    static Req parse(HttpExchange x) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        InputStream in = x.getRequestBody();
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")), body = new String(bo.toByteArray(), ISO);
        Req r = new Req();
        if (!ct.startsWith("multipart/")) {
            if (!body.trim().isEmpty()) r.b = JsonParser.parseString(new String(bo.toByteArray(), UTF8)).getAsJsonObject();
            return r;
        }
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : body.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = NAME.matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            byte[] val = part.substring(h + 4, part.length() - 2).getBytes(ISO);
            if (part.substring(0, h).contains("filename=")) {
                r.imgs.add(save(val));
            } else {
                String t = new String(val, UTF8);
                r.b.add(m.group(1), t.trim().startsWith("{") ? JsonParser.parseString(t) : GSON.toJsonTree(t));
            }
        }
        return r;
    }

    /** Keeps an uploaded image and returns the URL it is served under. */
    static String save(byte[] img) {
        String n = "files/" + (files.size() + 1) + ".jpg";
        files.put(n, img);
        return URL + n;
    }

    // ---- replies ----

    static JsonObject r(int code, String msg, Object data) {
        JsonObject o = obj("Code", code, "Message", msg);
        if (data != null) o.add("Data", GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(String msg, Object data) { return r(200, msg, data); }

    static void need(boolean ok, String msg) { need(ok, 400, msg); }

    static void need(boolean ok, int code, String msg) {
        if (!ok) throw new Refuse(code, msg);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Page (from 1) of a list: {CurrentPage, TotalPages, TotalItems, ItemsPerPage, Items}. */
    static JsonObject page(List<JsonObject> all, int page, int per) {
        page = Math.max(page, 1);
        per = per > 0 ? per : 10;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) items.add(all.get(i));
        return obj("CurrentPage", page, "TotalPages", (all.size() + per - 1) / per, "TotalItems", all.size(),
                "ItemsPerPage", per, "Items", items);
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    // ---- reading fields: a missing or null key reads as "" / 0 ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) { return (int) d(o, k); }

    static double d(JsonObject o, String k) {
        String v = s(o, k).trim();
        return v.isEmpty() ? 0 : "true".equals(v) ? 1 : "false".equals(v) ? 0 : Double.parseDouble(v);
    }

    static boolean b(JsonObject o, String k) { return d(o, k) != 0; }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static double cfg(String k) { return d(data.getAsJsonObject("config"), k); }

    /** The element of a data.json list whose key has that value, or null. */
    static JsonObject find(String list, String key, String val) {
        for (JsonElement e : data.getAsJsonArray(list))
            if (s(e.getAsJsonObject(), key).equals(val)) return e.getAsJsonObject();
        return null;
    }

    static String name(String list, String key, String val, String nameKey) { return s(find(list, key, val), nameKey); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static KeyPair rsa() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        return g.generateKeyPair();
    }

    static String b64(byte[] v) { return Base64.getEncoder().encodeToString(v); }
}
