package com.elrara.libs.dialog;

import android.content.DialogInterface;

/**
 * Part of the rating prompt stand-in: passes the pressed button on to the callback.
 */
class PromptClickListener implements DialogInterface.OnClickListener {
    final PromptDialog.Callback callback;

    PromptClickListener(PromptDialog.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            callback.onRate();
        } else {
            callback.onRefuse();
        }
    }
}
