/*
 * Lists the research team. initView sets up a vertical list with an empty ResearchTeamAdapter and
 * asks HomePresenter for the team. getResearchTeamSuccess then hands the returned list to the
 * adapter. Errors hide the loading indicator and show the server message, and the back view closes
 * the screen.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.ResearchTeamAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.bean.ResearchTeamBean;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IResearchTeamViewer;

import java.util.List;

/**
 * 教研团队: the whole team (any subject, any stage); a row opens TeacherIntroActivity.
 */
public class ResearchTeamActivity extends BaseActivity implements IResearchTeamViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.team_rv)
    RecyclerView teamRv;
    private ResearchTeamAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_research_team;
    }

    @Override
    public void initView() {
        tvTitle.setText("教研团队");
        teamRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any data arrives, so the list shows nothing until setData
        // runs.
        adapter = new ResearchTeamAdapter(this);
        teamRv.setAdapter(adapter);
        showLoading();
        // This activity is passed as the viewer that receives either getResearchTeamSuccess or
        // onError.
        HomePresenter.getInstance().getResearchTeam("", "", this);
    }

    @OnClick({R.id.tv_left})
    public void onClick(View view) {
        finish();
    }

    @Override
    public void getResearchTeamSuccess(List<ResearchTeamBean> list) {
        hideLoading();
        adapter.setData(list);
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
