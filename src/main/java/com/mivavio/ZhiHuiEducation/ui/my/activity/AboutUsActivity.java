package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.my.bean.AboutUsBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IAboutUsViewer;

/**
 * 关于我们; opens without a login.
 */
public class AboutUsActivity extends BaseActivity implements IAboutUsViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.text_tv)
    TextView textTv;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        tvTitle.setText("关于我们");
        showLoading();
        MyPresenter.getInstance().getAboutUs(this);
    }

    @OnClick(R.id.tv_left)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void getAboutUsDataSuccess(AboutUsBean bean) {
        hideLoading();
        textTv.setText(Html.fromHtml(bean.getContent()));
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
