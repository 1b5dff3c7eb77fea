/*
 * Checks MessageActivity for a logged-in and a logged-out user: tab labels carry unread counts,
 * listing marks rows read in the server store, and each row type starts its own screen. The offers
 * list needs a tab click and a fresh layout before its rows exist; the offer's detail is then
 * started from the captured Intent to check its WebView content.
 */
package com.mivavio.ZhiHuiEducation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.MessageActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.MessageDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The message centre: unread counts, notices and offers, each row opening its target. */
public class MessageActivityTest extends HomeTestBase {

    @Test
    public void messageCentreListsNoticesAndOffersAndMarksThemRead() {
        loginAs("1");
        MessageActivity messages = open(MessageActivity.class, null);
        String text = screenText(messages);
        // Tab labels carry counts in brackets: one system notice and two offers for uid 1.
        assertTrue(text.contains("系统通知(1)"));
        assertTrue(text.contains("优惠活动(2)"));
        assertTrue(text.contains("订单提醒"));
        assertTrue(text.contains("您购买的课程《如何陪孩子写作业》已开通  查看详情>>"));
        // listed, so now read
        assertEquals("1", server.find("messages", "id", "1").get("read").getAsString());
        assertEquals("1", server.find("activity_messages", "messageactivity_id", "2").get("read").getAsString());

        tapRow(messages.findViewById(R.id.system_rv), 0);
        Intent course = nextStarted(messages);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("courseId"));

        // The offers list only gets rows after its tab is shown and the window is laid out again.
        click(messages.findViewById(R.id.discount_tab_tv));
        layout(messages);
        RecyclerView offers = messages.findViewById(R.id.discount_rv);
        assertTrue(textOf(offers).contains("双十二家长课堂"));
        tapRow(offers, 0);
        Intent detail = nextStarted(messages);
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("messageId"));

        // Starting the detail from the captured Intent shows that messageId alone is enough to
        // load the page.
        MessageDetailActivity page = start(MessageDetailActivity.class, detail);
        assertTrue(screenText(page).contains("活动详情"));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.message_detail_webview))
                .getLastLoadDataWithBaseURL().data.contains("全场课程八折"));
    }

    @Test
    public void messageCentreNeedsLogin() {
        MessageActivity messages = open(MessageActivity.class, null);
        // Logged out, the login toast is shown and the system list stays empty.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(messages, R.id.system_rv));
    }
}
