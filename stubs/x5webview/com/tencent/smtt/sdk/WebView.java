package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Tencent X5 browser core's WebView (not served by any registry): the platform
 * {@link android.webkit.WebView}, which gives loadUrl, loadDataWithBaseURL, history, settings,
 * clients and JavaScript interfaces.
 */
public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
