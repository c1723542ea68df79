/*
 * Builds GET requests for search, tag listing and a single article, with each query value
 * URL-encoded, and turns the JSON replies into ArticleItem objects. Search history is kept under
 * the key search_history in the private preferences file "article" as a JSON array of words,
 * newest first. loadHistory reads it once, and addHistory rewrites it whole.
 */
package com.elrara.apps.hairstyle.article;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.android.library.data.ListHolder;
import com.elrara.libs.http.HttpRequest;
import com.elrara.libs.http.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Requests articles from the API and keeps the search history (a JSON array in preferences).
 */
public class ArticleLoader {
    private SharedPreferences preferences;

    public ArticleLoader(Context context) {
        preferences = context.getSharedPreferences("article", Context.MODE_PRIVATE);
    }

    public ListHolder<String> loadHistory() {
        List<String> words = new ArrayList<String>();
        try {
            // A missing key reads as an empty array; text that is not a JSON array prints the
            // stack trace and leaves only what was read before the failure.
            JSONArray array = new JSONArray(preferences.getString("search_history", "[]"));
            for (int i = 0; i < array.length(); i++) {
                words.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ListHolder<String>(words);
    }

    public void addHistory(ListHolder<String> history, String word) {
        // Removing before inserting keeps one copy of the word at the front: adding b to [a, b, c]
        // gives [b, a, c].
        history.getList().remove(word);
        history.getList().add(0, word);
        preferences.edit().putString("search_history", new JSONArray(history.getList()).toString()).apply();
    }

    public void search(String word, String track, ResponseCallback callback) {
        // Encoding keeps spaces and & in the word from breaking the query: short bob is sent as
        // short+bob.
        HttpRequest.get("/search?keyword=" + encode(word) + "&track=" + encode(track), callback);
    }

    public void loadByTags(String tags, ResponseCallback callback) {
        HttpRequest.get("/articles?tags=" + encode(tags), callback);
    }

    public void loadArticle(String id, ResponseCallback callback) {
        HttpRequest.get("/article?id=" + encode(id), callback);
    }

    public List<ArticleItem> parseArticles(JSONObject json) throws JSONException {
        JSONArray array = json.getJSONArray("articles");
        List<ArticleItem> articles = new ArrayList<ArticleItem>();
        for (int i = 0; i < array.length(); i++) {
            articles.add(parseArticle(array.getJSONObject(i)));
        }
        return articles;
    }

    public ArticleItem parseArticle(JSONObject json) throws JSONException {
        // Any of the three keys missing throws JSONException, and inside parseArticles that fails
        // the whole list.
        return new ArticleItem(json.getString("id"), json.getString("title"), json.getString("description"));
    }

    // A missing value is sent as "null", which matches nothing.
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
