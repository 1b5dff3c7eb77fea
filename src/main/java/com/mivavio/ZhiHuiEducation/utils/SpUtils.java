/*
 * Static getters and setters over one private SharedPreferences file. The file is fetched through
 * the application instance on every call, so these work without an activity but need
 * KaApplication.getInstance() to be set.
 */
package com.mivavio.ZhiHuiEducation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivavio.ZhiHuiEducation.KaApplication;

/**
 * App-wide key/value store on one SharedPreferences file.
 */
public class SpUtils {
    private static final String SP_NAME = "zhihui_sp";

    private static SharedPreferences sp() {
        return KaApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value, but a process death soon after may lose it.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
