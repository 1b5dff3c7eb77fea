/*
 * Shows consultants by category. Two presenter calls run at start: one fills a four-column grid
 * with every category, the other builds a horizontal tab strip with one TeacherFragment page per
 * category. The tab strip and the ViewPager follow each other both ways. Tapping a tab moves the
 * pager, and swiping the pager highlights the tab and scrolls the strip. Results come back through
 * the IConsultantViewer callbacks.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.consultant.adapter.ConsultantClassifyAdapter;
import com.mivavio.ZhiHuiEducation.ui.consultant.adapter.TeacherConsultantViewPageAdapter;
import com.mivavio.ZhiHuiEducation.ui.consultant.presenter.ConsultantPresenter;
import com.mivavio.ZhiHuiEducation.ui.consultant.viewer.IConsultantViewer;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.TabAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.bean.RevommendTeacherTabBean;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.TeacherFragment;
import com.mivavio.ZhiHuiEducation.ui.home.listener.OnTabItemSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Consultants by category (icon type "4", extra "title"): a grid of all categories, each opening
 * ConsultantActivity, and one tab with a TeacherFragment page per category.
 */
public class HomeConsultantActivity extends BaseActivity implements IConsultantViewer, ViewPager.OnPageChangeListener, OnTabItemSelectListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.classify_rv)
    RecyclerView classifyRv;
    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    @BindView(R.id.horizontal_sl)
    HorizontalScrollView horizontalSl;
    @BindView(R.id.consultant_vp)
    ViewPager consultantVp;
    /**
     * Created once in initView; getAllConsultantTeacherTabSuccess only swaps its data.
     */
    private ConsultantClassifyAdapter classifyAdapter;
    /**
     * Stays null until getConsultantTeacherTabSuccess builds it from the tab list.
     */
    private TabAdapter tabAdapter;
    /**
     * One page per tab, in the same order as the tab list, so a tab index and a page index mean
     * the same category.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_home_consultant;
    }

    /**
     * Sets up both lists and the page listener before the two requests start, so the callbacks
     * find their views ready.
     */
    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        classifyRv.setLayoutManager(new GridLayoutManager(this, 4));
        classifyAdapter = new ConsultantClassifyAdapter(this);
        classifyRv.setAdapter(classifyAdapter);
        tabRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        consultantVp.addOnPageChangeListener(this);
        // "0": the top-level categories
        ConsultantPresenter.getInstance().getAllTeacherTab("0", this);
        // Asks for the category list that becomes the tabs and the pager pages.
        ConsultantPresenter.getInstance().getTeacherTab("0", this);
    }

    @OnClick({R.id.tv_left})
    public void onClick(View view) {
        finish();
    }

    /**
     * Fills the category grid.
     */
    @Override
    public void getAllConsultantTeacherTabSuccess(List<RevommendTeacherTabBean> list) {
        classifyAdapter.setData(list);
    }

    /**
     * Builds the tab adapter and one page per category. Example: three categories with ids a, b
     * and c give TeacherFragment(0, a), TeacherFragment(1, b) and TeacherFragment(2, c), and tab i
     * selects page i.
     */
    @Override
    public void getConsultantTeacherTabSuccess(List<RevommendTeacherTabBean> list) {
        tabAdapter = new TabAdapter(this, list, this);
        tabRv.setAdapter(tabAdapter);
        // Pages are added to fragmentList rather than replacing it, and the pager adapter takes
        // the whole list.
        for (int i = 0; i < list.size(); i++) {
            fragmentList.add(new TeacherFragment(i, list.get(i).getId()));
        }
        consultantVp.setAdapter(new TeacherConsultantViewPageAdapter(getSupportFragmentManager(), fragmentList));
    }

    @Override
    public void onError(BaseResponse response) {
        showToast(response.getMsg());
    }

    /**
     * A tab tap moves the pager. The pager then calls onPageSelected, which updates the tab
     * highlight.
     */
    @Override
    public void tabItemSelectListener(int position) {
        consultantVp.setCurrentItem(position);
    }

    /**
     * Highlights the tab, then moves the strip one step: pages 4 and up move right, lower pages
     * move left. For example, page 5 moves the strip right and page 2 moves it left.
     */
    @Override
    public void onPageSelected(int position) {
        tabAdapter.setSelectIndex(position);
        horizontalSl.arrowScroll(position >= 4 ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
    }

    /**
     * Required by ViewPager.OnPageChangeListener; only page selection matters here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
