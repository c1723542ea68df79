package com.elrara.apps.hairstyle.article;

import android.app.Activity;
import android.view.View;

import com.elrara.apps.hairstyle.article.detail.HairstyleDetailActivity;

/**
 * Opens the detail screen of the article in a tapped grid cell.
 */
class ArticleClickListener implements View.OnClickListener {
    final Activity activity;
    final ArticleItem article;

    ArticleClickListener(Activity activity, ArticleItem article) {
        this.activity = activity;
        this.article = article;
    }

    @Override
    public void onClick(View view) {
        HairstyleDetailActivity.launch(activity, article.getId(), article.getTitle());
    }
}
