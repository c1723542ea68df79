package com.elrara.apps.hairstyle.config;

/**
 * The app's id at the ad and server side, and whether the libraries log for debugging.
 */
public class AdPlacementIds {
    public static final boolean DEBUG = false;

    public static final String APP_ID = "YOUR_APP_ID";
}
