/*
 * Boots the app under Robolectric as a launch would. It starts the local article server, resolves
 * the launcher intent from the package manager and creates that activity. It then advances the
 * main looper three seconds so the splash can start the next screen, and builds that screen from
 * the splash's intent. With the link property set, it posts a push notification carrying the link,
 * replays the notification's saved intent into MainActivity through newIntent and reports what
 * started. Each screen reached prints as its class name followed by its visible texts.
 */
package com.elrara.apps.hairstyle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrara.libs.push.PushNotification;
import com.elrara.libs.push.PushNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * Not a test: starts the app as the phone does (the manifest's application, then its launcher
 * activity), lets the splash hand over and prints the screen it reaches. With -Dlink=... it then hands
 * the link to MainActivity as a tapped push notification does and prints the screen the link opens.
 * Left out of the default test run; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        TestSupport.startApi();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        print(splash);
        // Three seconds of looper time for the splash to start the next screen; if it has not,
        // next is null and reading its component throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<? extends Activity> main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        print(main.get());

        String link = System.getProperty("link");
        if (link == null) {
            return;
        }
        PushNotification notification = new PushNotification();
        notification.setTitle(app.getString(com.elrara.apps.hair.R.string.app_name));
        notification.setContent(link);
        notification.setExtra(link);
        PushNotifier.show(app, notification);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The last posted notification is the one just shown. Its PendingIntent's saved intent
        // goes to the running MainActivity, as a tap on the notification would.
        main.newIntent(shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent());
        settle();
        // peek leaves the intent in place so TestSupport.next can still take it below.
        Intent opened = shadowOf(main.get()).peekNextStartedActivity();
        if (opened == null) {
            System.out.println("The link opened no screen.");
            print(main.get());
        } else if (opened.getComponent() == null || !opened.getComponent().getPackageName().equals(app.getPackageName())) {
            System.out.println("The link handed this to another app: " + opened);
        } else {
            print(TestSupport.next(main.get()));
        }
    }

    /**
     * Fifty rounds of idling with 40ms real sleeps, about two seconds, give background work such
     * as network replies time to post back to the main looper.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
    }

    private static void print(Activity activity) throws InterruptedException {
        settle();
        System.out.println("== " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    /**
     * Hidden subtrees are skipped whole, so only visible, non-empty texts print, in view-tree
     * order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
