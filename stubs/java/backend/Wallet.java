// Backend stand-in: wallet binding and balances, order payment and settlement, pay-password keys,
// bank card, points bill, recommendation rewards and their withdrawal.
package backend;

import static backend.BackendServer.*;

import backend.Accounts.Acc;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Cipher;

public class Wallet {
    /** Keys issued by LLPay/GetRandom, each good for one payment: random_key -> {account, private key}. */
    static final Map<String, Object[]> randoms = new HashMap<>();

    /** The pay password: the ciphertext decrypted with the issued key (RSA/ECB/PKCS1Padding, Base64), or the text as sent. */
    static String plain(PrivateKey k, String ct) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, k);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(ct)), UTF8);
        } catch (Exception e) {
            return ct;
        }
    }

    /** Pays amount for order o by its PayType (9 offline: nothing); with a request body the pay password is checked. */
    static void pay(Acc a, JsonObject o, double amount, JsonObject body) {
        int pt = i(o, "PayType");
        if (pt == 9) return;
        need(b(a.ai, "IsBindedWlb"), "请先绑定物流宝账户");
        if (body != null) {
            need(b(a.ai, "IsSetPayPassword"), "请先设置支付密码");
            Object[] k = randoms.remove(s(body, "random_key"));
            need(k != null && k[0] == a, "支付密钥已失效，请重新输入");
            need(a.payPw.equals(plain((PrivateKey) k[1], s(body, "ciphertext"))), "支付密码错误");
        }
        if (amount <= 0) return;
        if (pt == 5) {
            need(a.credit >= amount, 407, "运力垫资额度不足，请前往申请");
            a.credit -= amount;
        } else if (pt == 0) {
            need(a.points >= amount, "运力积分不足");
            a.points -= (int) Math.ceil(amount);
            bill(a, "运力积分支付", "-" + (int) Math.ceil(amount), o);
        } else {
            need(a.balance >= amount, 407, "物流宝余额不足，请前往充值");
            a.balance -= amount;
            a.frozen += amount;
        }
        o.addProperty("Paid", d(o, "Paid") + amount);
    }

    /** Completed (done): the paid freight goes to the driver; cancelled: back to the publisher. */
    static void settle(JsonObject o, boolean done) {
        Acc s = Orders.acc(o, "Sender"), d = Orders.acc(o, "Receiver");
        double paid = d(o, "Paid");
        int pt = i(o, "PayType");
        o.addProperty("Paid", 0);
        if (pt == 0 && paid > 0) {
            Acc to = done ? d : s;
            to.points += (int) Math.ceil(paid);
            bill(to, done ? "运费收入" : "订单取消退还", "+" + (int) Math.ceil(paid), o);
        } else if (pt != 9) {
            if (pt == 5) {
                if (!done) s.credit += paid;
            } else {
                s.frozen -= paid;
                if (done) s.expense += paid;
                else s.balance += paid;
            }
            if (done) {
                d.balance += paid;
                d.income += paid;
            }
        }
        if (done) {
            d.points += (int) cfg("pointsPerOrder");
            bill(d, "完成订单奖励", "+" + (int) cfg("pointsPerOrder"), o);
        }
    }

    static void bill(Acc a, String title, String amount, JsonObject o) {
        a.bills.add(obj("BillTitle", title, "BillDesc", "订单" + s(o, "OrderNum"), "BillTime", now(), "AmountDesc", amount,
                "OrderNum", s(o, "OrderNum")));
    }

    static void init() {
        open("LLPay/GetRandom", r -> {
            need(r.a != null, "用户不存在");
            KeyPair k = rsa();
            String key = UUID.randomUUID().toString();
            randoms.put(key, new Object[]{r.a, k.getPrivate()});
            return ok("获取成功", obj("random_key", key, "license", b64(("passguard:" + r.a.name()).getBytes(UTF8)),
                    "random_value", UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                    "rsa_public_content", b64(k.getPublic().getEncoded())));
        });
        on("Finance/BindingWlbAcount", r -> {
            String acct = s(r.b, "WlbAcount");
            need(!acct.isEmpty(), "物流宝账户为空");
            if (!b(r.a.ai, "IsBindedWlb")) {
                r.a.balance += cfg("walletStart");
                r.a.credit += cfg("creditStart");
                r.a.payPw = s(data.getAsJsonObject("config"), "payPassword");
            }
            r.a.ai.addProperty("IsBindedWlb", true);
            r.a.ai.addProperty("IsSetPayPassword", !r.a.payPw.isEmpty());
            r.a.ui.addProperty("WlbAcount", acct);
            return ok("绑定成功", null);
        });
        on("User/ChangeWlbBind", r -> {
            String acct = s(o(r.b, "UserIdentity"), "PhoneNum");
            need(b(r.a.ai, "IsBindedWlb"), "请先绑定物流宝账户");
            if (i(r.b, "IsNew") == 0) {
                need(acct.equals(r.a.phone()), "手机号与当前绑定的不一致");
                need(Accounts.code(acct, 7, s(r.b, "PvCode")), "验证码错误或已过期");
                r.a.step = "wlb";
                return ok("验证成功", null);
            }
            need("wlb".equals(r.a.step), "请先验证原手机号");
            need(!acct.isEmpty() && !acct.equals(s(r.a.ui, "WlbAcount")), "新账户不能与原账户相同");
            need(Accounts.code(acct, 7, s(r.b, "PvCode")), "验证码错误或已过期");
            r.a.step = "";
            r.a.ui.addProperty("WlbAcount", acct);
            return ok("物流宝账户更换成功", null);
        });
        on("Finance/GetRelateWlbFinanceData", r -> {
            need(b(r.a.ai, "IsBindedWlb"), "请先绑定物流宝账户");
            return ok("获取成功", obj("Avator", s(r.a.ui, "Avator"), "UserName", r.a.name(), "WlbAcount", s(r.a.ui, "WlbAcount"),
                    "WlbBalance", money(r.a.balance), "WlbFrozenMoney", money(r.a.frozen), "WlbTotalIncome", money(r.a.income),
                    "WlbTotalExpense", money(r.a.expense)));
        });
        on("Order/GetWlbBalance", r -> ok("获取成功", obj("Balance", money(r.a.balance))));
        on("Finance/QueryPointsBill", r -> {
            List<JsonObject> l = list(r.a.bills);
            Collections.reverse(l);
            return ok("获取成功", page(l, i(r.b, "Page"), i(r.b, "ItemsPerPage")));
        });
        on("Finance/BindingBankCard", r -> {
            JsonObject c = o(r.b, "bbc");
            need(r.a.card == null, "只能绑定一张银行卡");
            for (String k : "CardHolder OpenBank CardNum OpenBankAddress SubBranch".split(" "))
                need(!s(c, k).trim().isEmpty(), "请填写完整的银行卡信息");
            need(s(c, "CardNum").matches("\\d{12,19}"), "银行卡号格式不正确");
            need(find("banks", "BankCode", s(c, "OpenBank")) != null, "不支持该银行");
            need(Accounts.code(r.a.phone(), 4, s(r.b, "PvCode")), "验证码错误或已过期");
            c.addProperty("Id", i(r.a.ui, "Id"));
            c.addProperty("UserName", r.a.name());
            c.addProperty("OpenBank", name("banks", "BankCode", s(c, "OpenBank"), "BankName"));
            r.a.card = c;
            r.a.ui.addProperty("IsBindedBankCard", true);
            return ok("银行卡绑定成功", null);
        });
        on("Finance/GetBindingBankCardInfo", r -> {
            need(r.a.card != null, "您还未绑定银行卡");
            return ok("获取成功", r.a.card);
        });
        on("Finance/QueryRecommendRewardsRecords", r -> {
            double month = 0, all = 0;
            for (JsonElement e : r.a.rewardLog) {
                JsonObject x = e.getAsJsonObject();
                if (i(x, "EventType") != 1) continue;
                all += i(x, "Amount");
                if (s(x, "EventTime").startsWith(now().substring(0, 7))) month += i(x, "Amount");
            }
            List<JsonObject> l = list(r.a.rewardLog);
            Collections.reverse(l);
            return ok("获取成功", obj("RecommendRewardsThisMonth", money(month), "AccumulativeRecommendRewards", money(all),
                    "RewardsBalance", money(r.a.rewards), "rrpb", page(l, i(r.b, "Page"), 10)));
        });
        on("Finance/ReqWithdrawRecommendRewards", r -> {
            double amount = d(r.b, "Amount");
            need(r.a.card != null, "请先绑定银行卡");
            need(amount > 0, "请输入提现金额");
            need(amount <= r.a.rewards, "提现金额超出可提现余额");
            need(Accounts.code(r.a.phone(), 5, s(r.b, "PvCode")), "验证码错误或已过期");
            r.a.rewards -= amount;
            r.a.rewardLog.add(obj("UserName", r.a.name(), "EventTime", now(), "EventType", 2, "Amount", (int) Math.round(amount),
                    "RecommendedUser", "", "RecommendedRealName", ""));
            return ok("提现申请已提交", null);
        });
    }
}
