package com.bellator.ljyh.ui.Home.bean;

/**
 * One row of a choice list (pay type or carrier): an icon resource, a text and the selection flag.
 * payType: 1 balance, 4 WeChat, 5 Alipay (not set for carriers).
 */
public class SelectPayBean {

    private boolean selcet;
    private String content;
    private int image;
    private int payType;

    public SelectPayBean(boolean selcet, String content, int image, int payType) {
        this.selcet = selcet;
        this.content = content;
        this.image = image;
        this.payType = payType;
    }

    public SelectPayBean(boolean selcet, String content, int image) {
        this.selcet = selcet;
        this.content = content;
        this.image = image;
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }

    public String getContent() {
        return content;
    }

    public int getImage() {
        return image;
    }

    public int getPayType() {
        return payType;
    }
}
