package com.elrara.libs.http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Part of the http library stand-in: reads the answer of one GET as a JSON object, hands it to
 * parse on this thread and posts the outcome to the main looper.
 */
class GetTask implements Runnable {
    final String url;
    final ResponseCallback callback;

    GetTask(String url, ResponseCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    handler.post(new Delivery(callback, null, code, connection.getResponseMessage()));
                    return;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    body.write(buffer, 0, count);
                }
                in.close();
                Object result = callback.parse(new JSONObject(body.toString("UTF-8")));
                handler.post(new Delivery(callback, result, 0, null));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            handler.post(new Delivery(callback, null, -1, e.toString()));
        }
    }
}
