package com.elrara.apps.hairstyle.article.search;

/**
 * Told of a history row's delete.
 */
interface OnHistoryRemoveListener {
    void onRemove(int position);
}
