// Backend stand-in: orders from publishing to receipt (state moved by grab, cancel, loading,
// driving records, arrival, receipt), matching and search, route points, common routes.
package backend;

import static backend.BackendServer.*;

import backend.Accounts.Acc;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Orders {
    /** Orders by number, oldest first; each holds the OrderInfo fields (plus Paid, Photos, Cancel*). */
    public static final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Uploaded route points per order number. */
    public static final Map<String, JsonArray> tracks = new HashMap<>();
    /** Common routes: order-shaped objects with their own Id and Owner. */
    public static final List<JsonObject> common = new ArrayList<>();
    /** Test hook: the 4-digit receipt code sent for an order. */
    public static final Map<String, String> codes = new HashMap<>();
    static int seq;

    static Acc acc(JsonObject o, String key) { return Accounts.byName.get(s(o, key)); }

    static boolean sender(JsonObject o, Acc a) { return s(o, "Sender").equals(a.name()); }

    static boolean driver(JsonObject o, Acc a) { return s(o, "Receiver").equals(a.name()); }

    /** The publisher, the driver, or the driver's company. */
    static boolean mine(JsonObject o, Acc a) {
        Acc d = acc(o, "Receiver");
        return sender(o, a) || d != null && (d == a || d.company.equals(a.name()));
    }

    static JsonObject order(Req r) {
        JsonObject o = orders.get(s(r.b, "OrderNum"));
        need(o != null, "订单不存在");
        return o;
    }

    /** Order fields from a request's Od/od/wi, with names for the codes it carries. */
    static JsonObject build(Acc a, JsonObject od) {
        need(s(od, "StartAddress").split("_").length >= 3 && s(od, "Destination").split("_").length >= 3, "请选择装货地和卸货地");
        need(!s(od, "LoadingTime").isEmpty(), "请选择装货时间");
        JsonObject o = new JsonObject();
        for (String k : ("StartAddress Destination LoadingTime WareName Weight Volume WareSender WareSenderContact WareReceiver "
                + "WareReceiverContact LoadRemark LoadDescCode Capacity").split(" ")) o.addProperty(k, s(od, k));
        String tt = s(od, "WishTruckType"), tl = s(od, "WishTruckLength"), pt = s(od, "PayType").isEmpty() ? "9" : s(od, "PayType");
        o.addProperty("OrderType", i(od, "OrderType"));
        o.addProperty("WishTruckTypeCode", tt);
        o.addProperty("WishTruckType", name("truckTypes", "MotorcycleType", tt, "TypeName"));
        o.addProperty("TruckLengthCode", tl);
        o.addProperty("WishTruckLength", name("truckLengths", "TruckLengthCode", tl, "TruckLen"));
        o.addProperty("WareTypeId", i(od, "WareType"));
        o.addProperty("WareTypeName", name("wareTypes", "Id", "" + i(od, "WareType"), "WareTypeName"));
        o.addProperty("LoadDescName", name("loadDescs", "LoadDescCode", s(od, "LoadDescCode"), "LoadDescName"));
        o.addProperty("PayType", pt);
        o.addProperty("PayTypeName", s(data.getAsJsonObject("payTypes"), pt));
        o.addProperty("Freight", "" + d(od, "Freight"));
        o.addProperty("NeedReceipt", i(od, "NeedReceipt"));
        o.addProperty("IsNeedSmsCode", i(od, "IsNeedSmsCode"));
        o.addProperty("StartLongitude", d(od, "StartLongitude"));
        o.addProperty("StartLatitude", d(od, "StartLatitude"));
        o.addProperty("Sender", a.name());
        o.addProperty("SenderName", a.nick());
        o.addProperty("WareSenderName", a.nick());
        o.addProperty("SenderContact", a.phone());
        o.addProperty("CreateTime", now());
        return o;
    }

    /** Numbers a new order and sets its starting state. */
    static JsonObject create(JsonObject o) {
        o.addProperty("Id", ++seq);
        o.addProperty("OrderNum", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", seq));
        for (String k : "Status LoadingState MarchStatus IsError RecvReceipt DesLongitude DesLatitude".split(" ")) o.addProperty(k, 0);
        for (String k : ("Receiver ReceiverName ReceiverContact TruckLicence CompletedTime UnloadingTime ShipmentTime DepartTime "
                + "ErrorTime Distance TransportDistance").split(" ")) o.addProperty(k, "");
        o.addProperty("OrderPattern", (int) cfg("orderPattern"));
        o.add("Photos", new JsonArray());
        return o;
    }

    /** The driver takes the order: status 1, waiting for loading. */
    static void assign(JsonObject o, Acc d) {
        o.addProperty("Receiver", d.name());
        o.addProperty("ReceiverName", d.nick());
        o.addProperty("ReceiverContact", d.phone());
        o.addProperty("TruckLicence", Trucks.plate(d));
        o.addProperty("Status", 1);
        o.addProperty("LoadingState", 0);
    }

    static double km(double la1, double lo1, double la2, double lo2) {
        double r = Math.PI / 180, h = Math.pow(Math.sin((la2 - la1) * r / 2), 2)
                + Math.cos(la1 * r) * Math.cos(la2 * r) * Math.pow(Math.sin((lo2 - lo1) * r / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** Open orders of others matching the filter f ("" = any), nearest first, with Distance (km) from the point. */
    static List<JsonObject> match(Acc a, JsonObject f, double lng, double lat) {
        int t = i(f, "OrderType");
        JsonObject pr = find("priceRanges", "PriceRangeCode", s(f, "PriceRange"));
        String[] when = s(f, "LoadingTime").split("至");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            String[] lt = s(o, "LoadingTime").split("至");
            double fr = d(o, "Freight");
            if (i(o, "Status") != 0 || sender(o, a) || t != -1 && i(o, "OrderType") != t
                    || !s(o, "StartAddress").startsWith(s(f, "StartAddress")) || !s(o, "Destination").startsWith(s(f, "Destination"))
                    || !s(f, "TruckType").isEmpty() && !s(f, "TruckType").equals(s(o, "WishTruckTypeCode"))
                    || !s(f, "TruckLength").isEmpty() && !s(f, "TruckLength").equals(s(o, "TruckLengthCode"))
                    || pr != null && (fr < d(pr, "StartPrice") || fr > d(pr, "EndPrice"))
                    || when.length == 2 && (lt[0].compareTo(when[1]) > 0 || lt[lt.length - 1].compareTo(when[0]) < 0)) continue;
            JsonObject c = o.deepCopy();
            c.addProperty("Distance", String.format(Locale.ROOT, "%.1f", km(lat, lng, d(o, "StartLatitude"), d(o, "StartLongitude"))));
            c.addProperty("DriverPhoneNum", acc(o, "Sender").phone());
            l.add(c);
        }
        l.sort(Comparator.comparingDouble(c -> d(c, "Distance")));
        return l;
    }

    /** ui counters: completed orders and this month's freight as driver, orders published, published orders taken. */
    static void counters(Acc a) {
        int done = 0, published = 0, taken = 0;
        double month = 0;
        String ym = now().substring(0, 7);
        for (JsonObject o : orders.values()) {
            Acc d = acc(o, "Receiver");
            if (driver(o, a) && i(o, "Status") == 3) {
                done++;
                if (s(o, "CompletedTime").startsWith(ym)) month += d(o, "Freight");
            }
            if (sender(o, a)) {
                published++;
                if (d != null && (i(a.ui, "UserType") != 5 || d.company.equals(a.name()))) taken++;
            }
        }
        a.ui.addProperty("OrderCnt", "" + done);
        a.ui.addProperty("DriverTotalFreightThisMonth", money(month));
        a.ui.addProperty("YlOrderCnt", "" + published);
        a.ui.addProperty("YlReserveOrderCnt", "" + taken);
    }

    static void init() {
        on("Order/PublishOrder", r -> {
            JsonObject od = o(r.b, "Od"), o = create(build(r.a, od));
            need(i(od, "OrderType") == 7 || i(od, "OrderType") == 5, "订单类型错误");
            need(i(od, "OrderType") == 5 || i(o, "PayType") == 9 || d(o, "Freight") > 0, "请输入运费");
            Acc d = s(od, "Receiver").isEmpty() ? null : acc(od, "Receiver");
            need(s(od, "Receiver").isEmpty() || d != null && d.company.equals(r.a.name()), "所选司机不属于您的企业");
            Wallet.pay(r.a, o, d(o, "Freight"), r.b);
            if (d != null) assign(o, d);
            if (d != null && i(od, "OrderType") == 5) o.addProperty("Status", 0);  // capacity stays open, to be booked
            orders.put(s(o, "OrderNum"), o);
            return ok("发布成功", null);
        });
        on("Order/ReEditOrder", r -> {
            JsonObject o = order(r);
            need(sender(o, r.a) && i(o, "Status") == 4, "该订单不能重新编辑");
            o.addProperty("ReEdited", 1);
            return ok("已重新发布", null);
        });
        on("Order/GetOrderInfoByOrderNum", r -> {
            JsonObject o = orders.get(s(r.b, "OrderNum"));
            if (o == null || !mine(o, r.a) && i(o, "Status") != 0 && !s(o, "CancelUser").equals(r.a.name()))
                return r(404, "订单不存在", new JsonObject());
            return ok("获取成功", o);
        });
        on("Order/GetOrderInfoByUser", r -> {
            int st = i(r.b, "OrderState");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : orders.values())
                if (mine(o, r.a) && (st == 0 ? i(o, "Status") <= 1 : i(o, "Status") == st) && !b(o, "ReEdited")) l.add(o);
            Collections.reverse(l);
            return ok("获取成功", page(l, i(r.b, "Page"), i(r.b, "ItemsPerPage")));
        });
        on("Order/MatchingOrders", r -> ok("获取成功", page(match(r.a, obj("OrderType", 7), d(r.b, "Longitude"),
                d(r.b, "Latitude")), i(r.b, "Page"), i(r.b, "ItemsPerPage"))));
        on("Order/MatchingTrucks", r -> ok("获取成功", page(match(r.a, obj("OrderType", 5), d(r.b, "Longitude"),
                d(r.b, "Latitude")), i(r.b, "Page"), i(r.b, "ItemsPerPage"))));
        on("Order/SearchRecommendWare", r -> ok("获取成功", page(match(r.a, obj("OrderType", 7, "StartAddress",
                s(r.b, "SAddress"), "Destination", s(r.b, "DAddress")), d(r.b, "Longitude"), d(r.b, "Latitude")),
                i(r.b, "Page"), i(r.b, "ItemsPerPage"))));
        on("Order/AdvancedOrderMatching", r -> {
            JsonObject m = o(r.b, "amom");
            List<JsonObject> l = match(r.a, m, d(m, "Longitude"), d(m, "Latitude"));
            return ok(l.isEmpty() ? "没有符合条件的结果" : "获取成功", page(l, 1, Math.max(l.size(), 10)));
        });
        on("Order/ReservationWare", r -> {
            JsonObject o = order(r);
            String own = s(r.b, "OwnedDriverUserName");
            Acc d = own.isEmpty() ? r.a : Accounts.byName.get(own);
            need(i(r.a.ui, "UserType") != 0, "请先完成认证");
            need(i(o, "OrderType") == 7 && i(o, "Status") == 0, "该订单已被抢或已取消");
            need(!sender(o, r.a), "不能抢自己发布的订单");
            need(d != null && (d == r.a || d.company.equals(r.a.name())), "所选司机不属于您的企业");
            need(r.a.balance >= cfg("deposit"), 407, "物流宝余额不足" + money(cfg("deposit")) + "元保证金，请充值");
            assign(o, d);
            return ok("恭喜抢单成功", null);
        });
        on("Order/ReservationTruck", r -> {
            JsonObject o = order(r), wi = o(r.b, "wi");
            String[] lt = s(o, "LoadingTime").split("至");
            Acc d = acc(o, "Receiver") != null ? acc(o, "Receiver") : acc(o, "Sender");
            need(i(o, "OrderType") == 5 && i(o, "Status") == 0, "该车源已被预约");
            need(d != r.a && !sender(o, r.a), "不能预约自己发布的车源");
            need(s(wi, "LoadingTime").compareTo(lt[0]) >= 0 && s(wi, "LoadingTime").compareTo(lt[lt.length - 1]) <= 0,
                    "装货时间不在车源可用时间内");
            wi.addProperty("OrderType", 5);
            wi.addProperty("PayType", i(r.b, "PayType"));
            wi.addProperty("LoadingTime", s(o, "LoadingTime"));
            wi.addProperty("Freight", s(o, "Freight"));
            wi.addProperty("WishTruckType", s(o, "WishTruckTypeCode"));
            wi.addProperty("WishTruckLength", s(o, "TruckLengthCode"));
            JsonObject g = build(r.a, wi);
            Wallet.pay(r.a, g, d(g, "Freight"), null);
            for (Map.Entry<String, JsonElement> e : g.entrySet()) o.add(e.getKey(), e.getValue());
            assign(o, d);
            return ok("预约成功", null);
        });
        on("Order/ChangeOrderState", r -> {
            JsonObject o = order(r);
            int st = i(o, "Status");
            need(i(r.b, "OrderState") == 4, "不支持的订单状态");
            need(st < 3, "该订单已完成或已取消");
            need(mine(o, r.a), "无权操作该订单");
            o.addProperty("CancelUser", r.a.name());
            o.addProperty("CancelTime", System.currentTimeMillis());
            o.addProperty("Penalty", st == 0 ? 0 : d(o, "Freight") * cfg("penaltyRate") / 100);
            if (sender(o, r.a) || i(o, "OrderType") == 5) {
                o.addProperty("Status", 4);
                Wallet.settle(o, false);
            } else {
                need(st != 0, "该订单尚未被接单");
                for (String k : "Receiver ReceiverName ReceiverContact TruckLicence".split(" ")) o.addProperty(k, "");
                for (String k : "Status LoadingState MarchStatus".split(" ")) o.addProperty(k, 0);
            }
            return ok("取消订单成功", null);
        });
        on("Order/GetPenaltyOfOrder", r -> {
            JsonObject o = order(r);
            need(mine(o, r.a) || s(o, "CancelUser").equals(r.a.name()), "无权查看该订单");
            need(!s(o, "CancelUser").isEmpty(), "该订单没有违约记录");
            int left = (int) Math.max(0, cfg("penaltySeconds") - (System.currentTimeMillis() - (long) d(o, "CancelTime")) / 1000);
            return ok("获取成功", obj("OrderNum", s(o, "OrderNum"), "CancelUser", s(o, "CancelUser"), "CancelTime",
                    (long) d(o, "CancelTime"), "Penalty", d(o, "Penalty"), "PenaltyTime", left, "PenaltyRate", (int) cfg("penaltyRate")));
        });
        on("Order/OneSideConfirmLoading", r -> {
            JsonObject o = order(r);
            need(sender(o, r.a), "只有货主可以确认装货");
            need(i(o, "Status") == 1 && i(o, "LoadingState") == 0, "当前状态不能确认装货");
            need(!r.imgs.isEmpty(), "请上传运单照片");
            need(d(r.b, "Freight") >= d(o, "Freight"), "修改后的金额不得小于原金额");
            Wallet.pay(r.a, o, d(r.b, "Freight") - d(o, "Freight"), null);
            o.addProperty("Freight", "" + d(r.b, "Freight"));
            o.addProperty("LoadingState", 1);
            o.getAsJsonArray("Photos").add(r.imgs.get(0));
            return ok("确认装载成功", null);
        });
        on("Order/DriverConfirmLoading", r -> {
            JsonObject o = order(r);
            need(driver(o, r.a), "只有承运司机可以确认装载");
            need(i(o, "Status") == 1 && i(o, "LoadingState") != 0, "请等待货主确认装货");
            need(!r.imgs.isEmpty(), "请上传运单照片");
            o.addProperty("Status", 2);
            o.getAsJsonArray("Photos").add(r.imgs.get(0));
            return ok("确认装载成功", null);
        });
        on("Order/DrivingRecord", r -> {
            JsonObject o = order(r);
            int st = i(r.b, "OrderState"), ms = i(o, "MarchStatus");
            if (st == 3) {
                need(mine(o, r.a) && (i(o, "Status") == 1 || i(o, "Status") == 2), "当前状态不能报备异常");
                need(i(o, "IsError") == 0, "该订单已报备异常");
                o.addProperty("IsError", 1);
                o.addProperty("ErrorTime", now());
                return ok("该订单报备异常成功", null);
            }
            need(driver(o, r.a) && i(o, "Status") == 2, "订单不在运输中");
            need((st == 1 || st == 2) && i(o, "OrderPattern") == 1 && ms == st - 1, st == 2 ? "请先确认装货" : "当前状态不能执行该操作");
            o.addProperty("MarchStatus", st);
            o.addProperty(st == 1 ? "ShipmentTime" : "DepartTime", now());
            return ok(st == 1 ? "确认装货成功" : "确认发货成功", null);
        });
        on("Order/SendWareReceivedCode", r -> {
            JsonObject o = order(r);
            need(driver(o, r.a) && i(o, "Status") == 2, "订单不在运输中");
            need(i(o, "OrderPattern") == 0 || i(o, "MarchStatus") == 2, "请先确认发货");
            String c = String.format("%04d", Accounts.RND.nextInt(10000));
            codes.put(s(o, "OrderNum"), c);
            System.out.println("[SMS to " + s(o, "WareReceiverContact") + "] 订单" + s(o, "OrderNum") + "收货验证码 " + c);
            return ok("验证码已发送", null);
        });
        on("Order/ConfirmWareReceived", r -> {
            JsonObject o = order(r);
            need(driver(o, r.a) && i(o, "Status") == 2, "订单不在运输中");
            need(i(o, "OrderPattern") == 0 || i(o, "MarchStatus") == 2, "请先确认发货");
            need(i(o, "IsNeedSmsCode") == 0 || s(r.b, "PvCode").equals(codes.get(s(o, "OrderNum"))), "验证码错误");
            codes.remove(s(o, "OrderNum"));
            o.addProperty("Status", 3);
            o.addProperty("LoadingState", 2);
            o.addProperty("UnloadingTime", now());
            o.addProperty("CompletedTime", now());
            o.addProperty("RecvReceipt", i(o, "NeedReceipt") == 1 ? 1 : 0);
            Wallet.settle(o, true);
            return ok("确认收货成功", null);
        });
        on("Order/ConfirmReceivedReceiptPaper", r -> {
            JsonObject o = order(r);
            need(sender(o, r.a), "只有货主可以确认回单");
            need(i(o, "RecvReceipt") == 1, "回单尚未寄回");
            o.addProperty("RecvReceipt", 6);
            return ok("已确认收到回单", null);
        });
        on("Order/UploadLocation", r -> {
            JsonObject dr = o(r.b, "dr"), o = orders.get(s(dr, "OrderNum"));
            need(o != null && driver(o, r.a) && i(o, "Status") == 2, "订单不在运输中");
            tracks.computeIfAbsent(s(o, "OrderNum"), k -> new JsonArray())
                    .add(obj("Longitude", d(dr, "Longitude"), "Latitude", d(dr, "Latitude")));
            return ok("上传成功", null);
        });
        on("Order/GetDrivingRouteByOrderNum", r -> {
            JsonObject o = order(r);
            need(mine(o, r.a), "无权查看该订单");
            JsonArray l = new JsonArray();
            l.add(obj("Longitude", d(o, "StartLongitude"), "Latitude", d(o, "StartLatitude")));
            l.addAll(tracks.getOrDefault(s(o, "OrderNum"), new JsonArray()));
            return ok("获取成功", l);
        });
        on("Order/GetCompletedOrdersCnt", r -> {
            counters(r.a);
            return ok("获取成功", obj("OrderCnt", s(r.a.ui, "OrderCnt")));
        });
        on("Order/AddToCommonRoute", r -> {
            JsonObject c = build(r.a, o(r.b, "od"));
            c.addProperty("Id", ++seq);
            c.addProperty("Owner", r.a.name());
            common.add(0, c);
            return ok("已添加到常用路线", null);
        });
        on("Order/GetCommonRoutes", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : common) if (s(c, "Owner").equals(r.a.name())) l.add(c);
            return ok("获取成功", page(l, i(r.b, "page"), 10));
        });
        on("Order/DelCommonRoute", r -> {
            need(common.removeIf(c -> s(c, "Owner").equals(r.a.name()) && i(c, "Id") == i(r.b, "crid")), "该路线不存在");
            return ok("删除成功", null);
        });
        pages.put("Order/ShowOrderReceipt", q -> {
            JsonObject o = orders.get(q.get("OrderNum"));
            if (o == null) return "订单不存在";
            StringBuilder h = new StringBuilder("<h3>订单 " + s(o, "OrderNum") + " 运单/回单</h3>");
            for (JsonElement p : o.getAsJsonArray("Photos")) h.append("<img width=\"100%\" src=\"").append(p.getAsString()).append("\"/>");
            return h.toString();
        });
    }
}
