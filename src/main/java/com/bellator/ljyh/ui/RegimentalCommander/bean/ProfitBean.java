/*
 * Holds the values shown for one profit record: a shop image, time, shop name, quantity, price,
 * money, order number, user, an int status and a tvstatus string. The constructor fills all but
 * tvstatus, which stays null until setTvstatus is called. Each accessor only stores or returns its
 * field.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class ProfitBean {
    private String ivshopimg;
    private String tvtime;
    private String tvshopname;
    private String tvshopnum;
    private String tvshopprice;
    private String tvmoney;
    private String tvOrdernumber;
    private String tvuser;
   /**
    * status is an int separate from the tvstatus String; nothing here derives one from the other,
    * so a caller changing one must update the other itself if both are shown.
    */
   private  int status;

    /**
     * All eight String arguments share one type, so passing them in the wrong order still
     * compiles. The order is image, time, name, quantity, price, money, order number, user, then
     * status.
     */
    public ProfitBean(String ivshopimg, String tvtime, String tvshopname, String tvshopnum, String tvshopprice, String tvmoney, String tvOrdernumber, String tvuser, int status) {
        this.ivshopimg = ivshopimg;
        this.tvtime = tvtime;
        this.tvshopname = tvshopname;
        this.tvshopnum = tvshopnum;
        this.tvshopprice = tvshopprice;
        this.tvmoney = tvmoney;
        this.tvOrdernumber = tvOrdernumber;
        this.tvuser = tvuser;
        this.status = status;
    }
    public String getIvshopimg() {
        return ivshopimg;
    }

    public void setIvshopimg(String ivshopimg) {
        this.ivshopimg = ivshopimg;
    }

    public String getTvtime() {
        return tvtime;
    }

    public void setTvtime(String tvtime) {
        this.tvtime = tvtime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private String tvstatus;

    public String getTvstatus() {
        return tvstatus;
    }

    public void setTvstatus(String tvstatus) {
        this.tvstatus = tvstatus;
    }

    public String getTvshopname() {
        return tvshopname;
    }

    public void setTvshopname(String tvshopname) {
        this.tvshopname = tvshopname;
    }

    public String getTvshopnum() {
        return tvshopnum;
    }

    public void setTvshopnum(String tvshopnum) {
        this.tvshopnum = tvshopnum;
    }

    public String getTvshopprice() {
        return tvshopprice;
    }

    public void setTvshopprice(String tvshopprice) {
        this.tvshopprice = tvshopprice;
    }

    public String getTvmoney() {
        return tvmoney;
    }

    public void setTvmoney(String tvmoney) {
        this.tvmoney = tvmoney;
    }

    public String getTvOrdernumber() {
        return tvOrdernumber;
    }

    public void setTvOrdernumber(String tvOrdernumber) {
        this.tvOrdernumber = tvOrdernumber;
    }

    public String getTvuser() {
        return tvuser;
    }

    public void setTvuser(String tvuser) {
        this.tvuser = tvuser;
    }
}
