package com.bellator.ljyh.huijupay;

/**
 * WeChat mini-program data of a Huiju order (the nested package_json of the unifiedorder
 * answer).
 */
public class PackageInfo {
    private String app_id;
    private String prepay_id;
    private String original_id;

    public PackageInfo() {
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }
}
