/*
 * Holds the home screen's store: id, image, nickname and its banners, each with a thumbnail, title
 * and link.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;
import java.util.List;

/** The store shown on the home screen. Part of the cached GsHomeInfo, so Serializable. */
public class StorInfoBean implements Serializable {

    private int id;
    private String img;
    private String nickname;
    private List<BannerListBean> banner_list;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getNickname() {
        return nickname;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    /**
     * Must stay Serializable too: serializing a StorInfoBean writes its banner list, and a
     * non-serializable element would make that fail with NotSerializableException.
     */
    public static class BannerListBean implements Serializable {

        private String thumb;
        private String goodstitle;
        private String link;

        public String getThumb() {
            return thumb;
        }

        public String getGoodstitle() {
            return goodstitle;
        }

        public String getLink() {
            return link;
        }
    }
}
