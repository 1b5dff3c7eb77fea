package com.mivavio.ZhiHuiEducation.ui.login.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.login.presenter.LoginPresenter;
import com.mivavio.ZhiHuiEducation.ui.login.viewer.IRegisterViewer;
import com.mivavio.ZhiHuiEducation.ui.login.viewer.IResetPswViewer;

/**
 * Forgotten password: the code is checked first, then the new password is sent.
 */
public class ResetPswActivity extends BaseActivity implements IRegisterViewer, IResetPswViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.new_psw_et)
    EditText newPswEt;
    @BindView(R.id.confirm_psw_et)
    EditText confirmPswEt;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    private int time = 60;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_reset_psw;
    }

    @Override
    public void initView() {
        tvTitle.setText("重置密码");
    }

    @OnClick({R.id.tv_left, R.id.get_code_tv, R.id.confirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.get_code_tv:
                if (phoneEt.getText().toString().length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                LoginPresenter.getInstance().sendCode(phoneEt.getText().toString(), "0", this);
                break;
            case R.id.confirm_tv:
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(codeEt.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }
                String psw = newPswEt.getText().toString();
                if (TextUtils.isEmpty(psw) || psw.length() < 6) {
                    showToast("请输入不少于6位的密码");
                    return;
                }
                if (!psw.equals(confirmPswEt.getText().toString())) {
                    showToast("两次密码输入不一致");
                    return;
                }
                showLoading();
                LoginPresenter.getInstance().checkCode(phoneEt.getText().toString(),
                        codeEt.getText().toString(), this);
                break;
        }
    }

    @Override
    public void sendCodeSuccess(String code) {
        getCodeTv.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (time == -1) return;
                time--;
                getCodeTv.setText(time + "S后重新获取");
                if (time == 0) {
                    time = 60;
                    getCodeTv.setText("获取验证码");
                    getCodeTv.setClickable(true);
                } else {
                    new Handler().postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    @Override
    public void checkCodeSuccess(String msg) {
        LoginPresenter.getInstance().resetPsw(phoneEt.getText().toString(),
                newPswEt.getText().toString(), this);
    }

    @Override
    public void resetPswSuccess(String msg) {
        hideLoading();
        showToast("密码已重置，请登录");
        finish();
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        time = -1;
    }
}
