package com.bellator.ljyh.ui.My.bean;

/** Result of an after-sale submit; nothing but success is read. */
public class GsSh {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
