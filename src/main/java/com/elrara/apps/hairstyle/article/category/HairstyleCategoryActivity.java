package com.elrara.apps.hairstyle.article.category;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrara.apps.hairstyle.article.HairstyleSetActivity;

/**
 * The set screen for the articles of one tag id, under the given title and without search.
 */
public class HairstyleCategoryActivity extends HairstyleSetActivity {

    public static void launch(Activity activity, String id, String title) {
        Intent intent = new Intent(activity, HairstyleCategoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initSearchButton(View searchButton) {
        // The button stays hidden as the layout has it.
    }

    @Override
    protected String getTags() {
        return getIntent().getStringExtra("id");
    }
}
