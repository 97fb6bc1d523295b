/*
 * Holds one fan entry for display: order number, time, shop image, shop name, shop identity, a
 * phone number field, and the fan's name and phone, all as strings. The constructor fills all
 * eight fields, and getters and setters read or replace each one.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class FansBean {
    private String tvOrdernumber;
    private String tvtime;
    private String ivshopimg;
    private String tvshopname;
    private String tvshopidentity;
    /**
     * tvphonenum and tvphone are separate fields with their own setters, so updating one leaves
     * the other unchanged.
     */
    private String tvphonenum;
    private String tvname;
    private String tvphone;

    /**
     * The arguments must follow this exact order; since all eight are Strings, swapping two, such
     * as the two phone fields, still compiles but stores the values in the wrong fields.
     */
    public FansBean(String tvOrdernumber, String tvtime, String ivshopimg, String tvshopname, String tvshopidentity, String tvphonenum,String tvname,String tvphone) {
        this.tvOrdernumber=tvOrdernumber;
        this.tvtime=tvtime;
        this.ivshopimg=ivshopimg;
        this.tvshopname=tvshopname;
        this.tvshopidentity=tvshopidentity;
        this.tvphonenum=tvphonenum;
        this.tvname=tvname;
        this.tvphone=tvphone;
    }

    public String getIvshopimg() {
        return ivshopimg;
    }

    public void setIvshopimg(String ivshopimg) {
        this.ivshopimg = ivshopimg;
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

    public String getTvOrdernumber() {
        return tvOrdernumber;
    }

    public void setTvOrdernumber(String tvOrdernumber) {
        this.tvOrdernumber = tvOrdernumber;
    }

    public String getTvtime() {
        return tvtime;
    }

    public void setTvtime(String tvtime) {
        this.tvtime = tvtime;
    }

    public String getTvshopname() {
        return tvshopname;
    }

    public void setTvshopname(String tvshopname) {
        this.tvshopname = tvshopname;
    }

    public String getTvshopidentity() {
        return tvshopidentity;
    }

    public void setTvshopidentity(String tvshopidentity) {
        this.tvshopidentity = tvshopidentity;
    }

    public String getTvphonenum() {
        return tvphonenum;
    }

    public void setTvphonenum(String tvphonenum) {
        this.tvphonenum = tvphonenum;
    }
}
