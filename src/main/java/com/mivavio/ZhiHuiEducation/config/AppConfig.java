/*
 * Holds app-wide constants: string keys for session and user values, and integer request codes.
 */
package com.mivavio.ZhiHuiEducation.config;

public class AppConfig {
    /**
     * Each key is its constant name in lower case, except SEARCHHISTORY, which gains an
     * underscore; keys must stay distinct or two constants would name the same entry.
     */
    public static final String TOKEN="token";
    public static final String UID="uid";
    public static final String USER_HEAD="user_head";
    public static final String PASSWORD="password";
    public static final String USER_NAME="user_name";
    public static final String PHONE="phone";
    public static final String SEARCHHISTORY="search_history";//搜索历史
    public static final String UUID_RANDOM="uuid_random";
    public static final String IS_AGREE="is_agree";
    /**
     * The three integer codes 101, 1001 and 1011 differ, so code comparing them can tell them
     * apart.
     */
    public static final int SELECT_PHOTO=101;
    public static final String KEEP="keep";
    public static final String VIP="vip";
    public static final String WXAPP_ID="YOUR_WX_APP_ID";
    public static final int SELECT_MORE_PHOTO=1001;
    public static final int PHOTO_CROP=1011;//裁剪
    public static final String BIND_PHONE="bind_phone";
    public static final String AGREE_KEEP="agree_keep";
}
