/*
 * Exercises the three order screens for courses, evaluations and consultations, plus VIP purchase,
 * collections, watch history, the team page and the consultation detail. Each test seeds the
 * server tables before a screen starts and reads them after taps. Orders are added by order and,
 * for the three parallel screens, by orders and orderScreen; tests covering all three loop i over
 * SCREENS with the matching LISTS, CANCELS and KINDS entries. runOut advances the main looper past
 * the payment countdowns, and tapBeforeTheReplies throttles the shared OkHttp dispatcher so
 * several taps are handled before any reply. started taps a row and returns the launched class
 * plus its extras, for comparison with the intent the target screen's GoToIntent builds.
 */
package com.mivavio.ZhiHuiEducation.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.common.PayDialog;
import com.mivavio.ZhiHuiEducation.common.ShareDialog;
import com.mivavio.ZhiHuiEducation.net.RequestManager;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.consultant.activity.ExpertPaySuccessActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.CourseCollectActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.CourseLookRecordActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyConsultantActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyConsultantDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyCourseActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyEvaluationActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.TeamActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.VipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** VIP, the user's orders, collections, watch history and team. */
public class OrdersTest extends BackEndTest {

    /**
     * Appends an order for uid 1, stamped with the current minute; the tests treat status 1 as
     * paid and 0 as unpaid. The object is returned so callers can add fields after it is listed,
     * and later assertions read fields the server changed on it, so they rely on the list holding
     * this same object.
     */
    private JsonObject order(String id, String kind, String target, String money, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", id);
        o.addProperty("uid", "1");
        o.addProperty("kind", kind);
        o.addProperty("target_id", target);
        o.addProperty("money", money);
        o.addProperty("status", status);
        o.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        server.list("orders").add(o);
        return o;
    }

    /**
     * Returns the laid-out row view at adapter position i, as found by the list's layout manager.
     */
    private static View row(RecyclerView list, int i) {
        return list.getLayoutManager().findViewByPosition(i);
    }

    /**
     * Clicks the view, then returns the next started activity's class name followed by the string
     * form of its extras bundle. Tests build the same string from the expected GoToIntent and
     * compare the two.
     */
    private static String started(Activity activity, View view) {
        view.performClick();
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName() + " " + next.getExtras();
    }

    /** The three order screens, their lists and cancel buttons, and the order kind each lists. */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Activity>[] SCREENS = new Class[]{MyCourseActivity.class, MyEvaluationActivity.class, MyConsultantActivity.class};
    /**
     * Index i in all four arrays belongs to the same screen, so reordering one means reordering
     * all of them.
     */
    private static final int[] LISTS = {R.id.course_rv, R.id.evaluation_rv, R.id.consultant_rv};
    private static final int[] CANCELS = {R.id.item_mycourse_cancel_order_tv, R.id.item_myevaluation_cancel_order_tv, R.id.item_myconsultant_cancel_order_tv};
    private static final String[] KINDS = {"course", "appraisal", "consult"};

