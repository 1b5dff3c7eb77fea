/*
 * Loads recommended teachers for one subject from HomePresenter, page by page, into a
 * pull-to-refresh list that sits in a pager passed in by the caller. initView requests the first
 * page right away. Refresh resets page to 1, and load-more asks for the current page.
 * getTeacherListSuccess appends the results, moves to the next page only after a full page of 10
 * and gives the adapter the whole list.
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
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class RecommendTeacherFragment extends Fragment implements IReommendTeacherViewer, OnRefreshLoadMoreListener {
    @BindView(R.id.recommend_rv)
    RecyclerView recommendRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private TeacherRecommendAdapter adapter;
    private int page = 1;
    /**
     * Grows across pages and is cleared only when a page-1 response comes back.
     */
    private List<ReommendTeacherBean.TeacherBean> teacherList = new ArrayList<>();
    /**
     * Supplied through the constructor, unlike ReadingSubjectFragment, which reaches its pager
     * through the host activity; index is the position this page registers at.
     */
    private ViewPagerForScrollView pager;
    private int index;
    private String typeId;  //科目id

    public RecommendTeacherFragment(ViewPagerForScrollView pager, int index, String typeId) {
        this.pager = pager;
        this.index = index;
        this.typeId = typeId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_teacher, container, false);
        pager.setObjectForPosition(view, index);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The RecyclerView cannot scroll vertically on its own, while nested scrolling is left
        // enabled below.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recommendRv.setLayoutManager(manager);
        recommendRv.setNestedScrollingEnabled(true);
        adapter = new TeacherRecommendAdapter(getActivity());
        recommendRv.setAdapter(adapter);
        getData();
    }

    public void getData() {
        // Sends the current user id from KaApplication along with the subject id. Page and the
        // page size "10" go as strings, and "10" must match the full-page check in the success
        // callback.
        HomePresenter.getInstance().getRecommendTeacher(KaApplication.getInstance().getUid(), typeId, "1", page + "", "10", this);
    }

    @Override
    public void getTeacherListSuccess(ReommendTeacherBean bean) {
        // Both indicators are closed since either a refresh or a load-more may have made the
        // request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (page == 1) {
            teacherList.clear();
        }
        if (bean.getList() != null) {
            teacherList.addAll(bean.getList());
        }
        // For example, responses of 10, 10 and then 3 items leave 23 rows and page at 3, with no
        // more data marked after the third.
        if (bean.getList() != null && bean.getList().size() == 10) {
            page++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.setData(teacherList);
    }

    @Override
    public void onError(BaseResponse response) {
        // On failure page keeps its value, so a later load-more asks for the same page again.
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
        // Only page is reset here; teacherList is cleared when the page-1 response arrives.
        page = 1;
        getData();
    }
}
