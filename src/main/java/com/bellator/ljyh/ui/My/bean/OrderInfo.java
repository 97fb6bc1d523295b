package com.bellator.ljyh.ui.My.bean;

/** A label/value row of an order screen; type 1 rows get a copy button. */
public class OrderInfo {

    private String title;
    private String content;
    private int type;

    public OrderInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public OrderInfo(String title, String content, int type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int gettype() {
        return type;
    }
}
