/*
 * Thin wrappers over the Android-PickerView builders. Each one builds a picker for the given
 * activity and shows it at once, so callers get results only through the listeners they pass.
 */
package com.mivavio.ZhiHuiEducation.utils;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class PickerUtils {

    /**
     * One-column picker over list; the listener gets the chosen index.
     */
    public static void showSinglPicker(Activity activity, List<String> list, final OnSingleSelectedListener listener) {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The listener may be null; the picker still shows, and a selection is then
                // dropped.
                if (listener != null) {
                    // Only the first column exists because the picker gets a single list, so
                    // options2 and options3 are ignored.
                    listener.onSelectd(options1);
                }
            }
        }).build();
        picker.setPicker(list);
        picker.show();
    }

    /**
     * Year-month-day picker.
     */
    public static void showDatePicker(Activity activity, OnTimeSelectListener listener) {
        // The six flags are year, month, day, hour, minute and second in that order, so only the
        // date part is shown.
        new TimePickerBuilder(activity, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();
    }

    public interface OnSingleSelectedListener {
        void onSelectd(int position);
    }
}
