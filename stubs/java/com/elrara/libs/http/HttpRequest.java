package com.elrara.libs.http;

import com.elrara.libs.server.ServerConfig;

/**
 * Stand-in for the maker's http library: a GET to the host given to ServerConfig, sent on a
 * background thread.
 */
public class HttpRequest {
    /**
     * The caller URL-encodes the query values.
     */
    public static void get(String pathAndQuery, ResponseCallback callback) {
        new Thread(new GetTask(ServerConfig.getHost() + pathAndQuery, callback)).start();
    }
}
