/*
 * Holds the inviter found for an invite code: real name, mobile, avatar and the code itself.
 */
package com.bellator.ljyh.ui.Home.bean;

/** Result of an invite-code check: the inviter; data may be null. */
public class GsYqmInfo {

    /**
     * Callers must null-check this before reading any of the inviter fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String realname;
        private String mobile;
        private String avatar;
        private String invite_code;

        public String getRealname() {
            return realname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getInvite_code() {
            return invite_code;
        }
    }
}
