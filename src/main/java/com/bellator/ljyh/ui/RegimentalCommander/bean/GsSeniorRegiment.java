/*
 * Models a response with code, message and a SeniorRegiment payload, plus five String counts at
 * the outer level that the payload repeats under the same names. SeniorRegiment adds
 * qijian_recommend_num, eight int counters and yaoqing_list, a list of Invitationlist entries.
 * Each entry describes one member by avatar, nickname, mobile, role, effective, role_name and
 * team_num. The outer and inner copies are separate fields, so setting one never changes the
 * other, and callers must pick which level to read. Each accessor only stores or returns its
 * field, and no value is checked or derived.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

public class GsSeniorRegiment {

    /**
     * Counts here are Strings, so an unset one is null and text such as "12" has to be parsed, for
     * example with Integer.parseInt, before use; parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String jinpai_num;
    private String yinpai_num;
    private String qijian_num;
    private String yinpai_recommend_num;
    private String jinpai_recommend_num;

    public String getYinpai_num() {
        return yinpai_num;
    }

    public void setYinpai_num(String yinpai_num) {
        this.yinpai_num = yinpai_num;
    }

    public String getJinpai_num() {
        return jinpai_num;
    }

    public void setJinpai_num(String jinpai_num) {
        this.jinpai_num = jinpai_num;
    }

    public String getQijian_num() {
        return qijian_num;
    }

    public void setQijian_num(String qijian_num) {
        this.qijian_num = qijian_num;
    }

    public String getYinpai_recommend_num() {
        return yinpai_recommend_num;
    }

    public void setYinpai_recommend_num(String yinpai_recommend_num) {
        this.yinpai_recommend_num = yinpai_recommend_num;
    }

    public String getJinpai_recommend_num() {
        return jinpai_recommend_num;
    }

    public void setJinpai_recommend_num(String jinpai_recommend_num) {
        this.jinpai_recommend_num = jinpai_recommend_num;
    }

    /**
     * These envelope fields are declared after the accessors above. Java accepts field
     * declarations anywhere in the class body, and since none has an initializer, their position
     * changes nothing.
     */
    private int code;
    /**
     * Stays null until setData is called, so getData().getTeam_num() and similar chains throw a
     * NullPointerException when the payload is absent.
     */
    private SeniorRegiment data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SeniorRegiment getData() {
        return data;
    }

    public void setData(SeniorRegiment data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups the inner counts: String ones that match the outer names, and int ones that default
     * to 0 when unset.
     */
    public static class SeniorRegiment{
        /**
         * Only the inner class has this field; the outer object has no qijian_recommend_num.
         */
        private String qijian_recommend_num;

        public String getQijian_recommend_num() {
            return qijian_recommend_num;
        }

        public void setQijian_recommend_num(String qijian_recommend_num) {
            this.qijian_recommend_num = qijian_recommend_num;
        }

        private String jinpai_num;
        private String yinpai_num;
        private String qijian_num;
        private String yinpai_recommend_num;
        private String jinpai_recommend_num;

        public String getYinpai_num() {
            return yinpai_num;
        }

        public void setYinpai_num(String yinpai_num) {
            this.yinpai_num = yinpai_num;
        }

        public String getJinpai_num() {
            return jinpai_num;
        }

        public void setJinpai_num(String jinpai_num) {
            this.jinpai_num = jinpai_num;
        }

        public String getQijian_num() {
            return qijian_num;
        }

        public void setQijian_num(String qijian_num) {
            this.qijian_num = qijian_num;
        }

        public String getYinpai_recommend_num() {
            return yinpai_recommend_num;
        }

        public void setYinpai_recommend_num(String yinpai_recommend_num) {
            this.yinpai_recommend_num = yinpai_recommend_num;
        }

        public String getJinpai_recommend_num() {
            return jinpai_recommend_num;
        }

        public void setJinpai_recommend_num(String jinpai_recommend_num) {
            this.jinpai_recommend_num = jinpai_recommend_num;
        }
        /**
         * These counters are int, so an unset counter reads as 0 and cannot be told apart from a
         * real zero, unlike the String counts above, which read as null.
         */
        private int team_gaoji_num;
        private int team_libao_num;
        private int param_libaorole3;
        private int param_role5number;
        private int team_num;
        private int member_num;
        private int libao_num;
        /**
         * tj_member_num is a separate field from member_num; setting one leaves the other
         * unchanged.
         */
        private int tj_member_num;

        public int getTj_member_num() {
            return tj_member_num;
        }

        public void setTj_member_num(int tj_member_num) {
            this.tj_member_num = tj_member_num;
        }

        public int getTeam_gaoji_num() {
            return team_gaoji_num;
        }

        public void setTeam_gaoji_num(int team_gaoji_num) {
            this.team_gaoji_num = team_gaoji_num;
        }

        public int getTeam_libao_num() {
            return team_libao_num;
        }

        public void setTeam_libao_num(int team_libao_num) {
            this.team_libao_num = team_libao_num;
        }

        public int getParam_libaorole3() {
            return param_libaorole3;
        }

        public void setParam_libaorole3(int param_libaorole3) {
            this.param_libaorole3 = param_libaorole3;
        }

        public int getParam_role5number() {
            return param_role5number;
        }

        public void setParam_role5number(int param_role5number) {
            this.param_role5number = param_role5number;
        }

        /**
         * Stays null until setYaoqing_list is called. The list passed in is stored as the same
         * reference, so later changes to that list show through getYaoqing_list.
         */
        private List<Invitationlist> yaoqing_list;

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

        public List<Invitationlist> getYaoqing_list() {
            return yaoqing_list;
        }

        public void setYaoqing_list(List<Invitationlist> yaoqing_list) {
            this.yaoqing_list = yaoqing_list;
        }

        /**
         * One entry of yaoqing_list; role is an int and role_name a String kept side by side, and
         * nothing here keeps the two in step.
         */
        public static class Invitationlist{

            private String avatar;
            private String nickname;
            private String mobile;
            private int role;
            /**
             * effective is an int, not a boolean, so callers compare it to a number; it is 0 until
             * set.
             */
            private int effective;
            private String role_name;
            /**
             * This team_num belongs to each entry and is separate from SeniorRegiment's own
             * team_num.
             */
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

}
