/*
 * Shows one article fetched by the id passed in the launch intent, with ResultStateView covering
 * loading and errors. The title goes into the title bar at once, while the id is read again on
 * every loadArticle, so a retry asks for the same article. DetailLoadCallback calls showArticle on
 * success and reaches the loader and state view through their package-private fields.
 */
package com.elrara.apps.hairstyle.article.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.article.ArticleItem;
import com.elrara.apps.hairstyle.article.ArticleLoader;
import com.elrara.apps.hairstyle.feedback.ResultStateView;
import com.elrara.libs.common.BaseActivity;

/**
 * One article, loaded by its id: title, placeholder image and description.
 */
public class HairstyleDetailActivity extends BaseActivity {
    ArticleLoader articleLoader;
    ResultStateView resultStateView;

    public static void launch(Activity activity, String id, String title) {
        Intent intent = new Intent(activity, HairstyleDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hairstyle_detail);
        articleLoader = new ArticleLoader(this);
        DetailActionListener actionListener = new DetailActionListener(this);
        findViewById(R.id.article_title_btn_back).setOnClickListener(actionListener);
        ((TextView) findViewById(R.id.article_title_txt_title)).setText(getIntent().getStringExtra("title"));
        try {
            resultStateView = new ResultStateView(findViewById(R.id.hairstyle_detail_layout_data_tips));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // No default text is set here, since this screen only shows loading, error or content.
        resultStateView.setErrorRetry(actionListener);
        // Runs after the state view exists, since loadArticle calls showLoading on it.
        loadArticle();
    }

    final void loadArticle() {
        resultStateView.showLoading();
        articleLoader.loadArticle(getIntent().getStringExtra("id"), new DetailLoadCallback(this));
    }

    final void showArticle(ArticleItem article) {
        ((TextView) findViewById(R.id.hairstyle_detail_txt_title)).setText(article.getTitle());
        ((TextView) findViewById(R.id.hairstyle_detail_txt_description)).setText(article.getDescription());
        resultStateView.hide();
        // The content layout is made visible only after a successful load, once the state view is
        // hidden.
        findViewById(R.id.hairstyle_detail_layout_content).setVisibility(View.VISIBLE);
    }
}
