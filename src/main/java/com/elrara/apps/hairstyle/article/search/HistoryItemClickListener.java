/*
 * Passes the position of a tapped history row to openHistoryItem; the row's view and id are
 * ignored, so the position alone picks the entry.
 */
package com.elrara.apps.hairstyle.article.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped history row searches its word again.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final HairstyleSearchActivity activity;

    HistoryItemClickListener(HairstyleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HairstyleSearchActivity.openHistoryItem(activity, position);
    }
}
