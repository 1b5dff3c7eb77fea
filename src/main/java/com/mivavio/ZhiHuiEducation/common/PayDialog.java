/*
 * A bottom-sheet dialog for paying one order by WeChat, Alipay or account balance. Each of the
 * three pay buttons passes the same gates in order, phone binding and then agreement consent,
 * before a loading dialog appears and EvaluationPresenter is asked to start that payment. The
 * presenter answers through the IPayViewer callbacks, which hide the loading dialog and then
 * either hand off to the matching payment library or finish at once. Alipay runs on a worker
 * thread and returns its result through a Handler. Success on the balance and Alipay paths posts a
 * PayEvent on EventBus and closes the dialog.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.event.PayEvent;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.WXPay;
import com.mivavio.ZhiHuiEducation.ui.evaluation.presenter.EvaluationPresenter;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IPayViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.PayResult;
import com.mivavio.ZhiHuiEducation.ui.login.activity.BindPhoneActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.AgreementTextActivity;
import com.mivavio.ZhiHuiEducation.ui.my.bean.UserBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IUserViewer;
import com.mivavio.ZhiHuiEducation.utils.BigDecimalUtils;
import com.mivavio.ZhiHuiEducation.utils.SpUtils;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayDialog extends Dialog implements IPayViewer {

    @BindView(R.id.wx_pay_tv)
    TextView wxPayTv;
    @BindView(R.id.zhfb_pay_tv)
    TextView zhfbPayTv;
    @BindView(R.id.agree_tv)
    TextView agreeTv;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.cancle_pay_tv)
    TextView canclePayTv;
    @BindView(R.id.balance_pay_tv)
    TextView balancePayTv;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.balance_layout)
    RelativeLayout balanceLayout;
    /**
     * Consent state, read from the "agree_keep" preference in onCreate and written back on each
     * toggle, so it carries over to later dialogs.
     */
    private boolean isAgree;
    private Activity content;
    private IWXAPI api;
    private String orderId;
    /**
     * Balance as text. It may be empty at construction, is then filled from the user info request,
     * or is set to "0.00" if that request fails.
     */
    private String money;
    private String courseMoney;
    private boolean isShowBalance;
    /**
     * When true, every pay button sends the user to BindPhoneActivity until the "bind_phone"
     * preference is true.
     */
    private boolean isBindPhone;
    private int mAgreType;  //协议类型 1家庭指导

    public PayDialog(@NonNull Activity content, String orderId, String money, String courseMoney, boolean isShowBalance) {
        // The short form requires phone binding and uses agreement type 2, which falls into the
        // non-1 branches: the user agreement text and AgreementTextActivity type 1.
        this(content, orderId, money, courseMoney, isShowBalance, true, 2);
    }

    public PayDialog(@NonNull Activity content, String orderId, String money, String courseMoney, boolean isShowBalance, boolean isBindPhone, int mAgreType) {
        super(content, R.style.share_dialog_sty);
        this.content = content;
        this.orderId = orderId;
        this.money = money;
        this.courseMoney = courseMoney;
        this.isShowBalance = isShowBalance;
        this.isBindPhone = isBindPhone;
        this.mAgreType = mAgreType;
        // The WeChat API is created and registered at construction, before wxPaySuccess can send a
        // request through it.
        api = WXAPIFactory.createWXAPI(content, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
    }

    private LoadingDialog loadingDialog;
    public void showLoading() {
        // Dismisses any loading dialog still showing, so repeated calls never stack two of them.
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = new LoadingDialog(content);
        loadingDialog.show();
    }

    public void hideLoading(){
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        // Binding must follow setContentView, because the views are looked up in the dialog
        // window's decor view.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Pins the window to the bottom edge at full screen width with no vertical offset, so it
        // shows as a bottom sheet.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = 0;
        window.setAttributes(lp);
        //显示余额
        if (isShowBalance) {
            balanceLayout.setVisibility(View.VISIBLE);
            // With no balance passed in, it is fetched asynchronously and the label stays blank
            // until the reply arrives. On error only the field is set to "0.00", which feeds the
            // balance check in onClick.
            if (TextUtils.isEmpty(money)){
                MyPresenter.getInstance().getUserInfo(new IUserViewer() {
                    @Override
                    public void getUserInfoSuccess(UserBean userBean) {
                        money = userBean.getMoney();
                        balanceTv.setText("剩余：" + money + "元");
                    }

                    @Override
                    public void onError(BaseResponse errorResponse) {
                        money = "0.00";
                    }
                });
            }else {
                balanceTv.setText("剩余：" + money + "元");
            }
        }
        isAgree = SpUtils.getBoolean("agree_keep", false);
        if (isAgree) {
            agreeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kuang_s, 0, 0, 0);
        } else {
            agreeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kuang_n, 0, 0, 0);
        }

        if (mAgreType==1){
            agreementTv.setText("《星禾学苑家庭指导协议》");
        }else {
            agreementTv.setText("《星禾学苑中心用户协议》");
        }
    }

    @OnClick({R.id.wx_pay_tv, R.id.zhfb_pay_tv, R.id.agree_tv, R.id.agreement_tv, R.id.cancle_pay_tv, R.id.balance_pay_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_pay_tv:
                // Gate order matters: an unbound phone opens BindPhoneActivity and returns before
                // consent is checked, so no consent toast shows in that case. The same gates
                // repeat for the other pay buttons.
                if (!SpUtils.getBoolean("bind_phone", false) && isBindPhone) {
                    goBindPhone();
                    return;
                }
                if (!isAgree) {
                    if (mAgreType==1){
                        ToastUtil.showToastApplication("请阅读并同意《星禾学苑家庭指导协议》");
                    }else {
                        ToastUtil.showToastApplication("请阅读并同意《星禾学苑中心用户协议》");
                    }
                    return;
                }
                // Loading is shown before the request and hidden by whichever IPayViewer callback
                // the presenter calls.
                showLoading();
                EvaluationPresenter.getInstance().sendWxPay(KaApplication.getInstance().getUid(), orderId, this);
                break;
            case R.id.zhfb_pay_tv:
                if (!SpUtils.getBoolean("bind_phone", false) && isBindPhone) {
                    goBindPhone();
                    return;
                }
                if (!isAgree) {
                    if (mAgreType==1){
                        ToastUtil.showToastApplication("请阅读并同意《星禾学苑家庭指导协议》");
                    }else {
                        ToastUtil.showToastApplication("请阅读并同意《星禾学苑中心用户协议》");
                    }
                    return;
                }
                showLoading();
                EvaluationPresenter.getInstance().sendZfbPay(KaApplication.getInstance().getUid(), orderId, this);
                break;
            case R.id.agree_tv:
                if (isAgree) {
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kuang_n, 0, 0, 0);
                } else {
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kuang_s, 0, 0, 0);
                }
                // The icon is chosen from the old value, then the flag is flipped and saved. For
                // example, an unchecked box shows kuang_s and stores true.
                isAgree = !isAgree;
                SpUtils.putBoolean("agree_keep", isAgree);
                break;
            case R.id.agreement_tv:
                if (mAgreType==1){
                    content.startActivity(new Intent(content, AgreementTextActivity.class).putExtra("type", 6));
                }else{
                    content.startActivity(new Intent(content, AgreementTextActivity.class).putExtra("type", 1));
                }

                break;
            case R.id.cancle_pay_tv:
                dismiss();
                break;
            case R.id.balance_pay_tv:
                if (!SpUtils.getBoolean("bind_phone", false) && isBindPhone) {
                    goBindPhone();
                    return;
                }
                if (!isAgree) {
                    if (mAgreType==1){
                        ToastUtil.showToastApplication("请阅读并同意《星禾学苑家庭指导协议》");
                    }else {
                        ToastUtil.showToastApplication("请阅读并同意《星禾学苑中心用户协议》");
                    }
                    return;
                }

                // Insufficient balance is reported only when the balance is shown, the two amount
                // strings differ, and BigDecimalUtils.compare(money, courseMoney) returns false.
                // Equal strings such as "50.00" and "50.00" go straight to payment, and with the
                // balance hidden no check is made.
                if (isShowBalance && !money.equals(courseMoney) && !BigDecimalUtils.compare(money, courseMoney)) {
                    ToastUtil.showToastApplication("余额不足,请更换其他方式支付");
                    return;
                } else {
                    showLoading();
                    EvaluationPresenter.getInstance().sendBalancePay(KaApplication.getInstance().getUid(), orderId, this);
                }

                break;
        }
    }


    public void goBindPhone() {
        content.startActivity(new Intent(content, BindPhoneActivity.class));
    }

    @Override
    public void wxPaySuccess(WXPay wxPay) {
        hideLoading();
        PayReq req = new PayReq();
        req.appId = wxPay.getAppid();
        req.partnerId = wxPay.getPartnerid();
        req.prepayId = wxPay.getPrepayid();
        req.nonceStr = wxPay.getNoncestr();
        req.timeStamp = wxPay.getTimestamp();
        req.packageValue = wxPay.getPackageX();
        req.sign = wxPay.getSign();
        api.sendReq(req);
        dismiss();
    }

    @Override
    public void zfbPaySuccess(final String orderStr) {
        hideLoading();
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
        // then sent to handler to be read on the handler's own thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(content);
            Map<String, String> result = alipay.payV2(orderStr, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            handler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void balancePaySuccess(String s) {
        hideLoading();
        ToastUtil.showToastApplication("支付成功");
        EventBus.getDefault().post(new PayEvent());
        dismiss();
    }

    @Override
    public void onError(BaseResponse errorResponse) {
        // A failed pay request ends here. The dialog stays open so the user can retry or choose
        // another method.
        hideLoading();
        ToastUtil.showToastApplication(errorResponse.getMsg());
    }

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Status "9000" posts PayEvent and closes the dialog. "8000" and "6001" only
                    // show a toast, and any other status does nothing, leaving the dialog open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToastApplication("支付成功");
                        EventBus.getDefault().post(new PayEvent());
                        dismiss();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showToastApplication("正在支付");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.showToastApplication("取消支付");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
