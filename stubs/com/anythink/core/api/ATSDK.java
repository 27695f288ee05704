/*
 * Here init ignores its context and only stores the ids, which the getters return unchanged.
 */
package com.anythink.core.api;

import android.content.Context;

/**
 * Stand-in for the ad network SDK's entry point (a remote service, not rebuilt here): it keeps what
 * it is given and talks to no network.
 */
public class ATSDK {
    private static String appId, appKey, channel, subChannel;
    private static boolean networkLogDebug;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static void setNetworkLogDebug(boolean networkLogDebug) {
        ATSDK.networkLogDebug = networkLogDebug;
    }

    public static void setSubChannel(String subChannel) {
        ATSDK.subChannel = subChannel;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getSubChannel() {
        return subChannel;
    }

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }
}
