package com.bellator.ljyh.base.view;

/** Result of the registration SMS-code request; nothing but success is read. */
public class CodeGs {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
