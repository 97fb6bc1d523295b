/*
 * Carries the settings for one HTTP request: URL, method type, parameters, language, token,
 * whether to show an error message, and the failure view and FragmentManager to use. It is a plain
 * holder with getters and setters and no behavior of its own.
 */
package com.bellator.ljyh.base;

import android.support.v4.app.FragmentManager;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.base.view.NetworkLayout;

public class HttpBean {
    /**
     * A separate int from httpGetType. Both default to 0 until they are set.
     */
    private int getType;
    /**
     * Null unless a caller sets it.
     */
    private NetworkLayout failnetworkd;
    private String httpurl;//请求路径
    private int httpGetType;//get，post
    /**
     * Defaults to true, so failures are reported unless a caller turns this off.
     */
    private boolean showErroMsg=true;//失败是否弹窗提示
    private HttpParams httpParams;//参数列表
    private int yuyan;//语言
    private String token;//token
    /**
     * Null unless setFm is called.
     */
    private FragmentManager fm;

    public FragmentManager getFm() {
        return fm;
    }

    public void setFm(FragmentManager fm) {
        this.fm = fm;
    }

    public boolean isShowErroMsg() {
        return showErroMsg;
    }

    public void setShowErroMsg(boolean showErroMsg) {
        this.showErroMsg = showErroMsg;
    }

    public int getHttpGetType() {
        return httpGetType;
    }

    public void setHttpGetType(int httpGetType) {
        this.httpGetType = httpGetType;
    }

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public NetworkLayout getFailnetworkd() {
        return failnetworkd;
    }

    public void setFailnetworkd(NetworkLayout failnetworkd) {
        this.failnetworkd = failnetworkd;
    }

    public String getHttpurl() {
        return httpurl;
    }

    public void setHttpurl(String httpurl) {
        this.httpurl = httpurl;
    }

    public HttpParams getHttpParams() {
        return httpParams;
    }

    public void setHttpParams(HttpParams httpParams) {
        this.httpParams = httpParams;
    }

    public int getYuyan() {
        return yuyan;
    }

    public void setYuyan(int yuyan) {
        this.yuyan = yuyan;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
