/*
 * Shows paged teacher search results for a query. onSetSearchText stores the query and asks
 * HomePresenter for page 1, which answers through onSearchTeacherSuccess or onError on this
 * fragment. Pull-to-refresh, a new query and a tap on the no-result text reset mPage to 1.
 * Load-more asks for the current mPage, which only moves forward after a full page arrives.
 * Results build up in mList, which is cleared when a page-1 answer comes back. The callbacks use
 * the views found in initView, so onCreateView must have run before any response arrives.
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
import com.mivavio.ZhiHuiEducation.ui.home.adapter.ResearchTeamAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.bean.ResearchTeamBean;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ISearchTeacherViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.SearchTeamBean;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchTeacherFragment extends Fragment implements OnRefreshLoadMoreListener, View.OnClickListener, ISearchTeacherViewer {
    SmartRefreshLayout refreshLayout;
    RecyclerView searchTeacherRv;
    /**
     * Next page to request, starting at 1; each success that returns a full page moves it forward
     * by one.
     */
    private int mPage = 1;
    private int mPageCount = 15; // 默认每页加载15条
    private String mSearchText;
    private List<ResearchTeamBean> mList = new ArrayList<>();
    private ResearchTeamAdapter mAdapter;
    TextView noResultTv;

    /**
     * Restarts from page 1 with the new query; the old results stay on screen until the page-1
     * response clears them.
     */
    public void onSetSearchText(String searchText) {
        this.mSearchText = searchText;
        mPage = 1;
        getData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_teacher, container, false);
        initView(view);
        return view;
    }

    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        searchTeacherRv = view.findViewById(R.id.search_teacher_rv);
        noResultTv = view.findViewById(R.id.no_result_tv);
        // The no-result text doubles as a retry button that reloads the current query from page 1.
        noResultTv.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        searchTeacherRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchTeacherRv.setNestedScrollingEnabled(false);
        mAdapter = new ResearchTeamAdapter(getActivity());
        searchTeacherRv.setAdapter(mAdapter);
    }

    /**
     * Asynchronous: the answer comes back through onSearchTeacherSuccess or onError, with
     * mPageCount as the page size.
     */
    public void getData() {
        HomePresenter.getInstance().onSearchTeacher(mSearchText, mPage, mPageCount, this);
    }

    @Override
    public void onClick(View v) {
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
    public void onError(BaseResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.showToastApplication(response.getMsg());
    }

    @Override
    public void onSearchTeacherSuccess(SearchTeamBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // 如果是第1页，则清空集合
        if (mPage == 1) {
            // Page 1 means a fresh query or a refresh, so earlier pages must not be kept.
            mList.clear();
        }
        if (bean.getList() != null) {
            mList.addAll(bean.getList());
        }
        // 判断是否加载完成
        if (bean.getList() != null && bean.getList().size() == mPageCount) {
            mPage++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mAdapter.setData(mList);
        // With nothing to show, the list area is hidden and the tappable no-result text takes its
        // place.
        if (mList.size() == 0) {
            noResultTv.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            noResultTv.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
