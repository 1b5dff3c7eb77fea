/*
 * Plays lessons in PlayActivity under Robolectric's shadow media player, set up in each test to
 * report a 300000 ms video that starts rendering at offset 1. A lesson is reached from the course
 * detail screen or straight by intent. untilPlaying waits until the Jzvd state reaches playing,
 * and advancing the main looper clock counts as watched time. The test then reads the
 * watch_records the back end stored when a chapter switch or a back press reported those seconds.
 * Also covered: the play counter, the share dialog, full-screen toggling, the thumbnail, and
 * closing on back when the report fails.
 */
package com.mivavio.ZhiHuiEducation.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.PlayActivity;
import com.mivavio.ZhiHuiEducation.widget.MyJzvdStd;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import cn.jzvd.Jzvd;

/** Playing a lesson: play count, watched seconds, switching chapter, share, full screen. */
public class PlayActivityTest extends BackEndTest {

    /** Waits until the player plays (the media thread answers on its own). */
    private void untilPlaying(MyJzvdStd player) {
        // the video surface appears, as on a device once the player is on screen
        if (player.state == Jzvd.STATE_PREPARING) {
            // While preparing, the player waits for a video surface, so one is handed to its media
            // interface at 320 by 240 to let preparation go on.
            player.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        }
        // Polls for at most 5 seconds of wall time. Each round advances the main looper by 1 ms so
        // posted callbacks run, then sleeps 10 ms so the media thread can change the state.
        long end = System.currentTimeMillis() + 5000;
        while (player.state != Jzvd.STATE_PLAYING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        // The check after the loop makes a timeout fail and report the last state reached.
        assertEquals(Jzvd.STATE_PLAYING, player.state);
    }

    /**
     * Looks up the watch record whose chapter_id is the given video id.
     */
    private JsonObject record(String videoId) {
        return server.find("watch_records", "chapter_id", videoId);
    }

    @Test
    public void playsALessonSwitchesChapterAndRecordsTheWatchedSeconds() {
        // every lesson is a five-minute video that starts rendering at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(300000, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
        loginAs("1");
        CourseDetailActivity detail = start(CourseDetailActivity.class,
                CourseDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "1", null, 2));
        // The detail screen shows 356 plays before anything is played.
        assertTrue(screenText(detail).contains("356次播放"));
        click(detail.findViewById(R.id.course_tab2));
        ((ExpandableListView) detail.findViewById(R.id.directoy_ex)).performItemClick(null, 1, 0);
        PlayActivity play = start(PlayActivity.class, nextStarted(detail));

        MyJzvdStd player = play.findViewById(R.id.jz_video);
        untilPlaying(player);
        assertEquals("1.1 为什么孩子拖拉", player.titleTextView.getText().toString());
        // Reaching the playing state raises course 1's plays on the back end from 356 to 357.
        assertEquals("357", server.find("courses", "id", "1").get("plays").getAsString());
        // These 61 seconds of looper time are what chapter 101's record holds once the switch
        // reports them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        // share: the icon the screen adds to the player's top bar
        ViewGroup top = player.findViewById(R.id.layout_top);
        // The share icon is the last child of the top bar, and tapping it opens a dialog that
        // offers WeChat friends.
        click(top.getChildAt(top.getChildCount() - 1));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(textOf(share.getWindow().getDecorView()).contains("微信好友"));
        share.dismiss();

        // switch to 2.1 in the player's chapter tab: 1.1's seconds are reported first
        click(play.findViewById(R.id.course_tab2));
        ((ExpandableListView) play.findViewById(R.id.directoy_ex)).performItemClick(null, 4, 0);
        // settle lets the report for the chapter being left reach the back end before record 101
        // is read.
        settle();
        // The report for 101 carries the watched seconds, the logged-in uid and the course id.
        assertEquals(61, record("101").get("seconds").getAsInt());
        assertEquals("1", record("101").get("uid").getAsString());
        assertEquals("1", record("101").get("course_id").getAsString());
        untilPlaying(player);
        assertEquals("2.1 先听后说", player.titleTextView.getText().toString());
        // 30 seconds on the new chapter, which the back press later reports as chapter 103's
        // record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        // (the player ignores a new video within 200 ms of leaving full screen, so this comes last)
        click(player.findViewById(R.id.fullscreen));
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        click(player.findViewById(R.id.fullscreen));
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);

        // Back must finish the screen and report the 30 seconds. The detail screen, reloaded by
        // the stop event, then shows 358: the second play added one to 357.
        play.onBackPressed();
        settle();
        assertTrue(play.isFinishing());
        assertEquals(30, record("103").get("seconds").getAsInt());
        // PlayStopEvent reloaded the detail screen
        assertTrue(screenText(detail).contains("358次播放"));
    }

    /** Opens a chapter in the player as its chapter list does, logged in as user 1, and waits until it plays. */
    private PlayActivity play(String courseId, String videoId, String background) {
        // Same five-minute media info as the first test, so every chapter reaches the playing
        // state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(300000, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
        loginAs("1");
        // The intent carries the course id, the video id, a video path on the test server and the
        // background; the other arguments are empty strings or "0".
        PlayActivity play = start(PlayActivity.class, PlayActivity.GoToIntent(RuntimeEnvironment.getApplication(),
                "", "0", courseId, videoId, "", server.baseUrl() + "/video/" + videoId + ".mp4", background));
        untilPlaying(play.findViewById(R.id.jz_video));
        return play;
    }

    /**
     * Reopens the chapter tab before each click, then lets the switch's requests finish and waits
     * for the next chapter to play.
     */
    private void switchTo(PlayActivity play, int flatPosition) {
        click(play.findViewById(R.id.course_tab2));
        ((ExpandableListView) play.findViewById(R.id.directoy_ex)).performItemClick(null, flatPosition, 0);
        settle();
        untilPlaying(play.findViewById(R.id.jz_video));
    }

    @Test
    public void aChapterWithoutBackgroundKeepsTheThumbnailHidden() {
        // course 2: 201 has a background image, 202 (here) none
        server.find("courses", "id", "2").getAsJsonArray("chapter_list").get(0).getAsJsonObject()
                .getAsJsonArray("video_list").get(1).getAsJsonObject().addProperty("type", "1");
        // Starts on chapter 201, whose background is an image on the test server, then moves to
        // flat positions 1 and 2.
        PlayActivity play = play("2", "201", server.baseUrl() + "/img/7fd8c6.png");
        switchTo(play, 1);
        switchTo(play, 2);
        View thumb = play.findViewById(R.id.jz_video).findViewById(R.id.thumb);
        // Firing a global layout runs any layout listeners that could reveal the thumbnail, so the
        // visibility check sees their effect.
        thumb.getViewTreeObserver().dispatchOnGlobalLayout();
        assertNotEquals(View.VISIBLE, thumb.getVisibility());
    }

    @Test
    public void backClosesThePlayerWhenTheStopReportFails() {
        PlayActivity play = play("1", "101", "");
        // Removing user 1 from the back end makes the stop report fail. The back press must still
        // finish the screen.
        server.list("users").remove(server.find("users", "uid", "1"));
        play.onBackPressed();
        settle();
        assertTrue(play.isFinishing());
    }
}
