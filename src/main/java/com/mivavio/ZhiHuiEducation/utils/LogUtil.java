/*
 * Writes debug logs when the static LEVEL flag is on. i and the two-argument d read the caller's
 * stack frame at index 3, use its file name as a tag when none is given, and append thread and
 * source-position details. Calling these through a further wrapper method shifts index 3 to the
 * wrapper.
 */
package com.mivavio.ZhiHuiEducation.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {
    /**
     * Public and mutable; setting it false silences every method here.
     */
    public static boolean LEVEL = true;
    public static final String SEPARATOR = ",";

    /**
     * Always uses the fixed tag "aaaa" and adds no caller details.
     */
    public static void iYx(String msg) {
        if (LEVEL) {

            Log.i("aaaa", msg);
        }
    }


    public static void i(String tag, String msg) {
        if (LEVEL) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            // An empty or null tag becomes the caller's file name before the first dot, for
            // example "MainActivity.java" gives "MainActivity".
            if (TextUtils.isEmpty(tag)) {
                tag = getDefaultTag(element);
            }
            msg = msg + getLogInfo(element);
            Log.i(tag, msg);
        }
    }

    /**
     * Logs under the fixed tag "Song" with no caller details appended.
     */
    public static void d(String msg) {
        if (LEVEL) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            getDefaultTag(element);
            Log.d("Song", msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LEVEL) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
            if (TextUtils.isEmpty(tag)) {
                tag = getDefaultTag(element);
            }
            msg = msg + getLogInfo(element);
            Log.d(tag, msg);
        }
    }

    public static String getDefaultTag(StackTraceElement element) {
        return element.getFileName().split("\\.")[0];
    }

    /**
     * Produces text like "       [
     * threadID=1,threadName=main,fileName=A.java,className=com.x.A,methodName=onCreate,lineNumber=42
     * ] ", joined with SEPARATOR.
     */
    public static String getLogInfo(StackTraceElement element) {
        String threadName = Thread.currentThread().getName();
        long threadID = Thread.currentThread().getId();
        String fileName = element.getFileName();
        String className = element.getClassName();
        String methodName = element.getMethodName();
        int lineNumber = element.getLineNumber();
        StringBuilder logInfo = new StringBuilder();
        logInfo.append("threadID=").append(threadID);
        logInfo.append(SEPARATOR).append("threadName=").append(threadName);
        logInfo.append(SEPARATOR).append("fileName=").append(fileName);
        logInfo.append(SEPARATOR).append("className=").append(className);
        logInfo.append(SEPARATOR).append("methodName=").append(methodName);
        logInfo.append(SEPARATOR).append("lineNumber=").append(lineNumber);
        return "       [ " + logInfo.toString() + " ] ";
    }
}
