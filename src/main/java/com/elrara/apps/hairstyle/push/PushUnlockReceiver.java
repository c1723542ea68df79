/*
 * Runs when the device is unlocked and, if PushEnabledChecker reports the setting as on, posts a
 * local notification through PushNotifier. The notification uses the app name as its title and a
 * fixed resource string as its text and ticker.
 */
package com.elrara.apps.hairstyle.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrara.apps.hair.R;
import com.elrara.libs.push.PushNotification;
import com.elrara.libs.push.PushNotifier;

public class PushUnlockReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // endsWith on the constant is true for the exact user-present action, because a string
        // ends with itself.
        if (Intent.ACTION_USER_PRESENT.endsWith(intent.getAction())) {
            if (PushEnabledChecker.isEnabled(context)) {
                sendUnlockNotification(context);
            }
        }
    }

    private void sendUnlockNotification(Context context) {
        PushNotification notification = new PushNotification();
        // Type 1 and an empty extra are passed as they stand; one string fills both the
        // notification text and the status-bar ticker.
        notification.setType(1);
        String content = context.getString(R.string.push_activate_user_content);
        notification.setTitle(context.getString(R.string.app_name));
        notification.setContent(content);
        notification.setTicker(content);
        notification.setExtra("");
        PushNotifier.show(context, notification);
    }

}
