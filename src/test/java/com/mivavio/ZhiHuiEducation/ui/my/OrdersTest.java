package com.mivavio.ZhiHuiEducation.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.common.PayDialog;
import com.mivavio.ZhiHuiEducation.common.ShareDialog;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** VIP, the user's orders, collections, watch history and team. */
public class OrdersTest extends BackEndTest {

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

    private static View row(RecyclerView list, int i) {
        return list.getLayoutManager().findViewByPosition(i);
    }

    private static String started(Activity activity, View view) {
        view.performClick();
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName() + " " + next.getExtras();
    }

    @Test
    public void buyingVipWithTheBalanceMakesTheUserAMember() {
        loginAs("1");
        server.find("users", "uid", "1").addProperty("balance", "100.00");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.main_tab_my));
        click(main.findViewById(R.id.become_vip_tv));
        VipActivity vip = start(VipActivity.class, nextStarted(main));
        String text = screenText(vip);
        assertTrue(text, text.contains("您当前还不是会员") && text.contains("月度会员\n30.00\n季度会员\n80.00\n") && text.contains("高效记忆法"));
        GridView prices = vip.findViewById(R.id.vip_gv);
        click(prices.getChildAt(1).findViewById(R.id.item_vip_layout));
        click(vip.findViewById(R.id.renew_tv));
        JsonObject order = server.find("orders", "kind", "vip");
        assertEquals("80.00", order.get("money").getAsString());

        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        click(pay.findViewById(R.id.agree_tv));
        click(pay.findViewById(R.id.balance_pay_tv));
        assertEquals("1", order.get("status").getAsString());
        assertEquals("20.00", server.find("users", "uid", "1").get("balance").getAsString());
        assertEquals("1", server.find("users", "uid", "1").get("is_vip").getAsString());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void myCoursesListTheOrdersCancelTheUnpaidOneAndOpenTheCourse() {
        loginAs("1");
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
        settle();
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
        Intent detail = EvaluationDetailActivity.GoToIntent(evaluations, "4", "", 1, 2);
        assertEquals(EvaluationDetailActivity.class.getName() + " " + detail.getExtras(), started(evaluations, row(list, 0)));
    }

    @Test
    public void myConsultationsListTheOrdersAndCancelAnUnpaidOne() {
        loginAs("1");
        JsonObject consult = order("9301", "consult", "1", "100.00", "0");
        consult.addProperty("type", "1");
        consult.addProperty("count", "2");
        MyConsultantActivity consultations = start(MyConsultantActivity.class, null);
        String text = screenText(consultations);
        assertTrue(text, text.contains("订单号：9301") && text.contains("李明\n国家二级心理咨询师\n咨询模式：2次\n¥100.00\n"));
        RecyclerView list = consultations.findViewById(R.id.consultant_rv);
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
        assertTrue(text, text.contains("李明\n国家二级心理咨询师\n￥50.00/次\nx2\n备注：孩子不爱说话\n¥100.00\n立即支付"));

        click(detail.findViewById(R.id.tv_right));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShadowDialog.getLatestDialog().dismiss();

        click(detail.findViewById(R.id.start_consultant_tv));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        click(pay.findViewById(R.id.agree_tv));
        click(pay.findViewById(R.id.balance_pay_tv));
        assertEquals("1", consult.get("status").getAsString());
        assertEquals("0.00", server.find("users", "uid", "1").get("balance").getAsString());
        Intent success = nextStarted(detail);
        assertEquals(ExpertPaySuccessActivity.class.getName(), success.getComponent().getClassName());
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
        assertTrue(text, text.contains("如何陪孩子写作业\n李明\n上次观看到01:05\n青春期亲子沟通\n李明\n上次观看到00:30\n"));
        RecyclerView list = history.findViewById(R.id.record_rv);
        assertEquals(2, list.getAdapter().getItemCount());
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
        c.addProperty("status", "7");
        c.addProperty("status_name", "直推课程佣金");
        c.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        server.list("commissions").add(c);
        Activity team = start(TeamActivity.class, null);
        String text = screenText(team);
        assertTrue(text, text.contains("1\n团队人数\n9.90\n今日收益\n9.90\n累计收益\n"));
        assertTrue(text, text.contains("2026-12-02 09:30\n张老师\n邀请了\n微信同学\n加入团队\n"));
        assertTrue(text, text.contains("微信同学\n直推课程佣金\n" + c.get("createtime").getAsString() + "\n9.90\n"));
    }
}
