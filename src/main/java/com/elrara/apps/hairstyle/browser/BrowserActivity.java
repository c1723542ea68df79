/*
 * Opens a web page in the shared H5 screen and restyles its title bar for this app. launch starts
 * it with the title and URL as intent extras. The base class then calls each init hook with one of
 * its title-bar or loading views, and the hook sets that view's color, icon or loading text.
 */
package com.elrara.apps.hairstyle.browser;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.hair.R;
import com.elrara.libs.h5.H5Activity;
import com.elrara.libs.h5.H5LoadingView;

public  class BrowserActivity extends H5Activity {
    /**
     * Takes an Activity rather than any Context because startActivity is called on it without a
     * new-task flag; the title goes under the key title and the address under url.
     */
    public static void launch(Activity context, String title, String url){
        Intent intent = new Intent(context,BrowserActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }
    @Override
    protected void initTitleText(TextView titleTextView) {
        titleTextView.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void initBackButton(ImageButton backBtn) {
        backBtn.setImageResource(R.drawable.title_btn_back);
        backBtn.setBackgroundResource(R.color.title_btn_bg_selector);
    }

    @Override
    protected void initRefreshButton(ImageButton refreshBtn) {
        refreshBtn.setImageResource(R.drawable.icon_title_btn_refresh);
        refreshBtn.setBackgroundResource(R.color.title_btn_bg_selector);
    }

    @Override
    protected void initTitleLayout(RelativeLayout titleLayout) {
        titleLayout.setBackgroundColor(getResources().getColor(R.color.primary));
    }

    @Override
    protected void initLoadingView(H5LoadingView loadingView) {
        loadingView.setLoadingDrawable(R.drawable.icon_browser_loading);
        loadingView.setLoadingStr("正在加载中");
    }
}
