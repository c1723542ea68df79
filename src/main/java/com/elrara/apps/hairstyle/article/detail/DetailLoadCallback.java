/*
 * Carries one article request for HairstyleDetailActivity: parse reads the reply's article object
 * through the activity's loader, and the other two methods update the screen unless it is
 * finishing or isActivityDestroyed is true.
 */
package com.elrara.apps.hairstyle.article.detail;

import com.elrara.apps.hairstyle.article.ArticleItem;
import com.elrara.libs.http.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the loaded article on the detail screen, or the network error.
 */
class DetailLoadCallback implements ResponseCallback {
    final HairstyleDetailActivity activity;

    DetailLoadCallback(HairstyleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        // A reply without an article object, or one missing id, title or description, throws
        // JSONException here.
        return activity.articleLoader.parseArticle(json.getJSONObject("article"));
    }

    @Override
    public void onSuccess(Object obj) {
        if (!activity.isFinishing() && !activity.isActivityDestroyed()) {
            activity.showArticle((ArticleItem) obj);
        }
    }

    @Override
    public void onFailure(int errcode, String errmsg) {
        if (!activity.isFinishing() && !activity.isActivityDestroyed()) {
            activity.resultStateView.showError();
        }
    }
}
