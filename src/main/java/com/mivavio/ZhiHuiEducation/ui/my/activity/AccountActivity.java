package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IEditUserViewer;

/**
 * 提现账号: type 2 edits the Alipay account and its real name, saved with edit_mydata.
 */
public class AccountActivity extends BaseActivity implements IEditUserViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.account_title_tv)
    TextView accountTitleTv;
    @BindView(R.id.account_et)
    EditText accountEt;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.account_name_layout)
    LinearLayout accountNameLayout;
    @BindView(R.id.account_name_et)
    EditText accountNameEt;

    private int type;

    public static Intent GoToIntent(Context context, int type, String account, String name) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_account;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 2);
        if (type == 2) {
            tvTitle.setText("支付宝账号");
            accountTitleTv.setText("支付宝账号");
            accountNameLayout.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("微信账号");
            accountTitleTv.setText("微信账号");
            accountNameLayout.setVisibility(View.GONE);
        }
        accountEt.setText(getIntent().getStringExtra("account"));
        accountNameEt.setText(getIntent().getStringExtra("name"));
    }

    @OnClick({R.id.tv_left, R.id.save_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.save_tv:
                String account = accountEt.getText().toString().trim();
                String name = accountNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showToast("请输入账号");
                    return;
                }
                if (type == 2 && TextUtils.isEmpty(name)) {
                    showToast("请输入真实姓名");
                    return;
                }
                showLoading();
                // Slots 6 and 7 of edit_mydata are the Alipay account and name.
                MyPresenter.getInstance().editUserInfo(KaApplication.getInstance().getUid(), "", "", "", "", account, name, "", "", this);
                break;
        }
    }

    @Override
    public void editUserInfoSuccess(String data) {
        hideLoading();
        showToast("保存成功");
        finish();
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
