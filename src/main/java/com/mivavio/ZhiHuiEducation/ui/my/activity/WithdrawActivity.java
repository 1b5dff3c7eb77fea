/*
 * Lets the user withdraw part or all of the wallet balance to Alipay or WeChat. Each onResume
 * loads user info through MyPresenter; getUserInfoSuccess stores the account data in bean and the
 * balance string in money, then shows the balance. Taps choose the payout method, copy the whole
 * balance into the amount field, or check the input and submit it through sendWithdraw. The result
 * arrives at withdrawSuccess or onError, and both hide the loading indicator shown before the
 * request.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.my.bean.UserBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IUserViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IWithdrawViewer;
import com.mivavio.ZhiHuiEducation.utils.BigDecimalUtils;
import com.mivavio.ZhiHuiEducation.utils.CashierInputFilter;

import java.text.DecimalFormat;

public class WithdrawActivity extends BaseActivity implements IWithdrawViewer, IUserViewer {


    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {
        tvTitle.setText("提现");
        // Every character typed into the amount field passes through CashierInputFilter.
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter()};
        withdrawMoneyEt.setFilters(filters);
    }

    @OnClick({R.id.tv_left, R.id.withdraw_zfb_tv, R.id.withdraw_wx_tv, R.id.confirm_tv,R.id.all_balance_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.withdraw_zfb_tv:
                // Selecting a method stores its code and swaps the right-hand drawables, so the
                // chosen option shows R.drawable.gg and the other shows R.drawable.gg_b.
                withdrawType = 1;
                withdrawZfbTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zfb, 0, R.drawable.gg, 0);
                withdrawWxTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wx, 0, R.drawable.gg_b, 0);
                break;
            case R.id.withdraw_wx_tv:
                withdrawType = 2;
                withdrawZfbTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zfb, 0, R.drawable.gg_b, 0);
                withdrawWxTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wx, 0, R.drawable.gg, 0);
                break;
            case R.id.all_balance_tv:
                // money is only set after user info loads, so a tap before that does nothing.
                if (money == null) {
                    return;
                }
                // A balance below the 0.3 minimum cannot be withdrawn in full. For example, a
                // balance of 0.25 shows the minimum toast and leaves the field unchanged.
                if (Double.parseDouble(money)<0.3){
                    showToast("提现金额不得少于0.3元");
                    return;
                }
                withdrawMoneyEt.setText(money);
                break;
            case R.id.confirm_tv:
                if (bean == null) {
                    return;
                }
                // withdrawType 1 requires a linked Alipay account; any other value requires a
                // linked WeChat account.
                if (withdrawType == 1) {
                    if (TextUtils.isEmpty(bean.getAlipay())) {
                        showToast("请绑定支付宝账号");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(bean.getWx())) {
                        showToast("请绑定微信账号");
                        return;
                    }
                }
                // Empty input is rejected first, so the parseDouble below never sees an empty
                // string; the text must also pass BigDecimalUtils.compare against "0".
                if (TextUtils.isEmpty(withdrawMoneyEt.getText().toString()) || !BigDecimalUtils.compare(withdrawMoneyEt.getText().toString(), "0")) {
                    showToast("请提现正确的金额");
                    return;
                }
                // The 0.3 minimum also applies to typed amounts, so "0.29" is rejected here.
                if (Double.parseDouble(withdrawMoneyEt.getText().toString())<0.3){
                    showToast("提现金额不得少于0.3元");
                    return;
                }
                showLoading();
                // The amount is sent as the typed text, not a parsed number, and the method is
                // sent as "1" or "2".
                MyPresenter.getInstance().sendWithdraw(KaApplication.getInstance().getUid(), withdrawMoneyEt.getText().toString(), String.valueOf(withdrawType), this);
                break;
        }
    }

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.withdraw_zfb_tv)
    TextView withdrawZfbTv;
    @BindView(R.id.withdraw_wx_tv)
    TextView withdrawWxTv;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.all_balance_tv)
    TextView allBalanceTv;
    @BindView(R.id.withdraw_money_et)
    EditText withdrawMoneyEt;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    private DecimalFormat decimalFormat=new DecimalFormat("###,###.00");
    private int withdrawType = 1;
    private UserBean bean;
    /**
     * Raw balance string from the server; it stays null until the first user info load, which the
     * all_balance_tv case checks for.
     */
    private String money;


    @Override
    protected void onResume() {
        super.onResume();
        MyPresenter.getInstance().getUserInfo(this);
    }

    @Override
    public void withdrawSuccess() {
        hideLoading();
        // The field is cleared so that coming back from the success screen shows an empty amount,
        // while onResume reloads the reduced balance.
        withdrawMoneyEt.setText("");
        startActivity(new Intent(this, WithdrawSuccessActivity.class));
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }

    @Override
    public void getUserInfoSuccess(UserBean bean) {
        this.bean = bean;
        money = bean.getMoney();
        // Below 1 the raw string is used, because the grouping pattern would show 0.5 as .50; a
        // balance of 1234.5 is shown as 1,234.50 between the label prefix and the trailing
        // punctuation.
        if (Double.parseDouble(money)<1){
            balanceTv.setText("余额￥" + money + "，");
        }else {
            balanceTv.setText("余额￥" + decimalFormat.format(Double.parseDouble(money)) + "，");
        }

    }
}
