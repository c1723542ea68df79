package com.lib.core.base.util;

import android.util.Log;

/**
 * Stand-in for the core library's logger: logs only in debug mode.
 */
public class LogUtil {
    private static boolean debug;

    public static void setDebug(boolean debug) {
        LogUtil.debug = debug;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
