// Backend stand-in: accounts, SMS codes, the login key pair behind GrantedAuth, profile, role,
// e-sign state, force-update check and the driver's company binding.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.KeyPair;
import java.security.PublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import javax.crypto.Cipher;

/**
 * Keeps every account in memory, keyed by user name, and registers the account endpoints through
 * init, which must run before any request reaches them; handlers added with on read the caller
 * from r.a, while those added with open do not. An SMS code is stored under phone plus
 * BusinessType, printed to standard output rather than sent, and is accepted once before it
 * expires. Login makes a fresh RSA key pair, keeps the public half on the account and returns the
 * private half as PriKey, so GrantedAuth checks pass only against the latest login.
 */
public class Accounts {
    /** One account; public so tests can read and seed what no call creates (e-sign, wallet, company). */
    public static class Acc {
        public String pw, payPw = "", company = "", nick = "", face = "", step = "";
        public JsonObject ui = new JsonObject(), ai = new JsonObject(), card;
        public PublicKey pub;
        public int esign, points;
        public double balance, frozen, income, expense, credit, rewards;
        public JsonArray bills = new JsonArray(), rewardLog = new JsonArray();

        public String name() { return s(ui, "UserName"); }

        public String phone() { return s(ui, "PhoneNum"); }

        /** Display name: company or real name from the licences, else the user name. */
        public String nick() { return nick.isEmpty() ? name() : nick; }
    }

    public static final Map<String, Acc> byName = new LinkedHashMap<>();
    static final Map<String, String[]> codes = new HashMap<>();
    static final String[] GRANTS = {"示例物流宝Android_App", "示例应用Android_App"};
    static final String PW = "(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}";
    static final Random RND = new Random();

    /** Test hook: an account by user name or phone, or null. */
    public static Acc find(String nameOrPhone) {
        for (Acc a : byName.values()) if (a.name().equals(nameOrPhone) || a.phone().equals(nameOrPhone)) return a;
        return null;
    }

    /** Test hook: the SMS code last issued (and not yet used) for that phone and BusinessType. */
    public static String lastCode(String phone, int type) {
        String[] c = codes.get(phone + "/" + type);
        return c == null ? null : c[0];
    }

    /** Makes the driver one of the company's drivers (also done by registering with the company's invite code). */
    public static void bind(Acc driver, Acc company) {
        driver.company = company.name();
        driver.ai.addProperty("IsBindWlEnterprise", 1);
        driver.ai.addProperty("BelongWlEnterprise", company.nick());
    }

    static String issue(String phone, int type) {
        String c = String.format("%06d", RND.nextInt(1000000));
        codes.put(phone + "/" + type, new String[]{c, "" + (System.currentTimeMillis() + (long) cfg("smsMinutes") * 60000)});
        System.out.println("[SMS to " + phone + "] 验证码 " + c + " (BusinessType " + type + ")");
        return c;
    }

    /** True once for the code issued for that phone and type, before it expires. */
    static boolean code(String phone, int type, String c) {
        String[] v = codes.get(phone + "/" + type);
        if (v == null || !v[0].equals(c) || Long.parseLong(v[1]) < System.currentTimeMillis()) return false;
        codes.remove(phone + "/" + type);
        return true;
    }

