package com.elrara.libs.share.config;

/**
 * Stand-in for the maker's share library setup: keeps the WeChat and QQ ids. The share services
 * are not rebuilt.
 */
public class ShareConfig {
    private static String weixinId;
    private static String qqId;

    public static void init(String weixinId, String qqId) {
        ShareConfig.weixinId = weixinId;
        ShareConfig.qqId = qqId;
    }
}
