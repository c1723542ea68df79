/*
 * Loads the article grid for the tags from getTags through ArticleLoader and SetLoadCallback, and
 * switches ResultStateView between loading, error with retry, empty text and the grid. The title
 * text, search button and tags come from overridable hooks called during onCreate, so a subclass
 * changes them without touching the load flow. SetActionListener and SetLoadCallback reach the
 * package-private loader and state view directly.
 */
package com.elrara.apps.hairstyle.article;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.feedback.ResultStateView;
import com.elrara.libs.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of all articles with a search button; the category screen overrides the protected parts.
 */
public class HairstyleSetActivity extends BaseActivity {
    ArticleLoader articleLoader;
    private List<ArticleItem> articles;
    private ArticleListAdapter articleAdapter;
    private GridView articleGrid;
    ResultStateView resultStateView;
    private SetActionListener actionListener = new SetActionListener(this);

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, HairstyleSetActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hairstyle_set);
        articleLoader = new ArticleLoader(this);
        // The adapter below keeps this same list, which showArticles refills in place.
        articles = new ArrayList<ArticleItem>();
        findViewById(R.id.article_title_btn_back).setOnClickListener(actionListener);
        ((TextView) findViewById(R.id.article_title_txt_title)).setText(getTitleText());
        initSearchButton(findViewById(R.id.article_title_txt_search));
        articleGrid = (GridView) findViewById(R.id.hairstyle_set_grid_articles);
        articleAdapter = new ArticleListAdapter(this, articles);
        articleGrid.setAdapter(articleAdapter);
        // A failure building the state view stops the screen at startup as an
        // IllegalStateException.
        try {
            resultStateView = new ResultStateView(findViewById(R.id.hairstyle_set_layout_data_tips));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        resultStateView.setDefaultText(getString(R.string.hairstyle_set_header_null));
        resultStateView.setErrorRetry(actionListener);
        // Comes last because it calls showLoading on the state view built just above.
        loadArticles();
    }

    protected String getTitleText() {
        return getString(R.string.hairstyle_hairsytle_set);
    }

    protected void initSearchButton(View searchButton) {
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(actionListener);
    }

    protected String getTags() {
        // An empty string is sent as tags= with no value.
        return "";
    }

    final void loadArticles() {
        resultStateView.showLoading();
        articleLoader.loadByTags(getTags(), new SetLoadCallback(this));
    }

    final void showArticles(List<ArticleItem> loaded) {
        // Clearing and refilling keeps the adapter's list object, so notifyDataSetChanged is
        // enough to redraw.
        articles.clear();
        articles.addAll(loaded);
        articleAdapter.notifyDataSetChanged();
        if (articles.size() > 0) {
            resultStateView.hide();
            articleGrid.setVisibility(View.VISIBLE);
        } else {
            // An empty result shows the hairstyle_set_header_null text and does not make the grid
            // visible.
            resultStateView.showDefault();
        }
    }
}
