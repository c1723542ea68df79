package com.elrara.dsp.dtdsp;

import android.content.Context;

/**
 * Stand-in for the ad SDK's setup. There is no ad network: the network ids are not used, and
 * init only lets the ad views show their placeholder. The ad service is not rebuilt.
 */
public class DspAdConfigCenter {
    static boolean initialized;

    public static void setupDt(String appId, String appKey) {
    }

    public static void setupGdt(String appId, String positionId1, String positionId2) {
    }

    public static void init(Context context, boolean debug, String appId) {
        initialized = true;
    }
}
