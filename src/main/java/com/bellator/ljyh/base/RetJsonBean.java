package com.bellator.ljyh.base;

/**
 * Generic result of simple actions (register, address and order actions); msg is shown to the user
 * on success too.
 */
public class RetJsonBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