    /** GrantedAuth must decrypt with the public half of the key issued at the last login to one of the constants. */
    static boolean granted(Acc a, String ga) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, a.pub);
            String plain = new String(c.doFinal(Base64.getMimeDecoder().decode(ga)), UTF8);
            return plain.equals(GRANTS[0]) || plain.equals(GRANTS[1]);
        } catch (Exception e) {
            return false;
        }
    }

    /** The User bean {ui, ai} with the counters worked out from the orders. */
    static JsonObject user(Acc a) {
        Orders.counters(a);
        a.ui.addProperty("WlbBalance", money(a.balance));
        a.ui.addProperty("Points", "" + a.points);
        return obj("ui", a.ui, "ai", a.ai);
    }

    /** Role review: when every licence the applied role needs is approved (2), the role is granted. */
    static void promote(Acc a) {
        int t = i(a.ai, "UserType");
        String[] need = t == 2 ? new String[]{"DriverIcAuth", "JSAuth", "TruckAuth"}
                : t == 5 ? new String[]{"WlIcAuth", "YZAuth"} : t == 7 ? new String[]{"PuIcAuth", "PuYzAuth"} : null;
        if (need == null) return;
        boolean all = true, any = false;
        for (String k : need) {
            all &= i(a.ai, k) == 2;
            any |= i(a.ai, k) != 0;
        }
        a.ai.addProperty(t == 2 ? "DriverLicenceAuth" : t == 5 ? "WlLicenceAuth" : "PersonalUserAuth", all ? 1 : any ? 2 : 0);
        if (all) a.ui.addProperty("UserType", t);
    }

    static void init() {
        open("User/CreateSmCode", r -> {
            String ph = s(r.b, "PhoneNum");
            int t = i(r.b, "BusinessType");
            need(!ph.isEmpty(), "请输入手机号");
            need(t == 7 || ph.matches("1\\d{10}"), "手机号格式不正确");
            need(t != 0 || find(ph) == null, "该手机号已注册");
            need(t != 1 || find(ph) != null, "该手机号未注册");
            issue(ph, t);
            return r(200, "验证码已发送", null);
        });
        open("User/Register", r -> {
            JsonObject u = o(r.b, "u");
            String ph = s(u, "PhoneNum"), pw = s(u, "PassWord"), inv = s(u, "InviteCode");
            need(find(ph) == null, "该手机号已注册");
            need(pw.matches(PW), "密码须为8-16位字母和数字的组合");
            Acc inviter = null;
            for (Acc x : byName.values()) if (!inv.isEmpty() && inv.equals(s(x.ui, "InviteCode"))) inviter = x;
            need(inv.isEmpty() || inviter != null, "邀请码无效");
            need(code(ph, 0, s(r.b, "PVCode")), "验证码错误或已过期");
            Acc a = new Acc();
            int id = byName.size() + 1;
            a.pw = pw;
            a.ui = obj("Id", id, "PriKey", "", "UserName", "U" + (10000 + id), "Avator", "", "UserType", 0,
                    "WlbBalance", "0.00", "OrderCnt", "0", "Points", "0", "YlOrderCnt", "0", "YlReserveOrderCnt", "0",
                    "WlbAcount", "", "InviteCode", "YL" + (1000 + id), "PhoneNum", ph, "IsBindedBankCard", false,
                    "DriverTotalFreightThisMonth", "0.00");
            a.ai = obj("UserName", a.name(), "UserType", 0, "WlAuth", "", "IsBindedWlb", false, "IsSetPayPassword", false,
                    "BelongWlEnterprise", "");
            for (String k : ("DriverIcAuth WlIcAuth JSAuth XSAuth YYAuth DriverLicenceAuth WlLicenceAuth TruckAuth YZAuth "
                    + "PuIcAuth PersonalUserAuth PuYzAuth IsBindWlEnterprise TruckAndXsLicenceAuth").split(" "))
                a.ai.addProperty(k, 0);
            byName.put(a.name(), a);
            if (inviter != null) {
                int amount = (int) cfg("inviteReward");
                inviter.rewards += amount;
                inviter.rewardLog.add(obj("UserName", inviter.name(), "EventTime", now(), "EventType", 1, "Amount", amount,
                        "RecommendedUser", a.name(), "RecommendedRealName", ph.substring(0, 3) + "****" + ph.substring(7)));
                if (i(inviter.ui, "UserType") == 5) bind(a, inviter);
            }
            return r(200, "注册成功", null);
        });
        open("User/Login", r -> {
            JsonObject u = o(r.b, "u");
            Acc a = find(s(u, "PhoneNum"));
            need(a != null && !s(u, "PhoneNum").isEmpty(), "该手机号未注册");
            need(a.pw.equals(s(u, "PassWord")), "密码错误");
            KeyPair k = rsa();
            a.pub = k.getPublic();
            a.ui.addProperty("PriKey", b64(k.getPrivate().getEncoded()));
            return ok("登录成功", user(a));
        });
        open("User/ForgetPassword", r -> {
            JsonObject u = o(r.b, "u");
            Acc a = find(s(u, "PhoneNum"));
            need(a != null, "该手机号未注册");
            need(s(u, "PassWord").matches(PW), "密码须为8-16位字母和数字的组合");
            need(code(a.phone(), 1, s(r.b, "PvCode")), "验证码错误或已过期");
            a.pw = s(u, "PassWord");
            return r(200, "密码重置成功", null);
        });
        on("User/AlterUserPw", r -> {
            need(r.a.pw.equals(s(r.b, "OldPw")), "原密码错误");
            need(s(r.b, "NewPw").matches(PW), "新密码须为8-16位字母和数字的组合");
            r.a.pw = s(r.b, "NewPw");
            return ok("修改密码成功", null);
        });
        on("User/GetUserRelatedData", r -> ok("获取成功", user(r.a)));
        on("User/UploadUserAvator", r -> {
            need(!r.imgs.isEmpty(), "请选择头像");
            r.a.ui.addProperty("Avator", r.imgs.get(0));
            return ok("头像上传成功", null);
        });
        on("User/SwitchRole", r -> {
            int role = i(r.b, "Role"), t = i(r.a.ai, "UserType");
            need(role == 0 || role == t && i(r.a.ai, t == 2 ? "DriverLicenceAuth" : t == 5 ? "WlLicenceAuth" : "PersonalUserAuth") == 1,
                    "该角色尚未通过认证");
            r.a.ui.addProperty("UserType", role);
            return ok("切换角色成功", null);
        });
        on("User/ChangePhoneNum", r -> {
            String ph = s(o(r.b, "UserIdentity"), "PhoneNum");
            if (i(r.b, "IsNew") == 0) {
                need(ph.equals(r.a.phone()), "手机号与当前绑定的不一致");
                need(code(ph, 6, s(r.b, "PvCode")), "验证码错误或已过期");
                r.a.step = "phone";
                return ok("验证成功", null);
            }
            need("phone".equals(r.a.step), "请先验证原手机号");
            need(ph.matches("1\\d{10}") && find(ph) == null, "该手机号已被使用");
            need(code(ph, 6, s(r.b, "PvCode")), "验证码错误或已过期");
            r.a.step = "";
            r.a.ui.addProperty("PhoneNum", ph);
            return ok("手机号更换成功", null);
        });
        open("ForceUpdate/Check", r -> {
            String[] cur = s(r.b, "CurrentVersion").split("\\."), min = s(data.getAsJsonObject("config"), "minVersion").split("\\.");
            int cmp = 0;
            for (int k = 0; cmp == 0 && k < Math.max(cur.length, min.length); k++)
                cmp = Integer.compare(k < cur.length && !cur[k].isEmpty() ? Integer.parseInt(cur[k]) : 0,
                        k < min.length ? Integer.parseInt(min[k]) : 0);
            return ok(cmp < 0 ? "检测到新版本" : "已是最新版本", obj("IsNeedForceUpdate", cmp < 0 ? 1 : 0));
        });
        on("BestSign/GetAuthState", r -> ok("获取成功", obj("UserName", r.a.name(), "ssq_auth_status", r.a.esign,
                "ssq_auth_shortUrl", URL + "BestSign/Sign?UserName=" + r.a.name())));
        pages.put("BestSign/Sign", q -> {
            Acc a = byName.get(q.get("UserName"));
            if (a == null) return "未知用户";
            a.esign = 2;
            return "电子签章授权成功：" + a.name();
        });
        on("FaceAuth/Add", r -> {
            need(!s(r.b, "live_image_feature").isEmpty(), "人脸特征为空");
            r.a.face = s(r.b, "live_image_feature");
            return ok("人脸信息添加成功", null);
        });
        on("User/UnBindDriverWithEnterprise", r -> {
            need(i(r.a.ai, "IsBindWlEnterprise") != 0, "您未与物流企业绑定");
            r.a.company = "";
            r.a.ai.addProperty("IsBindWlEnterprise", 0);
            r.a.ai.addProperty("BelongWlEnterprise", "");
            return ok("解除绑定成功", null);
        });
    }
}
