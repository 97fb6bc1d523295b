/*
 * Holds the inputs for one WeChat share. It is filled field by field through setters after the
 * empty constructor. Fields not needed for the chosen share kind stay null, or 0 for
 * miniprogramType.
 */
package com.bellator.ljyh.ui.My.bean;

import android.graphics.Bitmap;

/**
 * What to share to WeChat: a web page (title, content, url or webpageUrl, imageBitmap) or a mini
 * program card (webpageUrl, userName, path, miniprogramType, xcxImageBitmap).
 */
public class ShareBean {

    private String title;
    private String content;
    private String url;
    private String webpageUrl;
    private String path;
    private String userName;
    /**
     * This reads 0 when never set. GsClusterCode.ShareData carries a value of the same name from
     * the response.
     */
    private int miniprogramType;
    /**
     * Bitmaps are held by reference, so a large image stays in memory for as long as this object
     * is kept.
     */
    private Bitmap imageBitmap;
    /**
     * Kept apart from imageBitmap so the mini program card can use its own image.
     */
    private Bitmap xcxImageBitmap;

    public ShareBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public Bitmap getXcxImageBitmap() {
        return xcxImageBitmap;
    }

    public void setXcxImageBitmap(Bitmap xcxImageBitmap) {
        this.xcxImageBitmap = xcxImageBitmap;
    }
}
