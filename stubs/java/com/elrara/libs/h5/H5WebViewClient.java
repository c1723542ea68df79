package com.elrara.libs.h5;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Part of the in-app browser stand-in: shows the loading view while a page loads.
 */
class H5WebViewClient extends WebViewClient {
    final H5LoadingView loadingView;

    H5WebViewClient(H5LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        loadingView.setVisibility(View.GONE);
    }
}
