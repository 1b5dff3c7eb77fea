/*
 * Exercises the course detail screen for course 1 and for the unknown course 99. It covers the
 * detail and chapter tabs, trial and paid-only videos, comments, collecting, buying by balance,
 * poster sharing and keeping state on recreation. Each test checks what the screen shows and which
 * activity it starts. It reads the back end's collections, orders and course_comments lists to see
 * what was stored. Guests are sent to login for playing, collecting and buying, and a course that
 * failed to load ignores those taps.
 */
package com.mivavio.ZhiHuiEducation.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.PlayActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.TeacherIntroActivity;
import com.mivavio.ZhiHuiEducation.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The course detail: its tabs, comments, collecting, buying and the poster. */
public class CourseDetailActivityTest extends BackEndTest {

    /**
     * Passes null as the second argument, where the pay tests pass an empty string.
     */
    private CourseDetailActivity open(String courseId) {
        // as the course lists open it (CourseRecommendedAdapter, CourseAdapter)
        return start(CourseDetailActivity.class,
                CourseDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), courseId, null, 2));
    }

    /** Taps a row of the chapter tab by its flat position (chapters and their videos, all expanded). */
    private void tapVideo(CourseDetailActivity detail, int flatPosition) {
        // Switches to the chapter tab first so that the expandable list is on screen.
        click(detail.findViewById(R.id.course_tab2));
        ExpandableListView chapters = detail.findViewById(R.id.directoy_ex);
        // The tests use flat position 1 as the trial video 101 and position 2 as the paid-only
        // video 102, after the first chapter's header at 0.
        chapters.performItemClick(null, flatPosition, 0);
        // Settles so that the click's toast or started activity can be checked next.
        settle();
    }

    private String text(CourseDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDetailTabAndPlaysATrialChapter() {
        loginAs("1");
        CourseDetailActivity detail = open("1");
        String text = screenText(detail);
        assertTrue(text.contains("如何陪孩子写作业"));
        assertTrue(text.contains("99.00元"));
        assertTrue(text.contains("356次播放 | 128学习"));
        // The comment count appears in full-width brackets: one seeded comment.
        assertTrue(text.contains("（1）"));
        assertTrue(text.contains("购买课程"));
        assertTrue(text.contains("讲师：李明"));
        assertTrue(text.contains("国家二级心理咨询师"));
        assertTrue(text.contains("陪写作业不吼不叫的三个方法。"));

        click(detail.findViewById(R.id.course_info_layout));
        // Tapping the teacher row opens the teacher intro with the course's teacher id.
        Intent teacher = nextStarted(detail);
        assertEquals(TeacherIntroActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("1", teacher.getStringExtra("teacherId"));

        click(detail.findViewById(R.id.course_tab2));
        String chapters = textOf(detail.findViewById(R.id.directoy_ex));
        assertTrue(chapters.contains("第一章 建立习惯"));
        assertTrue(chapters.contains("1.1 为什么孩子拖拉"));
        assertTrue(chapters.contains("免费观看"));
        assertTrue(chapters.contains("2.1 先听后说"));

        // Position 1 is the free trial video, which plays even before buying.
        tapVideo(detail, 1);
        Intent play = nextStarted(detail);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1", play.getStringExtra("course_id"));
        assertEquals("101", play.getStringExtra("video_id"));
        assertEquals("1.1 为什么孩子拖拉", play.getStringExtra("chapter_name"));
        // The video path is built from the test server's base URL and the video id.
        assertEquals(server.baseUrl() + "/video/101.mp4", play.getStringExtra("video_path"));
    }

    @Test
    public void paidChaptersWaitForPaymentAndGuestsAreSentToLogin() {
        loginAs("1");
        CourseDetailActivity detail = open("1");
        // Position 2 is paid-only and is refused with a buy-first toast while the course is
        // unpaid.
        tapVideo(detail, 2);
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(detail));
        // Finished before switching users so that the guest part opens a fresh screen.
        detail.finish();

        // The rest of this test runs as a guest, which the login redirects below confirm; the
        // course still loads.
        loginAs("");
        CourseDetailActivity guest = open("1");
        assertTrue(screenText(guest).contains("如何陪孩子写作业"));
        // Even the trial video needs a login.
        tapVideo(guest, 1);
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());
        click(guest.findViewById(R.id.collect_tv));
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());
        click(guest.findViewById(R.id.course_state_layout));
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());
        // None of the guest taps stored anything.
        assertEquals(0, server.list("collections").size());
        assertEquals(0, server.list("orders").size());
    }

    @Test
    public void postsACommentAndTheDetailReloads() {
        loginAs("1");
        CourseDetailActivity detail = open("1");
        click(detail.findViewById(R.id.comment_num_tv));
        Dialog comments = ShadowDialog.getLatestDialog();
        // The dialog title counts the one seeded comment.
        assertTrue(textOf(comments.getWindow().getDecorView()).contains("全部评论（1）"));
        assertTrue(textOf(comments.getWindow().getDecorView()).contains("方法很实用，孩子写作业快多了。"));

        click(comments.findViewById(R.id.dialog_comment_tv));
        Dialog input = ShadowDialog.getLatestDialog();
        type(input.findViewById(R.id.et_input), "讲得很清楚");
        click(input.findViewById(R.id.tv_comfirm));

        // Posting closes the comment list and reloads the detail, raising the count from (1) to
        // (2).
        assertFalse(comments.isShowing());
        assertEquals("（2）", text(detail, R.id.comment_num_tv));
        // Index 1 is the new comment after the seeded one; its text is stored under name.
        JsonObject stored = server.list("course_comments").get(1).getAsJsonObject();
        assertEquals("1", stored.get("uid").getAsString());
        assertEquals("1", stored.get("course_id").getAsString());
        assertEquals("讲得很清楚", stored.get("name").getAsString());

        click(detail.findViewById(R.id.comment_num_tv));
        // Reopening the dialog shows the new comment.
        assertTrue(textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("讲得很清楚"));
    }

    @Test
    public void aCommentNeedsTextAndALogin() {
        CourseDetailActivity detail = open("1");
        click(detail.findViewById(R.id.comment_num_tv));
        Dialog comments = ShadowDialog.getLatestDialog();
        click(comments.findViewById(R.id.dialog_comment_tv));
        Dialog input = ShadowDialog.getLatestDialog();

        // Whitespace-only text is refused on the device: the input stays open and the store keeps
        // only the seeded comment.
        type(input.findViewById(R.id.et_input), "   ");
        click(input.findViewById(R.id.tv_comfirm));
        assertTrue(input.isShowing());
        assertEquals(1, server.list("course_comments").size());

        // a guest's comment is refused by the back end
        type(input.findViewById(R.id.et_input), "好课");
        // The back end's message appears as a toast, and the store still holds only the seeded
        // comment.
        click(input.findViewById(R.id.tv_comfirm));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.list("course_comments").size());
    }

    @Test
    public void collectsAndUncollects() {
        loginAs("1");
        CourseDetailActivity detail = open("1");
        assertEquals("收藏", text(detail, R.id.collect_tv));

        // Each tap toggles both the label and the stored collection, going from 0 to 1 and back to
        // 0 rows.
        click(detail.findViewById(R.id.collect_tv));
        assertEquals("已收藏", text(detail, R.id.collect_tv));
        assertEquals(1, server.list("collections").size());
        JsonObject c = server.list("collections").get(0).getAsJsonObject();
        assertEquals("1", c.get("uid").getAsString());
        assertEquals("1", c.get("course_id").getAsString());

        click(detail.findViewById(R.id.collect_tv));
        assertEquals("收藏", text(detail, R.id.collect_tv));
        assertEquals(0, server.list("collections").size());
    }

    @Test
    public void buysTheCourseWithTheBalanceThenWatchesIt() {
        loginAs("1");
        // 200.00 covers the 99.00 price.
        server.find("users", "uid", "1").addProperty("balance", "200.00");
        CourseDetailActivity detail = open("1");

        click(detail.findViewById(R.id.course_state_layout));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(textOf(pay.getWindow().getDecorView()).contains("剩余：200.00元"));
        click(pay.findViewById(R.id.agree_tv));
        click(pay.findViewById(R.id.balance_pay_tv));

        // The label turns to the watch state without the screen being reopened.
        assertEquals("观看课程", text(detail, R.id.course_state_tv));
        JsonObject order = null;
        // Keeps the last order in the list, the one the purchase added.
        for (JsonElement e : server.list("orders")) {
            order = e.getAsJsonObject();
        }
        assertEquals("course", order.get("kind").getAsString());
        assertEquals("1", order.get("target_id").getAsString());
        assertEquals("1", order.get("status").getAsString());

        // paid: a paid-only chapter plays, and so does "观看课程"
        tapVideo(detail, 2);
        // After paying, the paid-only video at position 2 plays.
        assertEquals("102", nextStarted(detail).getStringExtra("video_id"));
        click(detail.findViewById(R.id.course_state_layout));
        Intent play = nextStarted(detail);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("101", play.getStringExtra("video_id"));
        // The watch button starts from video 101 with last_time 0.
        assertEquals("0", play.getStringExtra("last_time"));
    }

    @Test
    public void sharesACoursePoster() {
        loginAs("1");
        CourseDetailActivity detail = open("1");
        click(detail.findViewById(R.id.tv_right));
        Dialog posters = ShadowDialog.getLatestDialog();
        RecyclerView list = posters.findViewById(R.id.dialog_poster_rv);
        assertEquals(2, list.getAdapter().getItemCount());

        // The first template row is reached through its view holder.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        click(first);
        Dialog share = ShadowDialog.getLatestDialog();
        assertFalse(posters.isShowing());
        assertTrue(share.isShowing());
        // The poster share dialog carries the poster image view.
        assertTrue(share.findViewById(R.id.dialog_poster_iv) != null);
    }

    @Test
    public void anUnknownCourseShowsTheBackEndsMessage() {
        open("99");
        // The back end's error message for course 99 is shown as a toast.
        assertEquals("课程不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectAndBuyDoNothingOnACourseThatFailedToLoad() {
        loginAs("1");
        CourseDetailActivity detail = open("99");
        click(detail.findViewById(R.id.collect_tv));
        click(detail.findViewById(R.id.course_state_layout));
        // The label stays unchanged, and neither a collection nor an order is stored.
        assertEquals("收藏", text(detail, R.id.collect_tv));
        assertEquals(0, server.list("collections").size());
        assertEquals(0, server.list("orders").size());
    }

    /**
     * Uses a controller rather than start so that the same activity can be recreated.
     */
    @Test
    public void keepsItsTabsWhenRecreated() {
        // as on rotation: the system rebuilds the pages from their saved state
        ActivityController<CourseDetailActivity> controller = Robolectric.buildActivity(CourseDetailActivity.class,
                CourseDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "1", null, 2)).setup();
        settle();
        // recreate() rebuilds the activity, and controller.get() then returns the new instance
        // that the checks use.
        controller.recreate();
        settle();
        CourseDetailActivity detail = controller.get();
        assertTrue(screenText(detail).contains("讲师：李明"));
        click(detail.findViewById(R.id.course_tab2));
        // The chapter tab still fills its list after the rebuild.
        assertTrue(textOf(detail.findViewById(R.id.directoy_ex)).contains("1.1 为什么孩子拖拉"));
    }
}
