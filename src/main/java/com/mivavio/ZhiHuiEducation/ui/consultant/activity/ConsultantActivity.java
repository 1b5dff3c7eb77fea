/*
 * Shows the category name from the "title" extra in the title bar and puts a TeacherFragment,
 * built with 0 and the "typeId" extra, into consultant_fl; the left title button closes the
 * screen.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.TeacherFragment;

/**
 * The consultants of one category: extras "title" (its name) and "typeId" (its id), the list in a
 * TeacherFragment.
 */
public class ConsultantActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_consultant;
    }

    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // replace rather than add keeps at most one fragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.consultant_fl, new TeacherFragment(0, getIntent().getStringExtra("typeId")))
                .commit();
    }

    @OnClick({R.id.tv_left})
    public void onClick(View view) {
        finish();
    }
}
