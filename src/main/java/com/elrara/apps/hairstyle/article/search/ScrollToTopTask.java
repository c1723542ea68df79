package com.elrara.apps.hairstyle.article.search;

/**
 * Scrolls the result grid back to its first row.
 */
class ScrollToTopTask implements Runnable {
    final SearchCallback searchCallback;

    ScrollToTopTask(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    @Override
    public void run() {
        searchCallback.activity.resultGrid.getRefreshableView().setSelection(0);
    }
}
