package com.elrara.apps.hairstyle.feedback;

import org.json.JSONObject;

/**
 * Reads values of a response, with "" or 0 for a missing key.
 */
public class JsonUtils {

    public static String getString(JSONObject json, String key) {
        return json.optString(key);
    }

    public static int getInt(JSONObject json, String key) {
        return json.optInt(key);
    }
}
