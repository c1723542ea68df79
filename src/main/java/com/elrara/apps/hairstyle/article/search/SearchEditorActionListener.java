/*
 * Turns the keyboard's search key into submitSearch on the search screen.
 */
package com.elrara.apps.hairstyle.article.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's search action submits.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final HairstyleSearchActivity activity;

    SearchEditorActionListener(HairstyleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.submitSearch();
            // True marks the action as handled; other actions return false and keep their default
            // behaviour.
            return true;
        }
        return false;
    }
}
