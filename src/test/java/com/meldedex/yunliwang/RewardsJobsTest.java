/*
 * Robolectric tests that drive the points bill, bank card, recommendation reward, withdrawal and
 * invitation code screens against the backend.Accounts store. Tests also edit that store's records
 * directly to seed bills, cards, balances and reward logs, or to change them under an open screen.
 * Each test signs in, reaches a screen (mostly through a Setting row), waits on the main looper
 * for replies, then checks views, toasts, started intents, result codes and the stored records.
 * Follow-on screens are launched with the exact Intent the previous screen started, so extras pass
 * along as in the running app.
 */
package com.meldedex.yunliwang;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.meldedex.yunliwang.ui.AddBankCardActivity;
import com.meldedex.yunliwang.ui.BillsActivity;
import com.meldedex.yunliwang.ui.BindBankCardActivity;
import com.meldedex.yunliwang.ui.InvitationCodeActivity;
import com.meldedex.yunliwang.ui.RecommendAwardActivity;
import com.meldedex.yunliwang.ui.ResultActivity;
import com.meldedex.yunliwang.ui.SettingActivity;
import com.meldedex.yunliwang.ui.VerificationCodeActivity;
import com.meldedex.yunliwang.ui.WithdrawDepositActivity;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Accounts;

import static com.meldedex.yunliwang.WalletJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J42-J46: points bill, bank card, recommendation rewards and their withdrawal, invitation code. */
public class RewardsJobsTest extends AppTestBase {

