package com.elrara.libs.stats;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the maker's analytics: only logs. The analytics service is not rebuilt.
 */
public class AppTracker {
    private static final String TAG = "AppTracker";

    public static void onCreate(Activity activity) {
        Log.d(TAG, "onCreate " + activity.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume");
    }
}
