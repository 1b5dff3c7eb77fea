/*
 * Shows the payment-success screen with a fixed title. Both the back control and the start-consult
 * button simply close it, and the teacherId extra passed by ExpertDetailActivity is read into a
 * field.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;

/**
 * 支付成功
 */
public class ExpertPaySuccessActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.start_consult_tv)
    TextView startConsultTv;

    private String teacherId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_expert_pay_success;
    }

    @Override
    public void initView() {
        tvTitle.setText("支付成功");
        teacherId = getIntent().getStringExtra("teacherId");
    }


    @OnClick({R.id.tv_left, R.id.start_consult_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Starting the consultation only closes this screen here, just like the back control.
            case R.id.start_consult_tv:// 开始咨询
                finish();
                break;

            case R.id.tv_left:// 左边
                finish();
                break;

        }
    }
}
