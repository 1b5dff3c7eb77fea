/*
 * Shows one course category as a paged list that can be refreshed by pulling. onCreateView binds
 * the views and calls initView, which reads the type id from the arguments, sets up the refresh
 * layout and adapter, and asks CoursePresenter for the first page. The presenter answers through
 * getCourseSelectedSuccess or onError, and both stop the refresh and load-more indicators. On
 * success the page is merged into courseList, which decides whether more pages remain. The page
 * counter is shared by all of these: refresh resets it to 1, and only a full page moves it
 * forward.
 */
package com.mivavio.ZhiHuiEducation.ui.course.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.course.adapter.CourseRecommendedAdapter;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.course.presenter.CoursePresenter;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICourseSelectdeViewer;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The type id given to the constructor is kept in the arguments, so a fragment recreated by the
 * system through the no-argument constructor gets it back in initView.
 */
@SuppressLint("ValidFragment")
public class CourseSelectedFragment extends Fragment implements OnRefreshLoadMoreListener, ICourseSelectdeViewer {
    @BindView(R.id.handpick_rv)
    RecyclerView handpickRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request, starting at 1. It moves forward only after a full page of 10 items
     * arrives.
     */
    private int page = 1;
    private CourseRecommendedAdapter adapter;
    /**
     * Holds every page loaded so far. It is cleared only when a page-1 response arrives.
     */
    List<CourseMoreRecommendBean.MoreRecommendBean> courseList = new ArrayList<>();
    private String typeId;

    public CourseSelectedFragment(){
    }

    public CourseSelectedFragment(String type_id){
        Bundle bundle = new Bundle();
        bundle.putString("typeId", type_id);
        setArguments(bundle);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_selected, container, false);
        // Binding must happen before initView, which uses refreshLayout and handpickRv.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView(){
        typeId = getArguments().getString("typeId");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        handpickRv.setNestedScrollingEnabled(false);
        handpickRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CourseRecommendedAdapter(getActivity());
        handpickRv.setAdapter(adapter);
        getData();
    }

    public void getData(){
        // The page size is sent as "10", the same number the full-page check in
        // getCourseSelectedSuccess compares against. Changing one without the other breaks the
        // paging.
        CoursePresenter.getInstance().getCourseSelected(typeId,page+"","10",this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more sends the current page, which the last full response already moved forward.
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void getCourseSelectedSuccess(CourseMoreRecommendBean bean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A page-1 result replaces the list, so a refresh does not add the same items again.
        if (page == 1){
            courseList.clear();
        }
        if (bean.getList() != null){
            courseList.addAll(bean.getList());
        }
        // Example: 10 items on page 1 set page to 2 and keep load more on. A null list or 7 items
        // mark no more data and leave page unchanged.
        if (bean.getList()!=null&& bean.getList().size()==10){
            page++;
            refreshLayout.setNoMoreData(false);
        }else {
            refreshLayout.setNoMoreData(true);
        }
        adapter.setData(courseList);
    }

    @Override
    public void onError(BaseResponse response) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtil.showToastApplication(response.getMsg());
    }
}