    /** The screen a Setting row opens, started as Android would. */
    private static <A extends Activity> A fromSetting(int row, Class<A> type) {
        // Clicks the Setting row, takes the Intent that click started and checks its target class
        // before launching it, so a row wired to the wrong screen fails here rather than later.
        SettingActivity setting = launch(SettingActivity.class, null);
        click(setting, row);
        Intent next = awaitStarted(setting);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    /**
     * Counts adapter items rather than laid-out children, so rows scrolled off screen still count.
     */
    private static int rows(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * Starts load-more or refresh in code instead of by gesture; the assert fails at once if the
     * layout refuses to start. Advancing the main looper a second lets the layout's delayed steps
     * and the reply handling run.
     */
    private static void pull(Activity a, boolean more) {
        SmartRefreshLayout layout = a.findViewById(R.id.refreshLayout);
        assertTrue(more ? layout.autoLoadMore() : layout.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Sends the SMS code of the code screen, types what arrived (or a wrong code) and confirms. */
    private static void enterCode(VerificationCodeActivity v, String phone, int type, boolean right) {
        // Waits until the store holds a code for this phone and business type, then types it, or
        // the fixed wrong code, and checks the confirm button became clickable.
        click(v, R.id.btn_verification_code);
        await(() -> Accounts.lastCode(phone, type) != null);
        type(v, R.id.et_verification, right ? Accounts.lastCode(phone, type) : "000000");
        assertTrue(v.findViewById(R.id.btn_confirm).isClickable());
        click(v, R.id.btn_confirm);
    }

    /** Opens a picker and confirms its first entry, again until the list it shows has arrived. */
    private static void pick(Activity a, int row, String title, int shown) {
        // Click and confirm are repeated inside await because the picker's list arrives
        // asynchronously. It stops once the target TextView is non-empty.
        await(() -> {
            click(a, row);
            confirm(dialog(title));
            return ((TextView) a.findViewById(shown)).length() > 0;
        });
    }

    /**
     * Only the holder varies. The card number reappears on the withdrawal result screen in
     * withdrawRewards.
     */
    private static JsonObject card(String holder) {
        JsonObject c = new JsonObject();
        for (String[] f : new String[][]{{"CardHolder", holder}, {"OpenBank", "中国银行"}, {"CardNum", "6216610000000001"},
                {"OpenBankAddress", "北京市北京市"}, {"SubBranch", "朝阳支行"}}) c.addProperty(f[0], f[1]);
        return c;
    }

    @Test
    public void pointsBillPagesAndRefreshes() throws Exception {
        // The bills are added before sign-in so the first page load already sees all twelve.
        Accounts.Acc a = register("13910000001");
        for (int i = 1; i <= 12; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("BillTitle", "完成订单奖励" + i);
            b.addProperty("BillDesc", "订单" + i);
            b.addProperty("BillTime", "2024-01-01 10:00:00");
            b.addProperty("AmountDesc", "+10");
            a.bills.add(b);
        }
        signIn("13910000001", 2);
        BillsActivity bills = fromSetting(R.id.layout_bill, BillsActivity.class);
        // Of twelve bills the first page shows ten, and the twelfth is among them, so the rows are
        // not the first ten in insertion order.
        await(() -> rows(bills, R.id.rv_bill) == 10);
        assertTrue(texts(bills).contains("完成订单奖励12|订单12|"));
        // The no-more footer stays hidden while further pages exist.
        assertEquals(View.GONE, bills.findViewById(R.id.layout_no_more).getVisibility());
        offline(() -> {
            pull(bills, true);
            awaitToast("网络繁忙");
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the footer closes
        pull(bills, true);   // the failed page again
        // Ten plus the remaining two gives twelve, which shows the failed load did not advance the
        // page counter.
        await(() -> rows(bills, R.id.rv_bill) == 12);
        pull(bills, true);   // past the end: nothing more
        // A refresh resets paging and shows only the first ten rows again.
        pull(bills, false);
        await(() -> rows(bills, R.id.rv_bill) == 10);
    }

    @Test
    public void emptyBillShowsNoMore() throws Exception {
        // This account has no bills, so the empty state shows the footer and hides the list.
        signIn("13910000002", 7);
        BillsActivity bills = fromSetting(R.id.layout_bill, BillsActivity.class);
        await(() -> bills.findViewById(R.id.layout_no_more).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bills.findViewById(R.id.rv_bill).getVisibility());
    }

    @Test
    public void bindBankCard() throws Exception {
        String phone = "13910000003";
        signIn(phone, 2);
        RecommendAwardActivity award = fromSetting(R.id.layout_recommend, RecommendAwardActivity.class);
        click(award, R.id.btn_withdraw);   // no card yet: bind one first
        Intent next = awaitStarted(award);
        assertEquals(BindBankCardActivity.class.getName(), next.getComponent().getClassName());
        BindBankCardActivity bind = launch(BindBankCardActivity.class, next);
        byText(bind.getWindow().getDecorView(), "添加银行卡").performClick();
        AddBankCardActivity add = launch(AddBankCardActivity.class, awaitStarted(bind));
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_bank_card_num, "6222020000000001");
        type(add, R.id.et_branch, "海淀支行");
        // The first bank in the picker is what ends up stored as OpenBank in the check below.
        pick(add, R.id.layout_bank, "开户银行", R.id.tv_bank);
        assertFalse(add.findViewById(R.id.btn_next).isClickable());   // the bank address is still empty
        pick(add, R.id.layout_bank_address, "开户行所在地", R.id.tv_bank_address);
        assertTrue(add.findViewById(R.id.btn_next).isClickable());
        click(add, R.id.iv_hint);
        confirm(dialog("只能绑定一张银行卡"));
        click(add, R.id.btn_next);
        next = awaitStarted(add);
        // Extra type 4 is the business type under which the store keeps the code for this bind.
        assertEquals(4, next.getIntExtra("type", 0));
        VerificationCodeActivity verify = launch(VerificationCodeActivity.class, next);
        enterCode(verify, phone, 4, false);
        awaitToast("验证码错误或已过期");
        // The correct code is typed without sending a new one, so the earlier code stays valid
        // after a wrong attempt.
        type(verify, R.id.et_verification, Accounts.lastCode(phone, 4));
        click(verify, R.id.btn_confirm);
        confirm(dialog("绑定成功"));
        // Result code 6 marks success. The add screen passes it on below so the whole chain
        // closes.
        assertEquals(6, shadowOf(verify).getResultCode());
        assertTrue(RealmUtils.findUser().getIsBindedBankCard());
        JsonObject c = Accounts.find(phone).card;
        // The bank address is the first entry of the location picker.
        assertEquals("王五|中国工商银行|6222020000000001|北京市北京市|海淀支行", c.get("CardHolder").getAsString() + "|"
                + c.get("OpenBank").getAsString() + "|" + c.get("CardNum").getAsString() + "|"
                + c.get("OpenBankAddress").getAsString() + "|" + c.get("SubBranch").getAsString());
        // Feeding result 6 back to the add screen makes it finish with the same code.
        shadowOf(add).receiveResult(next, 6, null);
        assertTrue(add.isFinishing());
        assertEquals(6, shadowOf(add).getResultCode());

        // A fresh bind screen now loads and shows the stored card.
        BindBankCardActivity shown = launch(BindBankCardActivity.class, null);
        await(() -> texts(shown).contains("6222020000000001"));
        assertTrue(texts(shown).contains("海淀支行"));
    }

    @Test
    public void bankCardRefusals() throws Exception {
        String phone = "13910000004";
        signIn(phone, 2);
        AddBankCardActivity add = launch(AddBankCardActivity.class, null);
        type(add, R.id.et_name, "王五");
        // The four-digit number is not blocked by the form. The refusal only arrives after the
        // code is confirmed, and nothing is stored.
        type(add, R.id.et_bank_card_num, "1234");
        type(add, R.id.et_branch, " ");
        pick(add, R.id.layout_bank, "开户银行", R.id.tv_bank);
        pick(add, R.id.layout_bank_address, "开户行所在地", R.id.tv_bank_address);
        assertFalse(add.findViewById(R.id.btn_next).isClickable());   // a blank branch counts as empty
        type(add, R.id.et_branch, "海淀支行");
        click(add, R.id.btn_next);
        VerificationCodeActivity verify = launch(VerificationCodeActivity.class, awaitStarted(add));
        enterCode(verify, phone, 4, true);
        awaitToast("银行卡号格式不正确");
        assertNull(Accounts.find(phone).card);

        Accounts.find(phone).card = card("赵六");   // bound meanwhile
        // With a card already stored, the second attempt is refused and the local user stays
        // unbound.
        type(verify, R.id.et_verification, "111111");
        click(verify, R.id.btn_confirm);
        awaitToast("只能绑定一张银行卡");
        assertFalse(RealmUtils.findUser().getIsBindedBankCard());
    }

    @Test
    public void rewardsFromInvitations() throws Exception {
        signIn("13910000005", 2);
        String invite = RealmUtils.findUser().getInviteCode();
        // Requests a business type 0 code and then registers a new phone with this user's invite
        // code, giving the inviter one reward record.
        post("User/CreateSmCode", "{\"PhoneNum\":\"13710000001\",\"BusinessType\":0}");
        post("User/Register", "{\"u\":{\"PhoneNum\":\"13710000001\",\"PassWord\":\"" + PASSWORD + "\",\"InviteCode\":\""
                + invite + "\"},\"PVCode\":\"" + Accounts.lastCode("13710000001", 0) + "\"}");
        RecommendAwardActivity award = fromSetting(R.id.layout_recommend, RecommendAwardActivity.class);
        await(() -> rows(award, R.id.rv_rewards) == 1);
        // One invitation yields 10.00 in the total, monthly and balance figures alike.
        assertTrue(texts(award).contains("累计奖励|10.00|本月奖励|10.00|奖励余额|10.00|"));
        // The invited phone number is shown masked.
        assertTrue(texts(award).contains("137****0001|"));
        pull(award, true);
        // With a single reward, load-more adds nothing.
        assertEquals(1, rows(award, R.id.rv_rewards));
        click(award, R.id.btn_bind_bank_card);
        assertEquals(BindBankCardActivity.class.getName(), awaitStarted(award).getComponent().getClassName());

        Accounts.Acc me = Accounts.find("13910000005");
        // deepCopy gives each of the eleven added entries its own object, making twelve log
        // entries.
        for (int i = 0; i < 11; i++) me.rewardLog.add(me.rewardLog.get(0).deepCopy());
        pull(award, false);
        await(() -> rows(award, R.id.rv_rewards) == 10);
        offline(() -> {
            pull(award, true);
            // Offline, this screen shows the connection failure text rather than the busy message
            // of the bill screen.
            await(() -> toast() != null && toast().startsWith("Failed to connect"));
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the footer closes
        pull(award, true);
        await(() -> rows(award, R.id.rv_rewards) == 12);   // the failed page again, not the one after
    }

    @Test
    public void withdrawRewards() throws Exception {
        String phone = "13910000006";
        Accounts.Acc a = register(phone);
        a.card = card("孙七");
        // The bound flag lives in the account's ui JSON, separate from the card record.
        a.ui.addProperty("IsBindedBankCard", true);
        a.rewards = 30;
        signIn(phone, 2);
        RecommendAwardActivity award = fromSetting(R.id.layout_recommend, RecommendAwardActivity.class);
        await(() -> texts(award).contains("奖励余额|30.00|"));
        click(award, R.id.btn_withdraw);
        Intent next = awaitStarted(award);
        // The balance travels to the withdrawal screen as a formatted string extra.
        assertEquals("30.00", next.getStringExtra("rewardsBalance"));
        WithdrawDepositActivity withdraw = launch(WithdrawDepositActivity.class, next);
        assertTrue(texts(withdraw).contains("30.00"));
        click(withdraw, R.id.btn_confirm);
        awaitToast("请输入提现金额");
        // 30.5 exceeds the 30.00 balance, so it is refused on the screen and no code screen
        // starts.
        type(withdraw, R.id.et_amount, "30.5");
        click(withdraw, R.id.btn_confirm);
        awaitToast("提现金额不能大于奖励余额");
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        type(withdraw, R.id.et_amount, "20");
        click(withdraw, R.id.btn_confirm);
        next = awaitStarted(withdraw);
        // Withdrawal codes use business type 5.
        assertEquals(5, next.getIntExtra("type", 0));
        VerificationCodeActivity verify = launch(VerificationCodeActivity.class, next);
        enterCode(verify, phone, 5, true);
        // After a valid code the verify screen starts the result screen itself and also returns 6.
        Intent result = awaitStarted(verify);
        assertEquals(6, shadowOf(verify).getResultCode());
        // 30 minus 20 leaves 10. Index 0 of the reward log then carries EventType 2.
        assertEquals(10, a.rewards, 0);
        assertEquals(2, a.rewardLog.get(0).getAsJsonObject().get("EventType").getAsInt());
        shadowOf(withdraw).receiveResult(next, 6, null);
        assertTrue(withdraw.isFinishing());
        ResultActivity done = launch(ResultActivity.class, result);
        await(() -> texts(done).contains("6216610000000001"));
        // The result screen shows the bound card's number and the withdrawn amount.
        assertTrue(texts(done).contains("¥20|"));

        a.rewards = 5;   // the balance went down since the screen opened
        // The extra claims 10.00, so 8 passes the screen's check. The store holds only 5, so the
        // request is refused after the code, with no result screen and the balance unchanged.
        withdraw = launch(WithdrawDepositActivity.class, new Intent().putExtra("rewardsBalance", "10.00"));
        type(withdraw, R.id.et_amount, "8");
        click(withdraw, R.id.btn_confirm);
        VerificationCodeActivity refused = launch(VerificationCodeActivity.class, awaitStarted(withdraw));
        enterCode(refused, phone, 5, true);
        awaitToast("提现金额超出可提现余额");
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertEquals(5, a.rewards, 0);
    }

    @Test
    public void invitationCodeQrCopyAndShare() throws Exception {
        signIn("13910000007", 5);
        String code = RealmUtils.findUser().getInviteCode();
        InvitationCodeActivity invite = fromSetting(R.id.layout_invitation_code, InvitationCodeActivity.class);
        assertTrue(texts(invite).contains(code + "|"));
        // Reads the QR bitmap's pixels and decodes them with ZXing to compare the encoded link
        // with the invite code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertEquals("http://www.company.example:15799/Promote/RecommendReg?InviteCode=" + code, link);

        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        click(invite, R.id.iv_copy);
        // The copy button puts the bare invite code on the clipboard, not the link.
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        awaitToast("复制成功，可以发给朋友们了。");
        // Copying also reveals the URL row.
        assertEquals(View.VISIBLE, invite.findViewById(R.id.layout_url).getVisibility());
        // A long click on the URL text replaces the clipboard content with that text.
        invite.findViewById(R.id.tv_url).performLongClick();
        assertEquals("http://portal.example", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(invite, R.id.iv_share);   // no WeChat on this phone: nothing is sent, nothing opens
        assertNull(shadowOf(invite).getNextStartedActivity());
    }
}
