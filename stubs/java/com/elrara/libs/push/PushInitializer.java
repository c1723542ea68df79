package com.elrara.libs.push;

import android.content.Context;

/**
 * Stand-in for the maker's push library setup: keeps the activity a notification opens and the
 * notification icon. The push server is not rebuilt.
 */
public class PushInitializer {
    static Class<?> jumpActivity;
    static int iconRes;

    public static void init(Context context, Class<?> jumpActivity, int iconRes) {
        PushInitializer.jumpActivity = jumpActivity;
        PushInitializer.iconRes = iconRes;
    }
}
