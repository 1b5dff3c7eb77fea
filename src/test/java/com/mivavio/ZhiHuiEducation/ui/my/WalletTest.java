/*
 * Drives the wallet screens against the in-process back end of BackEndTest. Tests seed or edit the
 * JSON records that server holds, log in, start an activity, click and type, then check both the
 * screen text and the records the back end wrote. A screen opened by another is started by hand
 * from the intent the first one launched, taken with nextStarted, so each hop is checked. Payment
 * and sign-in answers come from preset results that are used once and arrive later, so tests
 * settle or wait for a toast before checking.
 */
package com.mivavio.ZhiHuiEducation.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.common.PayDialog;
import com.mivavio.ZhiHuiEducation.ui.my.activity.AccountActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.AgreementTextActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.BalanceDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.TopUpActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.WalletActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.WithdrawActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.WithdrawSuccessActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jiguang.share.android.api.JShareInterface;

/** The wallet: accounts, top-up, balance detail and withdrawing. */
public class WalletTest extends BackEndTest {

    /**
     * Returns the back end's own record for uid 1, not a copy: tests change it before a screen
     * loads and read it again after an action to see what the back end stored.
     */
    private JsonObject user() {
        return server.find("users", "uid", "1");
    }

    /**
     * Login comes before start because the wallet loads the logged-in user's info as it starts;
     * the uid 99 test shows what happens when that load fails.
     */
    private WalletActivity wallet() {
        loginAs("1");
        return start(WalletActivity.class, null);
    }

    @Test
    public void theWalletShowsTheBalanceAndBindsWechatAndAlipay() {
        user().addProperty("balance", "12.00");
        WalletActivity wallet = wallet();
        assertTrue(screenText(wallet).contains("12.00\n微信：\n"));

        // This sign-in answer is used once; without it getUserInfo answers cancelled and nothing
        // would be bound.
        JShareInterface.setNextUser("wx_open_zhang", "老张微信", "");
        click(wallet.findViewById(R.id.change_wechat_tv));
        assertEquals("wx_open_zhang", user().get("wx_openid").getAsString());
        assertEquals("老张微信", user().get("wx_name").getAsString());
        assertTrue(screenText(wallet).contains("微信：老张微信"));

        click(wallet.findViewById(R.id.change_zfb_tv));
        // The wallet only launches the account screen, so the test starts it from that intent to
        // go on.
        AccountActivity account = start(AccountActivity.class, nextStarted(wallet));
        assertTrue(screenText(account).contains("支付宝账号"));
        type(account.findViewById(R.id.account_et), "zhang@example.com");
        type(account.findViewById(R.id.account_name_et), "张三");
        click(account.findViewById(R.id.save_tv));
        // Saving with both fields filled finishes the screen and writes alipay_account and
        // alipay_name to the user record.
        assertTrue(account.isFinishing());
        assertEquals("zhang@example.com", user().get("alipay_account").getAsString());
        assertEquals("张三", user().get("alipay_name").getAsString());

        click(wallet.findViewById(R.id.tv_right));
        Intent rules = nextStarted(wallet);
        assertEquals(AgreementTextActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(2, rules.getIntExtra("type", 0));
    }

    @Test
    public void anAlipayAccountNeedsTheRealName() {
        loginAs("1");
        AccountActivity account = start(AccountActivity.class, AccountActivity.GoToIntent(RuntimeEnvironment.getApplication(), 2, "", ""));
        type(account.findViewById(R.id.account_et), "zhang@example.com");
        click(account.findViewById(R.id.save_tv));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        // Only the account is typed, so save stops at the name check: the toast shows and the
        // seeded empty alipay_account is left unchanged.
        assertEquals("", user().get("alipay_account").getAsString());
    }

    @Test
    public void aTopUpPaidByAlipayRaisesTheBalance() {
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.topup_tv));
        TopUpActivity topUp = start(TopUpActivity.class, nextStarted(wallet));
        assertTrue(screenText(topUp).contains("充值10元\n10.00\n充值50元\n50.00\n"));
        GridView grid = topUp.findViewById(R.id.topup_gv);
        // Child 1 of the grid is the 50 yuan option, the second one listed above; confirming
        // creates an unpaid order (status 0) before any payment.
        click(grid.getChildAt(1).findViewById(R.id.item_vip_layout));
        click(topUp.findViewById(R.id.topup_confirm_tv));
        JsonObject order = server.find("orders", "kind", "topup");
        assertEquals("50.00", order.get("money").getAsString());
        assertEquals("0", order.get("status").getAsString());

        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        assertEquals(View.GONE, pay.findViewById(R.id.balance_layout).getVisibility());
        click(pay.findViewById(R.id.agree_tv));
        click(pay.findViewById(R.id.zhfb_pay_tv));
        // the billing stand-in answers cancelled on its own thread
        waitForToast("取消支付");
        // A cancelled payment keeps the screen open, the order at 0 and the balance at 0.00, so
        // the same dialog can pay the order again below.
        assertFalse(topUp.isFinishing());
        assertEquals("0", order.get("status").getAsString());
        assertEquals("0.00", user().get("balance").getAsString());

