/*
 * Shows a finished evaluation's results in a WebView and offers share, return and retest actions.
 * initView reads three intent extras, configures the WebView and loads the result page. The page
 * address uses the evaluation id, the current user's uid and type "0". Sharing reuses the same
 * address. Retesting reopens EvaluationDetailActivity for the appraisal id and closes this screen.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.common.ShareDialog;

public class EvaluationResultsActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.result_analyze_wb)
    WebView resultAnalyzeWb;
    @BindView(R.id.back_home_tv)
    TextView backHomeTv;
    @BindView(R.id.anew_test_tv)
    TextView anewTestTv;

    private String mEvaluationId;
    private String mTitle;
    private String mAppraisalId;


    /**
     * 初始化
     */
    @Override
    public void initView() {
        mEvaluationId = getIntent().getStringExtra("evaluationId");
        mTitle = getIntent().getStringExtra("title");
        // The appraisal id is the evaluation definition's id. The retest button uses it to reopen
        // the detail screen.
        mAppraisalId = getIntent().getStringExtra("appraisalId");

        tvTitle.setText("测评结果");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.share, 0);

        // Runs before loadUrl so that JavaScript, storage and caching settings apply to the first
        // page load.
        setWeb();
        resultAnalyzeWb.loadUrl(String.format("https://www.app-host.example/m/#/ldtxx?id=%s&uid=%s&type=%s", mEvaluationId, KaApplication.getInstance().getUid(), "0"));
    }


    /**
     * webview配置信息
     */
    public void setWeb() {
        // Clearing the cache together with LOAD_NO_CACHE means every visit fetches the results
        // again instead of showing stale content.
        WebSettings webSettings = resultAnalyzeWb.getSettings();
        //是否显示水平滚动条
        resultAnalyzeWb.setHorizontalScrollBarEnabled(false);
        //是否显示垂直滚动条
        resultAnalyzeWb.setVerticalScrollBarEnabled(false);
        //滚动条覆盖在内容之上
        resultAnalyzeWb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //清除缓存
        resultAnalyzeWb.clearCache(true);

        //支持js
        webSettings.setJavaScriptEnabled(true);

        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //支持js, 设置是否支持由js打开的新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Lets page scripts use DOM storage.
        webSettings.setDomStorageEnabled(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings.setBlockNetworkImage(false);

        //关闭webview中缩放按钮
        webSettings.setDisplayZoomControls(false);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);

        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);

        //允许访问文件
        webSettings.setAllowFileAccess(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, an HTTPS page may not load HTTP resources. Older versions keep the
            // platform default.
            resultAnalyzeWb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

    }


    /**
     * 监听
     */
    @OnClick({R.id.tv_left, R.id.tv_right, R.id.back_home_tv, R.id.anew_test_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left://返回
                finish();
                break;

            case R.id.tv_right://分享
                // Falls back to a fixed invitation text when no title was passed, and sends an
                // empty image argument.
                ShareDialog shareDialog = new ShareDialog(this, String.format("https://www.app-host.example/m/#/ldtxx?id=%s&uid=%s&type=%s", mEvaluationId, KaApplication.getInstance().getUid(), "0"),
                        getString(R.string.app_name),
                        TextUtils.isEmpty(mTitle) ? "邀请您测评" : mTitle,
                        "");
                shareDialog.show();
                break;

            case R.id.back_home_tv://回到首页
                finish();
                break;

            case R.id.anew_test_tv://重新测评

                // Passing type 2 shows the detail title, not the paid one. State 2 makes the start
                // tap call startEvaluation directly, not the existing-order payment. The empty
                // order id is unused on that path.
                startActivity(EvaluationDetailActivity.GoToIntent(EvaluationResultsActivity.this, mAppraisalId, "", 2, 2));
                finish();

                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_evaluation_results;
    }
}
