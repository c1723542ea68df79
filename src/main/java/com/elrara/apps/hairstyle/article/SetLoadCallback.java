/*
 * Carries one article-list request for HairstyleSetActivity: parse turns the response into a list
 * with the activity's loader, and the other two methods update the screen.
 */
package com.elrara.apps.hairstyle.article;

import com.elrara.libs.http.ResponseCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the loaded articles of the set or category screen, or the network error.
 */
class SetLoadCallback implements ResponseCallback {
    final HairstyleSetActivity activity;

    SetLoadCallback(HairstyleSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return activity.articleLoader.parseArticles(json);
    }

    @Override
    public void onSuccess(Object obj) {
        // Skips the update when the screen is finishing or isActivityDestroyed is true, because
        // the reply can arrive after the user has left.
        if (!activity.isFinishing() && !activity.isActivityDestroyed()) {
            activity.showArticles((List<ArticleItem>) obj);
        }
    }

    @Override
    public void onFailure(int errcode, String errmsg) {
        if (!activity.isFinishing() && !activity.isActivityDestroyed()) {
            activity.resultStateView.showError();
        }
    }
}
