package com.bellator.ljyh.base;

/**
 * Generic result of calls whose body is only checked for success (cancel work order, send return
 * shipment, delete address).
 */
public class RetEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
