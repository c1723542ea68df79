/*
 * Both helpers show a short toast.
 */
package com.common.android.library.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the common Android library's toast helper.
 */
public class ToastUtils {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showRes(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
