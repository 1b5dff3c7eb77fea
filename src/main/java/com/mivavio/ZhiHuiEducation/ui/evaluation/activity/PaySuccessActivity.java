/*
 * Reads evaluationId, title and appraisalId from the starting intent in initView and passes all
 * three unchanged to EvaluationActivity when the start button is tapped, then closes itself so
 * back does not return here; the left button only closes the page.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;

/**
 * 支付成功: the paid evaluation starts from here.
 */
public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.start_evaluation_tv)
    TextView startEvaluationTv;

    // The user's record id, as EvaluationActivity takes it.
    private String evaluationId;
    /**
     * title and appraisalId are only relayed, never shown here; the bar always shows the fixed
     * 支付成功 text.
     */
    private String title;
    private String appraisalId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initView() {
        tvTitle.setText("支付成功");
        // A missing extra stays null and is forwarded as null.
        evaluationId = getIntent().getStringExtra("evaluationId");
        title = getIntent().getStringExtra("title");
        appraisalId = getIntent().getStringExtra("appraisalId");
    }

    @OnClick({R.id.tv_left, R.id.start_evaluation_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_evaluation_tv:// 开始测评
                // The extra keys must match what EvaluationActivity reads: "evaluationId", "title"
                // and "appraisalId".
                startActivity(new Intent(this, EvaluationActivity.class)
                        .putExtra("evaluationId", evaluationId)
                        .putExtra("title", title)
                        .putExtra("appraisalId", appraisalId));
                finish();
                break;

            case R.id.tv_left:// 返回
                finish();
                break;
        }
    }
}
