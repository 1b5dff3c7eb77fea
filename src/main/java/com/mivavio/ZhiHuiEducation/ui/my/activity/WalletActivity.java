/*
 * Shows the user's wallet balance and linked WeChat and Alipay accounts, and lets the user go
 * back, open an agreement page, relink either account, top up, withdraw or view the balance
 * history. Each onResume asks MyPresenter for user info. getUserInfoSuccess caches the result in
 * userBean and fills the views, and the click cases that need account data return early until that
 * first load arrives. Relinking WeChat goes through JShare: authListener receives the user info
 * and passes it to handler, which shows the name and sends the openid and name to the server
 * through editUserInfo.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.wechat.Wechat;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.my.bean.UserBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IEditUserViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IUserViewer;
import com.mivavio.ZhiHuiEducation.utils.LogUtil;
import com.mivavio.ZhiHuiEducation.utils.StatusBarUtil;

import java.text.DecimalFormat;

public class WalletActivity extends BaseActivity implements IUserViewer {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusTextColor(false, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from the linking, top-up or
        // withdraw screens shows the updated balance and accounts.
        MyPresenter.getInstance().getUserInfo(this);
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.change_wechat_tv, R.id.change_zfb_tv, R.id.topup_tv, R.id.withdraw_tv, R.id.detail_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, AgreementTextActivity.class).putExtra("type",2));
                break;
            case R.id.change_wechat_tv:
                if (userBean == null) {
                    return;
                }
                // When a WeChat account is already linked, its stored authorization is removed
                // first, so getUserInfo asks the user to authorize again; the result comes back
                // through authListener.
                if (!TextUtils.isEmpty(userBean.getWx())){
                    JShareInterface.removeAuthorize(Wechat.Name, authListener);
                }
                JShareInterface.getUserInfo(Wechat.Name,authListener);
                break;
            case R.id.change_zfb_tv:
                if (userBean == null) {
                    return;
                }
                // Passes the currently linked Alipay account and name, so the account screen
                // starts from the stored values.
                startActivity(AccountActivity.GoToIntent(this,2,userBean.getAlipay(), userBean.getAlipay_name()));
                break;
            case R.id.topup_tv:
                startActivity(new Intent(this, TopUpActivity.class));                break;
            case R.id.withdraw_tv:
                if (userBean == null) {
                    return;
                }
                // Withdrawal needs at least one linked account. If both are empty, a toast is
                // shown and the user stays here; WithdrawActivity then checks the specific account
                // the user picks.
                if (TextUtils.isEmpty(userBean.getAlipay()) && TextUtils.isEmpty(userBean.getWx())){
                    showToast("请绑定微信或支付宝账号");
                    return;
                }
                startActivity(new Intent(this, WithdrawActivity.class));                break;
            case R.id.detail_tv:
                startActivity(new Intent(this,BalanceDetailActivity.class));                break;
        }
    }

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.wechat_tv)
    TextView wechatTv;
    @BindView(R.id.change_wechat_tv)
    TextView changeWechatTv;
    @BindView(R.id.zfb_tv)
    TextView zfbTv;
    @BindView(R.id.change_zfb_tv)
    TextView changeZfbTv;
    @BindView(R.id.topup_tv)
    TextView topupTv;
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    /**
     * Null until the first getUserInfoSuccess; the account-dependent click cases rely on this to
     * ignore taps made before the data arrives.
     */
    private UserBean userBean;
    /**
     * Groups thousands and always shows two decimals, so 12345.6 becomes 12,345.60.
     */
    private DecimalFormat decimalFormat=new DecimalFormat("###,###.00");

    @Override
    public void getUserInfoSuccess(UserBean bean) {
        userBean=bean;
        // Values below 1 are shown as the raw string, because this pattern has no required integer
        // digit and would turn 0.5 into .50.
        if (Double.parseDouble(bean.getMoney())<1){
            moneyTv.setText(bean.getMoney());
        }else {
            moneyTv.setText(decimalFormat.format(Double.parseDouble(bean.getMoney())));
        }
        wechatTv.setText("微信："+bean.getWx());
        zfbTv.setText("支付宝："+bean.getAlipay());
    }

    @Override
    public void onError(BaseResponse response) {
        showToast(response.getMsg());
    }

    /**
     * The handler is created on the main thread while the activity is constructed, so
     * handleMessage runs there and can update views whatever thread the authorization callback
     * arrives on.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                // The cast holds because authListener posts what 0 only with a UserInfo payload.
                UserInfo userInfo = (UserInfo) msg.obj;
                String openid = userInfo.getOpenid();
                String headUrl = userInfo.getImageUrl();
                int gender = userInfo.getGender();
                String name = userInfo.getName();
                // The name is shown before the server confirms it. If editUserInfo fails, onError
                // resets the label to the bare prefix and shows the server message.
                wechatTv.setText("微信："+name);
                // Only the openid and the name are sent; every other profile argument is passed as
                // an empty string.
                MyPresenter.getInstance().editUserInfo(KaApplication.getInstance().getUid(), "", "", "", "", "", "", openid, name, new IEditUserViewer() {
                    @Override
                    public void editUserInfoSuccess(String msg) {
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        wechatTv.setText("微信：");
                        showToast(response.getMsg());
                    }
                });
            }
        }
    };
    /***************第三方登入授权*****************/
    private AuthListener authListener = new AuthListener() {
        public void onComplete(Platform platform, int action, BaseResponseInfo data) {
            // Only the user info action with a UserInfo payload is forwarded; others are ignored.
            if (action == Platform.ACTION_USER_INFO) {
                if (data instanceof UserInfo) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = data;
                    handler.sendMessage(msg);
                }
            }
        }

        // Failures are logged and their message is shown as a toast; onCancel below does nothing,
        // so the shown account stays as it was.
        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
            LogUtil.d("-------" + throwable.getMessage());
            showToast(throwable.getMessage());
        }

        @Override
        public void onCancel(Platform platform, int action) {

        }
    };
}
