package com.lib.core.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the core library's identity helper: a random id made once per install and kept
 * in preferences.
 */
public class IdentityUtil {
    public static String getUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("identity", Context.MODE_PRIVATE);
        String userId = preferences.getString("user_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString("user_id", userId).apply();
        }
        return userId;
    }
}
