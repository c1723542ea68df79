package com.elrara.apps.hairstyle.article.search;

import com.elrara.apps.hairstyle.scroll.ScrollGridView;

/**
 * Asks for the next page of the same keyword, from track.
 */
class ResultRefreshListener implements ScrollGridView.OnRefreshListener {
    final HairstyleSearchActivity activity;

    ResultRefreshListener(HairstyleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.articleLoader.search(activity.keyword, activity.track, activity.loadMoreCallback);
    }
}
