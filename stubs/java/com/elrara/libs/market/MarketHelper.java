package com.elrara.libs.market;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Stand-in for the maker's app-store helper (rating only): opens market pages through whatever
 * app on the phone handles them, and keeps in preferences which prompts were answered. The app
 * store is not rebuilt.
 */
public class MarketHelper {
    public static boolean isRatingEnabled(Context context) {
        return marketIntent(context.getPackageName()).resolveActivity(context.getPackageManager()) != null;
    }

    public static void openRating(Activity activity) {
        openMarket(activity, activity.getPackageName());
    }

    /**
     * Without an app for the market page, only a toast tells so.
     */
    public static void openMarket(Context context, String pkg) {
        Intent intent = marketIntent(pkg);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Intent marketIntent(String pkg) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
    }

    public static boolean isPromptHandled(Context context, int prompt) {
        return context.getSharedPreferences("market_helper", Context.MODE_PRIVATE).getBoolean("prompt_" + prompt, false);
    }

    public static void setPromptHandled(Context context, int prompt) {
        context.getSharedPreferences("market_helper", Context.MODE_PRIVATE).edit().putBoolean("prompt_" + prompt, true).apply();
    }
}
