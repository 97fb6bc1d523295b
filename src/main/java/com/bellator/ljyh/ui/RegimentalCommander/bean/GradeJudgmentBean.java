package com.bellator.ljyh.ui.RegimentalCommander.bean;

/** Result of {@code goods/is_team}: code 200 means the user may exchange points. */
public class GradeJudgmentBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
