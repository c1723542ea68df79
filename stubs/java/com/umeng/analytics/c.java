package com.umeng.analytics;

/**
 * Stand-in for a class of Umeng's analytics SDK: a(boolean) only keeps its flag. The analytics
 * service is not rebuilt.
 */
public class c {
    private static boolean flag;

    public static void a(boolean flag) {
        c.flag = flag;
    }
}
