/*
 * Holds the row position fixed when the row's view was bound, and passes it to the adapter's
 * listener field when the delete icon is tapped.
 */
package com.elrara.apps.hairstyle.article.search;

import android.view.View;

/**
 * Reports a row's delete to the adapter's listener.
 */
class DeleteClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final int position;

    DeleteClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onRemove(position);
    }
}
