/*
 * Handles the settings screen with one click handler that picks the action by the clicked view's
 * id. tv_left closes the screen, change_psw_tv opens ChangePswActivity, and logout_tv resets four
 * stored login values, shows a toast and closes the screen.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.utils.SpUtils;

/**
 * 设置: change the password, or log out (the session's uid is cleared).
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.change_psw_tv)
    TextView changePswTv;
    @BindView(R.id.logout_tv)
    TextView logoutTv;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        tvTitle.setText("设置");
    }

    @OnClick({R.id.tv_left, R.id.change_psw_tv, R.id.logout_tv})
    public void onClick(View view) {
        // An id other than these three matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.change_psw_tv:
                startActivity(new Intent(this, ChangePswActivity.class));
                break;
            case R.id.logout_tv:
                // Each login key is overwritten rather than removed. Only these four keys are
                // touched, so every other stored value survives logout.
                SpUtils.putString("uid", "");
                SpUtils.putString("user_name", "");
                SpUtils.putString("user_head", "");
                SpUtils.putBoolean("bind_phone", false);
                showToast("已退出登录");
                finish();
                break;
        }
    }
}
