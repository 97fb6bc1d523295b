/*
 * Holds a response with code, message and a TemaDataInfo payload. Beside them, at the same top
 * level, sit four integer counts and yinpai_recommend_num. Each accessor only stores or returns
 * its field.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class GsProbationaryLeader {

    /**
     * Unlike the int counts below it, this one is a String, so it starts as null rather than 0 and
     * must be parsed before any arithmetic.
     */
    private String yinpai_recommend_num;
    private int member_num;
    private int yinpai_num;
    private int jinpai_num;
    private int qijian_num;
    /**
     * code, data and message sit next to the counts in one object, so the counts are read from the
     * outer object, not from getData().
     */
    private int code;
    private TemaDataInfo data;
    private String message;

    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    public int getYinpai_num() {
        return yinpai_num;
    }

    public void setYinpai_num(int yinpai_num) {
        this.yinpai_num = yinpai_num;
    }

    public int getJinpai_num() {
        return jinpai_num;
    }

    public void setJinpai_num(int jinpai_num) {
        this.jinpai_num = jinpai_num;
    }

    public int getQijian_num() {
        return qijian_num;
    }

    public void setQijian_num(int qijian_num) {
        this.qijian_num = qijian_num;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TemaDataInfo getData() {
        return data;
    }

    public void setData(TemaDataInfo data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getYinpai_recommend_num() {
        return yinpai_recommend_num;
    }

    public void setYinpai_recommend_num(String yinpai_recommend_num) {
        this.yinpai_recommend_num = yinpai_recommend_num;
    }
}
