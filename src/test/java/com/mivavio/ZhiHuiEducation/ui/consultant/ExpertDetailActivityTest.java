/*
 * Opens an expert's detail by teacher id as a guest, as a logged-in user, and for an unknown
 * expert. It checks the price display, the share dialog and the consultation payment against the
 * back end's orders. The price is a count, changed by the plus and minus buttons, times either a
 * per-visit or a per-hour rate. Paying by balance starts the success screen and finishes the
 * detail.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.common.ShareDialog;
import com.mivavio.ZhiHuiEducation.ui.consultant.activity.ExpertDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.consultant.activity.ExpertPaySuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An expert's page: sharing the expert, pricing a consultation and paying for it. */
public class ExpertDetailActivityTest extends BackEndTest {

    private ExpertDetailActivity open() {
        // as the home banner and the teacher lists open it
        return start(ExpertDetailActivity.class, new Intent().putExtra("teacherId", "1"));
    }

    /**
     * Reads the price label, which carries the currency sign and two decimals.
     */
    private String price(ExpertDetailActivity expert) {
        return ((TextView) expert.findViewById(R.id.price_tv)).getText().toString();
    }

    @Test
    public void pricesAndPaysForAConsultation() {
        loginAs("1");
        // 300.00 covers the 240.00 the consultation costs below.
        server.find("users", "uid", "1").addProperty("balance", "300.00");
        ExpertDetailActivity expert = open();
        String text = screenText(expert);
        assertTrue(text.contains("李明"));
        assertTrue(text.contains("国家二级心理咨询师"));
        assertTrue(text.contains("50.00/次"));
        assertTrue(text.contains("120.00/小时"));
        // The price starts at one visit at the per-visit rate of 50.00.
        assertEquals("¥50.00", price(expert));

        click(expert.findViewById(R.id.jia_iv));
        click(expert.findViewById(R.id.jia_iv));
        // Two plus taps and one minus tap leave a count of 2, so 2 × 50.00 = 100.00.
        click(expert.findViewById(R.id.jian_iv));
        assertEquals("¥100.00", price(expert));
        click(expert.findViewById(R.id.time_charge_tv));
        assertTrue(screenText(expert).contains("选择时长"));
        // Switching to hourly billing keeps the count of 2 and applies 120.00 per hour: 2 × 120.00
        // = 240.00.
        assertEquals("¥240.00", price(expert));
        type(expert.findViewById(R.id.remark_et), "孩子厌学");

        click(expert.findViewById(R.id.tv_right));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(textOf(share.getWindow().getDecorView()).contains("微信好友"));
        // Dismissed so that the next latest dialog is the pay dialog.
        share.dismiss();

        click(expert.findViewById(R.id.start_tv));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(textOf(pay.getWindow().getDecorView()).contains("剩余：300.00元"));
        click(pay.findViewById(R.id.agree_tv));
        click(pay.findViewById(R.id.balance_pay_tv));

        Intent success = nextStarted(expert);
        assertEquals(ExpertPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("1", success.getStringExtra("teacherId"));
        // The detail finishes itself once the success screen is started.
        assertTrue(expert.isFinishing());
        JsonObject order = null;
        // Leaves order on the last stored order, the one this payment created.
        for (JsonElement e : server.list("orders")) {
            order = e.getAsJsonObject();
        }
        assertEquals("consult", order.get("kind").getAsString());
        assertEquals("1", order.get("target_id").getAsString());
        // The order records the hourly type 2, the count 2, the 240.00 total and the remark typed
        // above.
        assertEquals("2", order.get("type").getAsString());
        assertEquals("2", order.get("count").getAsString());
        assertEquals("240.00", order.get("money").getAsString());
        assertEquals("孩子厌学", order.get("remark").getAsString());
        assertEquals("1", order.get("status").getAsString());

        // The success screen is started with the intent the detail produced, so it gets teacherId
        // 1.
        ExpertPaySuccessActivity done = start(ExpertPaySuccessActivity.class, success);
        assertTrue(screenText(done).contains("支付成功"));
        click(done.findViewById(R.id.start_consult_tv));
        assertTrue(done.isFinishing());
    }

    @Test
    public void aGuestCannotBuyAConsultation() {
        ExpertDetailActivity expert = open();
        click(expert.findViewById(R.id.start_tv));
        // The login check stops the purchase before any dialog or order.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.list("orders").size());
    }

    @Test
    public void tapsOnADetailThatFailedToLoadDoNothing() {
        loginAs("1");
        ExpertDetailActivity expert = start(ExpertDetailActivity.class, new Intent().putExtra("teacherId", "99"));
        assertEquals("专家不存在", ShadowToast.getTextOfLatestToast());
        click(expert.findViewById(R.id.time_charge_tv));
        click(expert.findViewById(R.id.jia_iv));
        click(expert.findViewById(R.id.tv_right));
        click(expert.findViewById(R.id.start_tv));
        // None of the four taps may open a share dialog or create an order once the load has
        // failed.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertEquals(0, server.list("orders").size());
    }
}
