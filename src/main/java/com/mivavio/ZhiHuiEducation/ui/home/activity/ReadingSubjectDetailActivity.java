/*
 * Shows one article and lets the user like or share it. initView reads the article id and calls
 * getData, which asks HomePresenter for the detail with the current user's uid.
 * getReadingDetailSuccess keeps the returned bean and fills the title, source, like and share
 * texts and the web view. That bean then drives the like toggle and the share dialog. A successful
 * like reloads the article, so the counts and the like state come from the server.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.common.ShareReadingDialog;
import com.mivavio.ZhiHuiEducation.config.UrlConfig;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.home.bean.ReadingDetailBean;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IReadingDetailViewer;

/**
 * 悦读详情: the article named by the extra "readingSubjectId", with like (again to unlike) and share.
 */
public class ReadingSubjectDetailActivity extends BaseActivity implements IReadingDetailViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.reading_title_tv)
    TextView readingTitleTv;
    @BindView(R.id.reading_source_tv)
    TextView readingSourceTv;
    @BindView(R.id.reading_webview)
    WebView readingWebview;
    @BindView(R.id.reading_like_tv)
    TextView readingLikeTv;
    @BindView(R.id.reading_share_tv)
    TextView readingShareTv;
    private String readingId;
    /**
     * Latest detail from the server, replaced on every reload; its is_like value picks the type
     * sent on the next like tap.
     */
    private ReadingDetailBean bean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_reading_subject_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("悦读详情");
        readingId = getIntent().getStringExtra("readingSubjectId");
        showLoading();
        getData();
    }

    private void getData() {
        // Reused after a like as well, without showing the loading indicator again.
        HomePresenter.getInstance().getReadingDetail(readingId, KaApplication.getInstance().getUid(), this);
    }

    @OnClick({R.id.tv_left, R.id.reading_like_tv, R.id.reading_share_tv})
    public void onClick(View view) {
        // Back is handled before the bean check, so it works even while the article is still
        // loading.
        if (view.getId() == R.id.tv_left) {
            finish();
            return;
        }
        if (bean == null) {
            // the article has not arrived yet
            return;
        }
        switch (view.getId()) {
            case R.id.reading_like_tv:
                // type "1" likes, "2" takes the like back
                HomePresenter.getInstance().readingLike(readingId, KaApplication.getInstance().getUid(),
                        "1".equals(bean.getIs_like()) ? "2" : "1", this);
                break;
            case R.id.reading_share_tv:
                // The share link is the SHARE_SUBJECT_READ pattern with the article id formatted
                // in; the name, intro and image come from the loaded bean.
                new ShareReadingDialog(this, readingId, String.format(UrlConfig.SHARE_SUBJECT_READ, readingId),
                        bean.getName(), bean.getIntro(), bean.getImage()).show();
                break;
        }
    }

    @Override
    public void getReadingDetailSuccess(ReadingDetailBean bean) {
        hideLoading();
        this.bean = bean;
        readingTitleTv.setText(bean.getName());
        readingSourceTv.setText(bean.getSource());
        // For example, is_like "1" with like_count 12 gives "已赞 12"; any other is_like, null
        // included, gives "点赞 12".
        readingLikeTv.setText(("1".equals(bean.getIs_like()) ? "已赞 " : "点赞 ") + bean.getLike_count());
        readingShareTv.setText("分享 " + bean.getShare_count());
        readingWebview.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
    }

    @Override
    public void readingLikeSuccess(String msg) {
        showToast(msg);
        // The like count on screen changes only when this reload answers, not from the like reply
        // itself.
        getData();
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
