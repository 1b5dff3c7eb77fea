/*
 * Runs one search across three result pages. initView puts the course, teacher and evaluation
 * fragments in a pager and highlights the first tab. The search button reads the text field once
 * and hands the same text to all three fragments, whatever page is showing. Tab taps move the
 * pager. Every page change, tapped or swiped, comes back through onPageSelected to recolor the
 * tabs.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.ui.consultant.adapter.TeacherConsultantViewPageAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.SearchCourseFragment;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.SearchEvaluationFragment;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.SearchTeacherFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: one text searched at once in courses, teachers and evaluations, one tab each.
 */
public class SearchActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_course_tab_tv)
    TextView searchCourseTabTv;
    @BindView(R.id.search_teacher_tab_tv)
    TextView searchTeacherTabTv;
    @BindView(R.id.search_evaluation_tab_tv)
    TextView searchEvaluationTabTv;
    @BindView(R.id.search_vp)
    ViewPager searchVp;
    /**
     * Created with the activity and kept in fields, so the search button can reach each page
     * directly rather than through the pager.
     */
    private SearchCourseFragment courseFragment = new SearchCourseFragment();
    private SearchTeacherFragment teacherFragment = new SearchTeacherFragment();
    private SearchEvaluationFragment evaluationFragment = new SearchEvaluationFragment();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // The list order fixes the page indexes used below: 0 is courses, 1 is teachers, 2 is
        // evaluations.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(courseFragment);
        fragmentList.add(teacherFragment);
        fragmentList.add(evaluationFragment);
        // All three pages stay created, so each can take the search text.
        searchVp.setOffscreenPageLimit(2);
        searchVp.setAdapter(new TeacherConsultantViewPageAdapter(getSupportFragmentManager(), fragmentList));
        searchVp.addOnPageChangeListener(this);
        // Colors the starting tab here, since no page change has happened yet.
        setTab(0);
    }

    @OnClick({R.id.tv_left, R.id.search_tv, R.id.search_course_tab_tv, R.id.search_teacher_tab_tv, R.id.search_evaluation_tab_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.search_tv:
                // The text is sent unchanged, empty or not, to every page.
                String text = searchEt.getText().toString();
                courseFragment.onSetSearchText(text);
                teacherFragment.onSetSearchText(text);
                evaluationFragment.onSetSearchText(text);
                break;
            case R.id.search_course_tab_tv:
                searchVp.setCurrentItem(0);
                break;
            case R.id.search_teacher_tab_tv:
                searchVp.setCurrentItem(1);
                break;
            case R.id.search_evaluation_tab_tv:
                searchVp.setCurrentItem(2);
                break;
        }
    }

    private void setTab(int position) {
        // The array order must match the page order. For example, position 1 turns the teacher tab
        // colorBlue and gives the other two color_333333.
        TextView[] tabs = {searchCourseTabTv, searchTeacherTabTv, searchEvaluationTabTv};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.colorBlue : R.color.color_333333));
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab colors in step with the pager for both taps and swipes.
        setTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
