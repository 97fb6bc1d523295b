/*
 * Holds one gift-package record with user, spent amount, order number and time, all as strings set
 * by the constructor.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class GiftMgBean {
    private String tvuser;   //用户名称
    private String tvmoney;  //消费金额
    /**
     * Order number kept as text, so leading zeros or letters are preserved as given.
     */
    private String tvordernumber;
    private String tvtime;

    /**
     * Arguments are stored in the order user, money, order number, time, matching the fields.
     */
    public GiftMgBean(String tvuser,String tvmoney,String tvordernumber,String tvtime) {
        this.tvuser=tvuser;
        this.tvmoney=tvmoney;
        this.tvordernumber=tvordernumber;
        this.tvtime=tvtime;
    }

    public String getTvuser() {
        return tvuser;
    }

    public void setTvuser(String tvuser) {
        this.tvuser = tvuser;
    }

    public String getTvmoney() {
        return tvmoney;
    }

    public void setTvmoney(String tvmoney) {
        this.tvmoney = tvmoney;
    }

    public String getTvordernumber() {
        return tvordernumber;
    }

    public void setTvordernumber(String tvordernumber) {
        this.tvordernumber = tvordernumber;
    }

    public String getTvtime() {
        return tvtime;
    }

    public void setTvtime(String tvtime) {
        this.tvtime = tvtime;
    }
}
