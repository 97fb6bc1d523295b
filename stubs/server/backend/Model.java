package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in of the shop's backend: the records it keeps in memory. Plain holders;
 * the rules that change them live in {@link Shop} and the *Api classes.
 */
final class Model {

    private Model() {
    }

    /** A shop user; the seeded shop owner is one too. */
    static class User {
        int id;
        String mobile;
        String password;
        String nickname = "";
        String realname = "";
        String avatar = "";
        String sex = "0";
        String province = "";
        String city = "";
        String openid = "";
        String unionid = "";
        /** "0" until the user becomes a member. */
        String inviteCode = "0";
        int parentId;
        /** 10 = plain user; 9/7/5/3 are the member levels. */
        int role = 10;
        int isactivate;
        int status = 1;
        int isHideStore;
        String shopName = "";
        String shopImg = "";
        String shopContent = "";
        BigDecimal money = BigDecimal.ZERO;
        long createTime;
        long upgradeTime;
        /** Points: what can be spent, what was spent, what was ever earned, earned today. */
        int usable;
        int receive;
        int num;
        int todayTg;
        String todayTgDate = "";
        String signDate = "";

        boolean isMember() {
            return isactivate == 1 && role <= 9 && status == 1;
        }
    }

    static class Option {
        int id;
        String key;
        String title;
        BigDecimal marketprice;
        int integral;
        int stock;
    }

    static class Goods {
        int id;
        int type;
        int category;
        boolean hidden;
        boolean gift;
        boolean virtual;
        String supName;
        String title;
        String shortTitle;
        String unit;
        String thumb;
        List<String> slideshow = new ArrayList<>();
        String content;
        BigDecimal marketprice;
        BigDecimal productprice;
        BigDecimal groupPrice;
        int groupNum;
        int integral;
        BigDecimal youfei;
        BigDecimal inviteDiscount = BigDecimal.ZERO;
        BigDecimal libaoReward = BigDecimal.ZERO;
        int baseSales;
        int sales;
        int stock;
        /** The seed's spec groups, answered as they are. */
        Object spec;
        List<Option> options = new ArrayList<>();

        boolean hasOptions() {
            return !options.isEmpty();
        }

        Option option(String id) {
            for (Option o : options) {
                if (String.valueOf(o.id).equals(id)) {
                    return o;
                }
            }
            return null;
        }

        int stockLeft() {
            if (!hasOptions()) {
                return stock;
            }
            int n = 0;
            for (Option o : options) {
                n += o.stock;
            }
            return n;
        }
    }

    static class CartEntry {
        int id;
        int userId;
        int goodsId;
        int optionId;
        int amount;
    }

    static class Address {
        int id;
        int userId;
        String realname;
        String mobile;
        String province;
        String city;
        String area;
        String address;
        int isDefault;
    }

    /** One goods line of an order; prices are per unit. */
    static class Line {
        int id;
        int goodsId;
        int optionId;
        int type;
        String goodsName;
        String optionName;
        String unit;
        String thumb;
        BigDecimal price;
        /** Points spent per unit (points goods, reward claims) or earned per unit (points packs). */
        int jifen;
        int total;
        int refunded;
    }

    static class Order {
        int id;
        String orderSn;
        int userId;
        int status;
        int type;
        int isInvite;
        String inviteCode = "";
        /** What the order is: normal goods, gift pack, points pack or reward claim. */
        String kind = "normal";
        List<Line> lines = new ArrayList<>();
        BigDecimal numMoney = BigDecimal.ZERO;
        BigDecimal yunfei = BigDecimal.ZERO;
        BigDecimal favorable = BigDecimal.ZERO;
        BigDecimal payPrice = BigDecimal.ZERO;
        int pointsCost;
        int pointsGain;
        String realname = "";
        String mobile = "";
        String province = "";
        String city = "";
        String area = "";
        String address = "";
        int teamId;
        long addTime;
        long payTime;
        int payType;
        String deliverName = "";
        String deliverSn = "";
        long shipTime;
        long finishTime;
        int groupId;
        /** Status before an after-sale request put it to 6. */
        int prevStatus;
    }

    /** A group of a group-buy goods (type 7). Status 0 open, 1 full, 2 failed. */
    static class Group {
        int id;
        int goodsId;
        int groupNum;
        int leaderId;
        int status;
        long addTime;
        long endTime;
        long groupTime;
        List<Integer> orderIds = new ArrayList<>();
    }

    /** An after-sale work order. */
    static class Work {
        int id;
        String worksn;
        int userId;
        int orderId;
        int type;
        int status;
        BigDecimal payPrice;
        long createTime;
        long updateTime;
        String contents;
        String kefuContents = "";
        List<String> pic = new ArrayList<>();
        String deliverName = "";
        String deliverSn = "";
        /** Line id and quantity asked back. */
        List<int[]> lines = new ArrayList<>();
    }

    static class Card {
        int id;
        int userId;
        String bankName;
        String accountName;
        String cardNo;
        String mobile;
    }

    static class Withdrawal {
        int id;
        int userId;
        String applyno;
        BigDecimal money;
        BigDecimal fee;
        BigDecimal daMoney;
        String bankname;
        long createTime;
        int status = 1;
    }

    /**
     * An earning of a member from an order: kind "dianpu" (own shop sales), "team" (sales one level
     * further down), "libao" (gift packs and new-user goods bought by invitees; sub "identity" or
     * "free") or "market" (market subsidy of the team's shop owner). Status 0 pending, 1 settled.
     */
    static class Earning {
        int id;
        int userId;
        String kind;
        String sub = "";
        int orderId;
        int buyerId;
        BigDecimal money;
        int status;
        long addTime;
    }

    /** A visit of a user to a member's shop. */
    static class Visit {
        int ownerId;
        int userId;
        long time;
    }
}
