package com.elrara.libs.h5;

import android.view.View;

/**
 * Part of the in-app browser stand-in: back closes the browser, refresh reloads the page.
 */
class H5ClickListener implements View.OnClickListener {
    final H5Activity activity;

    H5ClickListener(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.backButton) {
            activity.finish();
        } else {
            activity.webView.reload();
        }
    }
}
