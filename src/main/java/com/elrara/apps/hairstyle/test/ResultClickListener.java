/*
 * Routes the result screen's clicks: the finish text ends the activity through finishWithResult,
 * and any other view this listener is set on just finishes it with no result.
 */
package com.elrara.apps.hairstyle.test;

import android.view.View;

import com.elrara.apps.hair.R;

/**
 * Serves the result screen's back button and finish text.
 */
class ResultClickListener implements View.OnClickListener {
    final HairstyleTestResultActivity activity;

    ResultClickListener(HairstyleTestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hairstyle_test_result_finish_txt) {
            activity.finishWithResult();
        } else {
            activity.finish();
        }
    }
}
