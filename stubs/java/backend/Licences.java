// Backend stand-in: licence uploads per user and type (auto-audited when IsIcAutoAudit is "1"),
// the saved licence, and the business-licence check of the outside host (infoauth/org/identify).
package backend;

import static backend.BackendServer.*;

import backend.Accounts.Acc;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class Licences {
    /** Last upload per "userName/LicenceType", in the LicenceInfo shape. */
    public static final Map<String, JsonObject> licences = new HashMap<>();

    /** The ai flag a licence type moves; any other type is the identity card of the applied role. */
    static String flag(Acc a, String type) {
        int t = i(a.ai, "UserType");
        String f = s(obj("YZ", "YZAuth", "PUYZ", "PuYzAuth", "YY", "YYAuth", "JS", "JSAuth", "XS", "XSAuth"), type);
        return !f.isEmpty() ? f : t == 5 ? "WlIcAuth" : t == 7 ? "PuIcAuth" : "DriverIcAuth";
    }

    /** Test hook and audit: state "1" in review, "2" approved, "3" refused with its reason. */
    public static void review(Acc a, String type, String state, String desc) {
        JsonObject l = licences.get(a.name() + "/" + type);
        need(l != null, "暂无证件信息");
        l.addProperty("State", state);
        l.addProperty("AuditDesc", desc);
        a.ai.addProperty(flag(a, type), Integer.parseInt(state));
        Accounts.promote(a);
    }

    static void init() {
        on("UploadLicence/ReceiveLicenceImg", r -> {
            String type = s(r.b, "LicenceType"), missing = "";
            boolean company = type.endsWith("YZ"), numbered = type.matches("YY|JS|XS");
            need(!type.isEmpty(), "证件类型为空");
            int role = i(r.b, "UserType");
            if (role == 2 || role == 5 || role == 7) r.a.ai.addProperty("UserType", role);
            if (r.imgs.size() < (type.matches("YY|YZ|PUYZ") ? 1 : 2)) missing += "证件照片 ";
            if ((company || !numbered) && s(r.b, "RealName").isEmpty()) missing += "姓名 ";
            if (!company && s(r.b, "LicenceNum").isEmpty()) missing += "证件号码 ";
            if (company && (s(r.b, "CompanyName").isEmpty() || (s(r.b, "IacNum") + s(r.b, "OrgCode") + s(r.b, "UcCode")).isEmpty()))
                missing += "企业名称或代码 ";
            JsonObject l = new JsonObject();
            for (String k : "LicenceNum RealName CompanyName IacNum OrgCode UcCode".split(" ")) l.addProperty(k, s(r.b, k));
            l.addProperty("FrontPicUrl", r.imgs.size() > 0 ? r.imgs.get(0) : "");
            l.addProperty("BackPicUrl", r.imgs.size() > 1 ? r.imgs.get(1) : "");
            l.addProperty("WithFacePicUrl", r.imgs.size() > 2 ? r.imgs.get(2) : "");
            l.addProperty("validityPeriodExpired", "");
            licences.put(r.a.name() + "/" + type, l);
            if (!s(r.b, "CompanyName").isEmpty()) r.a.nick = s(r.b, "CompanyName");
            else if (!company && !s(r.b, "RealName").isEmpty() && r.a.nick.isEmpty()) r.a.nick = s(r.b, "RealName");
            if (!"1".equals(s(r.b, "IsIcAutoAudit"))) review(r.a, type, "1", "");
            else review(r.a, type, missing.isEmpty() ? "2" : "3", missing.isEmpty() ? "" : "资料不完整：" + missing.trim());
            return ok("证件提交成功", null);
        });
        on("User/GetUserLicenceInfo", r -> {
            JsonObject l = licences.get(r.a.name() + "/" + s(r.b, "LicenceType"));
            need(l != null, "暂无证件信息");
            return ok("获取成功", l);
        });
        open("openrealname-service/infoauth/org/identify", r -> {
            String usc = s(r.b, "codeUSC");
            boolean pass = !s(r.b, "legalName").isEmpty() && !s(r.b, "name").isEmpty()
                    && !(s(r.b, "codeORG") + usc + s(r.b, "codeREG")).isEmpty() && (usc.isEmpty() || usc.matches("[0-9A-Z]{18}"));
            return obj("errCode", 0, "msg", pass ? "信息一致" : "信息不一致", "data", obj("pass", pass));
        });
    }
}
