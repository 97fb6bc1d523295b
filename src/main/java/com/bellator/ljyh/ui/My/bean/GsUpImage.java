package com.bellator.ljyh.ui.My.bean;

/** Result of an image upload; imgurl is at the top level of the response. */
public class GsUpImage {

    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }
}
