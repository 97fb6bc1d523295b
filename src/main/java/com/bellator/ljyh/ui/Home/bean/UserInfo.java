/*
 * Holds one user's account record as plain fields: mid, ticket and is_new at the top level, and a
 * nested InfoBean with profile, balance, role, p_ and t_ prefixed, and shop fields. Every method
 * only reads or writes a single field, so nothing is validated, derived or kept in sync, and
 * paired values such as status and status_name can disagree. Both classes implement Serializable,
 * so a UserInfo and its InfoBean can be written and read back as one object graph.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field here or in InfoBean changes it, and copies serialized before the change then fail to load
 * with InvalidClassException.
 */
public class UserInfo implements Serializable {

    /**
     * Null until setInfo is called; every profile value lives inside it, so callers reach them
     * through getInfo and must handle null.
     */
    private InfoBean info;
    /**
     * Numeric at the top level while InfoBean.id is a String, so matching the two needs a
     * conversion.
     */
    private int mid;
    private String ticket;
    /**
     * An int, not a boolean; this class gives its values no meaning, and an unset field reads as
     * 0.
     */
    private int is_new;

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    /**
     * Returns null until setTicket is called; the value is stored and returned unchanged.
     */
    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * Must stay Serializable: UserInfo is Serializable and holds an InfoBean, so serializing a
     * UserInfo with info set would otherwise throw NotSerializableException.
     */
    public static class InfoBean implements Serializable {

        /**
         * Unset String fields stay null and unset int fields stay 0, so a missing int value cannot
         * be told apart from a real 0.
         */
        private String avatar;
        /**
         * This field and money, money_bonus, money_recharge and recharge are Strings, so
         * arithmetic needs parsing first, and an empty or non-numeric value fails that parse.
         */
        private String bondmoney;
        /**
         * This field and last_upgrade_time, lastupdatetime and register_time are plain ints; this
         * class applies no unit, conversion or formatting to them.
         */
        private int createtime;
        private int effective;
        /**
         * A String while parentid, pj_userid, t_userid and teamid are ints, so comparing this id
         * with those needs a conversion.
         */
        private String id;
        private String invite_code;
        private int isactivate;
        private int last_upgrade_time;
        private int lastupdatetime;
        private String mobile;
        private String money;
        private String money_bonus;
        private String money_recharge;
        private int newrole;
        private String nickname;
        private String openid;
        /**
         * The p_ fields (mobile, realname, role, username) and the t_ fields (realname, role,
         * userid, username) are set independently; nothing here ties them to parentid or to each
         * other.
         */
        private String p_mobile;
        private String p_realname;
        private int p_role;
        private String p_username;
        private int parentid;
        /**
         * Not transient, so it is written out with the rest of the object whenever a UserInfo is
         * serialized.
         */
        private String password;
        private int pingji_index;
        private int pj_userid;
        private String realname;
        private int receive_status;
        private String recharge;
        private int register_time;
        private int resource;
        private int role;
        /**
         * role, role1, role3, role5, role7, role9 and newrole are separate ints with no array or
         * lookup joining them; adding another means a new field plus its getter and setter.
         */
        private int role1;
        private int role3;
        private int role5;
        private int role7;
        private int role9;
        private String sq_unionid;
        private int status;
        /**
         * Text kept beside the int status; setStatus does not update it, so the two can disagree.
         */
        private String status_name;
        private String t_realname;
        private int t_role;
        private int t_userid;
        private String t_username;
        private int teamid;
        /**
         * unionid, openid, sq_unionid and xcx_openid are four separate identifier strings, each
         * set on its own with no link enforced between them.
         */
        private String unionid;
        private int upgrade_status;
        private String xcx_openid;
        private String role_name;//等级名字
        private String shop_content;//描述
        private String shop_img;//店铺图片
        private String shop_name;//店铺名字

        public int getIs_hide_store() {
            return is_hide_store;
        }

        public void setIs_hide_store(int is_hide_store) {
            this.is_hide_store = is_hide_store;
        }

        /**
         * Declared after its accessors, which changes nothing at runtime; like every int here it
         * reads 0 when never set.
         */
        private int is_hide_store;

        public String getP_realname() {
            return p_realname;
        }

        public void setP_realname(String p_realname) {
            this.p_realname = p_realname;
        }

        public String getP_mobile() {
            return p_mobile;
        }

