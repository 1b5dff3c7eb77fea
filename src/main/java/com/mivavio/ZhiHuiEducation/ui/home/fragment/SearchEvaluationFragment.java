/*
 * Shows evaluation search results for a query given through onSetSearchText, fetched from
 * HomePresenter 15 per page. No request is made until a query is set. A new query, a refresh or a
 * tap on the no-result text goes back to page 1, and load-more asks for the current page.
 * onSearchEvaluationSuccess adds the page to mList, advances mPage only when the page was full,
 * and shows either the list or the no-result text.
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
import com.mivavio.ZhiHuiEducation.ui.home.adapter.EvaluationAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.bean.EvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.SearchEvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ISearchEvaluationViewer;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchEvaluationFragment extends Fragment implements OnRefreshLoadMoreListener, View.OnClickListener, ISearchEvaluationViewer {
    RecyclerView searchEvaluationRv;
    SmartRefreshLayout refreshLayout;
    TextView noResultTv;
    /**
     * Next page to request; it is reset to 1 by a new query, a refresh or a retry tap, and raised
     * only after a full page.
     */
    private int mPage = 1;
    private int mPageCount = 15;
    private EvaluationAdapter mAdapter;
    /**
     * Holds every page loaded so far for the current query.
     */
    private List<EvaluationBean> mList = new ArrayList<>();
    private String mSearchText;

    /**
     * The result callback uses the views, so this depends on onCreateView having run before the
     * response comes back.
     */
    public void onSetSearchText(String searchText) {
        mSearchText = searchText;
        mPage = 1;
        getData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_evaluation, container, false);
        initView(view);
        return view;
    }

    /**
     * A click on noResultTv reaches onClick, which reloads page 1, and the refresh layout reports
     * both refresh and load-more to this fragment.
     */
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        searchEvaluationRv = view.findViewById(R.id.search_evaluation_rv);
        noResultTv = view.findViewById(R.id.no_result_tv);
        noResultTv.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        searchEvaluationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchEvaluationRv.setNestedScrollingEnabled(false);
        mAdapter = new EvaluationAdapter(getActivity());
        searchEvaluationRv.setAdapter(mAdapter);
    }

    public void getData() {
        HomePresenter.getInstance().onSearchEvaluation(mSearchText, mPage, mPageCount, this);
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
    public void onSearchEvaluationSuccess(SearchEvaluationBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // New results replace the old ones only when the page-1 response arrives, so the previous
        // query's rows stay visible until then.
        if (mPage == 1) {
            mList.clear();
        }
        if (bean.getList() != null) {
            mList.addAll(bean.getList());
        }
        // For example, 15 evaluations move mPage to 2, and 15 more give 30 rows and mPage 3. A
        // following 0 leaves 30 rows and marks no more data.
        if (bean.getList() != null && bean.getList().size() == mPageCount) {
            mPage++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        mAdapter.setData(mList);

        // With no results the refresh layout is hidden, leaving a tap on the no-result text as the
        // way to retry.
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
        // mPage is unchanged, so retrying asks for the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.showToastApplication(response.getMsg());
    }
}
