/*
 * Callback interface that reports a web-view JavaScript call by its string tag.
 */
package com.bellator.ljyh.view.xwweb;

/**
 * 功能描述：回调js接口
 */
public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);
}
