package com.elrara.libs.server;

/**
 * Stand-in for the maker's server configuration: keeps the API host for the http library; app id
 * and channel are not used.
 */
public class ServerConfig {
    private static String host;

    public static void init(String appId, String host, String channel) {
        ServerConfig.host = host;
    }

    public static String getHost() {
        return host;
    }
}
