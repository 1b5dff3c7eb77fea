/*
 * Runs the first step of sign-up: phone number, SMS code, optional invite code and an agreement
 * checkbox. Edits to the phone and code fields enable the confirm button only for an 11-character
 * phone and a 6-character code. Requesting a code goes through LoginPresenter and, on success,
 * starts a one-second countdown driven by the time field. Confirming needs the agreement flag,
 * asks the presenter to check the code, and on success opens RegisterPswActivity with the phone
 * and invite code before closing this screen.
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

public class RegisterActivity extends BaseActivity implements TextWatcher, IRegisterViewer {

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
    @BindView(R.id.confirm_register_tv)
    TextView confirmRegisterTv;
    @BindView(R.id.back_login_tv)
    TextView backLoginTv;
    /**
     * Starts false, so confirm is refused until the agreement row has been tapped an odd number of
     * times.
     */
    private boolean agreeAgreement;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        confirmRegisterTv.setClickable(false);
        registerPhoneEt.addTextChangedListener(this);
        registerCodeEt.addTextChangedListener(this);
    }

    @OnClick({R.id.close_iv, R.id.get_code_tv, R.id.agree_agreement_tv, R.id.agreement_tv,
            R.id.confirm_register_tv, R.id.back_login_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
            case R.id.back_login_tv:
                finish();
                break;
            case R.id.get_code_tv:
                // The request is skipped silently unless the phone field holds exactly 11
                // characters.
                if (TextUtils.isEmpty(registerPhoneEt.getText().toString()) ||
                        registerPhoneEt.getText().toString().length() != 11)
                    return;
                LoginPresenter.getInstance().sendCode(registerPhoneEt.getText().toString(), "1", this);
                break;
            case R.id.agree_agreement_tv:
                // The box drawable is switched first and the flag flipped after, so icon and flag
                // always change together.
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
            case R.id.confirm_register_tv:
                // Checked before showLoading, so a refusal leaves no loading indicator showing.
                if (!agreeAgreement) {
                    showToast("请阅读并同意《示例学堂用户协议》");
                    return;
                }
                showLoading();
                LoginPresenter.getInstance().checkCode(registerPhoneEt.getText().toString(),
                        registerCodeEt.getText().toString(), this);
                break;
        }
    }

    /**
     * Seconds left in the countdown: 60 when idle, falling while waiting, and -1 once the screen
     * is destroyed, which stops the next tick.
     */
    private int time = 60;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending countdown tick sees -1 and returns without touching the views.
        time = -1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = registerPhoneEt.getText().toString();
        String code = registerCodeEt.getText().toString();
        // For example, an 11-character phone with "123456" enables confirm, while a 5-character
        // code keeps it disabled.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && phone.length() == 11 && code.length() == 6) {
            confirmRegisterTv.setClickable(true);
            confirmRegisterTv.setBackgroundResource(R.drawable.shap_1775ef_4dp);
        } else {
            confirmRegisterTv.setClickable(false);
            confirmRegisterTv.setBackgroundResource(R.drawable.shap_a4a4a4_4dp);
        }
    }

    @Override
    public void sendCodeSuccess(String resp) {
        // The button stays unclickable until the countdown reaches zero.
        getCodeTv.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (time == -1) return;
                // The first tick runs one second after success and shows 59; each later tick
                // reschedules itself one second on.
                time--;
                getCodeTv.setText(time + "S后重新获取");
                if (time == 0) {
                    // Resetting to 60 lets the next successful send count a full minute again, and
                    // the label and clickability are restored.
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
    public void checkCodeSuccess(String resp) {
        hideLoading();
        Intent intent = new Intent(this, RegisterPswActivity.class);
        intent.putExtra("phone", registerPhoneEt.getText().toString());
        // The invite code is passed as typed and may be an empty string.
        intent.putExtra("inviteCode", inviteCodeEt.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
