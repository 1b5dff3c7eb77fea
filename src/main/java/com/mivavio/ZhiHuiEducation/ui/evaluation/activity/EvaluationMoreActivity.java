/*
 * Shows paid-evaluation categories as a horizontal tab list above a ViewPager with one
 * EvaluationPayFragment per category. initView sets up the tab RecyclerView and requests
 * categories from the shared presenter. The success callback builds the tab adapter and fragments,
 * then wires the pager. Tab taps set the pager page, and page changes set the adapter's selected
 * tab. Both paths nudge the surrounding HorizontalScrollView left or right depending on the index.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationClassBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.fragment.EvaluationPayFragment;
import com.mivavio.ZhiHuiEducation.ui.evaluation.presenter.EvaluationPresenter;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IEvaluationClassViewer;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.TabTextBoldAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.listener.OnTabItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluationMoreActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnTabItemSelectListener, IEvaluationClassViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    @BindView(R.id.horizontal_sl)
    HorizontalScrollView horizontalSl;
    @BindView(R.id.evaluation_vp)
    ViewPager evaluationVp;


    /**
     * Replaced by the list from the presenter's reply. That same list backs the tab adapter.
     */
    private List<EvaluationClassBean> tabNames = new ArrayList<>();
    private TabTextBoldAdapter adapter;

    /**
     * Filled once per category in getEvaluationClassSuccess. The pager adapter reads it for both
     * count and items.
     */
    private List<Fragment> fragmentList = new ArrayList<>();


    /**
     * 初始化
     */
    @Override
    public void initView() {
        tvTitle.setText("付费测评");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRv.setLayoutManager(manager);

        // No loading indicator is shown here, and the callback's hideLoading only ends one that is
        // already showing.
        EvaluationPresenter.getInstance().getEvaluationClass(this);
    }


    /**
     * 监听
     */
    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void getEvaluationClassSuccess(List<EvaluationClassBean> evaluationClassBeanList) {
        hideLoading();
        this.tabNames = evaluationClassBeanList;
        // This activity is passed as the tab-select listener, so taps come back through
        // tabItemSelectListener.
        adapter = new TabTextBoldAdapter(this, tabNames, this);
        tabRv.setAdapter(adapter);

        for (int i = 0; i < tabNames.size(); i++) {
            // Each fragment gets its tab index and its category id. For example, the third
            // category becomes page 2 with that category's id.
            fragmentList.add(new EvaluationPayFragment(i, tabNames.get(i).getId()));
        }

        // The tab adapter is created above before this listener is attached, so onPageSelected
        // never sees it as null.
        evaluationVp.setOnPageChangeListener(this);
        evaluationVp.setAdapter(new EvaluationMoreViewPageAdapter(getSupportFragmentManager()));
        evaluationVp.setCurrentItem(0);

        // Keeps one page on each side loaded. Pages further away are never torn down either,
        // because destroyItem does nothing.
        evaluationVp.setOffscreenPageLimit(1);
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }

    /**
     * 适配器
     */

    public class EvaluationMoreViewPageAdapter extends FragmentStatePagerAdapter {


        public EvaluationMoreViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // When the list is empty, getCount is 0, so the pager asks for no item.
            return null != fragmentList && fragmentList.size() != 0 ? fragmentList.get(position) : null;
        }


        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cast always holds, since every fragmentList entry is an EvaluationPayFragment.
            return (EvaluationPayFragment) super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //页面不销毁
        }
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        adapter.setSelectIndex(position);
        // Index 4 or more scrolls the tab strip right, and lower indices scroll it left. For
        // example, page 5 moves right and page 2 moves left.
        if (position >= 4) {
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
        // Setting the page also fires onPageSelected, which updates the adapter's highlighted tab.
        evaluationVp.setCurrentItem(position);
        if (position >= 4) {
            horizontalSl.arrowScroll(View.FOCUS_RIGHT);
        } else {
            horizontalSl.arrowScroll(View.FOCUS_LEFT);
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_evaluation_more;
    }
}
