// Stand-in for the com.github.naturs:logger library, which no registry here serves:
// the two calls the app makes, written to android.util.Log.
package com.github.naturs.logger;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    private static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
