package com.elrara.libs.util;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the maker's upgrade check: finds no newer version. The update server is not
 * rebuilt.
 */
public class UpgradeHelper {
    public static void check(Activity activity) {
        Log.d("UpgradeHelper", "no newer version");
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
