/*
 * Callback for the quiz-result request. parse hands the JSON to the activity's resultLoader.
 * onSuccess refills the activity's articles list in place and notifies its adapter, then picks the
 * empty or content view. onFailure shows the error view and ignores the code and message.
 */
package com.elrara.apps.hairstyle.test;

import com.elrara.apps.hairstyle.article.ArticleItem;
import com.elrara.libs.http.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Fills the result grid with the matching articles, or shows the empty or error state.
 */
class ResultLoadListener implements ResponseCallback<List<ArticleItem>> {
    final HairstyleTestResultActivity activity;

    ResultLoadListener(HairstyleTestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<ArticleItem> parse(JSONObject json) throws JSONException {
        return activity.resultLoader.parseArticles(json);
    }

    @Override
    public void onSuccess(List<ArticleItem> result) {
        activity.articles.clear();
        activity.articles.addAll(result);
        activity.articleAdapter.notifyDataSetChanged();
        // An empty result still clears the old rows before the empty state shows.
        if (result.isEmpty()) {
            activity.showEmptyState();
        } else {
            activity.showContent();
        }
    }

    @Override
    public void onFailure(int errcode, String errmsg) {
        activity.showErrorState();
    }
}
