package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;

/**
 * 教育中心: the code says nothing of its content beyond its name, so it is a titled page only.
 */
public class EducationCentreActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_education_centre;
    }

    @Override
    public void initView() {
        tvTitle.setText("教育中心");
    }

    /**
     * Only tv_left is bound, so any click reaching here closes the screen.
     */
    @OnClick({R.id.tv_left})
    public void onClick(View view) {
        finish();
    }
}
