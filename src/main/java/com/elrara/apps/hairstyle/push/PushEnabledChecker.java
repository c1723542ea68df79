package com.elrara.apps.hairstyle.push;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Keeps the time the main screen was last opened; the unlock reminder is enabled when the app may
 * post notifications and a day or more has passed since then (never opened: not enabled).
 */
public class PushEnabledChecker {
    private static final String PREFS = "push_enabled_checker";
    private static final String LAST_OPEN_TIME = "last_open_time";
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    public static void check(Activity activity, long now) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(LAST_OPEN_TIME, now).apply();
    }

    public static boolean isEnabled(Context context) {
        long now = System.currentTimeMillis();
        long lastOpenTime = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(LAST_OPEN_TIME, now);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean allowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.N || manager.areNotificationsEnabled();
        return allowed && now - lastOpenTime >= DAY_MS;
    }
}