    /** Orders of screen i's kind, listed top down as given; an id starting with "p" is paid, the others
     *  were made 28 minutes ago in the same minute, so each has the same one to two minutes left to pay. */
    private void orders(int i, String... ids) {
        // SimpleDateFormat drops the seconds, so the stored time lies 28 to 29 minutes before now.
        // For example, at 10:45:40 it stores 10:17, which is 28 minutes 40 seconds earlier.
        String made = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - 28 * 60000));
        // Orders are added last first because the screens show the most recently added order on
        // top, so ids[0] ends up as row 0.
        for (int r = ids.length - 1; r >= 0; r--) {
            // Every order points at target 1 at the same price; only the p prefix decides between
            // status 1 and status 0.
            JsonObject o = order(ids[r], KINDS[i], "1", "9.90", ids[r].startsWith("p") ? "1" : "0");
            o.addProperty("createtime", made);
            o.addProperty("type", "1");
            o.addProperty("count", "1");
        }
    }

    /**
     * Seeds the orders before starting the screen, so its first load already lists them, and
     * returns that screen's list.
     */
    private RecyclerView orderScreen(int i, String... ids) {
        orders(i, ids);
        return start(SCREENS[i], null).findViewById(LISTS[i]);
    }

    /** Lets the time to pay run out. */
    private void runOut() {
        // 121 seconds is one second more than the two minutes an order can have left, so every
        // countdown the screen started has fired. settle then lets the resulting requests and list
        // updates finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        settle();
    }

    /** Taps the views one after another before any reply, on a line that carries one request at a time. */
    private void tapBeforeTheReplies(View... views) throws Exception {
        // The OkHttpClient is read from RequestManager's private client field by reflection,
        // because its dispatcher is reachable only through that client.
        Field client = RequestManager.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher line = ((OkHttpClient) client.get(RequestManager.getInstance())).dispatcher();
        int max = line.getMaxRequestsPerHost();
        // With one request per host, the second request waits behind the first, so both click
        // handlers act on the list before any response changes it.
        line.setMaxRequestsPerHost(1);
        try {
            for (View view : views) {
                view.performClick();
            }
            settle();
        } finally {
            // The limit is restored even when a click throws, because the singleton client is
            // shared with every later test.
            line.setMaxRequestsPerHost(max);
        }
    }

    @Test
    public void twoUnpaidOrdersRunningOutTogetherLeaveThePaidOne() {
        loginAs("1");
        for (int i = 0; i < 3; i++) {
            // u1 and u2 share a creation minute, so their countdowns end in the same tick, while
            // the paid p3 has none. Orders of earlier kinds stay on the server, but each screen
            // lists only its own kind.
            RecyclerView list = orderScreen(i, "u1", "u2", "p3");
            runOut();
            assertEquals(KINDS[i], 1, list.getAdapter().getItemCount());
            assertTrue(KINDS[i], textOf(list).contains("订单号：p3"));
        }
    }

    @Test
    public void theCountdownOfACancelledOrderRemovesNoOtherRow() {
        loginAs("1");
        for (int i = 0; i < 3; i++) {
            RecyclerView list = orderScreen(i, "u1", "p2");
            // Cancelling row 0 moves p2 from position 1 to 0, so the cancelled order's countdown
            // must not then remove whatever now sits at its old position.
            click(row(list, 0).findViewById(CANCELS[i]));
            runOut();
            assertEquals(KINDS[i], 1, list.getAdapter().getItemCount());
            assertTrue(KINDS[i], textOf(list).contains("订单号：p2"));
        }
    }

    @Test
    public void twoCancelsTappedBeforeTheRepliesRemoveBothRows() throws Exception {
        loginAs("1");
        for (int i = 0; i < 3; i++) {
            RecyclerView list = orderScreen(i, "u1", "u2");
            // Both rows are tapped while still at positions 0 and 1. After the first removal u2
            // shifts to position 0, and its cancel must still remove u2 rather than act on a stale
            // position.
            tapBeforeTheReplies(row(list, 0).findViewById(CANCELS[i]), row(list, 1).findViewById(CANCELS[i]));
            assertEquals(KINDS[i], 0, list.getAdapter().getItemCount());
        }
        for (String id : new String[]{"1", "2"}) {
            JsonObject c = new JsonObject();
            c.addProperty("uid", "1");
            c.addProperty("course_id", id);
            server.list("collections").add(c);
        }
        RecyclerView collected = start(CourseCollectActivity.class, null).findViewById(R.id.collect_rv);
        // The same two-taps-before-replies case applies to uncollecting courses, with both
        // collections seeded just above.
        tapBeforeTheReplies(row(collected, 0).findViewById(R.id.cancel_collect_tv), row(collected, 1).findViewById(R.id.cancel_collect_tv));
        assertEquals(0, collected.getAdapter().getItemCount());
        // Both cancels must also have reached the server, not only the list.
        assertTrue(server.list("collections").isEmpty());
    }

    @Test
    public void leavingAnOrderScreenStopsItsCountdowns() {
        loginAs("1");
        for (int i = 0; i < 3; i++) {
            orders(i, "p1", "u2");
            // Built through a controller so the screen can be destroyed before runOut passes u2's
            // deadline.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(SCREENS[i]).setup();
            settle();
            RecyclerView list = screen.get().findViewById(LISTS[i]);
            screen.pause().stop().destroy();
            runOut();
            // Both rows remain, so destroying the screen stopped the countdown of the unpaid u2.
            assertEquals(KINDS[i], 2, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void aConsultationDetailThatFailedToLoadNeitherSharesNorPays() {
        loginAs("1");
        // No order 9301 is seeded in this test, so the detail's load fails and the share and pay
        // taps must show neither dialog.
        Activity detail = start(MyConsultantDetailActivity.class, MyConsultantDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "9301", "9301", 1));
        click(detail.findViewById(R.id.tv_right));
        click(detail.findViewById(R.id.start_consultant_tv));
        // getLatestDialog may return null if no dialog was ever shown, which also makes both
        // instanceof checks false.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog || ShadowDialog.getLatestDialog() instanceof PayDialog);
    }

    @Test
    public void buyingVipWithTheBalanceMakesTheUserAMember() {
        loginAs("1");
        server.find("users", "uid", "1").addProperty("balance", "100.00");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.main_tab_my));
        click(main.findViewById(R.id.become_vip_tv));
        // Started with the intent the VIP row fired, so whatever extras the tab passed reach the
        // screen.
        VipActivity vip = start(VipActivity.class, nextStarted(main));
        String text = screenText(vip);
        assertTrue(text, text.contains("您当前还不是会员") && text.contains("月度会员\n30.00\n季度会员\n80.00\n") && text.contains("高效记忆法"));
        GridView prices = vip.findViewById(R.id.vip_gv);
        // Child 1 is the second price, the 80.00 plan in the text checked above; the order created
        // on renew must carry that amount.
        click(prices.getChildAt(1).findViewById(R.id.item_vip_layout));
        click(vip.findViewById(R.id.renew_tv));
        JsonObject order = server.find("orders", "kind", "vip");
        assertEquals("80.00", order.get("money").getAsString());

        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        click(pay.findViewById(R.id.agree_tv));
        click(pay.findViewById(R.id.balance_pay_tv));
        assertEquals("1", order.get("status").getAsString());
        // Paying 80.00 out of the seeded 100.00 leaves 20.00.
        assertEquals("20.00", server.find("users", "uid", "1").get("balance").getAsString());
        assertEquals("1", server.find("users", "uid", "1").get("is_vip").getAsString());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void myCoursesListTheOrdersCancelTheUnpaidOneAndOpenTheCourse() {
        loginAs("1");
        // 9102 is added first and 9101 last, so the unpaid 9101 is row 0 and the paid 9102 is row
        // 1.
        order("9102", "course", "3", "0.00", "1");
        order("9101", "course", "1", "99.00", "0");
        MyCourseActivity courses = start(MyCourseActivity.class, null);
        String text = screenText(courses);
        assertTrue(text, text.contains("订单号：9101") && text.contains("如何陪孩子写作业") && text.contains("青春期亲子沟通\n")
                && text.contains("已完成") && text.contains("取消订单"));
        RecyclerView list = courses.findViewById(R.id.course_rv);
        click(row(list, 0).findViewById(R.id.item_mycourse_cancel_order_tv));
        assertNull(server.find("orders", "order_id", "9101"));
        assertEquals(1, list.getAdapter().getItemCount());
        // After the cancel the paid 9102 is the only row; settle runs pending work before row 0 is
        // looked up again.
        settle();
        // The course detail must open with course 3 and this order's id.
        Intent course = CourseDetailActivity.GoToIntent(courses, "3", "9102", 1);
        assertEquals(CourseDetailActivity.class.getName() + " " + course.getExtras(), started(courses, row(list, 0)));
    }

    @Test
    public void myEvaluationsListTheOrdersCancelTheUnpaidOneAndOpenADoneOne() {
        loginAs("1");
        order("9202", "appraisal", "4", "9.90", "1");
        JsonObject record = new JsonObject();
        record.addProperty("order_id", "9202");
        record.addProperty("uid", "1");
        record.addProperty("status", "1");
        // An appraisal record with status 1 for order 9202 is what the screen shows as done.
        server.list("appraisal_records").add(record);
        order("9201", "appraisal", "3", "19.90", "0");
        MyEvaluationActivity evaluations = start(MyEvaluationActivity.class, null);
        String text = screenText(evaluations);
        assertTrue(text, text.contains("职业性格测评\n¥19.90\n") && text.contains("亲子关系测评\n¥9.90\n") && text.contains("已完成"));
        RecyclerView list = evaluations.findViewById(R.id.evaluation_rv);
        click(row(list, 0).findViewById(R.id.item_myevaluation_cancel_order_tv));
        assertNull(server.find("orders", "order_id", "9201"));
        assertEquals(1, list.getAdapter().getItemCount());
        settle();
        // A done evaluation opens with target 4 and an empty order argument.
        Intent detail = EvaluationDetailActivity.GoToIntent(evaluations, "4", "", 1, 2);
        assertEquals(EvaluationDetailActivity.class.getName() + " " + detail.getExtras(), started(evaluations, row(list, 0)));
    }

    @Test
    public void myConsultationsListTheOrdersAndCancelAnUnpaidOne() {
        loginAs("1");
        JsonObject consult = order("9301", "consult", "1", "100.00", "0");
        consult.addProperty("type", "1");
        // A count of 2 is what the row shows as two sessions.
        consult.addProperty("count", "2");
        MyConsultantActivity consultations = start(MyConsultantActivity.class, null);
        String text = screenText(consultations);
        assertTrue(text, text.contains("订单号：9301") && text.contains("李明\n国家二级心理咨询师\n咨询模式：2次\n¥100.00\n"));
        RecyclerView list = consultations.findViewById(R.id.consultant_rv);
        // The row is opened before it is cancelled, because the cancel empties the list.
        Intent detail = MyConsultantDetailActivity.GoToIntent(consultations, "9301", "9301", 1);
        assertEquals(MyConsultantDetailActivity.class.getName() + " " + detail.getExtras(), started(consultations, row(list, 0)));
        click(row(list, 0).findViewById(R.id.item_myconsultant_cancel_order_tv));
        assertNull(server.find("orders", "order_id", "9301"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void anUnpaidConsultationIsPaidAndSharedFromItsDetail() {
        loginAs("1");
        server.find("users", "uid", "1").addProperty("balance", "100.00");
        JsonObject consult = order("9301", "consult", "1", "100.00", "0");
        consult.addProperty("type", "1");
        consult.addProperty("count", "2");
        consult.addProperty("remark", "孩子不爱说话");
        Activity detail = start(MyConsultantDetailActivity.class, MyConsultantDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "9301", "9301", 1));
        String text = screenText(detail);
        // The per-session price is derived from the order: 100.00 over a count of 2 gives 50.00
        // per session.
        assertTrue(text, text.contains("李明\n国家二级心理咨询师\n￥50.00/次\nx2\n备注：孩子不爱说话\n¥100.00\n立即支付"));

        click(detail.findViewById(R.id.tv_right));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // The share dialog is dismissed so that the next latest dialog is the pay dialog.
        ShadowDialog.getLatestDialog().dismiss();

        click(detail.findViewById(R.id.start_consultant_tv));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        click(pay.findViewById(R.id.agree_tv));
        click(pay.findViewById(R.id.balance_pay_tv));
        assertEquals("1", consult.get("status").getAsString());
        // The 100.00 order uses up the whole seeded 100.00 balance.
        assertEquals("0.00", server.find("users", "uid", "1").get("balance").getAsString());
        Intent success = nextStarted(detail);
        assertEquals(ExpertPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // teacherId carries the order's target_id, 1.
        assertEquals("1", success.getStringExtra("teacherId"));
    }

    @Test
    public void collectedCoursesAreListedAndUncollectedBySwiping() {
        loginAs("1");
        for (String id : new String[]{"1", "2"}) {
            JsonObject c = new JsonObject();
            c.addProperty("uid", "1");
            c.addProperty("course_id", id);
            server.list("collections").add(c);
        }
        CourseCollectActivity collect = start(CourseCollectActivity.class, null);
        String text = screenText(collect);
        assertTrue(text, text.contains("如何陪孩子写作业\n李明\n") && text.contains("¥99.00") && text.contains("高效记忆法\n王芳\n") && text.contains("VIP免费"));
        RecyclerView list = collect.findViewById(R.id.collect_rv);
        // Cancelling row 0 removes course 1 from both the server and the list, leaving course 2 at
        // position 0.
        click(row(list, 0).findViewById(R.id.cancel_collect_tv));
        assertNull(server.find("collections", "course_id", "1"));
        assertEquals(1, list.getAdapter().getItemCount());
        settle();
        Intent course = CourseDetailActivity.GoToIntent(collect, "2", "", 2);
        assertEquals(CourseDetailActivity.class.getName() + " " + course.getExtras(), started(collect, row(list, 0)));
    }

    @Test
    public void theWatchHistoryShowsWhereEachCourseWasLeft() {
        loginAs("1");
        // Each entry is course, chapter and seconds; course 1 has two records, 205 seconds and
        // then 65 seconds.
        String[][] records = {{"1", "101", "205"}, {"3", "301", "30"}, {"1", "102", "65"}};
        for (String[] r : records) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", "1");
            o.addProperty("course_id", r[0]);
            o.addProperty("chapter_id", r[1]);
            o.addProperty("seconds", Integer.parseInt(r[2]));
            server.list("watch_records").add(o);
        }
        CourseLookRecordActivity history = start(CourseLookRecordActivity.class, null);
        String text = screenText(history);
        // Course 1 shows 01:05, the 65 seconds of its last-added record, rather than 205 seconds
        // (03:25), and course 3 shows 00:30. The two course 1 records make a single row.
        assertTrue(text, text.contains("如何陪孩子写作业\n李明\n上次观看到01:05\n青春期亲子沟通\n李明\n上次观看到00:30\n"));
        RecyclerView list = history.findViewById(R.id.record_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // Course 3 is row 1, after course 1.
        Intent course = CourseDetailActivity.GoToIntent(history, "3", "", 2);
        assertEquals(CourseDetailActivity.class.getName() + " " + course.getExtras(), started(history, row(list, 1)));
    }

    @Test
    public void theTeamShowsItsMembersEventsAndCommissions() {
        loginAs("1");
        JsonObject c = new JsonObject();
        c.addProperty("uid", "1");
        c.addProperty("from_uid", "2");
        c.addProperty("money", "9.9");
        // The 9.9 earned today must appear as both today's and total income, formatted as 9.90.
        c.addProperty("status", "7");
        c.addProperty("status_name", "直推课程佣金");
        c.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        server.list("commissions").add(c);
        Activity team = start(TeamActivity.class, null);
        String text = screenText(team);
        assertTrue(text, text.contains("1\n团队人数\n9.90\n今日收益\n9.90\n累计收益\n"));
        assertTrue(text, text.contains("2026-12-02 09:30\n张老师\n邀请了\n微信同学\n加入团队\n"));
        // The commission row must show the stamped creation time exactly as stored.
        assertTrue(text, text.contains("微信同学\n直推课程佣金\n" + c.get("createtime").getAsString() + "\n9.90\n"));
    }
}
