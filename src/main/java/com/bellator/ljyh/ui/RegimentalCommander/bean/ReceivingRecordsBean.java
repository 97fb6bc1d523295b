/*
 * Holds one receiving record: consignee, number, time and order number as Strings and a Boolean
 * status, all set by the only constructor.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class ReceivingRecordsBean {
    private  String tvnum;
    private  String tvtime;
    private  String tvConsignee;
    private  String tvOrderNumber;
    private Boolean tvstatus;
    /**
     * Arguments come in the order consignee, number, time, order number, status, which differs
     * from the field order above.
     */
    public ReceivingRecordsBean(String tvConsignee,
                                String tvnum,
                                String tvtim,
                                String tvOrderNumber,
                                Boolean tvstatus) {
        this.tvConsignee = tvConsignee;
        this.tvnum = tvnum;
        this.tvtime = tvtim;
        this.tvOrderNumber = tvOrderNumber;
        this.tvstatus = tvstatus;
    }

    public String getTvnum() {
        return tvnum;
    }

    public void setTvnum(String tvnum) {
        this.tvnum = tvnum;
    }

    /**
     * The accessor pair getTvtim and setTvtim reads and writes the field tvtime.
     */
    public String getTvtim() {
        return tvtime;
    }

    public void setTvtim(String tvtim) {
        this.tvtime = tvtim;
    }

    public String getTvConsignee() {
        return tvConsignee;
    }

    public void setTvConsignee(String tvConsignee) {
        this.tvConsignee = tvConsignee;
    }

    public String getTvOrderNumber() {
        return tvOrderNumber;
    }

    public void setTvOrderNumber(String tvOrderNumber) {
        this.tvOrderNumber = tvOrderNumber;
    }

    /**
     * Returns a Boolean object, which is null if null was passed in; unboxing that throws
     * NullPointerException.
     */
    public Boolean getTvstatus() {
        return tvstatus;
    }

    public void setTvstatus(Boolean tvstatus) {
        this.tvstatus = tvstatus;
    }
}
