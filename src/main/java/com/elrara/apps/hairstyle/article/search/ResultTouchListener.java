package com.elrara.apps.hairstyle.article.search;

/**
 * Touching the results hides the keyboard too.
 */
class ResultTouchListener extends TipsTouchListener {
    ResultTouchListener(HairstyleSearchActivity activity) {
        super(activity);
    }
}
