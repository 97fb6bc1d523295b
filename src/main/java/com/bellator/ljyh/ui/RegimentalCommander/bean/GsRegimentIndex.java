package com.bellator.ljyh.ui.RegimentalCommander.bean;

/** Result of {@code member/index} (the commander centre) and of the sign-in. */
public class GsRegimentIndex {

    private int code;
    private String msg;
    private Regimentdate data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Regimentdate getData() {
        return data;
    }
}
