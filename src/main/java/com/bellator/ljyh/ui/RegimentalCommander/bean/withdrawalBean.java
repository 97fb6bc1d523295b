/*
 * Holds two text values for one entry, set by the only constructor and changeable through setters.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class withdrawalBean {
    private String tvtime;
    private String tvwithdrawal;

    public withdrawalBean(String tvtime, String tvwithdrawal) {
        this.tvtime = tvtime;
        this.tvwithdrawal = tvwithdrawal;
    }

    public String getTvtime() {
        return tvtime;
    }

    public void setTvtime(String tvtime) {
        this.tvtime = tvtime;
    }

    public String getTvwithdrawal() {
        return tvwithdrawal;
    }

    public void setTvwithdrawal(String tvwithdrawal) {
        this.tvwithdrawal = tvwithdrawal;
    }
}
