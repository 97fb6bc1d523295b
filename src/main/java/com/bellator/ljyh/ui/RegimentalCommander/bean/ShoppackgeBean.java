/*
 * Holds three text values for one entry: two set by either constructor and a third, addnum, set by
 * the longer constructor or its setter.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class ShoppackgeBean {
    private String tvtime;
    private String tvmoney;

    private String addnum;

    public String getAddnum() {
        return addnum;
    }

    public void setAddnum(String addnum) {
        this.addnum = addnum;
    }

    /**
     * Leaves addnum null. Because constructors are declared, Java adds no no-argument constructor,
     * so one of these two must be used.
     */
    public ShoppackgeBean(String tvtime, String tvmoney) {
        this.tvtime = tvtime;
        this.tvmoney = tvmoney;
    }

    public ShoppackgeBean(String tvtime, String tvmoney, String addnum) {
        this.tvtime = tvtime;
        this.tvmoney = tvmoney;
        this.addnum = addnum;
    }

    public String getTvtime() {
        return tvtime;
    }

    public void setTvtime(String tvtime) {
        this.tvtime = tvtime;
    }

    public String getTvmoney() {
        return tvmoney;
    }

    public void setTvmoney(String tvmoney) {
        this.tvmoney = tvmoney;
    }
}
