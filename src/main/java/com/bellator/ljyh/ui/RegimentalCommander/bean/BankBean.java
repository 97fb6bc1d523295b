/*
 * Holds one bank card's display data (image, bank name, card type, tail number) plus two UI flags,
 * the default mark and the selection state, and an integer id. The full constructor sets
 * everything; the three-argument one sets only name, number and id.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class BankBean {
    //银行卡图片
    private String ivbankimg;
    //银行卡名称
    private String tvbankname;
    //银行卡类型
    private String tvbanktype;
    //银行卡尾号
    private String tvbanknum;
    //是否默认
    private boolean isshow;
    //是否选中
    private boolean select;
    /**
     * Numeric card id; it is set by both constructors and is the only field besides name and
     * number that the short one fills.
     */
    private int id;
    /**
     * The select and isshow arguments come in that order, opposite to the field order, and are
     * boxed Booleans that are unboxed on assignment, so passing null throws a
     * NullPointerException.
     */
    public BankBean(String ivbankimg, String tvbankname, String tvbanktype, String tvbanknum, Boolean select,Boolean isshow,int id) {
        this.ivbankimg=ivbankimg;
        this.tvbankname=tvbankname;
        this.tvbanktype=tvbanktype;
        this.tvbanknum=tvbanknum;
        this.select=select;
        this.isshow=isshow;
        this.id=id;
    }

    /**
     * With this constructor, image and type stay null and both flags stay false until their
     * setters are called.
     */
    public BankBean(String bankName, String cardNum, int id) {
        this.tvbankname=bankName;
        this.tvbanknum=cardNum;
        this.id=id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIvbankimg() {
        return ivbankimg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isIsshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }

    public void setIvbankimg(String ivbankimg) {
        this.ivbankimg = ivbankimg;
    }

    public String getTvbankname() {
        return tvbankname;
    }

    public void setTvbankname(String tvbankname) {
        this.tvbankname = tvbankname;
    }

    public String getTvbanktype() {
        return tvbanktype;
    }

    public void setTvbanktype(String tvbanktype) {
        this.tvbanktype = tvbanktype;
    }

    public String getTvbanknum() {
        return tvbanknum;
    }

    public void setTvbanknum(String tvbanknum) {
        this.tvbanknum = tvbanknum;
    }
}
