/*
 * Holds a customer-service contact's head-image string, name and WeChat-style number field, with
 * plain getters and setters.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class CustomerserviceBean {
    private String ivheadimg;
    private String tvname;
    private String wxnum;

    /**
     * The name comes first here, ahead of the image, and wxnum stays null until setWxnum is
     * called.
     */
    public CustomerserviceBean(String tvname, String ivheadimg) {
        this.ivheadimg=ivheadimg;
        this.tvname=tvname;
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

    public String getWxnum() {
        return wxnum;
    }

    public void setWxnum(String wxnum) {
        this.wxnum = wxnum;
    }
}
