package com.bellator.ljyh.view.xwweb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

/**
 * Web view for banner pages: JavaScript and DOM storage on, pages fit the width, and links open in
 * this view instead of a browser.
 */
public class X5WebView extends com.tencent.smtt.sdk.WebView {

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        // A set client (with the default shouldOverrideUrlLoading) keeps links in this view
        // instead of handing them to the system browser.
        setWebViewClient(new WebViewClient());
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
    }
}
