package com.bellator.ljyh.ui.My.bean;

/** Result of deleting cart entries; nothing but success is read. */
public class GsdelShopingGoods {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
