/*
 * Checks the share dialogs of three screens: an evaluation detail, a reading, and a course's
 * poster templates. Each test taps a platform and reads back what JShare was last asked to share.
 * The platform name, the share parameters and the saved image file are compared only after
 * waitUntilClosed. The reading share must also raise the article's share_count by one on the back
 * end. A picture that fails to load must not stop a share.
 */
package com.mivavio.ZhiHuiEducation.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ReadingSubjectDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.EvaluationDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

/** Sharing a link, a reading and a poster through JShare. */
public class ShareDialogsTest extends BackEndTest {

    @Test
    public void shareDialogSharesTheEvaluationPageToWeChat() {
        loginAs("1");
        Activity detail = start(EvaluationDetailActivity.class,
                EvaluationDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "3", "", 2, 2));
        click(detail.findViewById(R.id.tv_right));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);

        // The circle_friend_tv button is expected to send to the Wechat platform, not to Moments.
        click(share.findViewById(R.id.circle_friend_tv));
        waitUntilClosed(share);
        assertEquals(Wechat.Name, JShareInterface.getLastSharePlatform());
        ShareParams params = JShareInterface.getLastShareParams();
        // The link share carries share type 3; the poster share below uses 2.
        assertEquals(3, params.getShareType());
        assertEquals("http://www.share-site.example/m/#/pcxq?id=3&type=app", params.getUrl());
        assertEquals("知会教育", params.getTitle());
        assertEquals("职业性格测评", params.getText());
        // The shared image must be a non-empty file on disk, not just a path.
        assertTrue(new File(params.getImagePath()).length() > 0);
    }

    @Test
    public void sharingAReadingCountsTheShare() {
        loginAs("1");
        Activity reading = start(ReadingSubjectDetailActivity.class,
                new Intent().putExtra("readingSubjectId", "1"));
        // The count is read before the tap, so the check after the share compares against the
        // article's current value.
        int before = shares("1");
        click(reading.findViewById(R.id.reading_share_tv));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareReadingDialog);

        click(share.findViewById(R.id.wx_circle_friends));
        waitUntilClosed(share);
        assertEquals(WechatMoments.Name, JShareInterface.getLastSharePlatform());
        assertEquals("http://www.edu-platform.example/m/#/ztxq?id=1&type=app", JShareInterface.getLastShareParams().getUrl());
        // Exactly one increment per share.
        assertEquals(before + 1, shares("1"));
    }

    @Test
    public void posterTemplateGivesAPosterThatIsSharedAsAnImage() {
        loginAs("1");
        CourseDetailActivity detail = start(CourseDetailActivity.class,
                CourseDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "1", "", 2));
        click(detail.findViewById(R.id.tv_right));
        Dialog templates = ShadowDialog.getLatestDialog();
        assertTrue(templates instanceof DialogPoster);
        RecyclerView list = templates.findViewById(R.id.dialog_poster_rv);
        // The course has two poster templates on the back end.
        assertEquals(2, list.getAdapter().getItemCount());

        // Choosing a template closes the template list and opens the poster share dialog.
        click(firstRow(list));
        assertFalse(templates.isShowing());
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof DialogPosterShare);

        click(poster.findViewById(R.id.qq_tv));
        waitUntilClosed(poster);
        assertEquals(QQ.Name, JShareInterface.getLastSharePlatform());
        ShareParams params = JShareInterface.getLastShareParams();
        assertEquals(2, params.getShareType());
        assertTrue(new File(params.getImagePath()).length() > 0);
    }

    @Test
    public void anImageThatIsNoPictureIsLeftOutAndTheShareGoesOn() {
        loginAs("1");
        // An endpoint on the test server whose response is no picture; both the article image and
        // the poster image point at it.
        String noPicture = server.baseUrl() + "/api/no_picture";
        server.find("articles", "id", "1").addProperty("image", noPicture);
        server.find("posters", "id", "1").addProperty("image", noPicture);
        Activity reading = start(ReadingSubjectDetailActivity.class,
                new Intent().putExtra("readingSubjectId", "1"));
        int before = shares("1");
        click(reading.findViewById(R.id.reading_share_tv));
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.wx_circle_friends));
        waitUntilClosed(share);
        // The share still counts even though its image was left out.
        assertEquals(before + 1, shares("1"));

        CourseDetailActivity detail = start(CourseDetailActivity.class,
                CourseDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "1", "", 2));
        click(detail.findViewById(R.id.tv_right));
        click(firstRow(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_poster_rv)));
        Dialog poster = ShadowDialog.getLatestDialog();
        click(poster.findViewById(R.id.qq_zone_tv));
        waitUntilClosed(poster);
        assertEquals(QZone.Name, JShareInterface.getLastSharePlatform());
    }

    private int shares(String articleId) {
        return server.find("articles", "id", articleId).get("share_count").getAsInt();
    }

    private View firstRow(RecyclerView list) {
        // Measuring at exactly 1080 by 600 and laying out creates the row views; without a layout
        // pass the list has no child to tap and getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list.getChildAt(0);
    }

    /** The image is fetched on a thread of its own: runs the main looper until the share closes the dialog. */
    private void waitUntilClosed(Dialog dialog) {
        long end = System.currentTimeMillis() + 10000;
        // Loops until the dialog closes or 10 s pass, settling and sleeping 20 ms on each turn.
        while (dialog.isShowing() && System.currentTimeMillis() < end) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and leaves the verdict to the assertion below.
                break;
            }
        }
        // Reaching the deadline with the dialog still open fails the test here.
        assertFalse(dialog.isShowing());
    }
}
