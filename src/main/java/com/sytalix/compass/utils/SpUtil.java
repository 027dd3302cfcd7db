package com.sytalix.compass.utils;

import android.content.Context;

/**
 * Stored flags, such as whether the privacy dialog has been shown.
 */
public class SpUtil {
    private static final String FILE = "compass_flags";

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void put(Context context, String key, boolean value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
