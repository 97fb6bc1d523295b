/*
 * Carries a single int update type, set at construction and readable or replaceable through the
 * getter and setter.
 */
package com.bellator.ljyh.ui.My.bean;

public class UpdataOrderNum {
    private int updetaType;
    public UpdataOrderNum(int updetaType) {
        this.updetaType = updetaType;
    }
    public int getUpdetaType() {
        return updetaType;
    }
    public void setUpdetaType(int updetaType) {
        this.updetaType = updetaType;
    }
}
