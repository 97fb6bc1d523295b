package com.bellator.ljyh.ui.Home.bean;

/**
 * Share settings of a goods item or order. type: 0 no share, 1 WeChat mini program; gh_id is the
 * mini program's user name.
 */
public class WxShareInfo {

    private int type;
    private String title;
    private String desc;
    private String webpageUrl;
    private String path;
    private String gh_id;
    private String thumb;
    private int miniprogramType;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getPath() {
        return path;
    }

    public String getGh_id() {
        return gh_id;
    }

    public String getThumb() {
        return thumb;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }
}
