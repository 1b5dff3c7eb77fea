/*
 * Shows one category of evaluations as a two-column grid with pull-to-refresh and load-more. Each
 * load asks the shared presenter for one page of 10 by the category's type id. The result comes
 * back through getEvaluationRecommendSuccess or onError. The page counter is the shared state:
 * refresh resets it to 1, and a full page of results advances it, so the next load-more requests
 * the following page.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.presenter.EvaluationPresenter;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IEvaluationViewer;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.EvaluationAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.bean.EvaluationBean;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One category page of EvaluationMoreActivity: pages appraisal_list by type id.
 */
@SuppressLint("ValidFragment")
public class EvaluationPayFragment extends Fragment implements OnRefreshLoadMoreListener, IEvaluationViewer {
    @BindView(R.id.evaluation_rv)
    RecyclerView evaluationRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page to request, starting at 1. It moves forward only after a full page arrives.
     */
    private int page = 1;
    private EvaluationAdapter adapter;
    private List<EvaluationBean> evaluationList = new ArrayList<>();
    private int position;
    private String typeId;

    /**
     * The values come in through this constructor rather than through fragment arguments, which is
     * why the ValidFragment lint check is suppressed on the class.
     */
    public EvaluationPayFragment(int position, String typeId) {
        this.position = position;
        this.typeId = typeId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluation_pay, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Turns off nested scrolling so the grid scrolls along with its parent. It then sets two
     * columns and the adapter, and starts the first load with page 1.
     */
    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        evaluationRv.setNestedScrollingEnabled(false);
        evaluationRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new EvaluationAdapter(getActivity());
        evaluationRv.setAdapter(adapter);
        getData();
    }

    /**
     * Page size "10" must match the 10 checked in getEvaluationRecommendSuccess, or the more-data
     * decision goes wrong.
     */
    public void getData() {
        EvaluationPresenter.getInstance().getEvaluationList(typeId, page + "", "10", this);
    }

    /**
     * Requests the current value of page, which the last full result has already advanced to the
     * next page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    /**
     * Resetting page to 1 makes the success callback clear the old list before adding the new
     * rows.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    /**
     * Appends each page to evaluationList and hands the whole list to the adapter. Example: page 1
     * returns 10 items, so page becomes 2 and more data stays enabled; page 2 then returns 4
     * items, the list grows to 14, page stays 2 and load-more is switched off.
     */
    @Override
    public void getEvaluationRecommendSuccess(EvaluationRecommendBean bean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (page == 1) {
            evaluationList.clear();
        }
        if (bean.getList() != null) {
            evaluationList.addAll(bean.getList());
        }
        // A full page of 10 means there may be more.
        if (bean.getList() != null && bean.getList().size() == 10) {
            page++;
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
        }
        adapter.setData(evaluationList);
    }

    /**
     * Stops both spinners so they do not keep running after a failed call. page is left as it was,
     * so the next load-more asks for the same page again.
     */
    @Override
    public void onError(BaseResponse response) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtil.showToastApplication(response.getMsg());
    }
}
