package com.elrara.apps.hairstyle.feedback;

import android.view.View;

/**
 * The action button of the error state: asks for the data again.
 */
class RetryClickListener implements View.OnClickListener {
    final ResultStateView resultStateView;
    final RetryListener listener;

    RetryClickListener(ResultStateView resultStateView, RetryListener listener) {
        this.resultStateView = resultStateView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onRetry();
    }
}