        // Alipay answers paid: its notice reaches the back end, which credits the top-up
        PayTask.setNextResult("9000");
        click(pay.findViewById(R.id.zhfb_pay_tv));
        waitForToast("支付成功");
        assertTrue(topUp.isFinishing());
        // The order read earlier now shows 1 because find returned the live record; the balance
        // goes from 0.00 to 50.00, the order's money.
        assertEquals("1", order.get("status").getAsString());
        assertEquals("50.00", user().get("balance").getAsString());
    }

    @Test
    public void theBalanceDetailListsFifteenRowsAPage() {
        loginAs("1");
        // One paid top-up plus fifteen withdrawals make 16 rows, one more than a page holds.
        JsonObject topUp = new JsonObject();
        topUp.addProperty("order_id", "9001");
        topUp.addProperty("uid", "1");
        topUp.addProperty("kind", "topup");
        topUp.addProperty("money", "50.00");
        topUp.addProperty("status", "1");
        topUp.addProperty("createtime", "2026-12-11 10:00");
        server.list("orders").add(topUp);
        for (int i = 0; i < 15; i++) {
            JsonObject w = new JsonObject();
            w.addProperty("uid", "1");
            w.addProperty("money", "1.00");
            // Only the first withdrawal has type 2, listed as to Alipay; the rest have type 3,
            // listed as to WeChat.
            w.addProperty("type", i == 0 ? "2" : "3");
            // i/3 lowers the day field every three rows: i 0 to 2 give day 10 and i 12 to 14 give
            // day 6, so every withdrawal is older than the top-up.
            w.addProperty("createtime", String.format("2026-12-%02d 09:00", 10 - i / 3));
            server.list("withdrawals").add(w);
        }
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.detail_tv));
        BalanceDetailActivity detail = start(BalanceDetailActivity.class, nextStarted(wallet));
        RecyclerView rows = detail.findViewById(R.id.detail_rv);
        assertEquals(15, rows.getAdapter().getItemCount());
        // Rows run newest first: the top-up as +50.00, then the type 2 withdrawal, then a type 3
        // one. The first argument prints the screen text if this fails.
        assertTrue(screenText(detail), screenText(detail).contains("充值到余额\n2026-12-11 10:00\n+50.00\n提现到支付宝\n2026-12-10 09:00\n-1.00\n提现到微信\n"));
        ((SmartRefreshLayout) detail.findViewById(R.id.refresh_layout)).autoLoadMore();
        // settle lets the load-more request finish, which brings in the 16th row.
        settle();
        assertEquals(16, rows.getAdapter().getItemCount());
    }

    @Test
    public void aWithdrawalLowersTheBalance() {
        user().addProperty("balance", "20.00");
        user().addProperty("alipay_account", "zhang@example.com");
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.withdraw_tv));
        WithdrawActivity withdraw = start(WithdrawActivity.class, nextStarted(wallet));
        assertTrue(screenText(withdraw).contains("余额￥20.00，"));
        type(withdraw.findViewById(R.id.withdraw_money_et), "5");
        click(withdraw.findViewById(R.id.confirm_tv));
        // A valid amount opens the success screen; the back end takes 5 from 20.00 and stores the
        // row with money formatted as 5.00 and type 2, the Alipay type from the detail test.
        assertEquals(WithdrawSuccessActivity.class.getName(), nextStarted(withdraw).getComponent().getClassName());
        assertEquals("15.00", user().get("balance").getAsString());
        JsonObject row = server.find("withdrawals", "uid", "1");
        assertEquals("5.00", row.get("money").getAsString());
        assertEquals("2", row.get("type").getAsString());
    }

    @Test
    public void untilTheUserInfoLoadsTheAccountAndWithdrawButtonsDoNothing() {
        // With uid 99 the user info does not load: the wallet shows the login toast, and the
        // buttons that need that info start nothing.
        loginAs("99");
        WalletActivity wallet = start(WalletActivity.class, null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        click(wallet.findViewById(R.id.change_wechat_tv));
        click(wallet.findViewById(R.id.change_zfb_tv));
        click(wallet.findViewById(R.id.withdraw_tv));
        assertEquals(null, nextStarted(wallet));

        WithdrawActivity withdraw = start(WithdrawActivity.class, null);
        // The withdraw screen refuses as well, even after the all-balance button and a typed
        // amount, and no withdrawal row reaches the back end.
        click(withdraw.findViewById(R.id.all_balance_tv));
        type(withdraw.findViewById(R.id.withdraw_money_et), "5");
        click(withdraw.findViewById(R.id.confirm_tv));
        assertEquals(null, nextStarted(withdraw));
        assertTrue(server.list("withdrawals").isEmpty());
    }

    @Test
    public void withdrawingNeedsABoundAccountAtLeast03AndEnoughBalance() {
        user().addProperty("balance", "1.00");
        WalletActivity wallet = wallet();
        // No account is bound, so the wallet shows a toast and opens nothing.
        click(wallet.findViewById(R.id.withdraw_tv));
        assertEquals("请绑定微信或支付宝账号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted(wallet));

        user().addProperty("wx_openid", "wx_open_zhang");
        user().addProperty("wx_name", "老张微信");
        WithdrawActivity withdraw = start(WithdrawActivity.class, null);
        // With only WeChat bound, confirming on the first tab asks for Alipay before the
        // still-empty amount is checked.
        click(withdraw.findViewById(R.id.confirm_tv));
        assertEquals("请绑定支付宝账号", ShadowToast.getTextOfLatestToast());
        click(withdraw.findViewById(R.id.withdraw_wx_tv));
        type(withdraw.findViewById(R.id.withdraw_money_et), "0.2");
        click(withdraw.findViewById(R.id.confirm_tv));
        // 0.2 is below the 0.3 minimum. 2 passes that check but exceeds the 1.00 balance. Neither
        // attempt changes the balance or adds a row.
        assertEquals("提现金额不得少于0.3元", ShadowToast.getTextOfLatestToast());
        type(withdraw.findViewById(R.id.withdraw_money_et), "2");
        click(withdraw.findViewById(R.id.confirm_tv));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("1.00", user().get("balance").getAsString());
        assertTrue(server.list("withdrawals").isEmpty());
    }

    @Test
    public void theAmountIsEditedInPlaceAndTakesOnlyOnePoint() {
        loginAs("1");
        WithdrawActivity withdraw = start(WithdrawActivity.class, null);
        EditText money = withdraw.findViewById(R.id.withdraw_money_et);
        // A second point rejects the whole edit, so the field stays empty.
        type(money, "1.2.3");
        assertEquals("", money.getText().toString());
        type(money, "100");
        // Each edit is checked on the resulting text: 9100 is over 5000, so the toast shows and
        // the text returns to 100, while 1600 below is kept.
        money.getText().insert(0, "9");
        assertEquals("提现金额不得大于5000", ShadowToast.getTextOfLatestToast());
        assertEquals("100", money.getText().toString());
        type(money, "600");
        money.getText().insert(0, "1");
        assertEquals("1600", money.getText().toString());
        type(money, "123");
        money.getText().replace(1, 2, "5");
        assertEquals("153", money.getText().toString());
        type(money, "1.23");
        // Inserting 4 gives 1.423, which is undone, so replacing index 3 then turns 1.23 into
        // 1.25.
        money.getText().insert(2, "4");
        money.getText().replace(3, 4, "5");
        assertEquals("1.25", money.getText().toString());
        type(money, "0.");
        // The eleven extra digits are refused and the field keeps "0.".
        money.getText().append("12345678901");
        assertEquals("0.", money.getText().toString());
    }
}
