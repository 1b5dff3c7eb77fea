/*
 * Shows one course's details and drives the watch, buy, collect, comment and share actions for it.
 * initView reads courseId, orderId and type from the Intent built by GoToIntent, registers with
 * EventBus and asks CoursePresenter for the detail and the comments. The replies come back through
 * the viewer callbacks and fill courseDetailBean, isCollect and commentList, which the click
 * handler needs and checks before use. getCourseDetailSuccess fills the header, rebuilds the
 * two-page pager and sets the purchase button text. Comment, play-stop and pay events reload the
 * detail, so the paid state and counts stay current; the EventBus registration lasts until
 * onDestroy.
 */
package com.mivavio.ZhiHuiEducation.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.common.CommentDialog;
import com.mivavio.ZhiHuiEducation.common.DialogPoster;
import com.mivavio.ZhiHuiEducation.common.PayDialog;
import com.mivavio.ZhiHuiEducation.event.CommentSuccessEvent;
import com.mivavio.ZhiHuiEducation.event.PayEvent;
import com.mivavio.ZhiHuiEducation.event.PlayStopEvent;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.course.adapter.CourseDetailPagerAdapter;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseCommentBean;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseDetailBean;
import com.mivavio.ZhiHuiEducation.ui.course.bean.PayBean;
import com.mivavio.ZhiHuiEducation.ui.course.fragment.ChapterDirectoryFragment;
import com.mivavio.ZhiHuiEducation.ui.course.fragment.CourseDetailFragment;
import com.mivavio.ZhiHuiEducation.ui.course.presenter.CoursePresenter;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICourseDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICoursePayViewer;
import com.mivavio.ZhiHuiEducation.ui.login.activity.LoginActivity;
import com.mivavio.ZhiHuiEducation.ui.my.bean.PosterTemplateBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IPosterTemplateViewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.StatusBarUtil;
import com.mivavio.ZhiHuiEducation.utils.Utils;
import com.mivavio.ZhiHuiEducation.widget.StickyScrollView;
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情
 */

