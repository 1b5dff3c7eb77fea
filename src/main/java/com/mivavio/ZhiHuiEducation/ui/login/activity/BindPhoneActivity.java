/*
 * Phone-binding screen: the user enters an 11-character phone number, requests a code, types the
 * 6-character code and ticks the agreement before confirming. Both text fields feed one
 * TextWatcher that makes confirm clickable only when both lengths are valid. Requests go through
 * the LoginPresenter singleton with this activity as the IRegisterViewer callback. sendCodeSuccess
 * starts a 60-second countdown on the get-code button, and checkCodeSuccess opens
 * RegisterPswActivity and finishes. The time field is shared by the countdown and onDestroy, which
 * sets it to -1 so pending ticks stop.
 */
package com.mivavio.ZhiHuiEducation.ui.login.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.login.presenter.LoginPresenter;
import com.mivavio.ZhiHuiEducation.ui.login.viewer.IRegisterViewer;
import com.mivavio.ZhiHuiEducation.ui.my.activity.AgreementTextActivity;

public class BindPhoneActivity extends BaseActivity implements TextWatcher, IRegisterViewer {


    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.register_code_et)
    EditText registerCodeEt;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.invite_code_et)
    EditText inviteCodeEt;
    @BindView(R.id.agree_agreement_tv)
    TextView agreeAgreementTv;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.confirm_bind_tv)
    TextView confirmBindTv;
    /**
     * Starts false, flips on each tap of the agreement row, and must be true before confirm sends
     * anything.
     */
    private boolean agreeAgreement;

    /**
     * Seconds left on the get-code countdown; reset to 60 when it reaches zero, and set to -1
     * after destroy.
     */
    private int time = 60;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        // Confirm stays unclickable until afterTextChanged sees a valid phone and code.
        confirmBindTv.setClickable(false);
        // Both fields share this watcher, so editing either one re-checks the pair.
        registerPhoneEt.addTextChangedListener(this);
        registerCodeEt.addTextChangedListener(this);
    }


    @OnClick({R.id.agree_agreement_tv, R.id.agreement_tv, R.id.close_iv, R.id.confirm_bind_tv, R.id.get_code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agree_agreement_tv:
                // The icon is chosen from the old state before the flag flips, so the drawable
                // matches the new state.
                if (agreeAgreement) {
                    agreeAgreementTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kuang_n, 0, 0, 0);
                } else {
                    agreeAgreementTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kuang_s, 0, 0, 0);
                }
                agreeAgreement = !agreeAgreement;
                break;
            case R.id.agreement_tv:
                startActivity(new Intent(this, AgreementTextActivity.class).putExtra("type", 1));
                break;
            case R.id.close_iv:
                finish();
                break;
            case R.id.confirm_bind_tv:
                // Without agreement, confirm only shows a toast and sends nothing.
                if (!agreeAgreement) {
                    showToast("请阅读并同意《星辰学堂用户协议》");
                    return;
                }
                // The loading indicator is hidden again in checkCodeSuccess or onError.
                showLoading();
                LoginPresenter.getInstance().checkCode(registerPhoneEt.getText().toString(), registerCodeEt.getText().toString(),this);

                break;
            case R.id.get_code_tv:
                // A phone that is not exactly 11 characters is ignored without feedback.
                if (TextUtils.isEmpty(registerPhoneEt.getText().toString()) || registerPhoneEt.getText().toString().length() != 11) {
                    return;
                }
                LoginPresenter.getInstance().sendCode(registerPhoneEt.getText().toString(),"1",this);

                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String phone = registerPhoneEt.getText().toString();
        String code = registerCodeEt.getText().toString();
        // Needs exactly 11 phone characters and 6 code characters; an 11-character phone with a
        // 5-character code still leaves confirm disabled.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || phone.length() != 11 || code.length() != 6) {
            confirmBindTv.setClickable(false);
            confirmBindTv.setBackgroundResource(R.drawable.shap_a4a4a4_4dp);
        } else {
            confirmBindTv.setClickable(true);
            confirmBindTv.setBackgroundResource(R.drawable.shap_1775ef_4dp);
        }
    }

    @Override
    public void sendCodeSuccess(String response) {
        // Blocks repeat requests until the countdown ends.
        getCodeTv.setClickable(false);
        // Count down once per second; time == -1 means the activity was destroyed
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (time == -1) {
                    return;
                }
                // Each tick decrements first, so the run one second after sending shows 59S and
                // the sixtieth run reaches 0.
                time--;
                getCodeTv.setText(time + "S后重新获取");
                // At zero the label and clickability come back and time returns to 60, so a later
                // send counts down again.
                if (time == 0) {
                    time = 60;
                    getCodeTv.setText("获取验证码");
                    getCodeTv.setClickable(true);
                } else {
                    // Reposts this same runnable, continuing the chain one second later.
                    new Handler().postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    @Override
    public void checkCodeSuccess(String response) {
        hideLoading();
        // Passes the phone, the invite code (possibly empty) and the value 2; finishing removes
        // this screen from the back stack.
        startActivity(RegisterPswActivity.GotoIntent(BindPhoneActivity.this, registerPhoneEt.getText().toString(), inviteCodeEt.getText().toString(),2));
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
        // The next pending tick sees -1 and returns without touching the views.
        time = -1;
    }

}
