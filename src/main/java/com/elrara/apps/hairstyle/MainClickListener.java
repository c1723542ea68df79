/*
 * Routes clicks from MainActivity's entry views by view id to the set and test screens, the app
 * wall page in BrowserActivity, and the market rating page.
 */
package com.elrara.apps.hairstyle;

import android.view.View;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.article.HairstyleSetActivity;
import com.elrara.apps.hairstyle.browser.BrowserActivity;
import com.elrara.apps.hairstyle.config.AppUrls;
import com.elrara.apps.hairstyle.test.HairstyleTestActivity;
import com.elrara.libs.market.MarketHelper;

class MainClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlisted ids are ignored. Each of the four views MainActivity gives this listener has a
        // case here.
        switch (v.getId()) {
            case R.id.main_article_entry_txt:
                HairstyleSetActivity.launch(activity);
                break;
            case R.id.main_test_entry_txt:
                HairstyleTestActivity.launch(activity);
                break;
            case R.id.main_app_wall_entry_layout:
                BrowserActivity.launch(activity, "更多女神必备app", AppUrls.APP_WALL_URL);
                break;

            case R.id.main_like_imageview:
                MarketHelper.openRating(activity);
                break;
        }
    }

}
