/*
 * Plays one course chapter in a video player and shows two course pages under it, one built by
 * CourseDetailFragment and one by ChapterDirectoryFragment, behind tabs. On creation the intent
 * extras fill the chapter fields, a course-detail request fills the pager, and setPlay builds the
 * overlay and asks the presenter for goPlayBefore. Its success sets up and starts the video,
 * resuming from the stored seconds. Player states drive a one-second tick counter. Leaving or
 * switching chapters reports the stop position through goPlayStop, whose success broadcasts
 * PlayStopEvent. The screen flag, player state, duration and chapter fields are shared by all
 * these paths, and onChangeVideo overwrites the chapter fields.
 */
package com.mivavio.ZhiHuiEducation.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.KaActivityManager;
import com.mivavio.ZhiHuiEducation.common.ShareDialog;
import com.mivavio.ZhiHuiEducation.event.PlayStopEvent;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.course.adapter.CourseDetailPagerAdapter;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseCommentBean;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseDetailBean;
import com.mivavio.ZhiHuiEducation.ui.course.fragment.ChapterDirectoryFragment;
import com.mivavio.ZhiHuiEducation.ui.course.fragment.CourseDetailFragment;
import com.mivavio.ZhiHuiEducation.ui.course.presenter.CoursePresenter;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICourseDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.IPlayVirewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;
import com.mivavio.ZhiHuiEducation.utils.Utils;
import com.mivavio.ZhiHuiEducation.widget.MyJzvdStd;
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One object is the player-state, layout, click, pager and presenter listener at once, so these
 * callbacks all read and write the same fields.
 */
public class PlayActivity extends AppCompatActivity implements OnVideoStateListener, ViewTreeObserver.OnGlobalLayoutListener, IPlayVirewer, View.OnClickListener, ViewPager.OnPageChangeListener, ICourseDetailViewer {

