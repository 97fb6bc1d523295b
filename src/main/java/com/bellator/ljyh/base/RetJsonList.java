package com.bellator.ljyh.base;

/**
 * Generic result of actions whose payload is not read (bind phone, clear cart, after-sale request).
 */
public class RetJsonList {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
