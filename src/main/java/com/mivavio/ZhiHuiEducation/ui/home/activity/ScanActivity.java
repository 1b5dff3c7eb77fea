package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;

/**
 * STAND-IN for the QR scanner: the camera is a device, so the code's text is typed instead.
 * It answers as the scanner library does: int "result_type" (1 = decoded, 2 = failed) and
 * String "result_string".
 */
public class ScanActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scan_code_et)
    EditText scanCodeEt;
    @BindView(R.id.scan_ok_tv)
    TextView scanOkTv;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView() {
        tvTitle.setText("扫一扫");
    }

    @OnClick({R.id.tv_left, R.id.scan_ok_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // Back finishes without setResult, so the caller gets RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.scan_ok_tv:
                // The text is used as typed, with no trimming, so spaces alone count as a decoded
                // code.
                String code = scanCodeEt.getText().toString();
                Intent data = new Intent();
                // An empty text stands for a code that could not be decoded.
                if (TextUtils.isEmpty(code)) {
                    data.putExtra("result_type", 2);
                } else {
                    data.putExtra("result_type", 1);
                    data.putExtra("result_string", code);
                }
                // RESULT_OK is sent in both cases; callers must read result_type to tell success
                // from failure.
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
