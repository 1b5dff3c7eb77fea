/*
 * Drives PayDialog from the two screens that open it, a course detail and an evaluation detail.
 * Each payment path is checked against the back end's stored orders and user balance. Each test
 * logs in, seeds or edits back-end data through server, and taps until the pay dialog shows. It
 * then reads toasts, whether the dialog is still showing, and the intents the screen started. The
 * course tests buy course 1 by balance, and the evaluation tests pay an unpaid order t1 seeded by
 * unpaidEvaluation. The agreement tick must be set before any payment goes through, and a bound
 * phone is checked even before the tick.
 */
package com.mivavio.ZhiHuiEducation.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.PaySuccessActivity;
import com.mivavio.ZhiHuiEducation.ui.login.activity.BindPhoneActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.AgreementTextActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.EvaluationDetailActivity;
import com.mivavio.ZhiHuiEducation.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Paying an order in PayDialog: balance, Alipay, WeChat, and the checks before paying. */
public class PayDialogTest extends BackEndTest {

    @Test
    public void balancePayFromTheCourseDetailBuysTheCourse() {
        loginAs("1");
        user().addProperty("balance", "100.00");
        CourseDetailActivity detail = start(CourseDetailActivity.class,
                CourseDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "1", "", 2));
        // Before paying, the state label offers the purchase; after paying, the same label must
        // switch to watching.
        assertEquals("购买课程", text(detail, R.id.course_state_tv));
        click(detail.findViewById(R.id.course_state_layout));
        Dialog pay = payDialog();
        // The balance line shows the stored balance set just above, with two decimals.
        assertEquals("剩余：100.00元", text(pay, R.id.balance_tv));

