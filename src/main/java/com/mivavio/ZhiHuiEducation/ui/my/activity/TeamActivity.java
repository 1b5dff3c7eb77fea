/*
 * Shows the team screen by first creating both list adapters and then issuing three independent
 * presenter requests. Each result comes back through its own viewer callback, and all three share
 * onError. The loading indicator is shown once and hidden only when the team figures arrive or a
 * request fails, so the two lists may still be filling after it disappears.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.my.adapter.DynamicAdapter;
import com.mivavio.ZhiHuiEducation.ui.my.adapter.PerformanceDetailAdapter;
import com.mivavio.ZhiHuiEducation.ui.my.bean.PerformanceDetailBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.TeamDataBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.TeamDynamicBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IPerformanceDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ITeamDynamicViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ITeamViewer;

/**
 * 我的团队: team figures, the team's latest events and the commission rows.
 */
public class TeamActivity extends BaseActivity implements ITeamViewer, ITeamDynamicViewer, IPerformanceDetailViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.team_number_tv)
    TextView teamNumberTv;
    @BindView(R.id.today_money_tv)
    TextView todayMoneyTv;
    @BindView(R.id.total_money_tv)
    TextView totalMoneyTv;
    @BindView(R.id.dynamic_rv)
    RecyclerView dynamicRv;
    @BindView(R.id.performance_rv)
    RecyclerView performanceRv;

    private DynamicAdapter dynamicAdapter;
    private PerformanceDetailAdapter performanceAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_team;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的团队");
        // Both adapters exist before any request starts, so the success callbacks never find them
        // null.
        dynamicRv.setLayoutManager(new LinearLayoutManager(this));
        dynamicAdapter = new DynamicAdapter(this);
        dynamicRv.setAdapter(dynamicAdapter);
        performanceRv.setLayoutManager(new LinearLayoutManager(this));
        performanceAdapter = new PerformanceDetailAdapter(this);
        performanceRv.setAdapter(performanceAdapter);
        showLoading();
        MyPresenter.getInstance().getTeamData(this);
        // Each request runs once. Nothing in this activity asks for more rows or refreshes the
        // lists.
        MyPresenter.getInstance().getTeamDynamic("1", "15", this);
        // Empty dates: no date bound.
        MyPresenter.getInstance().getPerformanceDetail("", "", "1", "15", this);
    }

    @OnClick(R.id.tv_left)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void getTeamDataSuccess(TeamDataBean bean) {
        hideLoading();
        // The getters return String, so TextView uses its CharSequence overload and shows the
        // value as text instead of treating it as a resource id. A null value shows as empty.
        teamNumberTv.setText(bean.getTeam_number());
        todayMoneyTv.setText(bean.getToday_money());
        totalMoneyTv.setText(bean.getTotal_money());
    }

    @Override
    public void getTeamDynamicSuccess(TeamDynamicBean bean) {
        dynamicAdapter.setData(bean.getList());
    }

    @Override
    public void getPerformanceDetailSuccess(PerformanceDetailBean bean) {
        performanceAdapter.setData(bean.getList());
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
