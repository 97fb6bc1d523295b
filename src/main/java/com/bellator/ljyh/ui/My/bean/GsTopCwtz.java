/*
 * Models the response behind a gift-package page, nested two data levels deep like
 * GsCwtzGoodsList. The inner DataBean carries a banner list, each banner with an image and a link,
 * and one featured GoodsInfoBean.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/** Result of {@code goods/app_become_colonel}: banners and the featured gift package. */
public class GsTopCwtz {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Read this through getData().getData(). Both levels are null unless the response supplies
         * them.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /** goods_info may be null. */
        public static class DataBean {

            private List<BannerListBean> banner_list;
            private GoodsInfoBean goods_info;

            public List<BannerListBean> getBanner_list() {
                return banner_list;
            }

            public GoodsInfoBean getGoods_info() {
                return goods_info;
            }

            public static class BannerListBean {

                private String thumb;
                /**
                 * The banner's link is kept exactly as the raw string from the response.
                 */
                private String link;

                public String getThumb() {
                    return thumb;
                }

                public String getLink() {
                    return link;
                }
            }

            public static class GoodsInfoBean {

                /**
                 * The featured package's identifier, kept as a string.
                 */
                private String id;
                private String title;
                private String short_title;
                private String thumb;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getShort_title() {
                    return short_title;
                }

                public String getThumb() {
                    return thumb;
                }
            }
        }
    }
}
