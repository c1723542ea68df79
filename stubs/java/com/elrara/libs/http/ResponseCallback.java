package com.elrara.libs.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the maker's http library: the answer of a request. parse runs off the main thread,
 * onSuccess and onFailure on it.
 */
public interface ResponseCallback<T> {
    T parse(JSONObject json) throws JSONException;

    void onSuccess(T result);

    void onFailure(int errcode, String errmsg);
}
