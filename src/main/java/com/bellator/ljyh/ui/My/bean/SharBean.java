package com.bellator.ljyh.ui.My.bean;

/** One cell of the share-target grid: a title and a drawable resource id. */
public class SharBean {

    private String title;
    private int image;

    public SharBean(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
