/*
 * Holds a customer's head-image string, name and phone, all set together by the constructor and
 * changeable by setters.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class Customerbean {
    private String ivheadimg;
    private String tvname;
    private String tvphone;
    /**
     * The arguments are stored as given, with no null or format checks.
     */
    public Customerbean(String ivheadimg, String tvname,String tvphone) {
        this.ivheadimg=ivheadimg;
        this.tvname=tvname;
        this.tvphone=tvphone;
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
}
