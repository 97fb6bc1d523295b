package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

/**
 * Result of {@code agent/shopInfo} as the home screen reads it (store header, banner, ad video,
 * tile images). Cached on the device, so it and everything in it are Serializable.
 */
public class GsHomeInfo implements Serializable {

    private String t_invite_code;
    private DataBeanX data;

    public String getT_invite_code() {
        return t_invite_code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /** store_info may be null (no store); ad_video and store_images are always present. */
        public static class DataBean implements Serializable {

            private StorInfoBean store_info;
            private ad_videos ad_video;
            private StoreImagesBean store_images;

            public StorInfoBean getStore_info() {
                return store_info;
            }

            public ad_videos getAd_video() {
                return ad_video;
            }

            public StoreImagesBean getStore_images() {
                return store_images;
            }

            /** The home advertisement video; an empty video_url means there is none. */
            public static class ad_videos implements Serializable {

                private String video_url;
                private String title;
                private String poster_image;

                public String getVideo_url() {
                    return video_url;
                }

                public String getTitle() {
                    return title;
                }

                public String getPoster_image() {
                    return poster_image;
                }
            }

            /** Images of the three home tiles. */
            public static class StoreImagesBean implements Serializable {

                private String lingqupic;
                private String teampic;
                private String duihuanpic;

                public String getLingqupic() {
                    return lingqupic;
                }

                public String getTeampic() {
                    return teampic;
                }

                public String getDuihuanpic() {
                    return duihuanpic;
                }
            }
        }
    }
}
