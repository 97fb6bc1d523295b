/*
 * Plain bean holding the seven values used to build a WeChat PayReq. Each value is kept as a
 * string and has a getter and setter.
 */
package com.funwin.ljyh.wxapi;

/** Parameters of a WeChat PayReq. */
public class WxPayData {

    private String appid;
    private String noncestr;
    /**
     * Named packages because package is a Java keyword and cannot be a field name.
     */
    private String packages;
    private String partnerid;
    /**
     * Kept as a string, so a numeric timestamp is held in its text form.
     */
    private String timestamp;
    private String sign;
    private String prepayid;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }
}
