package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import backend.Model.Card;
import backend.Model.Earning;
import backend.Model.Goods;
import backend.Model.Line;
import backend.Model.Order;
import backend.Model.User;
import backend.Model.Visit;
import backend.Model.Withdrawal;

/**
 * Part of the stand-in of the shop's backend: the member centre — figures of the member's shop
 * and team (all derived from what users did: invitations, paid orders, visits), daily sign-in and
 * points, earnings, the wallet (balance, bank cards, withdrawals) and the contact of the leader.
 */
final class MemberApi extends Api {

    MemberApi(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> t) {
        t.put("member/index", this::index);
        t.put("member/four_goods_top", r -> {
            List<Object> all = sales(need(r));
            return ok(new ArrayList<>(all.subList(0, Math.min(4, all.size()))));
        });
        t.put("member/tz_getqrcode", this::qrCode);
        t.put("sharelog/sharelogs", this::signIn);
        t.put("sharelog/tg_order_list", this::pointsOrders);
        t.put("share_log/tg_reward", this::reward);
        t.put("member/team_index", this::team);
        t.put("member/team_gaoji_index", this::team);
        t.put("member/team_junji_index", this::team);
        t.put("member/today_visit_list", this::todayVisitors);
        t.put("member/customer_visit_list", this::customers);
        t.put("member/fensi_visit_list", this::fans);
        t.put("member/goods_sales_list", this::goodsSales);
        t.put("agent/save_agentname", this::shopName);
        t.put("member/lianxianservice", this::contact);
        t.put("financial/shop_shouyi_list", r -> revenue(r, "dianpu", null));
        t.put("financial/shop_shouyi_senior_list", r -> revenue(r, "team", null));
        t.put("financial/team_shouyi_detail", r -> revenue(r, "team", r.s("date")));
        t.put("financial/libao_shouyi", this::giftIncome);
        t.put("financial/libao_shouyi_detail", this::giftDetail);
        t.put("financial/market_shouyi", this::marketIncome);
        t.put("financial/balance", this::balance);
        t.put("withdraw/bank_card_list", this::cardList);
        t.put("withdraw/add_bank_card", this::addCard);
        t.put("withdraw/del_bank_card", this::deleteCards);
        t.put("withdraw/tixian_apply", this::withdraw);
        t.put("withdraw/withdraw_date_list", this::withdrawDates);
        t.put("withdraw/withdraw_list", this::withdrawList);
    }

    // ---------------------------------------------------------------- figures

    private List<Earning> earnings(User u, String kind) {
        List<Earning> list = new ArrayList<>();
        for (Earning e : shop.earnings) {
            if (e.userId == u.id && (kind == null || kind.equals(e.kind))) {
                list.add(e);
            }
        }
        return list;
    }

    private static BigDecimal sum(List<Earning> list, String sinceDay, boolean settledOnly) {
        BigDecimal s = BigDecimal.ZERO;
        for (Earning e : list) {
            if ((sinceDay == null || day(e.addTime).compareTo(sinceDay) >= 0) && (!settledOnly || e.status == 1)) {
                s = s.add(e.money);
            }
        }
        return s;
    }

    private static BigDecimal sum(List<Earning> list) {
        return sum(list, null, false);
    }

    private static String monthStart() {
        return today().substring(0, 8) + "01";
    }

