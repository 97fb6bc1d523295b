/*
 * Holds four text values for one entry, all set together by the constructor and changeable later
 * through setters.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class VisitorBean {
    private String ivheadimg;
    private String tvname;
    private String tvphone;
    private String tvidentity;

    /**
     * The only constructor, so no no-argument form exists; arguments are stored as given, with
     * null or empty values accepted and no check on any of them.
     */
    public VisitorBean(String ivheadimg, String tvname, String tvphone, String tvidentity) {
        this.ivheadimg = ivheadimg;
        this.tvname = tvname;
        this.tvphone = tvphone;
        this.tvidentity = tvidentity;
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

    public String getTvphone() {
        return tvphone;
    }

    public void setTvphone(String tvphone) {
        this.tvphone = tvphone;
    }

    public String getTvidentity() {
        return tvidentity;
    }

    public void setTvidentity(String tvidentity) {
        this.tvidentity = tvidentity;
    }
}
