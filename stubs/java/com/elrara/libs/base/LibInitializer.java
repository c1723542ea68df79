package com.elrara.libs.base;

import android.content.Context;

/**
 * Stand-in for the maker's library setup: keeps what it is given.
 */
public class LibInitializer {
    private static Context context;
    private static boolean debug;

    public static void init(Context context, boolean debug) {
        LibInitializer.context = context;
        LibInitializer.debug = debug;
    }
}
