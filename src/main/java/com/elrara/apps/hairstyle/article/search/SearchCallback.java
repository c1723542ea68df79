/*
 * Handles the first page of a search started by HairstyleSearchActivity.search. It stores track
 * and hasMore on the activity, replaces the whole results list, closes the progress dialog and
 * switches the screen to the result view. On failure it closes the dialog, shows a network toast
 * and marks the grid load as failed.
 */
package com.elrara.apps.hairstyle.article.search;

import com.common.android.library.util.ToastUtils;
import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.article.ArticleItem;
import com.elrara.apps.hairstyle.feedback.JsonUtils;
import com.elrara.apps.hairstyle.feedback.ProgressDialogHelper;
import com.elrara.libs.http.ResponseCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class SearchCallback implements ResponseCallback {
    final HairstyleSearchActivity activity;

    SearchCallback(HairstyleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        onResults((List<ArticleItem>) obj);
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return parseResponse(json);
    }

    @Override
    public void onFailure(int errcode, String errmsg) {
        ProgressDialogHelper.dismiss();
        ToastUtils.showRes(activity, R.string.network_exception);
        activity.resultGrid.onLoadFailed();
    }

    public List<ArticleItem> parseResponse(JSONObject json) throws JSONException {
        activity.track = JsonUtils.getString(json, "track");
        activity.hasMore = JsonUtils.getInt(json, "hasMore");
        return activity.articleLoader.parseArticles(json);
    }

    public void onResults(List<ArticleItem> newResults) {
        // A hasMore other than 1 reports 0 items, so 8 items with hasMore 0 give 0.
        activity.resultGrid.onLoadComplete(activity.hasMore == 1 ? newResults.size() : 0);
        ProgressDialogHelper.dismiss();
        // Clear followed by addAll keeps the list object the adapter was built with.
        activity.results.clear();
        activity.results.addAll(newResults);
        activity.resultAdapter.notifyDataSetChanged();
        // showResults chooses the grid or the empty text from the new size, and the scroll task is
        // posted so it runs after the grid has handled the change.
        activity.showResults();
        activity.resultGrid.post(new ScrollToTopTask(this));
    }

}
