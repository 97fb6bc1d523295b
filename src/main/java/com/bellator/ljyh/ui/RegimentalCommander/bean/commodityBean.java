/*
 * Holds five text values for one entry, all set by the constructor and replaceable through
 * setters, with no conversion or check.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class commodityBean {
    private String ivheadimg;
    private String tvname;
    private String tvretail;
    private String tvprofit;
    private String tvxsnum;

    /**
     * Every argument is stored unchanged; because this is the only constructor, callers must
     * supply all five values, using null for any they lack.
     */
    public commodityBean(String ivheadimg, String tvname, String tvretail, String tvprofit, String tvxsnum) {
        this.ivheadimg = ivheadimg;
        this.tvname = tvname;
        // tvretail and tvprofit are kept as text, so arithmetic on them needs parsing, and null or
        // non-numeric text must be handled by the caller.
        this.tvretail = tvretail;
        this.tvprofit = tvprofit;
        this.tvxsnum = tvxsnum;
    }

    public String getIvheadimg() {
        return ivheadimg;
    }

    public void setIvheadimg(String ivheadimg) {
        this.ivheadimg = ivheadimg;
    }

    public String getTvname() {
        return tvname;
    }

    public void setTvname(String tvname) {
        this.tvname = tvname;
    }

    public String getTvretail() {
        return tvretail;
    }

    public void setTvretail(String tvretail) {
        this.tvretail = tvretail;
    }

    public String getTvprofit() {
        return tvprofit;
    }

    public void setTvprofit(String tvprofit) {
        this.tvprofit = tvprofit;
    }

    public String getTvxsnum() {
        return tvxsnum;
    }

    public void setTvxsnum(String tvxsnum) {
        this.tvxsnum = tvxsnum;
    }
}
