/*
 * Handles a further page of search results. Parsing stores track and hasMore on the activity,
 * success appends the items to the shared results list, and failure shows a network toast and
 * marks the grid load as failed.
 */
package com.elrara.apps.hairstyle.article.search;

import com.common.android.library.util.ToastUtils;
import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.article.ArticleItem;
import com.elrara.apps.hairstyle.feedback.JsonUtils;
import com.elrara.libs.http.ResponseCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class LoadMoreCallback implements ResponseCallback {
    final HairstyleSearchActivity activity;

    LoadMoreCallback(HairstyleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        List<ArticleItem> list = (List<ArticleItem>) obj;
        // Views are touched only while the activity is neither finishing nor destroyed; otherwise
        // the page is dropped.
        if (!activity.isFinishing() && !activity.isActivityDestroyed()) {
            // Items are appended, not replaced; with hasMore 1 and 10 items the grid is told 10,
            // and with hasMore 0 it is told 0.
            activity.resultGrid.onLoadComplete(activity.hasMore == 1 ? list.size() : 0);
            activity.results.addAll(list);
            activity.resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return parseResponse(json);
    }

    @Override
    public void onFailure(int errcode, String errmsg) {
        if (!activity.isFinishing() && !activity.isActivityDestroyed()) {
            ToastUtils.showRes(activity, R.string.network_exception);
            activity.resultGrid.onLoadFailed();
        }
    }

    public List<ArticleItem> parseResponse(JSONObject json) throws JSONException {
        // Writes track and hasMore back to the activity, where onSuccess reads hasMore.
        activity.track = JsonUtils.getString(json, "track");
        activity.hasMore = JsonUtils.getInt(json, "hasMore");
        return activity.articleLoader.parseArticles(json);
    }
}
