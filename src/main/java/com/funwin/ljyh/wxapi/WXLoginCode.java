package com.funwin.ljyh.wxapi;

/** EventBus event carrying the code of a WeChat login. */
public class WXLoginCode {

    private String respCode;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }
}
