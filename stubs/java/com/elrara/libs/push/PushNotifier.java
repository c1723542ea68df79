package com.elrara.libs.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Stand-in for the maker's push library: posts a notification whose tap opens the activity given
 * to PushInitializer with the notification's extra as push link. The push server is not rebuilt.
 */
public class PushNotifier {
    private static final String CHANNEL_ID = "push";
    private static final int NOTIFICATION_ID = 1;

    public static void show(Context context, PushNotification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, PushInitializer.jumpActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(PushJumpHandleActivity.EXTRA_PUSH_LINK, notification.getExtra());
        builder.setSmallIcon(PushInitializer.iconRes)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getContent())
                .setTicker(notification.getTicker())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