        public void setP_mobile(String p_mobile) {
            this.p_mobile = p_mobile;
        }

        public String getT_realname() {
            return t_realname;
        }

        public void setT_realname(String t_realname) {
            this.t_realname = t_realname;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getShop_content() {
            return shop_content;
        }

        public void setShop_content(String shop_content) {
            this.shop_content = shop_content;
        }

        public String getShop_img() {
            return shop_img;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBondmoney() {
            return bondmoney;
        }

        public void setBondmoney(String bondmoney) {
            this.bondmoney = bondmoney;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getEffective() {
            return effective;
        }

        public void setEffective(int effective) {
            this.effective = effective;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public int getIsactivate() {
            return isactivate;
        }

        public void setIsactivate(int isactivate) {
            this.isactivate = isactivate;
        }

        public int getLast_upgrade_time() {
            return last_upgrade_time;
        }

        public void setLast_upgrade_time(int last_upgrade_time) {
            this.last_upgrade_time = last_upgrade_time;
        }

        public int getLastupdatetime() {
            return lastupdatetime;
        }

        public void setLastupdatetime(int lastupdatetime) {
            this.lastupdatetime = lastupdatetime;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Returns the raw String, possibly null, with no parsing or rounding.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney_bonus() {
            return money_bonus;
        }

        public void setMoney_bonus(String money_bonus) {
            this.money_bonus = money_bonus;
        }

        public String getMoney_recharge() {
            return money_recharge;
        }

        public void setMoney_recharge(String money_recharge) {
            this.money_recharge = money_recharge;
        }

        public int getNewrole() {
            return newrole;
        }

        public void setNewrole(int newrole) {
            this.newrole = newrole;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public int getP_role() {
            return p_role;
        }

        public void setP_role(int p_role) {
            this.p_role = p_role;
        }

        public String getP_username() {
            return p_username;
        }

        public void setP_username(String p_username) {
            this.p_username = p_username;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getPingji_index() {
            return pingji_index;
        }

        public void setPingji_index(int pingji_index) {
            this.pingji_index = pingji_index;
        }

        public int getPj_userid() {
            return pj_userid;
        }

        public void setPj_userid(int pj_userid) {
            this.pj_userid = pj_userid;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public int getReceive_status() {
            return receive_status;
        }

        public void setReceive_status(int receive_status) {
            this.receive_status = receive_status;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public int getRegister_time() {
            return register_time;
        }

        public void setRegister_time(int register_time) {
            this.register_time = register_time;
        }

        public int getResource() {
            return resource;
        }

        public void setResource(int resource) {
            this.resource = resource;
        }

        /**
         * Returns only the int; role_name is held separately, and setRole does not change it.
         */
        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getRole1() {
            return role1;
        }

        public void setRole1(int role1) {
            this.role1 = role1;
        }

        public int getRole3() {
            return role3;
        }

        public void setRole3(int role3) {
            this.role3 = role3;
        }

        public int getRole5() {
            return role5;
        }

        public void setRole5(int role5) {
            this.role5 = role5;
        }

        public int getRole7() {
            return role7;
        }

        public void setRole7(int role7) {
            this.role7 = role7;
        }

        public int getRole9() {
            return role9;
        }

        public void setRole9(int role9) {
            this.role9 = role9;
        }

        public String getSq_unionid() {
            return sq_unionid;
        }

        public void setSq_unionid(String sq_unionid) {
            this.sq_unionid = sq_unionid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getT_role() {
            return t_role;
        }

        public void setT_role(int t_role) {
            this.t_role = t_role;
        }

        public int getT_userid() {
            return t_userid;
        }

        public void setT_userid(int t_userid) {
            this.t_userid = t_userid;
        }

        public String getT_username() {
            return t_username;
        }

        public void setT_username(String t_username) {
            this.t_username = t_username;
        }

        public int getTeamid() {
            return teamid;
        }

        public void setTeamid(int teamid) {
            this.teamid = teamid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public int getUpgrade_status() {
            return upgrade_status;
        }

        public void setUpgrade_status(int upgrade_status) {
            this.upgrade_status = upgrade_status;
        }

        public String getXcx_openid() {
            return xcx_openid;
        }

        /**
         * Last setter of InfoBean; like the others it stores its argument without checks, so null
         * or empty values are kept as given.
         */
        public void setXcx_openid(String xcx_openid) {
            this.xcx_openid = xcx_openid;
        }
    }
}
