package com.funwin.ljyh.wxapi;

/**
 * EventBus event with a payment result: 0 success, 1 failed, -1 WeChat signature or APPID error, -2
 * cancelled, -3 Alipay authorisation failed, -4 WeChat call failed, -5 order error.
 */
public class EventPayCode {

    private int code;

    public EventPayCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
