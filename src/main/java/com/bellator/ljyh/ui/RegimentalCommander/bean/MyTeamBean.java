/*
 * Holds four Strings for one team entry, a head image value, a name, a phone and a team number,
 * all set by the only constructor.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class MyTeamBean {
    private String ivheadimg;
    private String tvname;
    private String tvphone;
    /**
     * tvteamnum is a String, so any count it carries must be parsed before arithmetic; a null
     * passed to the constructor stays null.
     */
    private String tvteamnum;

    public MyTeamBean(String ivheadimg, String tvname, String tvphone, String tvteamnum) {
        this.ivheadimg = ivheadimg;
        this.tvname = tvname;
        this.tvphone = tvphone;
        this.tvteamnum = tvteamnum;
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

    public String getTvteamnum() {
        return tvteamnum;
    }

    public void setTvteamnum(String tvteamnum) {
        this.tvteamnum = tvteamnum;
    }
}
