package com.elrara.apps.hairstyle.article.search;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the tips hides the keyboard; the touch goes on.
 */
class TipsTouchListener implements View.OnTouchListener {
    final HairstyleSearchActivity activity;

    TipsTouchListener(HairstyleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.hideKeyboard();
        return false;
    }
}
