/*
 * Holds two Strings, ivshop and tvxsnum, both set by the only constructor, so both must be
 * supplied; the accessors only store or return them.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class RegimentalShopBean {
    private String ivshop;
    private String tvxsnum;

    public RegimentalShopBean(String ivshop, String tvxsnum) {
        this.ivshop = ivshop;
        this.tvxsnum = tvxsnum;
    }

    public String getIvshop() {
        return ivshop;
    }

    public void setIvshop(String ivshop) {
        this.ivshop = ivshop;
    }

    public String getTvxsnum() {
        return tvxsnum;
    }

    public void setTvxsnum(String tvxsnum) {
        this.tvxsnum = tvxsnum;
    }
}
