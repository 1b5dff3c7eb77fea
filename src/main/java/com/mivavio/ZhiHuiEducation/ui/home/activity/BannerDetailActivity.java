/*
 * Opens a detail page for a banner and renders the HTML string passed in the intent extra
 * "content" in a WebView under the title "详情". The back button only closes the screen.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;

/**
 * Banner of type "2": shows the banner's HTML, handed over in the extra "content".
 */
public class BannerDetailActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner_webview)
    WebView bannerWebview;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_banner_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("详情");
        // The HTML is loaded as a data string with no base URL, so it is not fetched from a
        // server. Relative links or images inside it have no base to resolve against.
        bannerWebview.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "UTF-8", null);
    }

    @OnClick({R.id.tv_left})
    public void onClick(View view) {
        finish();
    }
}
