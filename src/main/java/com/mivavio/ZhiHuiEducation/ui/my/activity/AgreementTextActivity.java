/*
 * Shows an agreement or rules text chosen by the integer "type" extra of the launching intent.
 * initView titles the screen, shows the loading indicator and asks MyPresenter for the text,
 * passing the type as a string. The reply comes back through getAgreementTextSuccess, which
 * renders it as HTML, or through onError, which shows the server message as a toast; both hide the
 * loading indicator.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IAgreementTextViewer;

public class AgreementTextActivity extends BaseActivity implements IAgreementTextViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.text_tv)
    TextView textTv;

    @Override
    public void initView() {
        // A missing extra gives 0, which matches no title branch but is still sent to the server
        // as "0". Types 4 and 5 also leave the title unset.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("用户协议");
        } else if (type == 2) {
            tvTitle.setText("收入规则");
        } else if (type == 3) {
            tvTitle.setText("隐私政策");
        } else if (type == 6) {
            tvTitle.setText("咨询协议");
        }
        showLoading();
        MyPresenter.getInstance().getAgreementText(String.valueOf(type), this);
    }

    @OnClick({R.id.tv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_agreement_text;
    }

    @Override
    public void getAgreementTextSuccess(String data) {
        hideLoading();
        textTv.setText(Html.fromHtml(data));
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }


}
