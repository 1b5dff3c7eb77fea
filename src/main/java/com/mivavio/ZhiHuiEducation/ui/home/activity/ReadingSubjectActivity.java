/*
 * Builds a tabbed reader from categories loaded by HomePresenter. getReadingClassifySuccess
 * creates a TabAdapter and one ReadingSubjectFragment per category, in list order, so tab index
 * and page index match. Tab taps move the pager through tabItemSelectListener. Pager moves come
 * back in onPageSelected, which resizes the pager, highlights the tab and nudges the horizontal
 * tab strip. Errors hide the loading indicator and show the server message.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.consultant.adapter.TeacherConsultantViewPageAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.TabAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.bean.RevommendTeacherTabBean;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.ReadingSubjectFragment;
import com.mivavio.ZhiHuiEducation.ui.home.listener.OnTabItemSelectListener;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ISubjectReadingViewer;
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题悦读: one tab and one ReadingSubjectFragment page per reading category; the pages' lists
 * do not scroll themselves, so the pager takes the current page's height inside a scroll view.
 */
public class ReadingSubjectActivity extends BaseActivity implements ISubjectReadingViewer, ViewPager.OnPageChangeListener, OnTabItemSelectListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    @BindView(R.id.horizontal_sl)
    HorizontalScrollView horizontalSl;
    /**
     * Public, so it can be reached from outside this class; resetHeight(position) is called on it
     * for each page change.
     */
    @BindView(R.id.reading_vp)
    public ViewPagerForScrollView readingVp;
    private TabAdapter tabAdapter;
    /**
     * Filled only by getReadingClassifySuccess; the pager adapter reads its pages from this list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_reading_subject;
    }

    @Override
    public void initView() {
        tvTitle.setText("专题悦读");
        tabRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        readingVp.addOnPageChangeListener(this);
        showLoading();
        HomePresenter.getInstance().getReadingClassify(this);
    }

    @OnClick({R.id.tv_left})
    public void onClick(View view) {
        finish();
    }

    @Override
    public void getReadingClassifySuccess(List<RevommendTeacherTabBean> list) {
        hideLoading();
        tabAdapter = new TabAdapter(this, list, this);
        tabRv.setAdapter(tabAdapter);
        for (int i = 0; i < list.size(); i++) {
            // Page i gets its index i and that category's id; for example, the third category
            // becomes ReadingSubjectFragment(2, id of that category).
            fragmentList.add(new ReadingSubjectFragment(i, list.get(i).getId()));
        }
        readingVp.setAdapter(new TeacherConsultantViewPageAdapter(getSupportFragmentManager(), fragmentList));
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }

    @Override
    public void tabItemSelectListener(int position) {
        // The tab index maps straight to the page index because both come from the same list
        // order; a change of page then comes back through onPageSelected.
        readingVp.setCurrentItem(position);
    }

    @Override
    public void onPageSelected(int position) {
        // Runs for tab taps and swipes alike, so the pager height and the tab highlight follow
        // both.
        readingVp.resetHeight(position);
        tabAdapter.setSelectIndex(position);
        // Moves the tab strip one arrow step, not to the tab itself. Selecting page 5 scrolls
        // right by a step and page 2 scrolls left by a step, so later tabs come into view as the
        // user advances.
        horizontalSl.arrowScroll(position >= 4 ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
