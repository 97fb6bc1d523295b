package com.bellator.ljyh.ui.My.bean;

/** One tracking line. oneData marks the newest line, it is not part of the response. */
public class LogisticsBean {

    private String status;
    private String time;
    private String contentStatus;
    private boolean oneData;

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getContentStatus() {
        return contentStatus;
    }

    public boolean isOneData() {
        return oneData;
    }

    public void setOneData(boolean oneData) {
        this.oneData = oneData;
    }
}
