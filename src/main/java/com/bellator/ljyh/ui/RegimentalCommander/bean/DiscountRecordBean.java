/*
 * Holds one withdrawal record for display: the amount, status text, received amount, fee, bank
 * card, application and payment times, payment proof and rejection reason, all as strings, plus an
 * integer status code. The constructor sets every field at once, and the setters change them one
 * at a time.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class DiscountRecordBean {
    //提现金额
    private String tvmoney;
    //提现状态
    private String tvstatus;
    //实收金额
    private String tvActualreceipts;
    //手续费
    private String tvServicecharge;
    //提现银行卡
    private String tvCashBank;
    //申请时间
    private String tvApplicationtime;
    //打款时间
    private String tvPaymenttime;
    //打款凭据
    private String tvBill;
    //被拒绝理由
    private String tvReason;
    /**
     * The numeric status is kept apart from the tvstatus text, and changing one through its setter
     * does not update the other, so callers must keep them in step.
     */
    private int  status;

    /**
     * The ten arguments follow the field order, with the integer status last; all strings are
     * stored as given, so amounts keep whatever currency format the caller built, and any argument
     * may be null.
     */
    public DiscountRecordBean( String tvmoney, String tvstatus, String tvActualreceipts, String tvServicecharge, String tvCashBank, String tvApplicationtime, String tvPaymenttime, String tvBill, String tvReason,int status) {
        this.tvmoney=tvmoney;
        this.tvstatus=tvstatus;
        this.tvActualreceipts=tvActualreceipts;
        this.tvServicecharge=tvServicecharge;
        this.tvCashBank=tvCashBank;
        this.tvApplicationtime=tvApplicationtime;
        this.tvPaymenttime=tvPaymenttime;
        this.tvBill=tvBill;
        this.tvReason=tvReason;
        this.status=status;
    }

    public String getTvActualreceipts() {
        return tvActualreceipts;
    }

    public void setTvActualreceipts(String tvActualreceipts) {
        this.tvActualreceipts = tvActualreceipts;
    }

    public String getTvServicecharge() {
        return tvServicecharge;
    }

    public void setTvServicecharge(String tvServicecharge) {
        this.tvServicecharge = tvServicecharge;
    }

    public String getTvCashBank() {
        return tvCashBank;
    }

    public void setTvCashBank(String tvCashBank) {
        this.tvCashBank = tvCashBank;
    }

    public String getTvApplicationtime() {
        return tvApplicationtime;
    }

    public void setTvApplicationtime(String tvApplicationtime) {
        this.tvApplicationtime = tvApplicationtime;
    }

    public String getTvPaymenttime() {
        return tvPaymenttime;
    }

    public void setTvPaymenttime(String tvPaymenttime) {
        this.tvPaymenttime = tvPaymenttime;
    }

    public String getTvBill() {
        return tvBill;
    }

    public void setTvBill(String tvBill) {
        this.tvBill = tvBill;
    }

    public String getTvmoney() {
        return tvmoney;
    }

    public void setTvmoney(String tvmoney) {
        this.tvmoney = tvmoney;
    }

    public String getTvstatus() {
        return tvstatus;
    }

    public void setTvstatus(String tvstatus) {
        this.tvstatus = tvstatus;
    }

    public String getTvReason() {
        return tvReason;
    }

    public void setTvReason(String tvReason) {
        this.tvReason = tvReason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
