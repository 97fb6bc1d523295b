package com.bellator.ljyh.ui.Home.bean;

/** Result of {@code appindex/banner}; nothing is read from it. */
public class GsBanner {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
