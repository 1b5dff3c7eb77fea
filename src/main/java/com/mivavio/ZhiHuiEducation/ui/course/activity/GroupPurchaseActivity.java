/*
 * Shows a screen from activity_group_purchase with a title bar and a WebView; initView sets a
 * fixed title, and tapping tv_left finishes the activity.
 */
package com.mivavio.ZhiHuiEducation.ui.course.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;

/**
 * 精品团购的WebView
 */
public class GroupPurchaseActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;


    @Override
    public void initView() {
        tvTitle.setText("精品团购");
    }

    @OnClick(R.id.tv_left)
    public void onClick() {
        finish();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_group_purchase;
    }
}
