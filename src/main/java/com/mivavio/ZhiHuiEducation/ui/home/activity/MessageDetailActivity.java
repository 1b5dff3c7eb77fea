/*
 * Shows one message detail. initView starts the loading indicator and asks HomePresenter for the
 * detail, using the id from the intent. The presenter answers through getMessageDetailSuccess or
 * onError, and each of them hides the indicator.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IMessageDetailViewer;

/**
 * An offer message's page: the HTML of the activity named by the extra "messageId".
 */
public class MessageDetailActivity extends BaseActivity implements IMessageDetailViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.message_detail_webview)
    WebView messageDetailWebview;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("活动详情");
        showLoading();
        // A missing extra passes null as the id; this activity is handed to the presenter as the
        // viewer that receives the reply.
        HomePresenter.getInstance().getMessageDetail(getIntent().getStringExtra("messageId"), this);
    }

    @OnClick({R.id.tv_left})
    public void onClick(View view) {
        finish();
    }

    @Override
    public void getMessageDetailSuccess(String content) {
        hideLoading();
        // With a null base URL the HTML is loaded as about:blank, so relative links and images in
        // content do not resolve against any host.
        messageDetailWebview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