    private MyJzvdStd videoPlayer;
    /**
     * The no-argument Handler binds to the thread that builds the activity, the main thread, so
     * timer ticks run on the UI thread.
     */
    private Handler mhandle = new Handler();
    /**
     * Read by the tick only after it has counted, so a paused timer still adds one last second
     * before it stops rescheduling.
     */
    private boolean isPause = false;
    /**
     * Count of timer ticks; onChangeVideo resets it to 0 for the new chapter.
     */
    private long currentSecond = 0;
    private ImageView videoBack;
    private LinearLayout batteryTimeLayout;
    private ImageView shareIv;
    private RelativeLayout topLayout;
    /**
     * Last value from OnVideoState; finishActivity reports the cached duration instead of the live
     * position when this is 3.
     */
    private int state;
    /**
     * Milliseconds, read only when state 1 arrives, so it stays 0 until playback has started at
     * least once.
     */
    private long duration;
    private ImageView thumbIv;
    /**
     * Resume position as whole seconds in text form, parsed and scaled to milliseconds in
     * goPlayBeforeSuccess.
     */
    private String time;
    private String courseCover;
    private String courseId;
    private String videoId;
    private String chapterName;
    private String videoPath;
    private String backgroundImage;
    //    0全屏 1普通
    int screen = 1;
    private ViewPagerForScrollView courseVp;
    private TextView courseTab1;
    private TextView courseTab2;
    /**
     * Null until getCourseDetailSuccess runs; each successful detail load replaces it.
     */
    public CourseDetailBean courseDetailBean;
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Each run adds one second and reposts itself 1000 ms later unless paused, so one call keeps a
     * chain going until paused or removed.
     */
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            currentSecond++;
            if (isPause) {
                return;
            }
            mhandle.postDelayed(this, 1000);
        }
    };

    /**
     * Read by goPlayStopSuccess to restart the timer instead of closing the screen; it is cleared
     * there after one use.
     */
    public boolean isChangeVideo = false;

    /**
     * The stop report must come first, while the player still holds the old position and videoId.
     * Resetting and releasing the media afterwards would leave no position to report. Forcing
     * state to 1 keeps a finished old chapter's cached duration from being reported for the new
     * one.
     */
    public void onChangeVideo(String courseCover, String time, String courseId, String videoId, String chapterName, String videoPath, String backgroundImage) {
        finishActivity();
        MyJzvdStd.resetAllVideos();
        MyJzvdStd.clearSavedProgress(this, this.videoPath);
        this.videoPlayer.mediaInterface.release();
        state = 1;
        this.time = time;
        this.courseCover = courseCover;
        this.courseId = courseId;
        this.videoId = videoId;
        this.chapterName = chapterName;
        this.videoPath = videoPath;
        this.backgroundImage = backgroundImage;
        screen = 1;
        currentSecond = 0;
        getCourseDetail();
        setPlay();
    }

    /**
     * Each time the window regains focus, for example after a dialog closes, the system bars are
     * hidden again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        JZUtils.hideSystemUI(this);
    }

    /**
     * The extra keys here must match the ones getIntentData reads. time is the resume point in
     * seconds as a string, such as "90".
     */
    public static Intent GoToIntent(Context context, String cover, String time, String courseId, String videoId, String chapterName, String path, String backgroundImage) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("courseCover", cover);
        intent.putExtra("last_time", time);
        intent.putExtra("course_id", courseId);
        intent.putExtra("video_id", videoId);
        intent.putExtra("chapter_name", chapterName);
        intent.putExtra("video_path", path);
        intent.putExtra("background_image", backgroundImage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KaActivityManager.getInstance().addActivitie(this);
        //隐藏状态栏
        JZUtils.hideStatusBar(this);
        JZUtils.hideSystemUI(this);
        setContentView(R.layout.activity_play);
        // Views must be found before setPlay touches thumbIv and topLayout, and the intent must be
        // read first so that courseId and backgroundImage are set.
        findViewById();
        getIntentData();
        setPlay();
    }

    /**
     * The thumbnail, top bar, battery/time row and back button are children of the player's own
     * layout, so they are looked up inside videoPlayer.
     */
    public void findViewById() {
        courseTab1 = findViewById(R.id.course_tab1);
        courseTab1.setOnClickListener(this);
        courseTab2 = findViewById(R.id.course_tab2);
        courseTab2.setOnClickListener(this);
        courseVp = findViewById(R.id.course_vp);

        videoPlayer = findViewById(R.id.jz_video);
        thumbIv = videoPlayer.findViewById(R.id.thumb);
        batteryTimeLayout = videoPlayer.findViewById(R.id.battery_time_layout);
        topLayout = videoPlayer.findViewById(R.id.layout_top);
        videoBack = videoPlayer.findViewById(R.id.back);
    }

    /**
     * An extra that is absent reads as null. The course detail is requested here as soon as
     * courseId is known.
     */
    public void getIntentData() {
        time = getIntent().getStringExtra("last_time");
        courseCover = getIntent().getStringExtra("courseCover");
        courseId = getIntent().getStringExtra("course_id");
        videoId = getIntent().getStringExtra("video_id");
        chapterName = getIntent().getStringExtra("chapter_name");
        videoPath = getIntent().getStringExtra("video_path");
        backgroundImage = getIntent().getStringExtra("background_image");
        getCourseDetail();
    }

    /**
     * The result arrives in getCourseDetailSuccess, or in onError when it fails.
     */
    public void getCourseDetail() {
        CoursePresenter.getInstance().getCourseDetail(courseId, KaApplication.getInstance().getUid(), this);
    }

    @Override
    public void onGlobalLayout() {
        thumbIv.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every chapter change as well as on creation, so each call replaces the share icon in
     * topLayout and requests goPlayBefore again.
     */
    public void setPlay() {
        if (backgroundImage != null && !TextUtils.isEmpty(backgroundImage)) {
            FrameLayout surfaceContainer = videoPlayer.findViewById(R.id.surface_container);
            // Touches on the image are passed to the player's surface handler so the controls
            // still respond. Returning false leaves the event unconsumed.
            thumbIv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    videoPlayer.onTouch(surfaceContainer, event);
                    thumbIv.setVisibility(View.VISIBLE);
                    return false;
                }
            });
            thumbIv.setVisibility(View.VISIBLE);
            // Removing before adding means repeated setPlay calls register this listener only
            // once.
            thumbIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            thumbIv.getViewTreeObserver().addOnGlobalLayoutListener(this);
            GlideUtils.setImages(backgroundImage, thumbIv);
        } else {
            thumbIv.setVisibility(View.GONE);
            // With no background image, the listener is dropped so that later layout passes stop
            // showing the hidden thumbnail.
            thumbIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        // Dropping the previous icon keeps exactly one share icon after repeated calls.
        topLayout.removeView(shareIv);
        shareIv = new ImageView(this);
        shareIv.setImageResource(R.drawable.share_white);
        // A 20 dp square icon, centred vertically on the right edge with a 15 dp right margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Utils.dpToPx(20), Utils.dpToPx(20));
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(0, 0, Utils.dpToPx(15), 0);
        topLayout.addView(shareIv, layoutParams);
        shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at tap time, so after onChangeVideo the share carries the
                // current course, chapter and cover.
                String webUrl = String.format("http://www.course-share.example/m/#/kcxq?id=%s&type=app", courseId);
                String title = PlayActivity.this.getString(R.string.app_name);
                String description = chapterName;
                String imageUrl = courseCover;
                ShareDialog shareDialog = new ShareDialog(PlayActivity.this, webUrl, title, description, imageUrl);
                shareDialog.show();
            }
        });
        videoPlayer.findViewById(R.id.fullscreen).setOnClickListener(this);
        videoBack.setOnClickListener(this);

        // Playback does not start here; it starts in goPlayBeforeSuccess once the presenter
        // answers.
        getData();
    }

    public void getData() {
        CoursePresenter.getInstance().goPlayBefore(KaApplication.getInstance().getUid(), courseId, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fullscreen:
                // The toggle follows the screen flag. From 1 it goes full screen and sets 0; from
                // 0 it returns to normal and restores the 240 dp inline height.
                if (screen == 0) {
                    videoPlayer.gotoScreenNormal();
                    videoPlayer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPx(240)));
                    screen = 1;
                } else {
                    videoPlayer.gotoScreenFullscreen();
                    screen = 0;
                }
                // After either change the overlay is reset: share and back shown, battery/time row
                // hidden.
                shareIv.setVisibility(View.VISIBLE);
                videoBack.setVisibility(View.VISIBLE);
                batteryTimeLayout.setVisibility(View.GONE);
                break;
            // In full screen, back only leaves full screen. In normal size it stops the timer,
            // reports the stop position and closes the screen.
            case R.id.back:
                if (screen == 0) {
                    videoPlayer.gotoScreenNormal();
                    videoPlayer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPx(240)));
                    screen = 1;
                    videoBack.setVisibility(View.VISIBLE);
                } else {
                    setPause(false);
                    mhandle.removeCallbacks(timeRunable);
                    finishActivity();
                    finish();
                }
                shareIv.setVisibility(View.VISIBLE);
                batteryTimeLayout.setVisibility(View.GONE);
                break;
            case R.id.course_tab1:
                // Only the pager moves here; onPageSelected then restyles the tabs.
                courseVp.setCurrentItem(0);
                break;
            case R.id.course_tab2:
                courseVp.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void OnVideoState(int state) {
        this.state = state;
        switch (state) {
            case 1:
                // Calling run directly counts one second at once and schedules the next tick.
                timeRunable.run();
                duration = videoPlayer.mediaInterface.getDuration();
                setPause(false);
                break;
            case 2:
                setPause(true);
                break;
            case 3:
                setPause(true);
                break;
            default:
                break;
        }
    }

    /**
     * Only the flag changes; ticks already posted are not cancelled, which is why the exit paths
     * also call removeCallbacks.
     */
    public void setPause(boolean pause) {
        isPause = pause;
    }

    /**
     * Reports the watched position in whole seconds, for example 125400 ms becomes 125. When
     * playback ended (state 3) the cached duration is sent instead, since the current position may
     * no longer be valid. It does not close the screen itself; the back paths do.
     */
    public void finishActivity() {
        int currentTime;
        if (state == 3) {
            currentTime = (int) (duration / 1000);
        } else {
            currentTime = (int) (videoPlayer.mediaInterface.getCurrentPosition() / 1000);
        }
        // The whole seconds go to the presenter as text. The answer comes back through
        // goPlayStopSuccess or onError.
        CoursePresenter.getInstance().goPlayStop(KaApplication.getInstance().getUid(), videoId, currentTime + "", this);
    }

    @Override
    public void goPlayBeforeSuccess(String msg) {
        // setUp must precede the seek and the start, because the source has to be set before the
        // player can prepare it.
        videoPlayer.setUp(videoPath, chapterName, 0, JZMediaSystem.class);
        batteryTimeLayout.setVisibility(View.GONE);
        videoBack.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(time)) {
            // For example, "90" becomes 90000 ms, stored as a pending seek for the player to apply
            // once the video is prepared.
            long mseconds = Integer.parseInt(time) * 1000;
            videoPlayer.seekToInAdvance = mseconds;
        }
        // SAVE_PROGRESS is static on Jzvd, so this turns off the library's saved progress for
        // every player. The resume point then comes only from time.
        Jzvd.SAVE_PROGRESS = false;
        videoPlayer.startVideo();
        videoPlayer.setOnVideoStateListener(this);
    }

    /**
     * onChangeVideo waits for the stop report to restart the timer; the back paths have already
     * closed the screen, so a failed report there only shows a toast.
     */
    @Override
    public void goPlayStopSuccess(String msg) {
        // PlayStopEvent is posted to EventBus subscribers before this method decides between
        // restarting the timer and closing.
        EventBus.getDefault().post(new PlayStopEvent());
        if (isChangeVideo) {
            mhandle.post(timeRunable);
            isChangeVideo = false;
        } else {
            finish();
        }
    }

    @Override
    public void collectCourseSuccess(String msg) {

    }

    @Override
    public void getCourseCommentSuccess(CourseCommentBean courseCommentBean) {

    }

    @Override
    public void onError(BaseResponse response) {
        ToastUtil.showToastApplication(response.getMsg());
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when it only left full screen. The local flag and the 240 dp
        // height are then restored to match, and the screen stays open.
        if (Jzvd.backPress()) {
            screen = 1;
            videoBack.setVisibility(View.VISIBLE);
            videoPlayer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPx(240)));
            return;
        }
        // Otherwise this matches the back button at normal size: stop the timer, report the
        // position, close.
        setPause(false);
        mhandle.removeCallbacks(timeRunable);
        finishActivity();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The tick is removed first so no callback runs against a destroyed activity. The media is
        // released before super.onDestroy.
        mhandle.removeCallbacks(timeRunable);
        MyJzvdStd.resetAllVideos();
        MyJzvdStd.clearSavedProgress(this, videoPath);
        videoPlayer.mediaInterface.release();
        super.onDestroy();
        KaActivityManager.getInstance().removeActivitie(this);
    }

    public void selectTab(int position) {
        // Position 0 or 1 gets blue text and the blue underline drawable, and the other tab is
        // reset. Any other value only moves the pager.
        switch (position) {
            case 0:
                courseTab1.setTextColor(getResources().getColor(R.color.colorBlue));
                courseTab2.setTextColor(getResources().getColor(R.color.color_333333));
                courseTab1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shap_blue_22dp);
                courseTab2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 1:
                courseTab1.setTextColor(getResources().getColor(R.color.color_333333));
                courseTab2.setTextColor(getResources().getColor(R.color.colorBlue));
                courseTab1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                courseTab2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shap_blue_22dp);
                break;
            default:
                break;
        }
        courseVp.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // resetHeight gets the new page index before the tabs are restyled. The setCurrentItem
        // inside selectTab then targets the page already shown.
        courseVp.resetHeight(position);
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void getCourseDetailSuccess(CourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
        // Both fragments and the adapter are rebuilt on each detail load. Clearing first keeps the
        // list at two pages after a chapter change.
        fragmentList.clear();
        fragmentList.add(new CourseDetailFragment(courseVp, 2));
        fragmentList.add(new ChapterDirectoryFragment(courseVp, 2));
        CourseDetailPagerAdapter courseDetailPagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), fragmentList);
        courseVp.setAdapter(courseDetailPagerAdapter);
        courseVp.setOnPageChangeListener(this);
        courseVp.resetHeight(0);
        // resetHeight is given index 0, but selectTab(1) then opens the ChapterDirectoryFragment
        // page.
        selectTab(1);
    }
}
