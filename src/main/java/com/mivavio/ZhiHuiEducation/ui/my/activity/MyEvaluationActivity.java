/*
 * Lists the user's evaluations with pull-to-refresh and paged load-more. initView builds the list
 * and makes the first request. Each request carries the current user id and page through
 * MyPresenter, which reports back through getMyEvaluationSuccess or onError. page starts at 1,
 * goes back to 1 on refresh and rises only when a result holds exactly 15 items. On destroy, the
 * adapter's clearAllTimer is called.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.my.adapter.MyEvaluationAdapter;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyEvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IMyEvaluationViewer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的测评
 */
public class MyEvaluationActivity extends BaseActivity implements OnRefreshLoadMoreListener, IMyEvaluationViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.evaluation_rv)
    RecyclerView evaluationRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private MyEvaluationAdapter adapter;
    /**
     * All evaluations loaded since the last page-1 result, shown as one list.
     */
    private List<MyEvaluationBean.EvaluationBean> list = new ArrayList<>();
    /**
     * Page for the next request, starting at 1.
     */
    private int page = 1;

    @Override
    public void initView() {
        tvTitle.setText("我的测评");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        evaluationRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyEvaluationAdapter(this);
        evaluationRv.setAdapter(adapter);
        showLoading();
        getData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_evaluation;
    }

    public void getData() {
        // The user id is read from KaApplication on every request rather than stored. "15" must
        // match the size check in getMyEvaluationSuccess.
        MyPresenter.getInstance().getMyEvaluation(KaApplication.getInstance().getUid(), String.valueOf(page), "15", this);
    }

    @OnClick(R.id.tv_left)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Setting page to 1 first makes the next success clear the old entries instead of
        // appending to them.
        page = 1;
        getData();
    }

    @Override
    public void getMyEvaluationSuccess(MyEvaluationBean bean) {
        hideLoading();
        // Both are finished because the same callback serves refresh and load-more alike.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (page == 1) {
            list.clear();
        }
        if (bean.getList() != null) {
            list.addAll(bean.getList());
        }
        // Example: a 15-item page 1 sets page to 2. A 15-item page 2 sets it to 3 and leaves 30
        // items. A 4-item page 3 leaves 34 items and stops load-more.
        if (bean.getList() != null && bean.getList().size() == 15) {
            page++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.setData(list);
    }

    @Override
    public void onError(BaseResponse errorResponse) {
        // Failure keeps the list and page as they were; it only stops the spinners and shows the
        // server message.
        hideLoading();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        showToast(errorResponse.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy on the adapter built in initView.
        adapter.clearAllTimer();
    }
}
