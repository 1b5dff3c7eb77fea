/*
 * Lists the user's consultations in pages of 15 inside a pull-to-refresh layout. initView requests
 * page 1; pull-to-refresh resets page to 1 and load-more requests the current value of page, both
 * through MyPresenter, which reports back to getMyConsultanSuccess or onError. The success handler
 * keeps every loaded item in consultanList, advances page only after a full page, and hands the
 * whole list to the adapter each time. The adapter's timers are cleared when the activity is
 * destroyed.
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
import com.mivavio.ZhiHuiEducation.ui.my.adapter.MyConsultantAdapter;
import com.mivavio.ZhiHuiEducation.ui.my.bean.ConsultantApplyBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyConsultanBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IMyConsultanViewer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的咨询
 */

public class MyConsultantActivity extends BaseActivity implements OnRefreshLoadMoreListener, IMyConsultanViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.consultant_rv)
    RecyclerView consultantRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private MyConsultantAdapter adapter;
    /**
     * Accumulates items across pages; it is emptied only when a response arrives while page is 1.
     */
    private List<MyConsultanBean.ConsultanBean> consultanList = new ArrayList<>();
    private int page = 1;
    private List<ConsultantApplyBean.ApplyBean> applyList = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("我的咨询");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        consultantRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyConsultantAdapter(this);
        consultantRv.setAdapter(adapter);
        consultantRv.setAdapter(adapter);
        showLoading();
        getData();

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_consultant;
    }

    /**
     * Requests the page held in page with a fixed size of 15; the full-page check in
     * getMyConsultanSuccess compares against the same 15, so changing one without the other stops
     * paging early or never ends it.
     */
    public void getData() {
        MyPresenter.getInstance().getMyConsultanList(KaApplication.getInstance().getUid()
                , String.valueOf(page), "15", this);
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
        page = 1;
        getData();
    }

    @Override
    public void getMyConsultanSuccess(MyConsultanBean bean) {
        hideLoading();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Example: after a refresh, page is 1 and the old items are dropped; a load-more response
        // while page is 3 is appended to the 30 items already held.
        if (page == 1) {
            consultanList.clear();
        }
        if (bean.getList() != null) {
            consultanList.addAll(bean.getList());
        }
        // Exactly 15 items means more may follow, so page moves on; fewer, or a null list, ends
        // load-more. When the last page holds exactly 15, one more request is needed before paging
        // ends.
        if (bean.getList() != null && bean.getList().size() == 15) {
            page++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.setData(consultanList);

    }

    @Override
    public void onError(BaseResponse errorResponse) {
        hideLoading();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        showToast(errorResponse.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.clearAllTimer();
    }
}
