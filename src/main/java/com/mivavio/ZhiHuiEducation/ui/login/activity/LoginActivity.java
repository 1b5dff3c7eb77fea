/*
 * Drives the phone-and-password sign-in screen and a WeChat sign-in path. Edits to either field
 * re-run afterTextChanged, which enables the login button only for an 11-character phone and a
 * password of at least 6 characters. A click hands both strings to LoginPresenter, whose callbacks
 * store the user on KaApplication and close the screen, or show the server message. The WeChat
 * icon asks JShareInterface for a profile, and authListener passes it through mHandler to
 * LoginPresenter.onWxLogin; a LoginEvent on the default EventBus also closes the screen.
 */
package com.mivavio.ZhiHuiEducation.ui.login.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.event.LoginEvent;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.login.presenter.LoginPresenter;
import com.mivavio.ZhiHuiEducation.ui.login.viewer.ILoginViewer;
import com.mivavio.ZhiHuiEducation.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements TextWatcher, ILoginViewer {

    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_psw_et)
    EditText loginPswEt;
    @BindView(R.id.forget_psw_tv)
    TextView forgetPswTv;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.wx_login_iv)
    ImageView wxLoginIv;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onLoginEvent can fire for the whole
        // life of the screen.
        EventBus.getDefault().register(this);
        // Both fields share this activity as their watcher, so an edit to either one re-checks the
        // pair.
        loginPhoneEt.addTextChangedListener(this);
        loginPswEt.addTextChangedListener(this);
        // The button starts out not clickable; only afterTextChanged turns it on.
        loginTv.setClickable(false);
    }


    @OnClick({R.id.close_iv, R.id.forget_psw_tv, R.id.login_tv, R.id.register_tv, R.id.wx_login_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.forget_psw_tv:
                startActivity(new Intent(this, ResetPswActivity.class));
                break;
            case R.id.register_tv:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_tv:
                // The loading indicator is hidden by whichever of loginSuccess or onError the
                // presenter calls back.
                showLoading();
                LoginPresenter.getInstance().goLogin(loginPhoneEt.getText().toString(),
                        loginPswEt.getText().toString(), this);
                break;
            case R.id.wx_login_iv:
                // The profile arrives later in authListener; loading is shown only once mHandler
                // receives it.
                JShareInterface.getUserInfo(Wechat.Name, authListener);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // Any LoginEvent posted on the default bus closes this screen, delivered on the main
        // thread.
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored and both fields are read fresh, so the check holds
        // whichever field changed.
        String phone=loginPhoneEt.getText().toString();
        String psw=loginPswEt.getText().toString();
        // For example, an 11-character phone with "abc123" enables the button, while "abc12" or a
        // 10-character phone disables it again.
        if (!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(psw)&&phone.length()==11&&psw.length()>=6){
            loginTv.setClickable(true);
            loginTv.setBackgroundResource(R.drawable.shap_1775ef_4dp);
        }else{
            loginTv.setBackgroundResource(R.drawable.shap_a4a4a4_4dp);
            loginTv.setClickable(false);
        }
    }

    @Override
    public void loginSuccess(com.mivavio.ZhiHuiEducation.ui.login.bean.UserInfo resp) {
        hideLoading();
        // The user is stored on the application singleton before the screen closes, so it outlives
        // this activity.
        KaApplication.getInstance().setUserInfo(resp);
        finish();
    }

    @Override
    public void onWxLoginSuccess(com.mivavio.ZhiHuiEducation.ui.login.bean.UserInfo userInfo) {
        hideLoading();
        KaApplication.getInstance().setUserInfo(userInfo);
        finish();
    }

    @Override
    public void onWxLoginFail(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private AuthListener authListener = new AuthListener() {
        @Override
        public void onComplete(Platform platform, int action, BaseResponseInfo baseResponseInfo) {
            // Only profile-fetch results are forwarded, and only when the payload is a share-SDK
            // UserInfo from WeChat or QQ; anything else is dropped.
            if (action == Platform.ACTION_USER_INFO) {
                if (baseResponseInfo instanceof UserInfo && (platform.getName().equals(Wechat.Name) ||
                        platform.getName().equals(QQ.Name))) {
                    // Passing the payload through mHandler, tagged what 1, makes showLoading and
                    // the presenter call run on the looper the activity was built on.
                    Message message = new Message();
                    message.obj = baseResponseInfo;
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
            // Failures and cancels are only logged; no loading indicator was shown on this path,
            // so none needs hiding.
            LogUtil.d("onError");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            LogUtil.d("onCancel");
        }
    };

    private BaseResponseInfo mData;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The stored payload is cast back to the share-SDK UserInfo to read its openid,
                // name and image URL.
                mData = (BaseResponseInfo) msg.obj;
                showLoading();
                LoginPresenter.getInstance().onWxLogin(((UserInfo) mData).getOpenid(),
                        ((UserInfo) mData).getName(), ((UserInfo) mData).getImageUrl(),LoginActivity.this);
            }
        }
    };
}
