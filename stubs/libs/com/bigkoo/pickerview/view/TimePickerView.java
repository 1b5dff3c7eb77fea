// Stand-in for Android-PickerView 4.x (TimePickerView), written for this project; not the SDK's code.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A dialog with a date picker; "确定" reports the picked date and closes the dialog.
 * Only the date parts of the type are offered.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        root.addView(datePicker);
        Button ok = new Button(context);
        ok.setText("确定");
        root.addView(ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                // Hour, minute and second flags are ignored here, unlike the library, which shows
                // wheels for them.
                calendar.set(datePicker.getYear(),
                        type.length > 1 && !type[1] ? 0 : datePicker.getMonth(),
                        type.length > 2 && !type[2] ? 1 : datePicker.getDayOfMonth());
                if (listener != null) {
                    listener.onTimeSelect(calendar.getTime(), v);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }
}
