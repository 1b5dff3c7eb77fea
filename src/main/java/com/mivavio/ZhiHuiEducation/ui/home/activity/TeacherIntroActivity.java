/*
 * Shows a teacher's profile above a two-page pager: one page holds the teacher's introduction, the
 * other a paged list of that teacher's courses. initView reads the teacher id from the launching
 * intent, builds both fragments, then asks HomePresenter for the profile and for course page 1.
 * Results come back through getTeacherIntro and getTeacherCourseSuccess, and failures of either
 * request come back through onError. Tab labels and pager stay in step because clicks call setTab,
 * which moves the pager, and swipes call onPageSelected, which calls setTab. Pull-to-refresh and
 * load-more share getData, and the page field decides whether the course list is replaced or
 * extended.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.home.bean.TeacherCourseBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.TeacherIntroBean;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.CourseIntroFragment;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.TeacherIntroFragment;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ITeacherCourseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ITeacherIntroViewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 讲师介绍
 */
public class TeacherIntroActivity extends BaseActivity implements ITeacherCourseViewer,ViewPager.OnPageChangeListener,ITeacherIntroViewer,OnRefreshLoadMoreListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.teacher_head_iv)
    ImageView teacherHeadIv;
    @BindView(R.id.teacher_name_tv)
    TextView teacherNameTv;//名字
    @BindView(R.id.teacher_title_tv)
    TextView teacherTitleTv;//头衔
    @BindView(R.id.teacher_course_num_tv)
    TextView teacherCourseNumTv;//课程数
    @BindView(R.id.teacher_play_num_tv)
    TextView teacherPlayNumTv;//播放数
    @BindView(R.id.teacher_intro_tv)
    TextView teacherIntroTv;//讲师介绍按钮
    @BindView(R.id.course_intro_tv)
    TextView courseIntroTv;//课程介绍按钮
    @BindView(R.id.intro_vp)
    public ViewPagerForScrollView introVp;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;//刷新控件

    /**
     * Index 0 must stay the TeacherIntroFragment and index 1 the CourseIntroFragment, because the
     * result callbacks cast by index and the adapter's instantiateItem overwrites each slot with
     * the fragment the pager actually shows.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Holds the courses from every page loaded so far and is handed whole to the course fragment
     * after each response.
     */
    private List<TeacherCourseBean.CourseIntroBean> courseList = new ArrayList<TeacherCourseBean.CourseIntroBean>();
    public String teacherId;//老师id
    /**
     * Next page to request, counted from 1; it advances only after a full page of 10 arrives, and
     * pull-to-refresh resets it to 1.
     */
    private int page = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_teacher_intro;
    }

    @Override
    public void initView() {
        // May be null if the launcher set no extra; it is passed unchanged to both requests.
        teacherId = getIntent().getStringExtra("teacherId");
        tvTitle.setText("讲师介绍");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        fragmentList.add(new TeacherIntroFragment());
        fragmentList.add(new CourseIntroFragment());
        introVp.setAdapter(new TeacherIntroViewPagerAdapter(getSupportFragmentManager()));
        introVp.setOnPageChangeListener(this);
        // With two pages, a limit of 1 keeps both fragments attached, so profile content and
        // course data can be pushed to a page while it is off screen.
        introVp.setOffscreenPageLimit(1);
        // Highlights the first tab before any data arrives.
        setTab(0);
        // Only getTeacherIntro or onError hide this indicator; the course response does not.
        showLoading();
        HomePresenter.getInstance().getTeacherIntro(teacherId,this);
        getData();
    }

    @OnClick({R.id.teacher_intro_tv,R.id.course_intro_tv,R.id.teacher_play_num_tv,R.id.teacher_course_num_tv,R.id.tv_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.teacher_intro_tv:
                setTab(0);
                break;
            case R.id.course_intro_tv:
                setTab(1);
                break;
            // Clicks on the course count and the play count are bound but do nothing.
            case R.id.teacher_play_num_tv:
                break;
            case R.id.teacher_course_num_tv:
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    public void getData(){
        // The page size is sent as "10", and getTeacherCourseSuccess compares against the same 10
        // to decide whether more pages exist, so change both together.
        HomePresenter.getInstance().getTeacherCourse(teacherId,page + "","10",this);
    }

    @Override
    public void getTeacherIntro(TeacherIntroBean bean) {
        hideLoading();
        GlideUtils.setImageFillet(3,bean.getAvatar(),teacherHeadIv);
        teacherNameTv.setText(bean.getNickname());
        teacherTitleTv.setText(bean.getThe_title());
        teacherCourseNumTv.setText("他的课程：" + bean.getCount());
        teacherPlayNumTv.setText("他的播放：" + bean.getPlaycount());
        ((TeacherIntroFragment)fragmentList.get(0)).setContent(bean.getContent());
    }

    @Override
    public void getTeacherCourseSuccess(TeacherCourseBean bean) {
        // Both finish calls run whatever started the request, so this one handler serves the first
        // load, refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 means a first load or a refresh, so the old list is replaced rather than appended
        // to.
        if (page == 1){
            courseList.clear();
        }
        if (bean.getList() != null){
            courseList.addAll(bean.getList());
        }
        // A full page means more may follow. Example: page 1 returns 10 items and page becomes 2;
        // page 2 returns 4, so the list holds 14, page stays 2 and load-more closes. If the last
        // page holds exactly 10, one more request returns fewer and only then closes load-more.
        if (bean.getList() != null && bean.getList().size() == 10){
            page ++;
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        ((CourseIntroFragment)fragmentList.get(1)).setPageData(courseList);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at 1 makes the next success clear the list before adding items.
        page = 1;
        getData();
    }

    @Override
    public void onError(BaseResponse response) {
        // Both requests share this callback, so it stops both refresh states and the loading
        // indicator whichever call failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        hideLoading();
        showToast(response.getMsg());
    }

    /**
     * Restyles both tab labels and then moves the pager. Moving the pager fires onPageSelected,
     * which calls setTab again with the same position; the second setCurrentItem targets the
     * current page, so the loop ends there.
     */
    private void setTab(int position){
        switch (position){
            case 0:
                teacherIntroTv.setTextColor(getResources().getColor(R.color.colorBlue));
                teacherIntroTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.shap_teacher_tab_indicator_bg);
                teacherIntroTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                courseIntroTv.setTextColor(getResources().getColor(R.color.color_333333));
                courseIntroTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                courseIntroTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                teacherIntroTv.setTextColor(getResources().getColor(R.color.color_333333));
                teacherIntroTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                teacherIntroTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                courseIntroTv.setTextColor(getResources().getColor(R.color.colorBlue));
                courseIntroTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.shap_teacher_tab_indicator_bg);
                courseIntroTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
        introVp.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs on swipes as well as after tab clicks, so the labels follow the page either way.
        introVp.resetHeight(position);
        setTab(position);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Inner class so it reads the activity's fragmentList directly; instantiateItem puts the
     * instance the pager shows (a restored one after recreation) back into fragmentList.
     */
    public class TeacherIntroViewPagerAdapter extends FragmentStatePagerAdapter {

        public TeacherIntroViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null only when the list is empty; getCount is then 0, so the pager asks for
            // no page.
            return fragmentList != null && fragmentList.size() != 0 ? fragmentList.get(position) : null;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = null;
            switch (position){
                case 0:
                    // The superclass may return a fragment restored by the fragment manager rather
                    // than one from getItem; the cast ties each position to its fragment type.
                    fragment = (TeacherIntroFragment) super.instantiateItem(container, position);
                    break;
                case 1:
                    fragment = (CourseIntroFragment) super.instantiateItem(container, position);
                    break;
            }
            // Keeps fragmentList pointing at the shown instance, so later setContent and
            // setPageData calls reach the visible page.
            fragmentList.set(position, fragment);
            return fragment;
        }

        // Pages are kept instead of being destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The two TextViews draw the tabs, so the pager supplies no titles.
            return null;
        }
    }
}
