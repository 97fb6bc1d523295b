package com.bellator.ljyh.ui.Home.bean;

/** Result of {@code agent/shopInfo} as settlement reads it: the current member profile. */
public class GsShopInfo {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private UserInfo.InfoBean member_info;

            public UserInfo.InfoBean getMember_info() {
                return member_info;
            }
        }
    }
}
