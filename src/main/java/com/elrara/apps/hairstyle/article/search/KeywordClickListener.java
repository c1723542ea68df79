/*
 * Treats the tapped view as a TextView and uses its text as the keyword.
 */
package com.elrara.apps.hairstyle.article.search;

import android.view.View;
import android.widget.TextView;

/**
 * Puts a keyword into the search box and searches it.
 */
class KeywordClickListener implements View.OnClickListener {
    final HairstyleSearchActivity activity;

    KeywordClickListener(HairstyleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String word = ((TextView) view).getText().toString();
        activity.searchInput.setText(word);
        // The cursor goes to the end; setting the text also runs SearchTextWatcher, which shows
        // the clear button for non-empty text.
        activity.searchInput.setSelection(word.length());
        activity.search(word);
    }
}
