/*
 * Keeps one app-wide progress dialog in static fields, along with the activity that owns it. show
 * always dismisses any earlier dialog first and then builds a non-cancelable one from
 * common_progress_dialog. Because the back key cannot close it, each show needs a later dismiss or
 * show to remove it.
 */
package com.elrara.apps.hairstyle.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.common.android.library.util.DialogUtils;
import com.elrara.apps.hair.R;
import com.elrara.libs.common.BaseActivity;

/**
 * Description: 进度对话框
 */
public class ProgressDialogHelper {
    /**
     * True between a show and the next dismiss; while it is false, dismiss leaves the dialog
     * untouched.
     */
    private static boolean shown = false;
    private static Dialog dialog = null;
    private static Activity activity = null;

    public static synchronized void show(Activity activity, String content) {
        showDialog(activity, content);
    }

    private static void showDialog(Activity activity, String content) {
        dismiss();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.common_progress_dialog, null);
        TextView textView = (TextView) view.findViewById(R.id.progress_dialog_content);
        // A null content keeps whatever text the layout defines.
        if (content != null) {
            textView.setText(content);
        }
        dialog = DialogUtils.createDialog(activity, view, R.style.custom_dialog, LayoutParams.WRAP_CONTENT, 0.5f, true);
        dialog.setCancelable(false);
        dialog.show();
        shown = true;
        ProgressDialogHelper.activity = activity;
    }

    public static synchronized void dismiss() {
        if (shown) {
            shown = false;
            // When the owning activity is missing, finishing or destroyed, the dialog is not
            // cancelled; only the references are dropped.
            if (activity == null || activity.isFinishing() || ((activity instanceof BaseActivity) && ((BaseActivity) activity).isActivityDestroyed())) {
                dialog = null;
                activity = null;
                return;
            }
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
        // References are cleared on every path, so a second dismiss does nothing.
        dialog = null;
        activity = null;
    }

}
