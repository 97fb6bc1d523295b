package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Stand-in for the Tencent X5 browser core's QbSdk (not served by any registry): there is no X5
 * core to load, the platform WebView is used, so the environment is ready at once.
 */
public class QbSdk {
    /** Calls back onCoreInitFinished() and then onViewInitFinished(true) right away. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(true);
        }
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** @param isX5Core whether the browser core is ready */
        void onViewInitFinished(boolean isX5Core);
    }
}
