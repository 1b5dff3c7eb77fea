/*
 * Shows two two-column evaluation grids in a pull-to-refresh layout, filled by two presenters that
 * both call back into this object. initView builds the grids and fires getData; pulling repeats
 * getData, while the change button reloads only the first grid. Both success callbacks and onError
 * end the refresh indicator. Other taps open activities, and onResume asks the hosting
 * MainActivity to update its unread count.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseFragment;
import com.mivavio.ZhiHuiEducation.common.ScrollGridLayoutManager;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationMoreActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.presenter.EvaluationPresenter;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IEvaluationViewer;
import com.mivavio.ZhiHuiEducation.ui.home.activity.MessageActivity;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.EvaluationAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.GridSpacingItemDecoration;
import com.mivavio.ZhiHuiEducation.ui.home.bean.EvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IEverydayEvaluationViewer;
import com.mivavio.ZhiHuiEducation.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 心理测评
 */
public class EvaluationFragment extends BaseFragment implements IEverydayEvaluationViewer, IEvaluationViewer, OnRefreshListener {

    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Public, unlike the other bound views, so code outside this class can reach it.
     */
    @BindView(R.id.unread_tv)
    public TextView unreadTv;
    @BindView(R.id.unread_layout)
    RelativeLayout unreadLayout;

    @BindView(R.id.choiceness_course_rv)
    RecyclerView choicenessCourseRv;

    @BindView(R.id.evaluation_choiceness_rv)
    RecyclerView evaluationChoicenessRv;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.choiceness_change_layout)
    RelativeLayout choicenessChangeLayout;

    @BindView(R.id.choiceness_more_layout)
    RelativeLayout choicenessMoreLayout;

    /**
     * Adapter for the first grid, filled by getEvaluationListSuccess.
     */
    private EvaluationAdapter courseAdapter;
    /**
     * Adapter for the second grid, filled by getEvaluationRecommendSuccess.
     */
    private EvaluationAdapter evaluationChoicenessAdapter;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_evaluation;
    }

    @Override
    public void initView() {
        titleTv.setText("心理测评");
        refreshLayout.setOnRefreshListener(this);
        // Load-more stays off; refresh is the only way to refetch both lists.
        refreshLayout.setEnableLoadMore(false);

        // One decoration instance is shared by both grids, and both grids use two columns.
        GridSpacingItemDecoration decoration1 = new GridSpacingItemDecoration(2, Utils.dpToPx(10), true);
        choicenessCourseRv.addItemDecoration(decoration1);
        choicenessCourseRv.setNestedScrollingEnabled(true);
        choicenessCourseRv.setLayoutManager(new ScrollGridLayoutManager(getActivity(), 2));
        courseAdapter = new EvaluationAdapter(getActivity());
        choicenessCourseRv.setAdapter(courseAdapter);//今日测评

        evaluationChoicenessRv.addItemDecoration(decoration1);
        evaluationChoicenessRv.setNestedScrollingEnabled(true);
        evaluationChoicenessRv.setLayoutManager(new ScrollGridLayoutManager(getActivity(), 2));
        evaluationChoicenessAdapter = new EvaluationAdapter(getActivity());
        evaluationChoicenessRv.setAdapter(evaluationChoicenessAdapter);//精品测评

        // Data loads only after both adapters exist, since the callbacks write straight into them.
        getData();
    }

    public void getData() {
        HomePresenter.getInstance().getEvaluationList(this);//今日测评
        // The three string arguments are passed as-is; this object receives the result as
        // IEvaluationViewer.
        EvaluationPresenter.getInstance().getEvaluationList("-5", "1", "6", this);//精品测评
    }

    /**
     * Clicks arrive through the listeners set in the binding class; each case matches one of the
     * three ids in the annotation.
     */
    @OnClick({R.id.choiceness_change_layout,R.id.choiceness_more_layout,R.id.unread_layout})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.unread_layout://未读消息
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.choiceness_change_layout:
                // Reloads only the first grid and leaves the second untouched.
                HomePresenter.getInstance().getEvaluationList(this);//今日测评
                break;
            case R.id.choiceness_more_layout://精品测评更多
                Intent intent2 = new Intent(getActivity(), EvaluationMoreActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onResume() {
        // After the superclass call the host is cast to MainActivity, so any other host throws
        // ClassCastException here.
        super.onResume();
        ((MainActivity)getActivity()).getUnreadMsgCount();
    }

    @Override
    public void getEvaluationListSuccess(List<EvaluationBean> list) {
        // Ends the refresh spinner on the first reply, even if the other request is still running.
        refreshLayout.finishRefresh();
        courseAdapter.setData(list);
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        // Shared by both requests, so a failure in either stops the spinner and toasts the
        // response's message.
        refreshLayout.finishRefresh();
        showToast(baseResponse.getMsg());
    }

    @Override
    public void getEvaluationRecommendSuccess(EvaluationRecommendBean bean) {
        refreshLayout.finishRefresh();
        // Replaces the second grid's contents with the bean's list.
        evaluationChoicenessAdapter.setData(bean.getList());
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refetches both lists; each callback later finishes the indicator.
        getData();
    }
}
