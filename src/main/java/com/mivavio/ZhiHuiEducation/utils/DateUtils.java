/*
 * Converts between date strings and times with SimpleDateFormat in the China locale. Each call
 * builds its own formatter, so no formatter instance is shared across threads.
 */
package com.mivavio.ZhiHuiEducation.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" (local time) to epoch ms; 0 when it does not parse.
     */
    public static long getString2Date(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // 0 stands for "unparseable", but 0 is also the epoch itself, so callers cannot tell
            // the two apart by value.
            return 0;
        }
    }

    public static String getDateStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