public class CourseDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ICourseDetailViewer, ICoursePayViewer, IPosterTemplateViewer {
    @BindView(R.id.course_detail_layout)
    RelativeLayout courseDetailLayout;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.scrollView)
    StickyScrollView scrollView;
    @BindView(R.id.course_tab1)
    TextView courseTab1;//课程详情
    @BindView(R.id.course_tab2)
    TextView courseTab2;//章节目录
    @BindView(R.id.course_vp)
    ViewPagerForScrollView courseVp;
    @BindView(R.id.course_title_tv)
    TextView courseTitleTv;//课程名称
    @BindView(R.id.time_and_num_tv)
    TextView timeAndNumTv;//播放时间和学习人数
    @BindView(R.id.course_price_tv)
    TextView coursePriceTv;//价格
    @BindView(R.id.course_cover_iv)
    ImageView courseCoverIv;//课程封面
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.collect_tv)
    TextView collectTv;
    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;
    @BindView(R.id.course_state_tv)
    TextView courseStateTv;//课程状态
    @BindView(R.id.course_state_layout)
    RelativeLayout courseStateLayout;//状态
    /**
     * Holds the two pager pages; it is cleared and rebuilt on each detail reply.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Collection flag as returned by the detail, "1" meaning collected; null until the first
     * detail reply, and toggled only after a collect request succeeds.
     */
    private String isCollect;//是否收藏
    public CourseDetailBean courseDetailBean;//课程详情数据
    public String courseId;//课程id
    public String orderId;//订单id
    public int type;//1 使用已有订单支付，否则新建订单
    private CommentDialog commentDialog;
    /**
     * Null until getCourseCommentSuccess, so the comment button does nothing until the comments
     * have loaded.
     */
    private List<CourseCommentBean.CommentBean> commentList;//评论列表

    @Override
    public int getLayoutRes() {
        return R.layout.activity_course_detail;
    }

    /**
     * @param context
     * @param courseId 课程id
     * @param orderId  订单id
     * @param type     1 使用已有订单支付，否则新建订单
     * @return
     */
    public static Intent GoToIntent(Context context, String courseId, String orderId, int type) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        return intent;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusTextColor(false, this);
        courseId = getIntent().getStringExtra("courseId");
        orderId = getIntent().getStringExtra("orderId");
        // A missing extra defaults to 2, so an Intent without type creates a new order on
        // purchase.
        type = getIntent().getIntExtra("type", 2);
        courseDetailLayout.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 400dp of scroll the status text style flips and the tab row is padded by
                // the status bar height; scrolling back resets both. The check runs on every
                // scroll event, so it reapplies the current state each time.
                if (scrollView.getScrollY() > Utils.dpToPx(400)) {
                    StatusBarUtil.setStatusTextColor(true, CourseDetailActivity.this);
                    tabLayout.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
                } else {
                    StatusBarUtil.setStatusTextColor(false, CourseDetailActivity.this);
                    tabLayout.setPadding(0, 0, 0, 0);
                }
            }
        });
        // Only the detail reply or an error hides the loading view; the comment reply does not.
        showLoading();
        getData();
        getComment();
    }

    public void getData() {
        // Sends the logged-in uid with the course id; the reply arrives in getCourseDetailSuccess
        // or onError.
        CoursePresenter.getInstance().getCourseDetail(courseId, KaApplication.getInstance().getUid(), this);
    }

    public void getComment() {
        CoursePresenter.getInstance().getCourseComment(courseId, this);
    }

    @OnClick({R.id.tv_left, R.id.course_tab1, R.id.course_tab2, R.id.collect_tv, R.id.comment_num_tv, R.id.course_state_layout, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.course_tab1:
                courseVp.setCurrentItem(0);
                break;
            case R.id.course_tab2:
                courseVp.setCurrentItem(1);
                break;
            case R.id.collect_tv:
                //点击收藏
                if (!KaApplication.getInstance().isLogin()) {
                    startActivity(new Intent(CourseDetailActivity.this, LoginActivity.class));
                    return;
                }
                // isCollect and courseDetailBean are null until the detail loads, so a tap before
                // then does nothing.
                if (courseDetailBean == null) return;
                // The icon and text flip at once, based on the current isCollect and before the
                // request is sent: "1" shows the uncollected icon and sends "0", and "0" shows the
                // collected icon and sends "1". isCollect itself changes only in
                // collectCourseSuccess.
                if (isCollect.equals("1")) {
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.souc_n, 0, 0);
                    collectTv.setText("收藏");
                } else {
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.souc_s, 0, 0);
                    collectTv.setText("已收藏");
                }
                CoursePresenter.getInstance().collectCourse(KaApplication.getInstance().getUid(), isCollect.equals("0") ? "1" : "0", courseDetailBean.getId(), this);
                break;
            case R.id.comment_num_tv:
                //查看所有评论
                if (commentList == null) {
                    return;
                }
                commentDialog = new CommentDialog(CourseDetailActivity.this, commentList, courseId);
                commentDialog.show();
                break;
            case R.id.course_state_layout:
                if (!KaApplication.getInstance().isLogin()) {
                    startActivity(new Intent(CourseDetailActivity.this, LoginActivity.class));
                    return;
                }
                if (courseDetailBean == null) return;
                //1是已付款
                if (courseDetailBean.getPay().equals("1")) {
                    //按视频类型打开播放页
                    if (courseDetailBean.getVideo_type().equals("1")) {
                        startActivity(PlayActivity.GoToIntent(CourseDetailActivity.this, courseDetailBean.getImage(),
                                courseDetailBean.getVideo_miao(), courseDetailBean.getId(), courseDetailBean.getVideo_id(),
                                courseDetailBean.getVideo_name(), courseDetailBean.getVideo_address(), ""));
                    } else if (courseDetailBean.getVideo_type().equals("2")) {
                        startActivity(PlayActivity.GoToIntent(CourseDetailActivity.this, courseDetailBean.getImage(),
                                courseDetailBean.getVideo_miao(), courseDetailBean.getId(), courseDetailBean.getVideo_id(),
                                courseDetailBean.getVideo_name(), courseDetailBean.getVideo_address(), courseDetailBean.getVideo_image()));
                    }
                } else {
                    //未付款
                    if (type == 1) {
                        PayDialog payDialog = new PayDialog(this, orderId, "", courseDetailBean.getPrice(), true, true, 2);
                        payDialog.show();
                    } else {
                        showLoading();
                        CoursePresenter.getInstance().getCoursePay(KaApplication.getInstance().getUid(), courseId, this);
                    }
                }
                break;
            case R.id.tv_right:
                showLoading();
                // Requests poster templates; the loading view stays up until
                // onGetPosterTemplateSuccess or onError.
                MyPresenter.getInstance().onGetPosterTemplate(KaApplication.getInstance().getUid(), "2", "1", "10000", this);
                break;
        }
    }

    /**
     * Styles the chosen tab blue with an underline drawable and the other tab grey, then moves the
     * pager; positions other than 0 or 1 change no style.
     */
    public void selectTab(int position) {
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
        }
        courseVp.setCurrentItem(position);
    }


    @Override
    public void onPageSelected(int position) {
        // Tab taps only call setCurrentItem, so when the page changes the tab style is updated
        // here, on swipes and taps alike.
        courseVp.resetHeight(position);
        selectTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void getCoursePaySuccess(PayBean payBean) {
        hideLoading();
        // The order id and money come from the new order, while the price still comes from
        // courseDetailBean, which the click path has already checked is loaded.
        PayDialog payDialog = new PayDialog(CourseDetailActivity.this, payBean.getOrder_id(), payBean.getMoney(), courseDetailBean.getPrice(), true, true, 2);
        payDialog.show();
    }

    @Override
    public void getCourseDetailSuccess(CourseDetailBean detailBean) {
        hideLoading();
        // Stored for the click handler, which refuses collect and purchase actions until it is
        // set.
        courseDetailBean = detailBean;
        GlideUtils.setImages(detailBean.getImage(), courseCoverIv);
        courseTitleTv.setText(detailBean.getName());
        timeAndNumTv.setText(detailBean.getPlaytimes() + " | " + detailBean.getSales() + "学习");
        coursePriceTv.setText(detailBean.getPrice() + "元");
        commentNumTv.setText("（" + detailBean.getNumber() + "）");
        //是否收藏
        if (detailBean.getCollection().equals("1")) {
            collectTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.souc_s, 0, 0);
            collectTv.setText("已收藏");
        } else {
            collectTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.souc_n, 0, 0);
            collectTv.setText("收藏");
        }
        isCollect = detailBean.getCollection();
        // Cleared first because this callback runs again after each refresh event; without it the
        // pager would gain two more pages on every reload.
        fragmentList.clear();
        CourseDetailFragment courseDetailFragment = new CourseDetailFragment(courseVp, 1);
        fragmentList.add(courseDetailFragment);
        ChapterDirectoryFragment chapterDirectoryFragment = new ChapterDirectoryFragment(courseVp, 1);//章节目录fragment
        fragmentList.add(chapterDirectoryFragment);
        // A fresh adapter is set each time; setting an adapter does not report page 0 to
        // onPageSelected, so resetHeight and selectTab are called directly, and a reload returns
        // to the details page.
        courseVp.setAdapter(new CourseDetailPagerAdapter(getSupportFragmentManager(), fragmentList));
        courseVp.setOnPageChangeListener(this);
        courseVp.resetHeight(0);
        selectTab(0);

        //1是已付款
        if (detailBean.getPay().equals("1")) {
            courseStateTv.setText("观看课程");
        } else {
            courseStateTv.setText("购买课程");
        }
    }

    @Override
    public void collectCourseSuccess(String msg) {
        // Toggles only after the server confirms; the icon was already flipped in onClick.
        isCollect = isCollect.equals("0") ? "1" : "0";
    }

    @Override
    public void getCourseCommentSuccess(CourseCommentBean courseCommentBean) {
        // Replaces the list handed to the next CommentDialog.
        commentList = courseCommentBean.getList();
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        // Shared by every request here, so it hides the loading view whichever call failed.
        hideLoading();
        showToast(baseResponse.getMsg());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSuccessEvent(CommentSuccessEvent commentSuccessEvent) {
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
        getData();
        getComment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStopSuccessEvent(PlayStopEvent playStopEvent) {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PayEvent payEvent) {
        // Reloads the detail after payment so courseStateTv switches to the watch text once pay
        // becomes "1".
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetPosterTemplateSuccess(PosterTemplateBean bean) {
        hideLoading();
        // Shows the poster dialog with the returned template list and this course id.
        DialogPoster poster = new DialogPoster(this, bean.getList(), courseId, 1);
        poster.show();
    }
}
