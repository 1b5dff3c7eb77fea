/*
 * Membership purchase and renewal screen. It reads a UserBean from the "userInfo" extra and
 * chooses the header by its vip flag, then loads two lists together: recommended courses, paged 10
 * at a time into a RecyclerView driven by SmartRefreshLayout, and price options shown in a grid
 * with one selected index. The renew button requests a top-up for the selected option, and the
 * returned PayBean opens a PayDialog. A PayEvent arriving on EventBus closes the screen;
 * registration happens in initView and unregistration in onDestroy.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.common.PayDialog;
import com.mivavio.ZhiHuiEducation.event.PayEvent;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.course.adapter.CourseRecommendedAdapter;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.course.bean.PayBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.UserBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.VipMoneyBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IVipViewer;
import com.mivavio.ZhiHuiEducation.utils.StatusBarUtil;
import com.mivavio.ZhiHuiEducation.widget.GridViewForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity implements IVipViewer, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.vip_layout)
    RelativeLayout vipLayout;
    @BindView(R.id.vip_type_tv)
    TextView vipTypeTv;
    @BindView(R.id.more_layout)
    RelativeLayout moreLayout;
    @BindView(R.id.renew_tv)
    TextView renewTv;
    @BindView(R.id.vip_rv)
    RecyclerView vipRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.vip_title_tv)
    TextView vipTitleTv;
    @BindView(R.id.vip_gv)
    GridViewForScrollView vipGv;

    private CourseRecommendedAdapter adapter;
    private UserBean userBean;
    /**
     * Index into renewMoneyList; it starts at 0, so the first option is preselected, and grid taps
     * change it.
     */
    private int selectMoeny = 0;
    /**
     * Empty until getVupTopupListSuccess replaces the reference with the server list.
     */
    private List<VipMoneyBean> renewMoneyList = new ArrayList<>();

    @Override
    public void initView() {
        // Needed for onPaySuccessEvent; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusTextColor(false, this);
        // Moves the title down by the status bar height so it sits below the status bar.
        titleLayout.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
        userBean = (UserBean) getIntent().getSerializableExtra("userInfo");
        // "1" gets the renewal header with the expiry time; any other value is treated as not a
        // member.
        if (userBean.getVip().equals("1")) {
            vipLayout.setBackgroundResource(R.drawable.vipc_s);
            tvTitle.setText("续费会员");
            vipTypeTv.setText(userBean.getMember_time() + "到期");
            vipTitleTv.setText("续费会员");
        } else {
            vipLayout.setBackgroundResource(R.drawable.vipc_n);
            tvTitle.setText("成为会员");
            vipTypeTv.setText("您当前还不是会员");
            vipTitleTv.setText("成为会员");
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Vertical scrolling and nested scrolling are turned off, so the list does not scroll by
        // itself inside the refresh layout.
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        vipRv.setLayoutManager(lm);
        vipRv.setNestedScrollingEnabled(false);
        adapter = new CourseRecommendedAdapter(this);
        vipRv.setAdapter(adapter);
        // Both requests start under one loading indicator, and whichever success or error callback
        // runs first hides it.
        showLoading();
        getData();
        MyPresenter.getInstance().getVipTopupList(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_vip;
    }

    @OnClick({R.id.tv_left, R.id.renew_tv, R.id.more_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.renew_tv:
                showLoading();
                // Sends the id of the option at selectMoeny, the same one the grid highlights.
                MyPresenter.getInstance().topupVip(KaApplication.getInstance().getUid(), renewMoneyList.get(selectMoeny).getId(), this);
                break;
            case R.id.more_layout:

                break;
        }
    }

    /**
     * Next page to request; onRefresh resets it to 1, and it advances only after a full page
     * arrives.
     */
    int page = 1;

    public void getData() {
        // The page size "10" must match the size check in getVipHandpickSuccess.
        MyPresenter.getInstance().getVipHandpick(String.valueOf(page), "10", this);
    }

    /**
     * Accumulates every loaded page and is handed whole to the adapter.
     */
    List<CourseMoreRecommendBean.MoreRecommendBean> lists = new ArrayList<>();

    @Override
    public void getVipHandpickSuccess(CourseMoreRecommendBean bean) {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 means a first load or a refresh, so earlier results are dropped.
        if (page == 1) {
            lists.clear();
        }
        if (bean.getList() != null) {
            lists.addAll(bean.getList());
        }
        // A full page of 10 moves to the next page. For example, 10 items on page 1 set page to 2;
        // 4 items on page 2 leave page at 2 and mark that there is no more data.
        if (bean.getList() != null && bean.getList().size() == 10) {
            page++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.setData(lists);
    }

    @Override
    public void getVupTopupListSuccess(List<VipMoneyBean> list) {
        hideLoading();
        // The adapter reads this field on every call, so a new adapter over the replaced list
        // refreshes the grid.
        renewMoneyList = list;
        vipGv.setAdapter(new RenewMoneyAdapter());
    }

    @Override
    public void topupVipSuccess(PayBean payBean) {
        hideLoading();
        // The order id and amount come from the server; the selected option's price is passed
        // alongside them.
        PayDialog dialog = new PayDialog(this, payBean.getOrder_id(), payBean.getMoney(), renewMoneyList.get(selectMoeny).getMoney(), true, false, 2);
        dialog.show();
    }


    /**
     * Any PayEvent, delivered on the main thread, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PayEvent payEvent) {
        finish();
    }

    @Override
    public void onError(BaseResponse response) {
        // Stops both refresh animations so a failed page does not leave them spinning.
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(response.getMsg());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes getVipHandpickSuccess clear the list before it adds the new
        // results.
        page = 1;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Grid adapter over the outer renewMoneyList and selectMoeny, read live, so both fields must
     * be set before the grid is redrawn.
     */
    public class RenewMoneyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return renewMoneyList.size();
        }

        @Override
        public Object getItem(int i) {
            return renewMoneyList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Final copy so the click listener can capture the row position.
            final int position = i;
            View convertView = LayoutInflater.from(VipActivity.this).inflate(R.layout.item_renew_vip_money, viewGroup, false);
            RelativeLayout itemLayout = convertView.findViewById(R.id.item_vip_layout);
            TextView timeTv = convertView.findViewById(R.id.item_vip_time_tv);
            TextView moneyTv = convertView.findViewById(R.id.item_vip_money_tv);
            ImageView selectIv = convertView.findViewById(R.id.select_iv);
            moneyTv.setText(renewMoneyList.get(position).getMoney());
            timeTv.setText(renewMoneyList.get(position).getName());
            // Only the row at selectMoeny gets the selected background and check icon.
            if (selectMoeny == position) {
                itemLayout.setBackgroundResource(R.drawable.shap_money_select);
                selectIv.setVisibility(View.VISIBLE);
            } else {
                itemLayout.setBackgroundResource(R.drawable.shap_money_unselect);
                selectIv.setVisibility(View.GONE);
            }
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Storing the position and redrawing moves the highlight. For example, tapping
                    // row 2 sets selectMoeny to 2 and reruns getView, so row 2 is selected and the
                    // others are not.
                    selectMoeny = position;
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
}
