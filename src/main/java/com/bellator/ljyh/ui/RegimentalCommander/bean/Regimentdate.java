/*
 * Holds a bundle of values as mutable fields, each read and written only through its own getter
 * and setter, with no validation, conversion or derived value anywhere. Three static nested types
 * hold sub-values: the outer object refers to one HeadInformation, one memberinfo and a list of
 * freshgoodslist entries. No field is computed from another, so callers must keep any relation
 * between fields in step themselves. Strings that look like amounts or counts are kept as text,
 * and ints are kept as raw numbers with no range check.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one; a new instance has every
 * int at 0 and every String, object and list at null until a setter runs.
 */
public class Regimentdate {
    /**
     * Stored as a String, so callers comparing it with numeric ids elsewhere must convert first;
     * its accessor pair sits above the other fields, which has no effect on behavior.
     */
    private String integral_id;

    public String getIntegral_id() {
        return integral_id;
    }

    public void setIntegral_id(String integral_id) {
        this.integral_id = integral_id;
    }

    /**
     * The six recommend_ values are plain text: a caller needing numbers must parse them and
     * handle null (never set) and non-numeric input. The three _day fields and the three without
     * that suffix are separate, and nothing here keeps them consistent.
     */
    private String recommend_gift_num_day;
    private String recommend_free_num_day;
    private String recommend_score_num_day;
    private String recommend_gift_num;
    private String recommend_free_num;
    private String recommend_score_num;
    /**
     * Kept as any text given; no format check is done, so an empty or malformed value is stored as
     * is.
     */
    private String active_url;
    /**
     * An int defaulting to 0, so 0 cannot be told apart from "never set". memberinfo has its own
     * role field; the two are independent and setting one leaves the other unchanged.
     */
    private int role;
    /**
     * An int rather than a boolean, so any value is accepted; callers must decide which values
     * count as set.
     */
    private int is_sign;
    /**
     * The four mianmo_ counters are ints with no lower bound, so a negative value is kept if
     * given, and no sum or order among them is enforced.
     */
    private int mianmo_keling_num;
    private int mianmo_today_num;
    private int mianmo_yiling_num;
    private int mianmo_leiji_num;
    public String getRecommend_gift_num_day() {
        return recommend_gift_num_day;
    }

    public void setRecommend_gift_num_day(String recommend_gift_num_day) {
        this.recommend_gift_num_day = recommend_gift_num_day;
    }

    public String getRecommend_free_num_day() {
        return recommend_free_num_day;
    }

    public void setRecommend_free_num_day(String recommend_free_num_day) {
        this.recommend_free_num_day = recommend_free_num_day;
    }

    public String getRecommend_score_num_day() {
        return recommend_score_num_day;
    }

    public void setRecommend_score_num_day(String recommend_score_num_day) {
        this.recommend_score_num_day = recommend_score_num_day;
    }
    public String getRecommend_gift_num() {
        return recommend_gift_num;
    }

    public void setRecommend_gift_num(String recommend_gift_num) {
        this.recommend_gift_num = recommend_gift_num;
    }

    public String getRecommend_free_num() {
        return recommend_free_num;
    }

    public void setRecommend_free_num(String recommend_free_num) {
        this.recommend_free_num = recommend_free_num;
    }

    public String getRecommend_score_num() {
        return recommend_score_num;
    }

    public void setRecommend_score_num(String recommend_score_num) {
        this.recommend_score_num = recommend_score_num;
    }

    public String getActive_url() {
        return active_url;
    }

