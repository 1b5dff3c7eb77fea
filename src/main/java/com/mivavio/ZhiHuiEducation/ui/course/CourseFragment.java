/*
 * Shows the cloud classroom tab: a two-column grid of hot courses and a paged vertical list of
 * recommended courses, both filled through CoursePresenter, which calls back into this fragment as
 * ICourseViewer or ILinkViewer. initView wires the lists and fires both requests; pull-to-refresh
 * resets page to 1 and repeats them, while load-more asks for the next page of recommendations.
 * page and moreList are the shared paging state: a page-1 reply replaces moreList and each full
 * reply of 10 moves page on. Clicks open the more-courses screen or the message screen, or open a
 * browser link fetched from the presenter.
 */
package com.mivavio.ZhiHuiEducation.ui.course;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseFragment;
import com.mivavio.ZhiHuiEducation.common.ScrollGridLayoutManager;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseMoreActivity;
import com.mivavio.ZhiHuiEducation.ui.course.adapter.CourseRecommendedAdapter;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.course.presenter.CoursePresenter;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICourseViewer;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ILinkViewer;
import com.mivavio.ZhiHuiEducation.ui.home.activity.MessageActivity;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.CourseAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.GridSpacingItemDecoration;
import com.mivavio.ZhiHuiEducation.ui.home.bean.BoutiqueCourseBean;
import com.mivavio.ZhiHuiEducation.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 云端课堂页面
 */

public class CourseFragment extends BaseFragment implements ICourseViewer, OnRefreshLoadMoreListener, ILinkViewer {

    @BindView(R.id.title_tv)
    TextView titleTv;//标题
    @BindView(R.id.unread_tv)
    public TextView unreadTv;//未读消息
    @BindView(R.id.good_course_rv)
    RecyclerView goodCourseRv;//热销课程
    @BindView(R.id.more_recommended_rv)
    RecyclerView moreRecommendedRv;//为你推荐
    @BindView(R.id.good_course_more_layout)
    RelativeLayout goodCourseMoreLayout;//热销课程更多
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.group_buy_iv)
    ImageView groupBuyIv;//团购素材
    @BindView(R.id.unread_layout)
    RelativeLayout unreadLayout;//未读消息

    private CourseAdapter courseAdapter;
    private CourseRecommendedAdapter courseRecommendedAdapter;
    /**
     * Next recommend page to request; starts at 1, is reset to 1 by onRefresh and is advanced only
     * in getCourseMoreRecommendSuccess.
     */
    private int page = 1;//课程页
    /**
     * Accumulates every loaded recommend page; the adapter is always handed this whole list, never
     * a single page.
     */
    private List<CourseMoreRecommendBean.MoreRecommendBean> moreList = new ArrayList<>();//更多课程列表

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).getUnreadMsgCount();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_course;
    }

    @Override
    public void initView() {
        titleTv.setText("云端课堂");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //热销课程
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, Utils.dpToPx(10), true);
        goodCourseRv.addItemDecoration(gridSpacingItemDecoration);
        // The decoration's span count of 2 matches the two columns given to
        // ScrollGridLayoutManager; nested scrolling is turned off so the grid does not take part
        // in nested scrolling with the refresh layout.
        goodCourseRv.setNestedScrollingEnabled(false);
        goodCourseRv.setLayoutManager(new ScrollGridLayoutManager(getActivity(), 2));
        courseAdapter = new CourseAdapter(getActivity());
        goodCourseRv.setAdapter(courseAdapter);

        //更多推荐
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //RecyclerView不可滑动
                return false;
            }
        };
        moreRecommendedRv.setLayoutManager(linearLayoutManager);
        courseRecommendedAdapter = new CourseRecommendedAdapter(getActivity());
        moreRecommendedRv.setAdapter(courseRecommendedAdapter);
        // The hot-course grid is fetched with fixed arguments and is never paged; only the
        // recommend list uses page.
        CoursePresenter.getInstance().getBoutiqueCourse("1", "4", this);
        getData();
    }

    public void getData() {
        // Requests whatever page currently holds; the "10" here must match the size == 10 check in
        // getCourseMoreRecommendSuccess, which treats any shorter reply as the last page.
        CoursePresenter.getInstance().getCourseMoreRecommend(page + "", "10", this);
    }

    @OnClick({R.id.group_buy_iv, R.id.good_course_more_layout, R.id.unread_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.group_buy_iv:
                // The link is only fetched here; the browser opens later, in getLinkSuccess.
                CoursePresenter.getInstance().getLink("1", this);
                break;
            case R.id.good_course_more_layout:
                startActivity(new Intent(getActivity(), CourseMoreActivity.class));
                break;
            case R.id.unread_layout:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
        }
    }

    @Override
    public void getBoutiqueCourseSuccess(BoutiqueCourseBean boutiqueCourseBean) {
        // Both replies stop the refresh and load-more spinners, because either request may be the
        // one that ends a refresh.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        //热销课程
        courseAdapter.setData(boutiqueCourseBean.getList());
    }

    @Override
    public void getCourseMoreRecommendSuccess(CourseMoreRecommendBean courseMoreRecommendBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page-1 reply replaces the list, so a refresh does not append to stale items.
        if (page == 1) {
            moreList.clear();
        }
        if (courseMoreRecommendBean.getList() != null) {
            moreList.addAll(courseMoreRecommendBean.getList());
        }
        // Only a full reply advances page: 10 items move page from 1 to 2, while 7 items or a null
        // list end loading with no more data and leave page unchanged.
        if (courseMoreRecommendBean.getList() != null && courseMoreRecommendBean.getList().size() == 10) {
            page++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        courseRecommendedAdapter.setData(moreList);
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // page is not touched on failure, so the next load-more asks for the same page again.
        showToast(baseResponse.getMsg());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        CoursePresenter.getInstance().getBoutiqueCourse("1", "4", this);
        // page must be reset before getData so the request asks for page 1 and its reply clears
        // moreList.
        page = 1;
        getData();
    }

    @Override
    public void getLinkSuccess(String link) {
        Utils.goBrowser(getActivity(), link);
    }
}
