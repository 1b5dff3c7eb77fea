/*
 * Loads a subject's reading list from HomePresenter, page by page, into a pull-to-refresh list
 * shown in ReadingSubjectActivity's pager. The first page is requested as soon as the view is set
 * up. Pull-to-refresh resets page to 1, and load-more asks for the current page. Results come back
 * through the IReadingViewer callbacks, which append to readingList, advance page only after a
 * full page of 10 and hand the whole list to the adapter.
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

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ReadingSubjectActivity;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.ReadingSubjectAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.bean.SubjectReadingBean;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IReadingViewer;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The suppression covers the constructor with arguments, which is the only way index and typeId
 * are set.
 */
@SuppressLint("ValidFragment")
public class ReadingSubjectFragment extends Fragment implements OnRefreshLoadMoreListener, IReadingViewer {
    @BindView(R.id.subject_rv)
    RecyclerView subjectRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request; it starts at 1, is reset by onRefresh and grows only in
     * getReadingListSuccess.
     */
    private int page = 1;
    private ReadingSubjectAdapter adapter;
    /**
     * Holds items from every page loaded so far. It is cleared only when a page-1 response
     * arrives, so the old rows stay visible while a refresh is in flight.
     */
    private List<SubjectReadingBean.ReadingBean> readingList = new ArrayList<>();
    private int indexFragment;  //第几个fragment
    private String typeId;  //科目id

    public ReadingSubjectFragment(int index, String typeId) {
        this.indexFragment = index;
        this.typeId = typeId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reading_subject, container, false);
        // Registers this page with the pager, which takes its height (as RecommendTeacherFragment does).
        ((ReadingSubjectActivity) getActivity()).readingVp.setObjectForPosition(view, indexFragment);
        // Binding must come before initView, which uses subjectRv and refreshLayout.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The RecyclerView is kept from scrolling vertically on its own.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        subjectRv.setLayoutManager(manager);
        adapter = new ReadingSubjectAdapter(getActivity());
        subjectRv.setAdapter(adapter);
        getData();
    }

    public void getData() {
        // Page and page size go to the presenter as strings; the "10" here must match the
        // full-page check in getReadingListSuccess.
        HomePresenter.getInstance().getReadinglist(typeId, page + "", "10", this);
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

    @Override
    public void getReadingListSuccess(SubjectReadingBean bean) {
        // Both indicators are closed because this callback cannot tell whether a refresh or a
        // load-more made the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            readingList.clear();
        }
        if (bean.getList() != null) {
            readingList.addAll(bean.getList());
        }
        // For example, a first response of 10 items gives 10 rows and sets page to 2. A following
        // response of 4 gives 14 rows, leaves page at 2 and marks no more data.
        if (bean.getList() != null && bean.getList().size() == 10) {
            page++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.setData(readingList);
    }

    @Override
    public void onError(BaseResponse response) {
        // page is left unchanged, so the next load-more retries the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.showToastApplication(response.getMsg());
    }
}