    public void setActive_url(String active_url) {
        this.active_url = active_url;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Null until setTg_reward runs, so callers must check for null before calling its getters.
     */
    private HeadInformation tg_reward;
    /**
     * Null until setMember_info runs; a caller reading nested fields must check it first.
     */
    private memberinfo member_info;
    /**
     * Holds whatever list reference is passed in; it may be null or empty, and the class never
     * copies or checks it.
     */
    private List<freshgoodslist> fresh_goods_list;

    /**
     * Amounts kept as text keep their exact formatting: "12.50" stays "12.50", whereas parsing it
     * to a double and printing it back would give "12.5".
     */
    private String leiji_shouyi;
    private String today_yuji_shouyi;
    private String month_yuji_shouyi;
    private String leiji_yuji_shouyi;
    /**
     * Six plain int counters, each defaulting to 0 and settable to any value including negatives.
     */
    private int today_visit_count;
    private int fensi_num;
    private int customer_num;
    /**
     * team_num and libao_num share their names with fields in TemaDataInfo, but they are separate
     * fields; setting one here has no effect there.
     */
    private int team_num;
    private int tuanzhang_num;
    private int libao_num;

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public int getMianmo_keling_num() {
        return mianmo_keling_num;
    }

    public void setMianmo_keling_num(int mianmo_keling_num) {
        this.mianmo_keling_num = mianmo_keling_num;
    }

    public int getMianmo_today_num() {
        return mianmo_today_num;
    }

    public void setMianmo_today_num(int mianmo_today_num) {
        this.mianmo_today_num = mianmo_today_num;
    }

    public int getMianmo_yiling_num() {
        return mianmo_yiling_num;
    }

    public void setMianmo_yiling_num(int mianmo_yiling_num) {
        this.mianmo_yiling_num = mianmo_yiling_num;
    }

    public int getMianmo_leiji_num() {
        return mianmo_leiji_num;
    }

    public void setMianmo_leiji_num(int mianmo_leiji_num) {
        this.mianmo_leiji_num = mianmo_leiji_num;
    }

    /**
     * Returns the stored object itself, so changes made through the returned instance are seen by
     * this one too.
     */
    public HeadInformation getTg_reward() {
        return tg_reward;
    }

    public void setTg_reward(HeadInformation tg_reward) {
        this.tg_reward = tg_reward;
    }

    public memberinfo getMember_info() {
        return member_info;
    }

    public void setMember_info(memberinfo member_info) {
        this.member_info = member_info;
    }

    /**
     * Returns the live list, not a copy: adding or removing items through the result changes what
     * this object holds.
     */
    public List<freshgoodslist> getFresh_goods_list() {
        return fresh_goods_list;
    }

    /**
     * Stores the reference as given, so later changes by the caller to that list show up here;
     * passing null clears it.
     */
    public void setFresh_goods_list(List<freshgoodslist> fresh_goods_list) {
        this.fresh_goods_list = fresh_goods_list;
    }

    public String getLeiji_shouyi() {
        return leiji_shouyi;
    }

    public void setLeiji_shouyi(String leiji_shouyi) {
        this.leiji_shouyi = leiji_shouyi;
    }

    public String getToday_yuji_shouyi() {
        return today_yuji_shouyi;
    }

    public void setToday_yuji_shouyi(String today_yuji_shouyi) {
        this.today_yuji_shouyi = today_yuji_shouyi;
    }

    public String getMonth_yuji_shouyi() {
        return month_yuji_shouyi;
    }

    public void setMonth_yuji_shouyi(String month_yuji_shouyi) {
        this.month_yuji_shouyi = month_yuji_shouyi;
    }

    public String getLeiji_yuji_shouyi() {
        return leiji_yuji_shouyi;
    }

    public void setLeiji_yuji_shouyi(String leiji_yuji_shouyi) {
        this.leiji_yuji_shouyi = leiji_yuji_shouyi;
    }

    public int getToday_visit_count() {
        return today_visit_count;
    }

    public void setToday_visit_count(int today_visit_count) {
        this.today_visit_count = today_visit_count;
    }

    public int getFensi_num() {
        return fensi_num;
    }

    public void setFensi_num(int fensi_num) {
        this.fensi_num = fensi_num;
    }

    public int getCustomer_num() {
        return customer_num;
    }

    public void setCustomer_num(int customer_num) {
        this.customer_num = customer_num;
    }

    public int getTeam_num() {
        return team_num;
    }

    public void setTeam_num(int team_num) {
        this.team_num = team_num;
    }

    public int getTuanzhang_num() {
        return tuanzhang_num;
    }

    public void setTuanzhang_num(int tuanzhang_num) {
        this.tuanzhang_num = tuanzhang_num;
    }

    public int getLibao_num() {
        return libao_num;
    }

    public void setLibao_num(int libao_num) {
        this.libao_num = libao_num;
    }

    /**
     * Static, so it can be created as new Regimentdate.HeadInformation() without an outer
     * instance; it gets the implicit no-argument constructor and shares no state with the outer
     * class.
     */
    public static class HeadInformation{
        /**
         * id is a String while member_id is an int, so comparing one with the other needs an
         * explicit conversion.
         */
        private String id;
        private int member_id;
        private int usable;
        private int receive;
        /**
         * An int, so it can hold values only up to 2147483647; anything larger cannot be stored in
         * this field.
         */
        private int createtime;
        private int num;
        private int today_tg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public int getUsable() {
            return usable;
        }

        public void setUsable(int usable) {
            this.usable = usable;
        }

        public int getReceive() {
            return receive;
        }

        public void setReceive(int receive) {
            this.receive = receive;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getToday_tg() {
            return today_tg;
        }

        public void setToday_tg(int today_tg) {
            this.today_tg = today_tg;
        }
    }

    /**
     * Static nested type with no declared constructor; its role field is separate from the outer
     * class's role.
     */
    public static class memberinfo{
        private String avatar;
        private String realname;
        private String nickname;
        private int role;
        private int status;
        /**
         * bondmoney, recharge and money are text, so arithmetic on them needs parsing first, with
         * null and non-numeric input handled by the caller.
         */
        private String bondmoney;
        private String recharge;
        private String money;
        /**
         * isactivate and effective are ints, not booleans, defaulting to 0, so callers decide
         * which values mean what.
         */
        private int isactivate;
        private int effective;
        private String invite_code;
        private String p_realname;
        /**
         * The mobile fields are Strings, so a leading zero or a plus sign is kept; an int type
         * would drop a leading zero.
         */
        private String p_mobile;
        private String t_realname;
        private String t_mobile;
        private String role_name;
        /**
         * The only camelCase field name in this type; code that maps values by field name must use
         * this exact spelling.
         */
        private String tobeTeamLink;

        public String getTobeTeamLink() {
            return tobeTeamLink;
        }

        public void setTobeTeamLink(String tobeTeamLink) {
            this.tobeTeamLink = tobeTeamLink;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBondmoney() {
            return bondmoney;
        }

        public void setBondmoney(String bondmoney) {
            this.bondmoney = bondmoney;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getIsactivate() {
            return isactivate;
        }

        public void setIsactivate(int isactivate) {
            this.isactivate = isactivate;
        }

        public int getEffective() {
            return effective;
        }

        public void setEffective(int effective) {
            this.effective = effective;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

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

        public String getT_mobile() {
            return t_mobile;
        }

        public void setT_mobile(String t_mobile) {
            this.t_mobile = t_mobile;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }
    }
    
    /**
     * Static nested entry type for the outer list, with the implicit no-argument constructor.
     */
    public static class freshgoodslist{
        private int id;
        private String thumb;
        private String title;
        /**
         * The three prices are Strings, so comparing them as text gives lexical order: "9.9" sorts
         * after "10.0" because '9' follows '1'. Parse them before sorting or comparing by value.
         */
        private String productprice;
        private String marketprice;
        private String favourable_price;
        /**
         * An int with default 0; nothing here limits which values are valid.
         */
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProductprice() {
            return productprice;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getFavourable_price() {
            return favourable_price;
        }

        public void setFavourable_price(String favourable_price) {
            this.favourable_price = favourable_price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
