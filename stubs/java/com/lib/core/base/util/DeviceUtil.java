package com.lib.core.base.util;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the core library's device helper.
 */
public class DeviceUtil {
    /**
     * The phone model and Android version.
     */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }
}
