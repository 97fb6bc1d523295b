package com.bellator.ljyh.ui.RegimentalCommander.bean;

/** Result of a withdrawal request or a shop rename; only code is read. */
public class GsTiXian {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
