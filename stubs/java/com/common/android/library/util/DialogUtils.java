package com.common.android.library.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Stand-in for the common Android library's dialog helper.
 */
public class DialogUtils {
    /**
     * A dialog in the given theme holding the view, widthRatio of the screen wide.
     */
    public static Dialog createDialog(Activity activity, View view, int theme, int height, float widthRatio, boolean cancelable) {
        Dialog dialog = new Dialog(activity, theme);
        dialog.setContentView(view);
        dialog.getWindow().setLayout((int) (widthRatio * activity.getResources().getDisplayMetrics().widthPixels), height);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
