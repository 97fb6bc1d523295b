/*
 * Holds a group of int counts, one float total and a list of Invitationlist entries, each reached
 * only through its own getter and setter. The param_ fields sit beside counts such as libao_num,
 * fudao_num and team_num, but nothing here compares them, so any check against those values is
 * left to callers. With no constructor declared, the implicit one leaves every int at 0, the float
 * at 0.0 and the list null.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

public class TemaDataInfo {
    private int all_role_num; //权益人数
    /**
     * Each count below is an independent int; member_num and tj_member_num, for example, are not
     * tied to each other or to any sum.
     */
    private int member_num;
    private int team_num;
    private int libao_num;
    private int jinpai_num;
    private int yinpai_recommend_num;
    private int yinpai_num;
    private int fudao_num;
    /**
     * These param_ values are stored apart from the counts they resemble; setting param_libao_num
     * does not change libao_num or the reverse.
     */
    private int param_libao_num;
    private int param_fudao_num;
    private int param_team_num;
    /**
     * May be null or empty; the class neither copies nor checks the list it is given.
     */
    private List<Invitationlist> yaoqing_list;
    /**
     * A float keeps only about seven significant digits: setting 123456789 stores 123456792, and
     * 0.1 is not held exactly, so totals shown from it can differ slightly from the source figure.
     */
    private float shop_yeji;
    /**
     * An int; comparing it with shop_yeji converts it to float, so very large values can lose
     * precision in that comparison.
     */
    private int param_yejirole9;
    private int qijian_num;
    private int qijian_recommend_num;
    private int tj_member_num;

    public int getQijian_recommend_num() {
        return qijian_recommend_num;
    }

    public void setQijian_recommend_num(int qijian_recommend_num) {
        this.qijian_recommend_num = qijian_recommend_num;
    }

    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    public int getTeam_num() {
        return team_num;
    }

    public void setTeam_num(int team_num) {
        this.team_num = team_num;
    }

    public int getLibao_num() {
        return libao_num;
    }

    public void setLibao_num(int libao_num) {
        this.libao_num = libao_num;
    }

    public int getFudao_num() {
        return fudao_num;
    }

    public void setFudao_num(int fudao_num) {
        this.fudao_num = fudao_num;
    }

    public int getParam_libao_num() {
        return param_libao_num;
    }

    public void setParam_libao_num(int param_libao_num) {
        this.param_libao_num = param_libao_num;
    }

    public int getParam_fudao_num() {
        return param_fudao_num;
    }

    public void setParam_fudao_num(int param_fudao_num) {
        this.param_fudao_num = param_fudao_num;
    }

    public int getParam_team_num() {
        return param_team_num;
    }

    public void setParam_team_num(int param_team_num) {
        this.param_team_num = param_team_num;
    }

    public int getAll_role_num() {
        return all_role_num;
    }

    public void setAll_role_num(int all_role_num) {
        this.all_role_num = all_role_num;
    }

    /**
     * Returns the live list, so changes through the result change this object's contents.
     */
    public List<Invitationlist> getYaoqing_list() {
        return yaoqing_list;
    }

    /**
     * Stores the given reference; later edits by the caller to that list are seen here.
     */
    public void setYaoqing_list(List<Invitationlist> yaoqing_list) {
        this.yaoqing_list = yaoqing_list;
    }

    public float getShop_yeji() {
        return shop_yeji;
    }

    public void setShop_yeji(float shop_yeji) {
        this.shop_yeji = shop_yeji;
    }

    public int getParam_yejirole9() {
        return param_yejirole9;
    }

    public void setParam_yejirole9(int param_yejirole9) {
        this.param_yejirole9 = param_yejirole9;
    }

    public int getYinpai_num() {
        return yinpai_num;
    }

    public void setYinpai_num(int yinpai_num) {
        this.yinpai_num = yinpai_num;
    }

    public int getYinpai_recommend_num() {
        return yinpai_recommend_num;
    }

    public void setYinpai_recommend_num(int yinpai_recommend_num) {
        this.yinpai_recommend_num = yinpai_recommend_num;
    }
    public int getJinpai_num() {
        return jinpai_num;
    }

    public void setJinpai_num(int jinpai_num) {
        this.jinpai_num = jinpai_num;
    }

    public int getQijian_num() {
        return qijian_num;
    }

    public void setQijian_num(int qijian_num) {
        this.qijian_num = qijian_num;
    }

    public int getTj_member_num() {
        return tj_member_num;
    }

    public void setTj_member_num(int tj_member_num) {
        this.tj_member_num = tj_member_num;
    }

    /**
     * Static nested entry type, created without an outer instance; its team_num is independent of
     * the outer team_num.
     */
    public static class Invitationlist{
        private String avatar;
        private String nickname;
        /**
         * Kept as text, so leading zeros and symbols stay as given.
         */
        private String mobile;
        /**
         * role and role_name are set separately, and nothing keeps the number and the name in
         * step.
         */
        private int role;
        private int effective;
        private String role_name;
        private int team_num;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getEffective() {
            return effective;
        }

        public void setEffective(int effective) {
            this.effective = effective;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public int getTeam_num() {
            return team_num;
        }

        public void setTeam_num(int team_num) {
            this.team_num = team_num;
        }
    }
}
