package com.elrara.apps.hairstyle.config;

/**
 * Pages the app opens in its in-app browser.
 */
public class AppUrls {
    public static final String APP_WALL_URL = ApiConfig.HOST + "/appwall";
}
