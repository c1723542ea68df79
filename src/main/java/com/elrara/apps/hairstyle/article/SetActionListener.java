/*
 * Routes taps on the set screen's title bar and its error retry back to the activity.
 */
package com.elrara.apps.hairstyle.article;

import android.view.View;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.article.search.HairstyleSearchActivity;
import com.elrara.apps.hairstyle.feedback.RetryListener;

/**
 * Back, search and retry on the set and category screens.
 */
class SetActionListener implements View.OnClickListener, RetryListener {
    final HairstyleSetActivity activity;

    SetActionListener(HairstyleSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any view other than the back button opens search; only the back and search buttons are
        // given this listener.
        if (view.getId() == R.id.article_title_btn_back) {
            activity.finish();
        } else {
            HairstyleSearchActivity.start(activity);
        }
    }

    @Override
    public void onRetry() {
        activity.loadArticles();
    }
}
