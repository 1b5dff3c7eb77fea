/*
 * Shows a plain result screen titled "成功", and both its back button and its continue button close
 * it with finish().
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;

public class WithdrawSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.continue_tv)
    TextView continueTv;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    public void initView() {
        tvTitle.setText("成功");
    }

    @OnClick({R.id.tv_left, R.id.continue_tv})
    public void onViewClicked(View view) {
        // Both ids fall through to the same finish(). Any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_left:
            case R.id.continue_tv:
               finish();
                break;
            default:
                break;
        }
    }
}
