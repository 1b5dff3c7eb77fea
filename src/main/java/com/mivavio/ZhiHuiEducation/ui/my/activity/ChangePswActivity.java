/*
 * Lets the user reset a password using a phone number, an SMS code and a new password entered
 * twice. Tapping the get-code view asks LoginPresenter to send a code and starts a 60-second
 * countdown on that view. Tapping confirm checks the inputs locally and then asks MyPresenter to
 * change the password. Replies come back through sendCodeSuccess, changePswSuccess or the shared
 * onError, and the countdown shares the time field with onDestroy.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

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
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IChangePswViewer;

public class ChangePswActivity extends BaseActivity implements IChangePswViewer, IRegisterViewer {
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
    @BindView(R.id.confirm_change_tv)
    TextView confirmChangeTv;

    /**
     * Seconds left in the countdown. It is 60 when idle, counts down while a code is pending, and
     * is set to -1 once the activity is destroyed so the pending Runnable stops.
     */
    private int time = 60;

    @Override
    public void initView() {
        tvTitle.setText("修改密码");
    }

    @OnClick({R.id.tv_left, R.id.get_code_tv, R.id.confirm_change_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.get_code_tv:
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                showLoading();
                LoginPresenter.getInstance().sendCode(phoneEt.getText().toString(), "0", this);
                // The view is made unclickable before the reply arrives, so a second tap cannot
                // start a second countdown while this one runs.
                getCodeTv.setClickable(false);
                final Handler handler = new Handler();
                // Each tick runs one second later and reposts itself. For example, starting from
                // 60 the first tick shows 59; after the 60th tick time reaches 0, the label and
                // clickability are restored, and time is reset to 60 for the next request.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroy sets this value. Returning without reposting ends the chain,
                        // so the Runnable no longer touches the views.
                        if (time == -1) {
                            return;
                        }
                        time--;
                        getCodeTv.setText("已发送("+ time + "s)");
                        if (time == 0) {
                            time = 60;
                            getCodeTv.setText("获取验证码");
                            getCodeTv.setClickable(true);
                        } else {
                            handler.postDelayed(this, 1000);
                        }
                    }
                }, 1000);
                break;
            case R.id.confirm_change_tv:
                // 修改密码
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(codeEt.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }
                String pwd = newPswEt.getText().toString();
                String confirmPwd = confirmPswEt.getText().toString();
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)) {
                    showToast("请输入密码");
                    return;
                }
                if (!pwd.equals(confirmPwd)) {
                    showToast("两次密码输入不一致");
                    return;
                }

                showLoading();
                // Sends confirmPwd, which equals pwd after the check above.
                MyPresenter.getInstance().changePsw(phoneEt.getText().toString(), codeEt.getText().toString(), confirmPwd, this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown at its next tick, since the Runnable checks for -1 before doing
        // anything else.
        time = -1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_change_psw;
    }

    @Override
    public void changePswSuccess(String data) {
        hideLoading();
        showToast("修改成功");
        finish();
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }

    @Override
    public void sendCodeSuccess(String result) {
        hideLoading();
    }

    @Override
    public void checkCodeSuccess(String result) {

    }
}
