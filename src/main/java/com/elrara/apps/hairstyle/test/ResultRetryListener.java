package com.elrara.apps.hairstyle.test;

import com.elrara.apps.hairstyle.feedback.RetryListener;

/**
 * Loads the quiz results again when the error view's retry is tapped.
 */
class ResultRetryListener implements RetryListener {
    final HairstyleTestResultActivity activity;

    ResultRetryListener(HairstyleTestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadResults();
    }
}
