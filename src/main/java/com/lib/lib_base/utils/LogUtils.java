package com.lib.lib_base.utils;

import android.util.Log;

/**
 * Log lines under a tag; the message is written with String.valueOf, so null logs "null".
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * e takes only a String, while d takes any object.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
