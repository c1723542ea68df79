package com.elrara.libs.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the maker's rating prompt: a dialog with a rate and a refuse button that reports
 * the choice to its callback.
 */
public class PromptDialog {
    private final Activity activity;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Callback callback) {
        PromptClickListener listener = new PromptClickListener(callback);
        new AlertDialog.Builder(activity)
                .setMessage("喜欢这个应用吗？给我们评个分吧")
                .setPositiveButton("去评分", listener)
                .setNegativeButton("不了，谢谢", listener)
                .show();
    }

    public interface Callback {
        void onRate();

        void onRefuse();
    }
}
