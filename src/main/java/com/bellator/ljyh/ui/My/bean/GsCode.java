package com.bellator.ljyh.ui.My.bean;

/** Result of an SMS-code request; nothing but success is read. */
public class GsCode {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
