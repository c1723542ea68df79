/*
 * Bridges a row's delete from the history adapter to deleteHistoryItem on the search screen,
 * passing the row position unchanged.
 */
package com.elrara.apps.hairstyle.article.search;

/**
 * Removes the history entry whose delete was tapped.
 */
class HistoryRemoveHandler implements OnHistoryRemoveListener {
    final HairstyleSearchActivity activity;

    HistoryRemoveHandler(HairstyleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemove(int position) {
        HairstyleSearchActivity.deleteHistoryItem(activity, position);
    }
}
