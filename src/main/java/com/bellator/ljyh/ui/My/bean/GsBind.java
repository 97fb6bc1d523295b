package com.bellator.ljyh.ui.My.bean;

/** Result of a password change; nothing but success is read. */
public class GsBind {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
