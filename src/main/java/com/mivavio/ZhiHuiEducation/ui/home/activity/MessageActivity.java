/*
 * Shows the message center as two tabs over two lists. On start it shows a loading state and asks
 * for the unread counts. When the counts arrive it sets them into the tab titles and only then
 * asks for the first 20 system and offer messages for the current user. Tab clicks only swap which
 * list is visible and which title is highlighted; they send no request.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.MessageDiscountAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.MessageSystemAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.bean.MessageBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.MessageDiscountBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.MessageSystemBean;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IMessageDiscountViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IMessageSystemViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IMessageViewer;

import java.util.List;

/**
 * 消息中心: two tabs, system notices and offers, each titled with its unread count. The lists
 * load after the counts, since listing marks the messages read.
 */
public class MessageActivity extends BaseActivity implements IMessageViewer, IMessageSystemViewer, IMessageDiscountViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.system_tab_tv)
    TextView systemTabTv;
    @BindView(R.id.discount_tab_tv)
    TextView discountTabTv;
    @BindView(R.id.system_rv)
    RecyclerView systemRv;
    @BindView(R.id.discount_rv)
    RecyclerView discountRv;
    /**
     * Both adapters are created once in initView, and the list callbacks only swap their data.
     */
    private MessageSystemAdapter systemAdapter;
    private MessageDiscountAdapter discountAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message;
    }

    /**
     * Sets up both lists, shows the system tab first, and starts the counts request. The list
     * requests follow from getMessageSuccess.
     */
    @Override
    public void initView() {
        tvTitle.setText("消息中心");
        systemRv.setLayoutManager(new LinearLayoutManager(this));
        systemAdapter = new MessageSystemAdapter(this);
        systemRv.setAdapter(systemAdapter);
        discountRv.setLayoutManager(new LinearLayoutManager(this));
        discountAdapter = new MessageDiscountAdapter(this);
        discountRv.setAdapter(discountAdapter);
        setTab(0);
        // Loading ends in getMessageSuccess or onError, whichever comes back.
        showLoading();
        HomePresenter.getInstance().getMessage(this);
    }

    @OnClick({R.id.tv_left, R.id.system_tab_tv, R.id.discount_tab_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.system_tab_tv:
                setTab(0);
                break;
            case R.id.discount_tab_tv:
                setTab(1);
                break;
        }
    }

    /**
     * Position 0 shows the system list and 1 shows the offers list, with the chosen title in blue
     * and the other in the grey color_333333. Any other value greys both titles and hides both
     * lists.
     */
    private void setTab(int position) {
        systemTabTv.setTextColor(getResources().getColor(position == 0 ? R.color.colorBlue : R.color.color_333333));
        discountTabTv.setTextColor(getResources().getColor(position == 1 ? R.color.colorBlue : R.color.color_333333));
        systemRv.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        discountRv.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes the counts into the titles, e.g. a system unread count of 3 gives "系统通知(3)". It then
     * asks for page "1" of size "20" of each list, so only the 20 newest pages' worth of entries
     * on the first page show and there is no further paging here.
     */
    @Override
    public void getMessageSuccess(MessageBean bean) {
        hideLoading();
        systemTabTv.setText("系统通知(" + bean.getSystem_unread() + ")");
        discountTabTv.setText("优惠活动(" + bean.getActivity_unread() + ")");
        String uid = KaApplication.getInstance().getUid();
        HomePresenter.getInstance().getSystemMessage(uid, "1", "20", this);
        HomePresenter.getInstance().getDiscountMessage(uid, "1", "20", this);
    }

    /**
     * Replaces the system list's rows with the received list.
     */
    @Override
    public void getMessageSystemSuccess(List<MessageSystemBean> list) {
        systemAdapter.setData(list);
    }

    /**
     * Replaces the offers list's rows with the received list.
     */
    @Override
    public void getMessageDiscountSuccess(List<MessageDiscountBean> list) {
        discountAdapter.setData(list);
    }

    /**
     * Shared by the counts request and both list requests, so a failed list request also hides the
     * loading state and shows the server's message.
     */
    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
