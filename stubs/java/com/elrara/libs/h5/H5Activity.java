/*
 * Builds its views in code: a title bar of back button, centred title and refresh button above a
 * WebView with a loading view laid over it; the subclass hooks run after setContentView and before
 * the url extra loads, so they can restyle views already in place.
 */
package com.elrara.libs.h5;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.util.DensityUtil;

/**
 * Stand-in for the maker's in-app browser: a title bar with back button, title and refresh button
 * over a WebView that loads the "url" extra; the subclass styles the views through the hooks.
 */
public abstract class H5Activity extends BaseActivity {
    ImageButton backButton;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View.OnClickListener clickListener = new H5ClickListener(this);
        int barHeight = DensityUtil.dip2px(this, 48);
        RelativeLayout titleLayout = new RelativeLayout(this);
        titleLayout.setId(View.generateViewId());
        backButton = new ImageButton(this);
        backButton.setContentDescription("返回");
        backButton.setOnClickListener(clickListener);
        titleLayout.addView(backButton, ruled(barHeight, barHeight, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE));
        ImageButton refreshButton = new ImageButton(this);
        refreshButton.setContentDescription("刷新");
        refreshButton.setOnClickListener(clickListener);
        titleLayout.addView(refreshButton, ruled(barHeight, barHeight, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE));
        TextView titleText = new TextView(this);
        titleText.setText(getIntent().getStringExtra("title"));
        titleText.setTextSize(18);
        titleLayout.addView(titleText, ruled(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE));

        webView = new WebView(this);
        H5LoadingView loadingView = new H5LoadingView(this);
        webView.setWebViewClient(new H5WebViewClient(loadingView));
        RelativeLayout root = new RelativeLayout(this);
        root.addView(titleLayout, ruled(LayoutParams.MATCH_PARENT, barHeight, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE));
        root.addView(webView, ruled(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, RelativeLayout.BELOW, titleLayout.getId()));
        root.addView(loadingView, ruled(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, RelativeLayout.BELOW, titleLayout.getId()));
        setContentView(root);

        initTitleLayout(titleLayout);
        initBackButton(backButton);
        initRefreshButton(refreshButton);
        initTitleText(titleText);
        initLoadingView(loadingView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    private static RelativeLayout.LayoutParams ruled(int width, int height, int verb, int subject) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb, subject);
        return params;
    }

    protected abstract void initTitleText(TextView titleTextView);

    protected abstract void initBackButton(ImageButton backBtn);

    protected abstract void initRefreshButton(ImageButton refreshBtn);

    protected abstract void initTitleLayout(RelativeLayout titleLayout);

    protected abstract void initLoadingView(H5LoadingView loadingView);
}
