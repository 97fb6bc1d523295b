package com.bellator.ljyh.ui.RegimentalCommander.bean;

/** Result of adding or removing a bank card; data is a message for the user. */
public class GsAddbank {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
