/*
 * Shows a list of course introductions on one page of a TeacherIntroActivity pager. The data is
 * not fetched here: a caller pushes it in through setPageData. onCreateView inflates the layout,
 * binds the RecyclerView, registers the page with the activity's pager and then builds the
 * adapter.
 */
package com.mivavio.ZhiHuiEducation.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.home.activity.TeacherIntroActivity;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.CourseIntroAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.bean.TeacherCourseBean;

import java.util.List;

public class CourseIntroFragment extends Fragment {
    @BindView(R.id.course_intro_rv)
    RecyclerView courseIntroRv;
    private CourseIntroAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_intro, container, false);
        ButterKnife.bind(this, view);
        ((TeacherIntroActivity) getActivity()).introVp.setObjectForPosition(view, 1);
        initView();
        return view;
    }

    private void initView() {
        courseIntroRv.setNestedScrollingEnabled(false);
        courseIntroRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CourseIntroAdapter(getActivity());
        courseIntroRv.setAdapter(adapter);
    }

    /**
     * The adapter exists only after onCreateView has run initView, so calling this earlier throws
     * NullPointerException.
     */
    public void setPageData(List<TeacherCourseBean.CourseIntroBean> list) {
        adapter.setData(list);
    }
}
