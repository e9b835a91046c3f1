// Backend stand-in: trucks (added with their vehicle-licence photos and reviewed at once, default
// truck, unbinding) and a company's own drivers.
package backend;

import static backend.BackendServer.*;

import backend.Accounts.Acc;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class Trucks {
    /** All trucks, newest first, in the TruckList item shape (UserName = owner). */
    public static final List<JsonObject> trucks = new ArrayList<>();
    static int seq;

    static JsonObject truck(String plate) {
        for (JsonObject t : trucks) if (s(t, "LicenceNum").equals(plate)) return t;
        return null;
    }

    /** The owner, or the company the owner drives for. */
    static boolean visible(JsonObject t, Acc a) {
        Acc o = Accounts.byName.get(s(t, "UserName"));
        return o == a || o != null && o.company.equals(a.name());
    }

    /** Plate of the driver's default truck, or "". */
    static String plate(Acc d) {
        for (JsonObject t : trucks) if (s(t, "UserName").equals(d.name()) && b(t, "IsUsed")) return s(t, "LicenceNum");
        return "";
    }

    /** Adds or replaces the caller's truck; with review, it is approved (2) when complete, else refused (3). */
    static void upsert(Acc a, JsonObject ti, List<String> imgs, boolean review) {
        String plate = s(ti, "LicenceNum"), tt = s(ti, "MotorcycleType"), tl = s(ti, "length");
        JsonObject old = truck(plate);
        need(!plate.isEmpty(), "请填写车牌号");
        need(old == null || s(old, "UserName").equals(a.name()), "该车辆已被其他用户绑定");
        trucks.remove(old);
        JsonObject t = obj("Id", ++seq, "UserName", a.name(), "LicenceNum", plate, "XsNum", s(ti, "XsNum"),
                "DrivingLicenceFrontPic", imgs.size() > 0 ? imgs.get(0) : "", "DrivingLicenceBackPic", imgs.size() > 1 ? imgs.get(1) : "",
                "MotorcycleType", name("truckTypes", "MotorcycleType", tt, "TypeName"), "Capacity", num(s(ti, "Capacity")),
                "Volume", num(s(ti, "Volume")), "Length", name("truckLengths", "TruckLengthCode", tl, "TruckLen"), "Width", 0, "Height", 0,
                "Status", 1, "AuditDesc", "", "IsUsed", false, "TruckTypeCode", tt, "TruckLengthCode", tl);
        String missing = (imgs.size() < 2 ? "行驶证正反面照片 " : "") + (s(ti, "XsNum").isEmpty() ? "行驶证号 " : "")
                + (s(t, "MotorcycleType").isEmpty() ? "车辆类型 " : "") + (s(t, "Length").isEmpty() ? "车长 " : "");
        if (review) {
            t.addProperty("Status", missing.isEmpty() ? 2 : 3);
            t.addProperty("AuditDesc", missing.isEmpty() ? "" : "资料不完整：" + missing.trim());
        }
        trucks.add(0, t);
        flags(a);
    }

    /** TruckAuth / TruckAndXsLicenceAuth: 2 with an approved truck, else the newest truck's state, 0 with none. */
    static void flags(Acc a) {
        int st = -1;
        for (JsonObject t : trucks)
            if (s(t, "UserName").equals(a.name()) && st != 2) st = i(t, "Status") == 2 || st == -1 ? i(t, "Status") : st;
        a.ai.addProperty("TruckAuth", Math.max(st, 0));
        a.ai.addProperty("TruckAndXsLicenceAuth", Math.max(st, 0));
        Accounts.promote(a);
    }

    /** The whole part of a numeric text ("10.5" gives 10), 0 for any other text. */
    static int num(String v) {
        return v.matches("\\d+(\\.\\d*)?") ? (int) Double.parseDouble(v) : 0;
    }

    static void init() {
        on("User/AddTruckInfo", r -> {
            upsert(r.a, o(r.b, "ti"), r.imgs, true);
            return ok("资料提交成功", null);
        });
        on("User/CommitTruckData", r -> {
            upsert(r.a, o(r.b, "ti"), new ArrayList<>(), false);
            return ok("车辆数据提交成功", null);
        });
        on("User/GetTruckDataList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : trucks) if (visible(t, r.a)) l.add(t);
            return ok("获取成功", page(l, i(r.b, "page"), 10));
        });
        on("User/QryTruckData", r -> {
            JsonObject t = truck(s(r.b, "LicenceNum"));
            need(t != null && visible(t, r.a), "未找到该车辆");
            return ok("获取成功", t);
        });
        on("User/GetTruckInfo", r -> {
            JsonObject found = null;
            for (JsonObject t : trucks)
                if (s(t, "UserName").equals(r.a.name()) && (found == null || b(t, "IsUsed"))) found = t;
            need(found != null, "暂无车辆信息");
            return ok("获取成功", found);
        });
        on("User/SetUsingTruck", r -> {
            JsonObject t = truck(s(r.b, "LicenceNum"));
            need(t != null && s(t, "UserName").equals(r.a.name()), "未找到该车辆");
            need(i(t, "Status") == 2, "该车辆未通过审核");
            for (JsonObject x : trucks) if (s(x, "UserName").equals(r.a.name())) x.addProperty("IsUsed", x == t);
            return ok("设为默认车辆成功", null);
        });
        on("User/UnBindTruck", r -> {
            JsonArray lnl = r.b.has("lnl") ? r.b.getAsJsonArray("lnl") : new JsonArray();
            need(lnl.size() > 0, "请选择要解绑的车辆");
            int n = 0;
            for (JsonElement p : lnl) {
                JsonObject t = truck(p.getAsString());
                if (t != null && visible(t, r.a) && trucks.remove(t)) n++;
            }
            need(n > 0, "未找到要解绑的车辆");
            flags(r.a);
            return ok("已解绑" + n + "辆车", null);
        });
        on("User/GetOwnedTrucksInfo", r -> {
            JsonArray l = new JsonArray();
            for (Acc x : Accounts.byName.values()) {
                if (!x.company.equals(r.a.name())) continue;
                JsonObject tk = obj("UserName", x.name());
                for (JsonObject t : trucks) if (s(t, "UserName").equals(x.name()) && b(t, "IsUsed")) tk = t;
                boolean busy = false;
                for (JsonObject o : Orders.orders.values())
                    busy |= Orders.driver(o, x) && (i(o, "Status") == 1 || i(o, "Status") == 2);
                l.add(obj("tk", tk, "State", busy ? "运输中" : "空闲", "DriverName", x.nick(), "PhoneNum", x.phone()));
            }
            return ok("获取成功", l);
        });
    }
}
