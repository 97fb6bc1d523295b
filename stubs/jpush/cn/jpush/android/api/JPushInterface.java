package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client (a push service that cannot be had here): no push connection is
 * made; init and setDebugMode do nothing, and the alias is only kept in this process.
 */
public class JPushInterface {
    private static String alias;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /**
     * Stand-in simplification: returns the kept alias (null when none), whereas the real SDK
     * answers asynchronously through its message receiver and returns nothing here.
     */
    public static String getAlias(Context context, int sequence) {
        return alias;
    }
}
