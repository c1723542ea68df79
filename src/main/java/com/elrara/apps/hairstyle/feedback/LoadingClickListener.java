package com.elrara.apps.hairstyle.feedback;

import android.view.View;

/**
 * Takes the clicks on the loading layer, so that nothing under it is pressed while loading.
 */
class LoadingClickListener implements View.OnClickListener {
    final ResultStateView resultStateView;

    LoadingClickListener(ResultStateView resultStateView) {
        this.resultStateView = resultStateView;
    }

    @Override
    public void onClick(View v) {
    }
}
