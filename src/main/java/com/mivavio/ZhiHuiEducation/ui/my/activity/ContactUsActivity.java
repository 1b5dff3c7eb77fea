/*
 * Shows a static page whose only code sets the title text; the one interaction is the left
 * title-bar view, and tapping it closes the activity.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;

/**
 * 联系我们: a plain page with the title bar only.
 */
public class ContactUsActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView() {
        tvTitle.setText("联系我们");
    }

    @OnClick(R.id.tv_left)
    public void onClick(View view) {
        // Closing the activity returns to whichever screen launched it.
        finish();
    }
}
