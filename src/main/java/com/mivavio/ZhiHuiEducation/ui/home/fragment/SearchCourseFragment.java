/*
 * Shows course search results for a query that is set from outside through onSetSearchText, paging
 * 15 at a time through HomePresenter. Nothing is fetched until a query arrives. A new query, a
 * pull-to-refresh or a tap on the no-result text restarts at page 1, while load-more asks for the
 * current page. onSearchCourseSuccess merges the page into mList, advances mPage only after a full
 * page, and shows either the list or the no-result text depending on whether mList is empty.
 */
package com.mivavio.ZhiHuiEducation.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.course.adapter.CourseRecommendedAdapter;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ISearchCourseViewer;
import com.mivavio.ZhiHuiEducation.utils.LogUtil;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseFragment extends Fragment implements OnRefreshLoadMoreListener, View.OnClickListener, ISearchCourseViewer {
    RecyclerView searchCourseRv;
    SmartRefreshLayout refreshLayout;
    TextView noResultTv;
    private int mPage = 1;
    /**
     * Sent with each request and compared with the response size to decide whether more pages
     * remain.
     */
    private int mPageCount = 15;
    private CourseRecommendedAdapter mAdapter;
    private List<CourseMoreRecommendBean.MoreRecommendBean> mList = new ArrayList<>();
    private String mSearchText;

    /**
     * The result callback touches refreshLayout and noResultTv, so this relies on onCreateView
     * having run before the response arrives.
     */
    public void onSetSearchText(String searchText) {
        mSearchText = searchText;
        mPage = 1;
        getData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_course, container, false);
        LogUtil.d("--SearchCourseFragment---");
        initView(view);
        return view;
    }

    public void initView(View view) {
        // Views are looked up by hand here, not bound.
        refreshLayout = view.findViewById(R.id.refresh_layout);
        searchCourseRv = view.findViewById(R.id.search_course_rv);
        noResultTv = view.findViewById(R.id.no_result_tv);
        // Tapping the no-result text retries the current query from page 1, as in the siblings.
        noResultTv.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        searchCourseRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchCourseRv.setNestedScrollingEnabled(false);
        mAdapter = new CourseRecommendedAdapter(getActivity());
        searchCourseRv.setAdapter(mAdapter);
    }

    public void getData() {
        // Unlike the reading and teacher fragments, page and size are passed as ints.
        HomePresenter.getInstance().onSearchCourse(mSearchText, mPage, mPageCount, this);
    }


    @Override
    public void onClick(View view) {
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        getData();
    }

    @Override
    public void onSearchCourseSuccess(CourseMoreRecommendBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Old results are dropped only when the page-1 response arrives, so the previous query's
        // rows stay on screen until then.
        if (mPage == 1) {
            mList.clear();
        }
        if (bean.getList() != null) {
            mList.addAll(bean.getList());
        }
        // For example, 15 results move mPage to 2, and a following 6 gives 21 rows and no more
        // data. A first search with 0 results leaves mList empty.
        if (bean.getList() != null && bean.getList().size() == mPageCount) {
            mPage++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        mAdapter.setData(mList);

        // An empty result hides the whole refresh layout, so pull-to-refresh is unavailable and
        // the no-result text is what the user can tap to retry.
        if (mList.size() == 0) {
            noResultTv.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            noResultTv.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(BaseResponse response) {
        // mPage keeps its value, so a retry asks for the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.showToastApplication(response.getMsg());
    }
}
