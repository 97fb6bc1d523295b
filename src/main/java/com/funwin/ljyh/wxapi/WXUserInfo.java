/*
 * Read-only holder for a WeChat user's profile and ids. It has no constructor or setters, so its
 * fields stay null and 0 unless something fills them by reflection, as a JSON deserializer does.
 */
package com.funwin.ljyh.wxapi;

import java.io.Serializable;

/** WeChat user info ({@code sns/userinfo}); passed as an Intent extra. */
public class WXUserInfo implements Serializable {

    private String openid;
    private String nickname;
    private int sex;
    private String province;
    private String city;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
