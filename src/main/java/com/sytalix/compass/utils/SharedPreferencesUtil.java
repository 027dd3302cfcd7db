package com.sytalix.compass.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sytalix.compass.bean.UserInfoBean;

/**
 * The app's stored values: counters, and the logged-in user saved as JSON.
 */
public class SharedPreferencesUtil {
    private static final String FILE = "compass";
    private static final String USER = "user_info";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored value, or -1 when none is stored
     */
    public static int getInt(Context context, String key) {
        return preferences(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    /**
     * @return the saved user, or null when nobody has logged in
     */
    public static UserInfoBean getUserInfo(Context context) {
        String json = preferences(context).getString(USER, null);
        return json == null ? null : new Gson().fromJson(json, UserInfoBean.class);
    }

    public static void saveUserLogin(Context context, UserInfoBean userInfoBean) {
        preferences(context).edit().putString(USER, new Gson().toJson(userInfoBean)).apply();
    }
}
