/*
 * Writes info and error lines to Android's log, all under the one tag compass.
 */
package com.sytalix.compass.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "compass";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
