/*
 * Models the response for a shop share poster. codedate holds the QR code content, the share
 * settings and the member's avatar and real name. ShareData carries title, description, thumbnail,
 * path, gh_id, web page URL and mini program type, much like the fields ShareBean holds.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

/** Result of {@code member/tz_getQRCode}: the share poster of the user's shop. */
public class GsClusterCode {

    private codedate data;

    public codedate getData() {
        return data;
    }

    /** shop_qrcode is the content of the QR code. */
    public static class codedate {

        private String shop_qrcode;
        /**
         * share and member_info are null unless the response supplies them, so check each before
         * use.
         */
        private ShareData share;
        private MemberInfo member_info;

        public String getShop_qrcode() {
            return shop_qrcode;
        }

        public ShareData getShare() {
            return share;
        }

        public MemberInfo getMember_info() {
            return member_info;
        }

        /** Mini program share settings, as in WxShareInfo. */
        public static class ShareData {

            private String title;
            private String desc;
            private String thumb;
            private String path;
            private String gh_id;
            private String webpageUrl;
            /**
             * An int that reads 0 when the response leaves it out.
             */
            private int miniprogramType;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPath() {
                return path;
            }

            public String getGh_id() {
                return gh_id;
            }

            public String getWebpageUrl() {
                return webpageUrl;
            }

            public int getMiniprogramType() {
                return miniprogramType;
            }
        }

        public static class MemberInfo {

            private String avatar;
            private String realname;

            public String getAvatar() {
                return avatar;
            }

            public String getRealname() {
                return realname;
            }
        }
    }
}
