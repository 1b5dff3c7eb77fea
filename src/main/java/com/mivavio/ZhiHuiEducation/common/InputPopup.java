/*
 * Wraps a bottom-anchored Dialog the width of the display, holding a text field and a confirm
 * button. A confirm tap trims the input. When the trimmed text is non-empty and a listener is set,
 * it passes the text to OnInputComfirmListener and dismisses; otherwise the tap does nothing.
 * Construct with a hint, set the listener, then call show.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mivavio.ZhiHuiEducation.R;

public class InputPopup {
    private Activity context;
    private Dialog dialog;
    public EditText etInput;
    private TextView tvComfirm;
    private OnInputComfirmListener onInputComfirmListener;

    public InputPopup(Activity context, String hint) {
        this.context = context;
        View parent = LayoutInflater.from(context).inflate(R.layout.pop_input, null);
        etInput = parent.findViewById(R.id.et_input);
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        // Focus is requested when the popup is built, so the field is ready for typing when the
        // dialog opens.
        etInput.requestFocus();
        etInput.setHint(hint);
        tvComfirm = parent.findViewById(R.id.tv_comfirm);
        dialog = new Dialog(context, R.style.PopupDialog);
        dialog.setContentView(parent);
        dialog.setCanceledOnTouchOutside(true);
        // The width is taken from the display size in pixels. For example, a 1080-pixel-wide
        // display gives lp.width 1080.
        Display d = dialog.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        Point p = new Point();
        d.getSize(p);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        lp.width = p.x;
        dialog.getWindow().setAttributes(lp);
        // Pan mode shifts the window up when the keyboard opens instead of resizing it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty and leaves the popup open.
                if (onInputComfirmListener != null && !TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    onInputComfirmListener.onInputComfirm(etInput.getText().toString().trim());
                    dialog.dismiss();
                }
            }
        });

    }

    public void setOnInputComfirmListener(OnInputComfirmListener onInputComfirmListener) {
        this.onInputComfirmListener = onInputComfirmListener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnInputComfirmListener {
        void onInputComfirm(String comment);
    }
}
