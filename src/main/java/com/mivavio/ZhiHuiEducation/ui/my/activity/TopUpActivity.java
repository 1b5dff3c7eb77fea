/*
 * Grid taps only move selectIndex, and confirm reads topupList at that index, so those two fields
 * hold the whole selection. The screen listens on the default EventBus from initView until
 * onDestroy and closes on any PayEvent, whatever its contents. Loading is shown before each of the
 * two presenter requests and is hidden in that request's success callback or in the shared
 * onError.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.common.PayDialog;
import com.mivavio.ZhiHuiEducation.event.PayEvent;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.my.bean.TopupBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ITopupViewer;
import com.mivavio.ZhiHuiEducation.widget.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值: pick an amount of the top-up list, create the order, then pay it in PayDialog.
 */
public class TopUpActivity extends BaseActivity implements ITopupViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.topup_gv)
    GridViewForScrollView topupGv;
    @BindView(R.id.topup_confirm_tv)
    TextView topupConfirmTv;

    /**
     * Starts empty, so confirm is ignored until the list has loaded. The loaded list later
     * replaces this reference rather than being copied into it.
     */
    private List<TopupBean> topupList = new ArrayList<>();
    /**
     * Defaults to 0, so the first amount is preselected and is what confirm sends if the user
     * never taps the grid. It is only ever set from a grid position.
     */
    private int selectIndex = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_top_up;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so a PayEvent reaches this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        tvTitle.setText("充值");
        showLoading();
        MyPresenter.getInstance().getTopupList(this);
    }

    @OnClick({R.id.tv_left, R.id.topup_confirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.topup_confirm_tv:
                // Guards the get below: before the list loads, or if it loads empty, a tap does
                // nothing.
                if (topupList.isEmpty()) {
                    return;
                }
                showLoading();
                MyPresenter.getInstance().sendTopup(KaApplication.getInstance().getUid(), topupList.get(selectIndex).getId(), this);
                break;
        }
    }

    @Override
    public void getTopupListSuccess(List<TopupBean> list) {
        hideLoading();
        // The adapter reads the outer topupList on every call, so it shows whatever list this
        // field holds.
        topupList = list;
        topupGv.setAdapter(new TopupAdapter());
    }

    @Override
    public void sendTopupSuccess(TopupBean bean) {
        hideLoading();
        // A top-up is not paid from the balance itself.
        new PayDialog(this, bean.getOrder_id(), "", bean.getMoney(), false, false, 2).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PayEvent payEvent) {
        finish();
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Grid of top-up amounts; the item at selectIndex is highlighted.
     */
    public class TopupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return topupList.size();
        }

        @Override
        public Object getItem(int i) {
            return topupList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final int position = i;
            // Inflates a fresh row on each call and ignores the recycled view, so no selection
            // styling from another position can carry over.
            View convertView = LayoutInflater.from(TopUpActivity.this).inflate(R.layout.item_renew_vip_money, viewGroup, false);
            RelativeLayout itemLayout = convertView.findViewById(R.id.item_vip_layout);
            TextView timeTv = convertView.findViewById(R.id.item_vip_time_tv);
            TextView moneyTv = convertView.findViewById(R.id.item_vip_money_tv);
            ImageView selectIv = convertView.findViewById(R.id.select_iv);
            // The row layout's time field shows the item's name.
            timeTv.setText(topupList.get(position).getName());
            moneyTv.setText(topupList.get(position).getMoney());
            // For example, with selectIndex 1 in a list of three, row 1 gets the selected drawable
            // and a visible select_iv, while rows 0 and 2 get the unselected drawable with
            // select_iv gone.
            if (selectIndex == position) {
                itemLayout.setBackgroundResource(R.drawable.shap_money_select);
                selectIv.setVisibility(View.VISIBLE);
            } else {
                itemLayout.setBackgroundResource(R.drawable.shap_money_unselect);
                selectIv.setVisibility(View.GONE);
            }
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Redrawing every row moves the highlight. After a tap on row 2, getView runs
                    // again and only row 2 matches selectIndex.
                    selectIndex = position;
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
}
