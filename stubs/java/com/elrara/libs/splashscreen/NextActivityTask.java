package com.elrara.libs.splashscreen;

import android.content.Intent;

/**
 * Part of the splash screen stand-in: starts the next activity and closes the splash.
 */
class NextActivityTask implements Runnable {
    final SplashScreenActivity activity;

    NextActivityTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, activity.getNextActivityClass()));
        activity.finish();
    }
}
