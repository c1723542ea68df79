/*
 * Forwards the detail screen's back tap and error retry to HairstyleDetailActivity.
 */
package com.elrara.apps.hairstyle.article.detail;

import android.view.View;

import com.elrara.apps.hairstyle.feedback.RetryListener;

/**
 * Back and retry on the detail screen.
 */
class DetailActionListener implements View.OnClickListener, RetryListener {
    final HairstyleDetailActivity activity;

    DetailActionListener(HairstyleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every tap finishes the screen; the back button is the only view given this listener.
        activity.finish();
    }

    @Override
    public void onRetry() {
        activity.loadArticle();
    }
}
