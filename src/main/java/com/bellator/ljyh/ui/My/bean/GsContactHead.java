/*
 * Maps the contact-person response, whose nickname and mobile sit two objects deep, so callers
 * reach them through getData().getData().
 */
package com.bellator.ljyh.ui.My.bean;

/** Result of {@code member/lianxianService}: the contact person. */
public class GsContactHead {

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

            private String nickname;
            private String mobile;

            public String getNickname() {
                return nickname;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
