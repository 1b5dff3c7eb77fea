/*
 * Lists the user's balance transactions in pages of 15, with pull-to-refresh and load-more driven
 * by a SmartRefreshLayout. initView sets up the list and requests the first page. getData asks
 * MyPresenter for page number page for the current uid, and the reply arrives through
 * getBalanceDetailSuccess or onError. The success handler merges the page into detailList,
 * advances page only when a full page arrived, and hands the whole list to the inner adapter. The
 * adapter maps each entry's status and type codes to a title and to a signed, coloured amount.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mivavio.ZhiHuiEducation.ui.my.bean.BalanceDetailBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IBalanceDetailViewer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends BaseActivity implements IBalanceDetailViewer, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.detail_rv)
    RecyclerView detailRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The one list that collects every loaded page. setData is given this same list object, so the
     * adapter reads whatever it holds at the time.
     */
    private List<BalanceDetailBean.DetailBean> detailList = new ArrayList<>();
    private BalanceDetailAdapter adapter;

    /**
     * The 1-based number of the next page to request. It is reset to 1 on refresh and advanced
     * only after a full page.
     */
    private int page = 1;

    @Override
    public void initView() {
        tvTitle.setText("余额明细");

        refreshLayout.setOnRefreshLoadMoreListener(this);
        detailRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BalanceDetailAdapter();
        detailRv.setAdapter(adapter);

        showLoading();
        getData();
    }

    @OnClick({R.id.tv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    public void getData() {
        // The page size is fixed at "15" and has to match the 15 that getBalanceDetailSuccess
        // checks, otherwise paging stops too early or never reports the end.
        MyPresenter.getInstance().getBalanceDetail(KaApplication.getInstance().getUid(),
                page + "", "15", this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_balance_detail;
    }

    @Override
    public void getBalanceDetailSuccess(BalanceDetailBean result) {
        hideLoading();
        // Both finish calls run whichever gesture started the request, so the header and footer
        // stop spinning in every case.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // Page 1 means a first load or a refresh, so earlier rows are dropped before the new ones
        // are added.
        if (page == 1) {
            detailList.clear();
        }
        if (result.getList() != null) {
            detailList.addAll(result.getList());
        }

        // A full page means more may follow. For example, 15 rows on page 1 make page 2 the next
        // request, while 9 rows, or a null list, mark the end of the data and leave page
        // unchanged.
        if (result.getList() != null && result.getList().size() == 15) {
            page++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Points the adapter at the merged list and redraws every row with notifyDataSetChanged.
        adapter.setData(detailList);
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests page as it stands, since the last full page already advanced it.
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    public class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailHolder> {

        private List<BalanceDetailBean.DetailBean> list;

        public void setData(List<BalanceDetailBean.DetailBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BalanceDetailHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(BalanceDetailActivity.this).inflate(
                    R.layout.item_balance_detail, viewGroup, false);
            return new BalanceDetailHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BalanceDetailHolder balanceDetailHolder, int i) {
            BalanceDetailBean.DetailBean bean = list.get(i);
            balanceDetailHolder.timeTv.setText(bean.getCreatetime());
            // Status "1" and "7" through "11" are credits, shown with + in green; "2" through "6"
            // are debits, shown with - in red. Any other status sets only the time and leaves the
            // title, amount and colour untouched.
            switch (bean.getStatus()) {
                case "1":
                    balanceDetailHolder.titleTv.setText("充值到余额");
                    balanceDetailHolder.moneyTv.setText("+" + bean.getMoney());
                    balanceDetailHolder.moneyTv.setTextColor(getResources()
                            .getColor(R.color.colorLightGreen));
                    break;
                case "2":
                    // For withdrawals, types "1" and "2" each get their own title, and every other
                    // type value gets the last title.
                    if (bean.getType().equals("1")) {
                        balanceDetailHolder.titleTv.setText("提现");
                    } else if (bean.getType().equals("2")) {
                        balanceDetailHolder.titleTv.setText("提现到支付宝");
                    } else {
                        balanceDetailHolder.titleTv.setText("提现到微信");
                    }

                    balanceDetailHolder.moneyTv.setText("-" + bean.getMoney());
                    balanceDetailHolder.moneyTv.setTextColor(getResources().getColor(R.color.colorRed));
                    break;
                case "3":
                    balanceDetailHolder.titleTv.setText("购买课程");
                    balanceDetailHolder.moneyTv.setText("-" + bean.getMoney());
                    balanceDetailHolder.moneyTv.setTextColor(getResources().getColor(R.color.colorRed));
                    break;
                case "4":
                    balanceDetailHolder.titleTv.setText("购买测评");
                    balanceDetailHolder.moneyTv.setText("-" + bean.getMoney());
                    balanceDetailHolder.moneyTv.setTextColor(getResources().getColor(R.color.colorRed));
                    break;
                case "5":
                    balanceDetailHolder.titleTv.setText("购买咨询");
                    balanceDetailHolder.moneyTv.setText("-" + bean.getMoney());
                    balanceDetailHolder.moneyTv.setTextColor(getResources().getColor(R.color.colorRed));
                    break;
                case "6":
                    balanceDetailHolder.titleTv.setText("购买会员");
                    balanceDetailHolder.moneyTv.setText("-" + bean.getMoney());
                    balanceDetailHolder.moneyTv.setTextColor(getResources().getColor(R.color.colorRed));
                    break;
                case "7":
                    balanceDetailHolder.titleTv.setText("团队佣金收益");
                    balanceDetailHolder.moneyTv.setText("+" + bean.getMoney());
                    balanceDetailHolder.moneyTv.setTextColor(getResources()
                            .getColor(R.color.colorLightGreen));
                    break;
                case "8":
                    balanceDetailHolder.titleTv.setText("团队佣金收益");
                    balanceDetailHolder.moneyTv.setText("+" + bean.getMoney());
                    balanceDetailHolder.moneyTv.setTextColor(getResources()
                            .getColor(R.color.colorLightGreen));
                    break;
                case "9":
                    balanceDetailHolder.titleTv.setText("团队佣金收益");
                    balanceDetailHolder.moneyTv.setText("+" + bean.getMoney());
                    balanceDetailHolder.moneyTv.setTextColor(getResources()
                            .getColor(R.color.colorLightGreen));
                    break;
                case "10":
                    balanceDetailHolder.titleTv.setText("团队佣金收益");
                    balanceDetailHolder.moneyTv.setText("+" + bean.getMoney());
                    balanceDetailHolder.moneyTv.setTextColor(getResources()
                            .getColor(R.color.colorLightGreen));
                    break;
                case "11":
                    balanceDetailHolder.titleTv.setText("团队佣金收益");
                    balanceDetailHolder.moneyTv.setText("+" + bean.getMoney());
                    balanceDetailHolder.moneyTv.setTextColor(getResources()
                            .getColor(R.color.colorLightGreen));
                    break;
            }


        }

        @Override
        public int getItemCount() {
            // Returns 0 until the first setData, while list is still null.
            if (list != null) {
                return list.size();
            }
            return 0;
        }
    }

    /**
     * Holds the three text views of item_balance_detail so onBindViewHolder does not have to
     * search the row on each bind.
     */
    public class BalanceDetailHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        TextView timeTv;
        TextView moneyTv;

        public BalanceDetailHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.item_detail_title_tv);
            timeTv = itemView.findViewById(R.id.item_detail_time_tv);
            moneyTv = itemView.findViewById(R.id.item_detail_money_tv);
        }
    }
}
