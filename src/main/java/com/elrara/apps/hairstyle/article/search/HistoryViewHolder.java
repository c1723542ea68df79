package com.elrara.apps.hairstyle.article.search;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one history row.
 */
class HistoryViewHolder {
    TextView textView;
    ImageView deleteView;

    HistoryViewHolder(HistoryAdapter adapter) {
    }
}