        // The tick comes first; without it the balance button shows the agreement toast instead of
        // paying.
        click(pay.findViewById(R.id.agree_tv));
        click(pay.findViewById(R.id.balance_pay_tv));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isShowing());
        JsonObject order = server.find("orders", "target_id", "1");
        assertEquals("course", order.get("kind").getAsString());
        assertEquals("1", order.get("status").getAsString());
        // Course 1 costs 99.00, so 100.00 − 99.00 leaves 1.00 in the stored balance.
        assertEquals("1.00", user().get("balance").getAsString());
        // The screen shows the purchase without being reopened.
        assertEquals("观看课程", text(detail, R.id.course_state_tv));
    }

    @Test
    public void tooSmallABalanceIsRefused() {
        loginAs("1");
        // 10.00 is below the 99.00 price, so the dialog refuses with its own insufficient-balance
        // toast before anything is sent.
        user().addProperty("balance", "10.00");
        CourseDetailActivity detail = start(CourseDetailActivity.class,
                CourseDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "1", "", 2));
        click(detail.findViewById(R.id.course_state_layout));
        Dialog pay = payDialog();
        click(pay.findViewById(R.id.agree_tv));
        click(pay.findViewById(R.id.balance_pay_tv));
        assertEquals("余额不足,请更换其他方式支付", ShadowToast.getTextOfLatestToast());

        // the balance shown was 100 but was spent elsewhere before paying: the back end refuses
        user().addProperty("balance", "100.00");
        click(detail.findViewById(R.id.course_state_layout));
        pay = payDialog();
        // The balance is lowered after the dialog has read 100.00, so the dialog's own check
        // passes and only the back end sees the shortfall. agree_tv is not tapped again because
        // the tick carries over.
        user().addProperty("balance", "10.00");
        click(pay.findViewById(R.id.balance_pay_tv));
        // The back end's shorter message differs from the dialog's own, which tells the two
        // refusals apart. The dialog stays open, the order stays at status 0 and nothing is
        // deducted.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isShowing());
        assertEquals("0", server.find("orders", "target_id", "1").get("status").getAsString());
        assertEquals("10.00", user().get("balance").getAsString());
    }

    @Test
    public void alipayCancelledKeepsTheDialogAndPaidPaysTheOrder() {
        loginAs("1");
        Activity detail = start(EvaluationDetailActivity.class, unpaidEvaluation());
        click(detail.findViewById(R.id.start_evaluation_tv));
        Dialog pay = payDialog();
        click(pay.findViewById(R.id.agree_tv));

        // With no result queued on PayTask, the payment comes back cancelled.
        click(pay.findViewById(R.id.zhfb_pay_tv));
        waitForToast("取消支付");
        assertTrue(pay.isShowing());
        assertEquals("0", server.find("orders", "order_id", "t1").get("status").getAsString());
        // A cancelled payment must not move the screen on to any other activity.
        assertNull(nextStarted(detail));

        // Alipay answers paid after notifying the back end: the dialog closes and tells the screen,
        // which asks the back end again and opens the paid evaluation
        PayTask.setNextResult("9000");
        click(pay.findViewById(R.id.zhfb_pay_tv));
        waitForToast("支付成功");
        // Settled after the toast so that the screen's follow-up request and the activity it
        // starts are in place before the checks below.
        settle();
        assertFalse(pay.isShowing());
        assertEquals("1", server.find("orders", "order_id", "t1").get("pay_type").getAsString());
        assertEquals(PaySuccessActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void weChatPayEndsUnpaidWithNoWeChatApp() {
        loginAs("1");
        Activity detail = start(EvaluationDetailActivity.class, unpaidEvaluation());
        click(detail.findViewById(R.id.start_evaluation_tv));
        Dialog pay = payDialog();
        click(pay.findViewById(R.id.agree_tv));
        // There is no WeChat app in the test environment, so the dialog closes but the order is
        // never paid.
        click(pay.findViewById(R.id.wx_pay_tv));
        assertFalse(pay.isShowing());
        assertEquals("0", server.find("orders", "order_id", "t1").get("status").getAsString());
        assertNull(nextStarted(detail));
    }

    @Test
    public void payingNeedsABoundPhoneAndTheAgreement() {
        loginAs("1");
        // Marks the account as having no bound phone before any pay tap.
        SpUtils.putBoolean("bind_phone", false);
        user().addProperty("balance", "100.00");
        CourseDetailActivity detail = start(CourseDetailActivity.class,
                CourseDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "1", "", 2));
        click(detail.findViewById(R.id.course_state_layout));
        Dialog pay = payDialog();
        // Neither the phone nor the agreement is satisfied here; the phone check wins and the bind
        // screen opens.
        click(pay.findViewById(R.id.balance_pay_tv));
        assertEquals(BindPhoneActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        SpUtils.putBoolean("bind_phone", true);
        click(pay.findViewById(R.id.zhfb_pay_tv));
        // With the phone bound, the agreement check comes next, and the Alipay button refuses the
        // same way the balance button does.
        assertEquals("请阅读并同意《星禾学苑中心用户协议》", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.find("orders", "target_id", "1").get("status").getAsString());

        click(pay.findViewById(R.id.agreement_tv));
        Intent agreement = nextStarted(detail);
        assertEquals(AgreementTextActivity.class.getName(), agreement.getComponent().getClassName());
        // The extra is read with a default of 0, so a missing type fails the assertion just as a
        // wrong one does.
        assertEquals(1, agreement.getIntExtra("type", 0));

        // the tick is kept for the next dialog
        click(pay.findViewById(R.id.agree_tv));
        // The dialog is dismissed by hand and reopened from the same label; the balance tap then
        // succeeds without agree_tv being tapped again.
        pay.dismiss();
        click(detail.findViewById(R.id.course_state_layout));
        click(payDialog().findViewById(R.id.balance_pay_tv));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.find("orders", "target_id", "1").get("status").getAsString());
    }

    @Test
    public void anEvaluationDetailThatFailedToLoadNeitherSharesNorPays() {
        loginAs("1");
        Activity detail = start(EvaluationDetailActivity.class,
                EvaluationDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "99", "t1", 1, 1));
        assertEquals("测评不存在", ShadowToast.getTextOfLatestToast());
        // The share button and the pay button are both tapped after the load failed.
        click(detail.findViewById(R.id.tv_right));
        click(detail.findViewById(R.id.start_evaluation_tv));
        // Also passes when no dialog was ever shown, because instanceof is false on null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayDialog || ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void aTallContentImageShowsAgainWhenTheDetailIsOpenedAgain() throws Exception {
        loginAs("1");
        // A 20 by 3100 PNG is written to the app's cache directory and becomes evaluation 3's
        // content image through its absolute path.
        File tall = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tall.png");
        try (FileOutputStream out = new FileOutputStream(tall)) {
            Bitmap.createBitmap(20, 3100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.find("evaluations", "id", "3").addProperty("content_image", tall.getAbsolutePath());
        // The detail is opened twice; the assertion message names the opening that failed.
        for (int i = 0; i < 2; i++) {
            Activity detail = start(EvaluationDetailActivity.class,
                    EvaluationDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "3", "", 2, 2));
            ImageView content = detail.findViewById(R.id.evaluation_detail_content_iv);
            // Polls every 20 ms for up to 10 s until the image view holds a drawable, since the
            // drawable can arrive after the activity has started.
            for (long end = System.currentTimeMillis() + 10000; content.getDrawable() == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                settle();
            }
            assertNotNull("opening " + (i + 1), content.getDrawable());
            // The intrinsic height must stay 3100, so the tall image is not scaled down.
            assertEquals(3100, content.getDrawable().getIntrinsicHeight());
            // Finishing here makes the second pass open a new activity.
            detail.finish();
        }
    }

    /** My evaluations' row of an unpaid order of the 19.90 evaluation 3. */
    private Intent unpaidEvaluation() {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "t1");
        order.addProperty("uid", "1");
        order.addProperty("kind", "appraisal");
        order.addProperty("target_id", "3");
        order.addProperty("money", "19.90");
        order.addProperty("status", "0");
        // Added straight to the back end's order list so the pay tests can later look it up by
        // order_id t1.
        server.list("orders").add(order);
        return EvaluationDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "3", "t1", 1, 1);
    }

    /**
     * Tests write properties onto this object to change the user the back end serves, as the
     * balance edits in these tests do.
     */
    private JsonObject user() {
        return server.find("users", "uid", "1");
    }

    private static Dialog payDialog() {
        // Fails the test unless the latest dialog is a PayDialog that is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Activity activity, int id) {
        // Casts to TextView, so the id must name a text view on the activity.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        // The same read on a dialog's views, such as the balance line.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
