/*
 * Shows course categories as a horizontal tab strip above a ViewPager, with one
 * CourseSelectedFragment per category. initView prepares the strip and the pager, then asks
 * CoursePresenter for the categories. The result arrives either in getCourseClassifySuccess, which
 * builds the tab adapter, fills fragmentList and sets the pager adapter, or in onError, which
 * shows the response message. Tab taps and page changes are kept in step: a tap moves the pager, a
 * page change moves the tab highlight, and both scroll the strip by the same index threshold.
 */
package com.mivavio.ZhiHuiEducation.ui.course.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.course.fragment.CourseSelectedFragment;
import com.mivavio.ZhiHuiEducation.ui.course.presenter.CoursePresenter;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICourseClassifyViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationClassBean;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.TabTextBoldAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.listener.OnTabItemSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选课程
 */
public class CourseMoreActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnTabItemSelectListener, ICourseClassifyViewer {


    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    @BindView(R.id.horizontal_sl)
    HorizontalScrollView horizontalSl;
    @BindView(R.id.course_vp)
    ViewPager courseVp;
    /**
     * Shared with the inner pager adapter, which reads it for both the page count and each page;
     * it is filled only in getCourseClassifySuccess.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created only when categories arrive, so it is null until the success callback runs.
     */
    private TabTextBoldAdapter adapter;

    @Override
    public void initView() {
        tvTitle.setText("精选课程");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRv.setLayoutManager(linearLayoutManager);
        courseVp.setOnPageChangeListener(this);
        courseVp.setCurrentItem(0);
        courseVp.setOffscreenPageLimit(1);

        // The loading indicator stays up until one of the two presenter callbacks hides it.
        showLoading();
        CoursePresenter.getInstance().getCourseClassify(this);

    }


    @OnClick(R.id.tv_left)
    public void onClick() {
        finish();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_course_more;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {


    }

    @Override
    public void onPageSelected(int i) {
        // Relies on the success callback having run, since that is where adapter is assigned.
        adapter.setSelectIndex(i);
        // Pages from index 4 on scroll the tab strip right and earlier pages scroll it left; for
        // example, page 5 moves the strip right and page 2 moves it left.
        if (i >= 4) {
            horizontalSl.arrowScroll(View.FOCUS_RIGHT);
        } else {
            horizontalSl.arrowScroll(View.FOCUS_LEFT);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void tabItemSelectListener(int position) {
        // Changing the page also fires onPageSelected, which updates the tab highlight; the scroll
        // below applies the same threshold of 4.
        courseVp.setCurrentItem(position);
        if (position >= 4) {
            horizontalSl.arrowScroll(View.FOCUS_RIGHT);
        } else {
            horizontalSl.arrowScroll(View.FOCUS_LEFT);
        }
    }

    /**
     * 获取课程分类成功
     */
    @Override
    public void getCourseClassifySuccess(List<EvaluationClassBean> list) {
        hideLoading();
        adapter = new TabTextBoldAdapter(this,list,this);
        tabRv.setAdapter(adapter);

        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Fragments from an earlier load are removed from the fragment manager before new ones are
        // created. Committing with state loss allowed means the commit does not throw if the
        // activity's state was already saved.
        for (int j = 0; j < fragmentList.size(); j++) {
            mFragmentTransaction.remove(fragmentList.get(j));
            mFragmentTransaction.detach(fragmentList.get(j));
        }
        mFragmentTransaction.commitAllowingStateLoss();
        for (int i = 0; i < list.size(); i++){
            // Fragments are added in list order, so tab position i and page i refer to the same
            // category id.
            fragmentList.add(new CourseSelectedFragment(list.get(i).getId()));
        }
        // A new adapter makes the pager rebuild its pages from fragmentList.
        courseVp.setAdapter(new CourseMoreViewPageAdapter(getSupportFragmentManager()));
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }

    /**
     * viewpager适配器
     */
    public class CourseMoreViewPageAdapter extends FragmentStatePagerAdapter {
        public CourseMoreViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // The null branch only runs for an empty list, and getCount is then 0, so the pager
            // asks for no page.
            if (fragmentList == null || fragmentList.size() == 0) {
                return null;
            } else {
                return fragmentList.get(i);
            }
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cast requires every page to be a CourseSelectedFragment, which holds for each
            // fragment added in getCourseClassifySuccess.
            return (CourseSelectedFragment) super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