    private List<Order> paidOrdersOf(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : shop.orders.values()) {
            if (o.userId == u.id && Shop.paid(o)) {
                list.add(o);
            }
        }
        return list;
    }

    private List<User> customersOf(User u) {
        List<User> list = new ArrayList<>();
        for (User c : shop.children(u)) {
            if (!paidOrdersOf(c).isEmpty()) {
                list.add(c);
            }
        }
        return list;
    }

    /** Paid orders of the users, optionally only those paid today, that match the test. */
    private int countOrders(List<User> buyers, boolean todayOnly, Predicate<Order> test) {
        int n = 0;
        for (User b : buyers) {
            for (Order o : paidOrdersOf(b)) {
                if ((!todayOnly || day(o.payTime).equals(today())) && test.test(o)) {
                    n++;
                }
            }
        }
        return n;
    }

    private static boolean newUserOrder(Order o) {
        for (Line l : o.lines) {
            if (l.type == 3 || l.type == 6) {
                return true;
            }
        }
        return false;
    }

    private static boolean pointsOrder(Order o) {
        return o.pointsCost > 0 || o.pointsGain > 0;
    }

    private Set<Integer> visitorsToday(User u) {
        Set<Integer> ids = new LinkedHashSet<>();
        List<Visit> all = newestFirst(shop.visits);
        for (Visit v : all) {
            if (v.ownerId == u.id && day(v.time).equals(today())) {
                ids.add(v.userId);
            }
        }
        return ids;
    }

    private Object index(Req r) {
        User u = need(r);
        List<Earning> all = earnings(u, null);
        List<User> directs = shop.children(u);
        List<User> team = shop.team(u);
        int members = 0;
        for (User x : team) {
            members += x.isMember() ? 1 : 0;
        }
        User p = shop.parent(u);
        User leader = shop.leaderOf(u);
        Map<String, Object> memberInfo = obj("avatar", shop.url(u.avatar), "realname", u.realname,
                "nickname", shop.shopName(u), "role", u.role, "status", u.status, "isactivate", u.isactivate,
                "effective", u.isMember() ? 1 : 0, "invite_code", u.inviteCode,
                "t_realname", leader == null ? "" : leader.realname, "t_mobile", leader == null || leader.mobile == null ? "" : leader.mobile,
                "p_realname", p == null ? "" : p.realname, "p_mobile", p == null || p.mobile == null ? "" : p.mobile,
                "money", money(u.money), "bondmoney", "0.00", "recharge", "0.00", "role_name", Shop.roleName(u.role),
                "tobeTeamLink", shop.url(shop.setting("tobe_team_link")));
        return ok(obj("integral_id", shop.setting("points_pack_goods"), "is_sign", shop.signedToday(u) ? 1 : 0,
                "active_url", shop.url(shop.setting("active_url")), "role", u.role,
                "leiji_shouyi", money(sum(all, null, true)),
                "today_yuji_shouyi", money(sum(all, today(), false)),
                "month_yuji_shouyi", money(sum(all, monthStart(), false)),
                "leiji_yuji_shouyi", money(sum(all)),
                "today_visit_count", visitorsToday(u).size(),
                "fensi_num", directs.size(), "customer_num", customersOf(u).size(),
                "team_num", team.size(), "tuanzhang_num", members,
                "libao_num", countOrders(team, false, o -> "gift".equals(o.kind)),
                "recommend_gift_num", String.valueOf(countOrders(directs, false, o -> "gift".equals(o.kind))),
                "recommend_free_num", String.valueOf(countOrders(directs, false, MemberApi::newUserOrder)),
                "recommend_score_num", String.valueOf(countOrders(directs, false, MemberApi::pointsOrder)),
                "recommend_gift_num_day", String.valueOf(countOrders(directs, true, o -> "gift".equals(o.kind))),
                "recommend_free_num_day", String.valueOf(countOrders(directs, true, MemberApi::newUserOrder)),
                "recommend_score_num_day", String.valueOf(countOrders(directs, true, MemberApi::pointsOrder)),
                "tg_reward", shop.tgReward(u), "member_info", memberInfo));
    }

    /** Goods sold to the member's team, best first: thumb, name, price, commission and quantity. */
    private List<Object> sales(User u) {
        Map<Integer, int[]> qty = new LinkedHashMap<>();
        Map<Integer, BigDecimal> commission = new LinkedHashMap<>();
        BigDecimal rate = shop.settingDec("shop_rate");
        for (User b : shop.team(u)) {
            for (Order o : paidOrdersOf(b)) {
                for (Line l : o.lines) {
                    if (!qty.containsKey(l.goodsId)) {
                        qty.put(l.goodsId, new int[1]);
                        commission.put(l.goodsId, BigDecimal.ZERO);
                    }
                    qty.get(l.goodsId)[0] += l.total;
                    Goods g = shop.goods.get(l.goodsId);
                    if (b.parentId == u.id && g != null && !g.gift && !g.virtual && l.type != 3 && l.type != 6) {
                        commission.put(l.goodsId, commission.get(l.goodsId)
                                .add(l.price.multiply(BigDecimal.valueOf(l.total)).multiply(rate)));
                    }
                }
            }
        }
        List<Integer> ids = new ArrayList<>(qty.keySet());
        ids.sort((a, b) -> qty.get(b)[0] - qty.get(a)[0]);
        List<Object> rows = new ArrayList<>();
        String percent = rate.movePointRight(2).stripTrailingZeros().toPlainString() + "%";
        for (int id : ids) {
            Goods g = shop.goods.get(id);
            rows.add(obj("thumb", shop.url(g.thumb), "goods_name", g.title, "marketprice", money(g.marketprice),
                    "commission", percent, "commission_money", num(commission.get(id)),
                    "sumTotal", String.valueOf(qty.get(id)[0])));
        }
        return rows;
    }

    private Object goodsSales(Req r) {
        List<Object> all = sales(need(r));
        int size = r.i("pageize", 10);
        return ok(obj("total", all.size(), "offset", (Math.max(1, r.i("page", 1)) - 1) * size, "data", page(all, r)));
    }

    private Object qrCode(Req r) {
        User u = need(r);
        JsonObject sh = shop.seed.getAsJsonObject("share");
        String link = shop.url("static/h5/invite.html") + "?invite_code=" + u.inviteCode;
        String thumb = u.avatar.isEmpty() ? Shop.str(sh, "invite_thumb") : u.avatar;
        return ok(obj("shop_qrcode", shop.url("static/qrcode/" + u.inviteCode + ".png"), "member_info",
                obj("avatar", shop.url(u.avatar), "realname", u.realname.isEmpty() ? u.nickname : u.realname),
                "share", obj("title", shop.shopName(u) + " 邀请您一起开店", "desc", Shop.str(sh, "desc"),
                        "thumb", shop.url(thumb), "webpageUrl", link, "gh_id", Shop.str(sh, "gh_id"),
                        "path", "pages/index/index?invite_code=" + u.inviteCode,
                        "miniprogramType", sh.get("miniprogramType").getAsInt())));
    }

    // ---------------------------------------------------------------- points

    private Object signIn(Req r) {
        User u = need(r);
        if (!u.isMember()) {
            throw refuse("成为会员，即可享受每日签到福利！");
        }
        if (shop.signedToday(u)) {
            throw refuse("今天您已签到");
        }
        u.signDate = today();
        int points = shop.settingInt("sign_points");
        shop.addPoints(u, points, true);
        return obj("code", 200, "msg", "签到成功，积分+" + points);
    }

    private Object pointsOrders(Req r) {
        User u = need(r);
        List<Object> rows = new ArrayList<>();
        for (Order o : newestFirst(paidOrdersOf(u))) {
            if (!pointsOrder(o)) {
                continue;
            }
            int qty = 0;
            List<Object> goods = new ArrayList<>();
            for (Line l : o.lines) {
                qty += l.total;
                goods.add(obj("thumb", shop.url(l.thumb), "goods_name", l.goodsName));
            }
            rows.add(obj("id", o.id, "order_sn", o.orderSn, "addtime", time(o.addTime), "realname", o.realname,
                    "total", qty, "status", o.status,
                    "jifen", o.pointsGain > 0 ? "+" + o.pointsGain : "-" + o.pointsCost, "goods", goods));
        }
        return ok(obj("order_list", page(rows, r)));
    }

    private Object reward(Req r) {
        User u = need(r);
        Goods g = shop.goods.get(shop.settingInt("mask_goods"));
        return ok(obj("tg_reward", shop.tgReward(u), "goods_info", obj("id", g.id, "title", g.title, "unit", g.unit)));
    }

    // ---------------------------------------------------------------- team and visitors

    private Object team(Req r) {
        User u = need(r);
        List<User> directs = shop.children(u);
        List<User> team = shop.team(u);
        int jinpai = 0;
        int yinpai = 0;
        int qijian = 0;
        int members = 0;
        for (User x : team) {
            jinpai += x.isMember() && (x.role == 3 || x.role == 5) ? 1 : 0;
            yinpai += x.isMember() && x.role == 7 ? 1 : 0;
            qijian += x.isMember() && x.role == 9 ? 1 : 0;
            members += x.isMember() ? 1 : 0;
        }
        int yinpaiDirect = 0;
        int qijianDirect = 0;
        int directMembers = 0;
        int fudao = 0;
        for (User x : directs) {
            yinpaiDirect += x.isMember() && x.role == 7 ? 1 : 0;
            qijianDirect += x.isMember() && x.role == 9 ? 1 : 0;
            directMembers += x.isMember() ? 1 : 0;
            fudao += x.isMember() && x.role <= 5 ? 1 : 0;
        }
        BigDecimal yeji = BigDecimal.ZERO;
        for (User b : team) {
            for (Order o : paidOrdersOf(b)) {
                yeji = yeji.add(o.payPrice);
            }
        }
        List<Object> invited = new ArrayList<>();
        for (User x : newestFirst(directs)) {
            invited.add(obj("avatar", shop.url(x.avatar), "nickname", x.nickname.isEmpty() ? x.realname : x.nickname,
                    "mobile", x.mobile == null ? "" : x.mobile, "role", x.role, "effective", x.isMember() ? 1 : 0,
                    "role_name", Shop.roleName(x.role), "team_num", shop.team(x).size()));
        }
        JsonObject params = shop.settings.getAsJsonObject("team_params");
        Map<String, Object> data = obj("member_num", directs.size(), "team_num", team.size(),
                "libao_num", countOrders(team, false, o -> "gift".equals(o.kind)),
                "jinpai_num", jinpai, "yinpai_num", yinpai, "qijian_num", qijian,
                "yinpai_recommend_num", yinpaiDirect, "qijian_recommend_num", qijianDirect,
                "tj_member_num", directMembers, "all_role_num", members, "fudao_num", fudao,
                "param_libao_num", params.get("param_libao_num").getAsInt(),
                "param_fudao_num", params.get("param_fudao_num").getAsInt(),
                "param_team_num", params.get("param_team_num").getAsInt(),
                "param_yejirole9", params.get("param_yejirole9").getAsInt(),
                "shop_yeji", num(yeji), "yaoqing_list", page(invited, r));
        return obj("code", 200, "msg", "", "member_num", directs.size(), "yinpai_num", yinpai, "jinpai_num", jinpai,
                "qijian_num", qijian, "yinpai_recommend_num", String.valueOf(yinpaiDirect), "data", data);
    }

    private Map<String, Object> visitor(User x, int type) {
        return obj("nickname", x.nickname.isEmpty() ? x.realname : x.nickname, "mobile", x.mobile == null ? "" : x.mobile,
                "avatar", shop.url(x.avatar), "type", type);
    }

    private Map<String, Object> visitorData(User u, List<Object> rows, Req r) {
        return obj("today_visit_count", visitorsToday(u).size(), "customer_count", customersOf(u).size(),
                "fensi_count", shop.children(u).size(), "data", page(rows, r));
    }

    private Object todayVisitors(Req r) {
        User u = need(r);
        List<User> customers = customersOf(u);
        List<Object> rows = new ArrayList<>();
        for (int id : visitorsToday(u)) {
            User x = shop.users.get(id);
            if (x != null) {
                rows.add(visitor(x, customers.contains(x) ? 3 : x.parentId == u.id ? 2 : 1));
            }
        }
        return ok(visitorData(u, rows, r));
    }

    private Object customers(Req r) {
        User u = need(r);
        List<Object> rows = new ArrayList<>();
        for (User x : newestFirst(customersOf(u))) {
            rows.add(visitor(x, 3));
        }
        return ok(visitorData(u, rows, r));
    }

    private Object fans(Req r) {
        User u = need(r);
        List<Order> orders = new ArrayList<>();
        for (User x : shop.children(u)) {
            orders.addAll(paidOrdersOf(x));
        }
        orders.sort((a, b) -> Long.compare(b.payTime, a.payTime));
        List<Object> rows = new ArrayList<>();
        for (Order o : orders) {
            User b = shop.users.get(o.userId);
            for (Line l : o.lines) {
                rows.add(obj("order_sn", o.orderSn, "realname", b.realname.isEmpty() ? b.nickname : b.realname,
                        "mobile", b.mobile == null ? "" : b.mobile, "addtime", time(o.payTime), "title", l.goodsName,
                        "optitle", l.optionName, "total", String.valueOf(l.total), "thumb", shop.url(l.thumb)));
            }
        }
        return ok(obj("data", page(rows, r)));
    }

    private Object shopName(Req r) {
        User u = need(r);
        u.shopName = r.s("agentname");
        return obj("code", 200, "msg", "保存成功");
    }

    private Object contact(Req r) {
        User u = need(r);
        User p = shop.parent(u);
        while (p != null && (p.mobile == null || p.mobile.isEmpty())) {
            p = shop.parent(p);
        }
        JsonObject service = shop.settings.getAsJsonObject("service");
        return ok(obj("data", p == null
                ? obj("nickname", Shop.str(service, "nickname"), "mobile", Shop.str(service, "mobile"))
                : obj("nickname", p.realname.isEmpty() ? p.nickname : p.realname, "mobile", p.mobile)));
    }

    // ---------------------------------------------------------------- earnings

    private Map<String, Object> sums(User u) {
        List<Earning> all = earnings(u, null);
        int pending = 0;
        for (Earning e : all) {
            pending += e.status == 0 ? 1 : 0;
        }
        return obj("sum_money", num(sum(all)), "sum_dianpu_money", num(sum(earnings(u, "dianpu"))),
                "sum_team_money", num(sum(earnings(u, "team"))), "sum_libao_money", num(sum(earnings(u, "libao"))),
                "sum_market_money", num(sum(earnings(u, "market"))), "djs_num", pending, "ydz_num", all.size() - pending);
    }

    private String buyerName(int id) {
        User b = shop.users.get(id);
        return b == null ? "" : b.realname.isEmpty() ? b.nickname : b.realname;
    }

    private Object revenue(Req r, String kind, String date) {
        User u = need(r);
        List<Object> rows = new ArrayList<>();
        for (Earning e : newestFirst(earnings(u, kind))) {
            if (date != null && !date.isEmpty() && !day(e.addTime).equals(date)) {
                continue;
            }
            Order o = shop.orders.get(e.orderId);
            List<String> thumbs = new ArrayList<>();
            List<Object> goods = new ArrayList<>();
            for (Line l : o.lines) {
                thumbs.add(shop.url(l.thumb));
                goods.add(obj("title", l.goodsName, "total", String.valueOf(l.total), "goods_price", money(l.price)));
            }
            rows.add(obj("addtime", time(e.addTime), "date", day(e.addTime), "order_sn", o.orderSn,
                    "realname", buyerName(e.buyerId), "money", num(e.money), "status", e.status,
                    "goods_thumbs", String.join(",", thumbs), "goods_list", goods));
        }
        Map<String, Object> data = sums(u);
        data.put("role", u.role);
        data.put("month_money", num(sum(earnings(u, kind), monthStart(), false)));
        data.put("list", page(rows, r));
        return ok(data);
    }

    /** Earnings of a kind added up per day ("yyyy-MM-dd") or month ("yyyy-MM"), newest first. */
    private Map<String, BigDecimal> byPeriod(List<Earning> list, boolean monthly) {
        Map<String, BigDecimal> m = new LinkedHashMap<>();
        for (Earning e : newestFirst(list)) {
            String k = monthly ? month(e.addTime) : day(e.addTime);
            m.put(k, m.getOrDefault(k, BigDecimal.ZERO).add(e.money));
        }
        return m;
    }

    private Object giftIncome(Req r) {
        User u = need(r);
        List<Earning> gifts = earnings(u, "libao");
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : byPeriod(gifts, false).entrySet()) {
            rows.add(obj("date", e.getKey(), "money", num(e.getValue())));
        }
        Map<String, Object> data = sums(u);
        data.put("role", u.role);
        data.put("month_money", num(sum(gifts, monthStart(), false)));
        data.put("sum_money", num(sum(gifts)));
        data.put("list", rows);
        return ok(data);
    }

    private Object giftDetail(Req r) {
        User u = need(r);
        String date = r.s("date");
        BigDecimal identity = BigDecimal.ZERO;
        BigDecimal free = BigDecimal.ZERO;
        int identityNum = 0;
        int freeNum = 0;
        List<Object> rows = new ArrayList<>();
        for (Earning e : newestFirst(earnings(u, "libao"))) {
            if (!day(e.addTime).equals(date)) {
                continue;
            }
            if ("identity".equals(e.sub)) {
                identity = identity.add(e.money);
                identityNum++;
            } else {
                free = free.add(e.money);
                freeNum++;
            }
            rows.add(obj("realname", buyerName(e.buyerId), "price", money(e.money),
                    "order_sn", shop.orders.get(e.orderId).orderSn, "addtime", time(e.addTime)));
        }
        return ok(obj("identity_reward_money", money(identity), "identity_reward_num", String.valueOf(identityNum),
                "free_reward_money", money(free), "free_reward_num", String.valueOf(freeNum), "list", page(rows, r)));
    }

    private Object marketIncome(Req r) {
        User u = need(r);
        List<Earning> market = earnings(u, "market");
        List<User> team = shop.team(u);
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : byPeriod(market, true).entrySet()) {
            int joined = 0;
            for (User x : team) {
                joined += x.isMember() && month(x.upgradeTime).equals(e.getKey()) ? 1 : 0;
            }
            rows.add(obj("date", e.getKey(), "money", e.getValue().setScale(0, RoundingMode.HALF_UP).intValue(),
                    "month_member_count", joined));
        }
        Map<String, Object> data = sums(u);
        data.put("month_money", num(sum(market, monthStart(), false)));
        data.put("sum_money", num(sum(market)));
        data.put("list", rows);
        return ok(data);
    }

    // ---------------------------------------------------------------- wallet

    private List<Card> cards(User u) {
        List<Card> list = new ArrayList<>();
        for (Card c : shop.cards) {
            if (c.userId == u.id) {
                list.add(c);
            }
        }
        return list;
    }

    private Object balance(Req r) {
        User u = need(r);
        return ok(obj("money", money(u.money), "income_money", money(sum(earnings(u, null), null, true)),
                "bank_card_count", cards(u).size()));
    }

    private Object cardList(Req r) {
        User u = need(r);
        List<Object> rows = new ArrayList<>();
        for (Card c : cards(u)) {
            String no = c.cardNo;
            rows.add(obj("id", c.id, "bank_name", c.bankName,
                    "card_no", "**** **** **** " + no.substring(Math.max(0, no.length() - 4))));
        }
        return ok(obj("total", rows.size(), "data", rows));
    }

    private Object addCard(Req r) {
        User u = need(r);
        if (!r.has("bank_name") || !r.has("account_name") || !r.has("card_no") || !r.has("mobile")) {
            throw refuse("请填写完整的银行卡信息");
        }
        for (Card c : cards(u)) {
            if (c.cardNo.equals(r.s("card_no").replace(" ", ""))) {
                throw refuse("该银行卡已添加");
            }
        }
        Card c = new Card();
        c.id = shop.newId();
        c.userId = u.id;
        c.bankName = r.s("bank_name");
        c.accountName = r.s("account_name");
        c.cardNo = r.s("card_no").replace(" ", "");
        c.mobile = r.s("mobile");
        shop.cards.add(c);
        return obj("code", 200, "msg", "", "data", "添加成功");
    }

    private Object deleteCards(Req r) {
        User u = need(r);
        if (!r.has("id")) {
            throw refuse("请选择要解绑的银行卡");
        }
        List<String> ids = Arrays.asList(r.s("id").split(","));
        shop.cards.removeIf(c -> c.userId == u.id && ids.contains(String.valueOf(c.id)));
        return obj("code", 200, "msg", "", "data", "解绑成功");
    }

    private Object withdraw(Req r) {
        User u = need(r);
        BigDecimal amount = r.dec("tixian_val");
        if (amount == null || amount.signum() <= 0) {
            throw refuse("请输入提现金额");
        }
        amount = amount.setScale(2, RoundingMode.DOWN);
        if (amount.compareTo(u.money) > 0) {
            throw refuse("可提现余额不足");
        }
        Card card = null;
        for (Card c : cards(u)) {
            if (c.id == r.i("bank_card_id", 0)) {
                card = c;
            }
        }
        if (card == null) {
            throw refuse("请选择银行卡");
        }
        u.money = u.money.subtract(amount);
        Withdrawal w = new Withdrawal();
        w.id = shop.newId();
        w.userId = u.id;
        w.createTime = System.currentTimeMillis();
        w.applyno = "TX" + day(w.createTime).replace("-", "") + String.format("%06d", w.id);
        w.money = amount;
        w.fee = amount.multiply(shop.settingDec("withdraw_fee_rate")).setScale(2, RoundingMode.HALF_UP);
        w.daMoney = amount.subtract(w.fee);
        String no = card.cardNo;
        w.bankname = card.bankName + "(" + no.substring(Math.max(0, no.length() - 4)) + ")";
        shop.withdrawals.add(w);
        return obj("code", 200, "msg", "提现申请已提交");
    }

    private List<Withdrawal> withdrawals(User u) {
        List<Withdrawal> list = new ArrayList<>();
        for (Withdrawal w : newestFirst(shop.withdrawals)) {
            if (w.userId == u.id) {
                list.add(w);
            }
        }
        return list;
    }

    private Object withdrawDates(Req r) {
        User u = need(r);
        Map<String, BigDecimal> byDay = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Withdrawal w : withdrawals(u)) {
            String d = day(w.createTime);
            byDay.put(d, byDay.getOrDefault(d, BigDecimal.ZERO).add(w.money));
            total = total.add(w.money);
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : byDay.entrySet()) {
            rows.add(obj("date", e.getKey(), "money", num(e.getValue())));
        }
        return ok(obj("sum_tixian_money", money(total), "sum_money", money(sum(earnings(u, null), null, true)),
                "list", rows));
    }

    private Object withdrawList(Req r) {
        User u = need(r);
        List<Object> rows = new ArrayList<>();
        for (Withdrawal w : withdrawals(u)) {
            if (r.has("date") && !day(w.createTime).equals(r.s("date"))) {
                continue;
            }
            rows.add(obj("applyno", w.applyno, "money", money(w.money), "da_money", money(w.daMoney),
                    "commission_money", money(w.fee), "bankname", w.bankname, "createtime", time(w.createTime),
                    "paytime", "", "status", w.status, "refuse_reson", ""));
        }
        return ok(obj("list", page(rows, r)));
    }
}
