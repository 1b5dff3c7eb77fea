/*
 * Lists recommended teachers for the typeId given at construction, 10 per page, through
 * HomePresenter.getRecommendTeacher with the current user's uid. The first page is requested as
 * soon as the views are bound. Refresh resets page to 1, and load-more asks for the current page.
 * Each success clears teacherList on page 1, appends the new items and advances page only when a
 * full page of 10 came back. Otherwise it marks that there is no more data. Errors stop the
 * indicators and show the server message.
 */
package com.mivavio.ZhiHuiEducation.ui.home.fragment;

import android.annotation.SuppressLint;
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

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.TeacherRecommendAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.bean.ReommendTeacherBean;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IReommendTeacherViewer;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class TeacherFragment extends Fragment implements IReommendTeacherViewer, OnRefreshLoadMoreListener {
    @BindView(R.id.recommend_rv)
    RecyclerView recommendRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private TeacherRecommendAdapter adapter;
    /**
     * Next page to request; reset to 1 on refresh and advanced only by a full page.
     */
    private int page = 1;
    private List<ReommendTeacherBean.TeacherBean> teacherList = new ArrayList<>();

    private int index;
    private String typeId;

    public TeacherFragment(int index, String typeId) {
        this.index = index;
        this.typeId = typeId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_teacher, container, false);
        // Binding must come before initView, because initView and the first request's callbacks
        // use recommendRv and refreshLayout.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recommendRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendRv.setNestedScrollingEnabled(true);
        adapter = new TeacherRecommendAdapter(getActivity());
        recommendRv.setAdapter(adapter);
        getData();
    }

    public void getData() {
        // Page and size are sent as strings; the size "10" must match the full-page check in
        // getTeacherListSuccess.
        HomePresenter.getInstance().getRecommendTeacher(KaApplication.getInstance().getUid(),
                typeId, "1", page + "", "10", this);
    }

    @Override
    public void getTeacherListSuccess(ReommendTeacherBean bean) {
        // This callback answers both refresh and load-more, so both indicators are stopped.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (page == 1) {
            teacherList.clear();
        }
        if (bean.getList() != null) {
            teacherList.addAll(bean.getList());
        }
        // Exactly 10 items, for example on page 2, set page to 3; fewer than 10, or a null list,
        // end load-more.
        if (bean.getList() != null && bean.getList().size() == 10) {
            page++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.setData(teacherList);
    }

    @Override
    public void onError(BaseResponse response) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtil.showToastApplication(response.getMsg());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
}
