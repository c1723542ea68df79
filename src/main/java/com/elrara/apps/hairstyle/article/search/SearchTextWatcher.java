/*
 * Watches the search box and reacts only after each change is applied; the other two callbacks are
 * empty but required by TextWatcher.
 */
package com.elrara.apps.hairstyle.article.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

/**
 * The clear button shows while there is text; an empty box shows the tips.
 */
class SearchTextWatcher implements TextWatcher {
    final HairstyleSearchActivity activity;
    final ImageButton clearButton;

    SearchTextWatcher(HairstyleSearchActivity activity, ImageButton clearButton) {
        this.activity = activity;
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            // However the box becomes empty, by deleting or by clearing in code, this hides the
            // clear button and calls showTips.
            clearButton.setVisibility(View.GONE);
            activity.showTips();
        }
    }
}
