package com.mivavio.ZhiHuiEducation.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.event.LoginEvent;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.login.bean.UserInfo;
import com.mivavio.ZhiHuiEducation.ui.login.presenter.LoginPresenter;
import com.mivavio.ZhiHuiEducation.ui.login.viewer.IBindPhoneViewer;
import com.mivavio.ZhiHuiEducation.ui.login.viewer.IRegisterPswViewer;
import com.mivavio.ZhiHuiEducation.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the password for a checked phone: type 1 (default) registers and logs in, type 2 binds the
 * phone to the logged-in account.
 */
public class RegisterPswActivity extends BaseActivity implements IRegisterPswViewer, IBindPhoneViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.psw_et)
    EditText pswEt;
    @BindView(R.id.confirm_psw_et)
    EditText confirmPswEt;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    private String phone;
    private String inviteCode;
    private int type;

    public static Intent GotoIntent(Context context, String phone, String inviteCode, int type) {
        Intent intent = new Intent(context, RegisterPswActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("inviteCode", inviteCode);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register_psw;
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("phone");
        inviteCode = getIntent().getStringExtra("inviteCode");
        type = getIntent().getIntExtra("type", 1);
        tvTitle.setText(type == 2 ? "绑定手机号" : "设置密码");
    }

    @OnClick({R.id.tv_left, R.id.confirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.confirm_tv:
                String psw = pswEt.getText().toString();
                String confirmPsw = confirmPswEt.getText().toString();
                if (TextUtils.isEmpty(psw) || psw.length() < 6) {
                    showToast("请输入不少于6位的密码");
                    return;
                }
                if (!psw.equals(confirmPsw)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                showLoading();
                if (type == 2) {
                    LoginPresenter.getInstance().onBindPhone(phone, psw, inviteCode, this);
                } else {
                    LoginPresenter.getInstance().sendRegister(phone, psw, inviteCode, this);
                }
                break;
        }
    }

    @Override
    public void registerSuccess(UserInfo userInfo) {
        hideLoading();
        KaApplication.getInstance().setUserInfo(userInfo);
        // LoginActivity waits for this to close itself
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }

    @Override
    public void onBindPhoneSuccess() {
        hideLoading();
        SpUtils.putBoolean("bind_phone", true);
        showToast("绑定成功");
        finish();
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
