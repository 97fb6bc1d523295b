package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import backend.Model.Earning;
import backend.Model.Goods;
import backend.Model.Group;
import backend.Model.Line;
import backend.Model.Option;
import backend.Model.Order;
import backend.Model.User;
import backend.Model.Work;

/**
 * Part of the stand-in of the shop's backend: the whole state in memory, built from the seed and
 * changed by requests, and the rules several endpoints share — tickets, SMS codes, members and
 * their shops, an order becoming paid, shipping, refunds and earnings.
 */
final class Shop {

    final JsonObject seed;
    final JsonObject settings;
    final String baseUrl;
    final SecureRandom random = new SecureRandom();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tickets = new LinkedHashMap<>();
    /** The last code sent to each mobile; it stays readable after use. */
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Set<String> usedSms = new HashSet<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final List<Model.CartEntry> cart = new ArrayList<>();
    final List<Model.Address> addresses = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    final Map<Integer, Work> works = new LinkedHashMap<>();
    final List<Model.Card> cards = new ArrayList<>();
    final List<Model.Withdrawal> withdrawals = new ArrayList<>();
    final List<Earning> earnings = new ArrayList<>();
    final List<Model.Visit> visits = new ArrayList<>();
    final Map<String, Req.Upload> uploads = new LinkedHashMap<>();
    /** WeChat access token → the code it was issued for. */
    final Map<String, String> wxTokens = new LinkedHashMap<>();

    final int ownerId;
    private int nextId = 1000;

    Shop(JsonObject seed, String baseUrl) {
        this.seed = seed;
        this.settings = seed.getAsJsonObject("settings");
        this.baseUrl = baseUrl;
        JsonObject o = seed.getAsJsonObject("owner");
        User owner = new User();
        owner.id = o.get("id").getAsInt();
        owner.nickname = str(o, "nickname");
        owner.realname = str(o, "realname");
        owner.avatar = str(o, "avatar");
        owner.inviteCode = str(o, "invite_code");
        owner.role = o.get("role").getAsInt();
        owner.isactivate = o.get("isactivate").getAsInt();
        owner.status = o.get("status").getAsInt();
        owner.isHideStore = o.get("is_hide_store").getAsInt();
        owner.shopName = str(o, "shop_name");
        owner.shopImg = str(o, "shop_img");
        owner.shopContent = str(o, "shop_content");
        owner.createTime = System.currentTimeMillis();
        owner.upgradeTime = owner.createTime;
        users.put(owner.id, owner);
        ownerId = owner.id;
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            Goods g = goodsOf(e.getAsJsonObject());
            goods.put(g.id, g);
        }
    }

    private static Goods goodsOf(JsonObject j) {
        Goods g = new Goods();
        g.id = j.get("id").getAsInt();
        g.type = j.get("type").getAsInt();
        g.category = j.has("category") ? j.get("category").getAsInt() : 0;
        g.hidden = j.has("hidden") && j.get("hidden").getAsBoolean();
        g.gift = j.has("gift") && j.get("gift").getAsBoolean();
        g.virtual = j.has("virtual") && j.get("virtual").getAsBoolean();
        g.supName = str(j, "sup_name");
        g.title = str(j, "title");
        g.shortTitle = j.has("short_title") ? str(j, "short_title") : g.title;
        g.unit = str(j, "unit");
        g.thumb = str(j, "thumb");
        for (JsonElement s : j.getAsJsonArray("slideshow")) {
            g.slideshow.add(s.getAsString());
        }
        g.content = str(j, "content");
        g.marketprice = dec(j, "marketprice");
        g.productprice = dec(j, "productprice");
        g.groupPrice = j.has("group_price") ? dec(j, "group_price") : g.marketprice;
        g.groupNum = j.has("group_num") ? j.get("group_num").getAsInt() : 0;
        g.integral = j.get("integral").getAsInt();
        g.youfei = dec(j, "youfei");
        if (j.has("invite_discount")) {
            g.inviteDiscount = dec(j, "invite_discount");
        }
        if (j.has("libao_reward")) {
            g.libaoReward = dec(j, "libao_reward");
        }
        g.baseSales = j.get("salesreal").getAsInt();
        g.stock = j.has("stock") ? j.get("stock").getAsInt() : 0;
        g.spec = j.has("spec") ? new Gson().fromJson(j.get("spec"), Object.class) : new ArrayList<>();
        if (j.has("options")) {
            for (JsonElement e : j.getAsJsonArray("options")) {
                JsonObject oj = e.getAsJsonObject();
                Option o = new Option();
                o.id = oj.get("id").getAsInt();
                o.key = str(oj, "key");
                o.title = str(oj, "title");
                o.marketprice = dec(oj, "marketprice");
                o.integral = oj.get("integral").getAsInt();
                o.stock = oj.get("stock").getAsInt();
                g.options.add(o);
            }
        }
        return g;
    }

    static String str(JsonObject j, String key) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : "";
    }

    static BigDecimal dec(JsonObject j, String key) {
        return new BigDecimal(j.get(key).getAsString());
    }

    String setting(String key) {
        return str(settings, key);
    }

    int settingInt(String key) {
        return settings.get(key).getAsInt();
    }

    BigDecimal settingDec(String key) {
        return dec(settings, key);
    }

    JsonArray seedArray(String key) {
        return seed.getAsJsonArray(key);
    }

    int newId() {
        return ++nextId;
    }

    /** A path of the seed (or an upload) as a full URL on this server; full URLs stay as they are. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return baseUrl + path;
    }

    // ---------------------------------------------------------------- users, tickets, SMS

    User userByTicket(String ticket) {
        if (ticket == null || ticket.isEmpty()) {
            return null;
        }
        Integer id = tickets.get(ticket);
        return id == null ? null : users.get(id);
    }

    /** One session per user: a new sign-in (another device) ends the user's older sessions. */
    String issueTicket(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tickets.values().removeIf(id -> id == u.id);
        tickets.put(t, u.id);
        return t;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile != null && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** The member (or the shop owner) an invite code belongs to; "0" is nobody's code. */
    User userByInvite(String code) {
        if (code == null || code.isEmpty() || "0".equals(code)) {
            return null;
        }
        for (User u : users.values()) {
            if (code.equalsIgnoreCase(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    User newUser() {
        User u = new User();
        u.id = newId();
        u.createTime = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    /** Stands in for the SMS gateway: a fresh 6-digit code per mobile, written to the log. */
    String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        usedSms.remove(mobile);
        System.out.println("[sms] " + mobile + " 验证码 " + code);
        return code;
    }

    /** Checks a code sent to the mobile; a right code is used up. */
    boolean checkSms(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        return sent != null && sent.equals(code) && usedSms.add(mobile);
    }

    private String newInviteCode() {
        while (true) {
            String c = String.format("%06d", 100000 + random.nextInt(900000));
            if (userByInvite(c) == null) {
                return c;
            }
        }
    }

    User parent(User u) {
        return u == null ? null : users.get(u.parentId);
    }

    List<User> children(User u) {
        List<User> list = new ArrayList<>();
        for (User x : users.values()) {
            if (x.parentId == u.id && x.id != u.id) {
                list.add(x);
            }
        }
        return list;
    }

    /** Everyone invited below the user, at any depth. */
    List<User> team(User u) {
        List<User> list = new ArrayList<>();
        List<User> level = children(u);
        while (!level.isEmpty()) {
            list.addAll(level);
            List<User> next = new ArrayList<>();
            for (User x : level) {
                next.addAll(children(x));
            }
            level = next;
        }
        return list;
    }

    static boolean commander(User u) {
        return u != null && u.isMember() && (u.role == 3 || u.role == 5 || u.role == 7 || u.role == 9)
                && u.isHideStore != 1;
    }

    /** The shop a user buys in: their own when they are a commander, else the nearest above, else the owner's. */
    User storeOf(User u) {
        User x = u;
        int guard = 0;
        while (x != null && guard++ < 100) {
            if (commander(x)) {
                return x;
            }
            x = parent(x);
        }
        return users.get(ownerId);
    }

    /** The nearest shop owner (role 3) above the user. */
    User leaderOf(User u) {
        User x = parent(u);
        int guard = 0;
        while (x != null && guard++ < 100) {
            if (x.isMember() && x.role == 3) {
                return x;
            }
            x = parent(x);
        }
        return null;
    }

    static String roleName(int role) {
        switch (role) {
            case 3:
                return "金牌会员☆";
            case 5:
                return "金牌会员";
            case 7:
                return "会员";
            case 9:
                return "体验用户";
            default:
                return "普通用户";
        }
    }

    String shopName(User u) {
        return u.shopName.isEmpty() ? u.nickname : u.shopName;
    }

    /** The {Info} profile of a user. */
    Map<String, Object> info(User u) {
        User p = parent(u);
        User t = leaderOf(u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(u.id));
        m.put("avatar", url(u.avatar));
        m.put("nickname", u.nickname);
        m.put("realname", u.realname);
        m.put("mobile", u.mobile == null ? "" : u.mobile);
        m.put("invite_code", u.inviteCode);
        m.put("money", Api.money(u.money));
        m.put("bondmoney", "0.00");
        m.put("recharge", "0.00");
        m.put("money_bonus", "0.00");
        m.put("money_recharge", "0.00");
        m.put("role", u.role);
        m.put("isactivate", u.isactivate);
        m.put("status", u.status);
        m.put("is_hide_store", u.isHideStore);
        m.put("effective", u.isMember() ? 1 : 0);
        m.put("parentid", u.parentId);
        m.put("teamid", storeOf(u).id);
        m.put("t_realname", t == null ? "" : t.realname);
        m.put("t_username", t == null ? "" : t.nickname);
        m.put("t_userid", t == null ? 0 : t.id);
        m.put("t_role", t == null ? 0 : t.role);
        m.put("p_realname", p == null ? "" : p.realname);
        m.put("p_mobile", p == null || p.mobile == null ? "" : p.mobile);
        m.put("p_role", p == null ? 0 : p.role);
        m.put("p_username", p == null ? "" : p.nickname);
        m.put("role_name", roleName(u.role));
        m.put("status_name", u.status == 1 ? "正常" : "禁用");
        m.put("shop_name", shopName(u));
        m.put("shop_img", url(u.shopImg.isEmpty() ? u.avatar : u.shopImg));
        m.put("shop_content", u.shopContent);
        m.put("openid", u.openid);
        m.put("unionid", u.unionid);
        m.put("xcx_openid", "");
        m.put("sq_unionid", "");
        m.put("createtime", Api.seconds(u.createTime));
        m.put("register_time", Api.seconds(u.createTime));
        m.put("lastupdatetime", Api.seconds(u.upgradeTime == 0 ? u.createTime : u.upgradeTime));
        m.put("last_upgrade_time", Api.seconds(u.upgradeTime));
        m.put("newrole", u.role);
        m.put("pingji_index", 0);
        m.put("pj_userid", 0);
        m.put("receive_status", 0);
        m.put("resource", u.unionid.isEmpty() ? 1 : 2);
        m.put("role1", 0);
        m.put("role3", u.role == 3 ? 1 : 0);
        m.put("role5", u.role == 5 ? 1 : 0);
        m.put("role7", u.role == 7 ? 1 : 0);
        m.put("role9", u.role == 9 ? 1 : 0);
        m.put("upgrade_status", 0);
        m.put("password", "");
        return m;
    }

    /** {ticket, mid, is_new, info} as login answers carry it. */
    Map<String, Object> login(User u, boolean isNew) {
        return Api.obj("ticket", issueTicket(u), "mid", u.id, "is_new", isNew ? 1 : 0, "info", info(u));
    }

    /** Moves a WeChat identity from one account onto another and drops the emptied one. */
    void merge(User from, User into) {
        if (from == into) {
            return;
        }
        if (into.unionid.isEmpty()) {
            into.unionid = from.unionid;
            into.openid = from.openid;
        }
        if (into.avatar.isEmpty()) {
            into.avatar = from.avatar;
        }
        for (Map.Entry<String, Integer> e : tickets.entrySet()) {
            if (e.getValue() == from.id) {
                e.setValue(into.id);
            }
        }
        boolean used = false;
        for (Order o : orders.values()) {
            used |= o.userId == from.id;
        }
        if (!used && children(from).isEmpty()) {
            users.remove(from.id);
        } else {
            from.unionid = "";
            from.openid = "";
        }
    }

    /** {Share} of a goods, carrying the sharer's invite code. */
    Map<String, Object> share(Goods g, User sharer) {
        JsonObject sh = seed.getAsJsonObject("share");
        String code = sharer == null ? "0" : storeOf(sharer).inviteCode;
        return Api.obj("type", sh.get("type").getAsInt(), "title", g.title, "desc", str(sh, "desc"),
                "thumb", url(g.thumb), "webpageUrl", url(setting("h5_goods")) + "?id=" + g.id + "&invite_code=" + code,
                "gh_id", str(sh, "gh_id"), "path", "pages/goods/detail?id=" + g.id + "&invite_code=" + code,
                "miniprogramType", sh.get("miniprogramType").getAsInt());
    }

    // ---------------------------------------------------------------- points

    private void rollDay(User u) {
        if (!Api.today().equals(u.todayTgDate)) {
            u.todayTgDate = Api.today();
            u.todayTg = 0;
        }
    }

    int todayPoints(User u) {
        rollDay(u);
        return u.todayTg;
    }

    /** Adds points; rewards (not bought points) also count as earned today. */
    void addPoints(User u, int n, boolean reward) {
        rollDay(u);
        u.usable += n;
        u.num += n;
        if (reward) {
            u.todayTg += n;
        }
    }

    Map<String, Object> tgReward(User u) {
        return Api.obj("id", u.id, "member_id", u.id, "usable", u.usable, "today_tg", String.valueOf(todayPoints(u)),
                "receive", u.receive, "num", u.num, "createtime", Api.seconds(u.createTime));
    }

    boolean signedToday(User u) {
        return u != null && Api.today().equals(u.signDate);
    }

    // ---------------------------------------------------------------- orders

    /** Every side effect of an order becoming paid; false when there is no such unpaid order. */
    boolean orderPaid(int orderId) {
        tick();
        Order o = orders.get(orderId);
        if (o == null || o.status != 0) {
            return false;
        }
        User u = users.get(o.userId);
        long now = System.currentTimeMillis();
        o.payTime = now;
        for (Line l : o.lines) {
            Goods g = goods.get(l.goodsId);
            if (g != null) {
                g.sales += l.total;
            }
        }
        if (o.pointsCost > 0) {
            int spent = Math.min(o.pointsCost, u.usable);
            u.usable -= spent;
            u.receive += spent;
        }
        if (o.pointsGain > 0) {
            addPoints(u, o.pointsGain, false);
        }
        if ("gift".equals(o.kind)) {
            becomeMember(u, o);
        }
        earn(o, u);
        if ("points".equals(o.kind)) {
            o.status = 5;
            o.finishTime = now;
            settle(o);
        } else if (o.type == 7) {
            joinGroup(o, u);
        } else {
            o.status = 2;
        }
        return true;
    }

    private void becomeMember(User u, Order o) {
        if (u.parentId == 0 || users.get(u.parentId) == null) {
            User inviter = userByInvite(o.inviteCode);
            u.parentId = inviter != null && inviter != u ? inviter.id : ownerId;
        }
        if (u.role > 7) {
            u.role = 7;
        }
        u.isactivate = 1;
        u.status = 1;
        if ("0".equals(u.inviteCode)) {
            u.inviteCode = newInviteCode();
        }
        if (u.shopName.isEmpty()) {
            u.shopName = (u.nickname.isEmpty() ? u.realname : u.nickname) + "的小店";
        }
        u.upgradeTime = System.currentTimeMillis();
        User p = parent(u);
        if (p != null && p.isMember()) {
            int members = 0;
            for (User c : children(p)) {
                members += c.isMember() ? 1 : 0;
            }
            int teamMembers = 0;
            for (User c : team(p)) {
                teamMembers += c.isMember() ? 1 : 0;
            }
            if (p.role == 7 && members >= settingInt("upgrade_to_5")) {
                p.role = 5;
                p.upgradeTime = u.upgradeTime;
            } else if (p.role == 5 && teamMembers >= settingInt("upgrade_to_3")) {
                p.role = 3;
                p.upgradeTime = u.upgradeTime;
            }
        }
    }

    private void addEarning(User to, String kind, String sub, Order o, BigDecimal amount) {
        BigDecimal m = amount.setScale(2, RoundingMode.HALF_UP);
        if (to == null || !to.isMember() || m.signum() <= 0) {
            return;
        }
        Earning e = new Earning();
        e.id = newId();
        e.userId = to.id;
        e.kind = kind;
        e.sub = sub;
        e.orderId = o.id;
        e.buyerId = o.userId;
        e.money = m;
        e.addTime = System.currentTimeMillis();
        earnings.add(e);
    }

    /** Commissions of a paid order for the buyer's inviters and the team's shop owner. */
    private void earn(Order o, User buyer) {
        User p = parent(buyer);
        User gp = parent(p);
        BigDecimal sales = BigDecimal.ZERO;
        for (Line l : o.lines) {
            Goods g = goods.get(l.goodsId);
            BigDecimal qty = BigDecimal.valueOf(l.total);
            if (g != null && g.gift) {
                addEarning(p, "libao", "identity", o, g.libaoReward.multiply(qty));
            } else if (l.type == 3 || l.type == 6) {
                addEarning(p, "libao", "free", o, settingDec("free_reward").multiply(qty));
            } else if (g != null && !g.virtual) {
                sales = sales.add(l.price.multiply(qty));
            }
        }
        if (sales.signum() > 0) {
            addEarning(p, "dianpu", "", o, sales.multiply(settingDec("shop_rate")));
            addEarning(gp, "team", "", o, sales.multiply(settingDec("team_rate")));
            addEarning(leaderOf(buyer), "market", "", o, sales.multiply(settingDec("market_rate")));
        }
    }

    /** Pays out the pending earnings of a finished order. */
    void settle(Order o) {
        for (Earning e : earnings) {
            if (e.orderId == o.id && e.status == 0) {
                e.status = 1;
                User u = users.get(e.userId);
                if (u != null) {
                    u.money = u.money.add(e.money);
                }
            }
        }
    }

    private void joinGroup(Order o, User u) {
        long now = System.currentTimeMillis();
        Goods g = goods.get(o.lines.get(0).goodsId);
        Group found = null;
        for (Group gr : groups.values()) {
            if (gr.goodsId == g.id && gr.status == 0 && gr.endTime > now && !inGroup(gr, u.id)) {
                found = gr;
                break;
            }
        }
        if (found == null) {
            found = new Group();
            found.id = newId();
            found.goodsId = g.id;
            found.groupNum = Math.max(2, g.groupNum);
            found.leaderId = u.id;
            found.addTime = now;
            found.endTime = now + settingInt("group_hours") * 3600000L;
            groups.put(found.id, found);
        }
        found.orderIds.add(o.id);
        o.groupId = found.id;
        o.status = 1;
        if (found.orderIds.size() >= found.groupNum) {
            found.status = 1;
            found.groupTime = now;
            for (int id : found.orderIds) {
                Order x = orders.get(id);
                if (x.status == 1) {
                    x.status = 2;
                    x.payTime = now;
                }
            }
        }
    }

    private boolean inGroup(Group gr, int userId) {
        for (int id : gr.orderIds) {
            if (orders.get(id).userId == userId) {
                return true;
            }
        }
        return false;
    }

    int surplus(Group gr) {
        return Math.max(0, gr.groupNum - gr.orderIds.size());
    }

    /** Puts the order's unpaid stock back. */
    void releaseStock(Order o) {
        for (Line l : o.lines) {
            Goods g = goods.get(l.goodsId);
            if (g == null) {
                continue;
            }
            Option op = g.option(String.valueOf(l.optionId));
            if (op != null) {
                op.stock += l.total;
            } else {
                g.stock += l.total;
            }
        }
    }

    /**
     * Refunds money to the buyer's balance. A whole refund closes the order as 已退款 and takes
     * back its stock, points and pending earnings; a part refund puts it back where it was.
     */
    void refund(Order o, BigDecimal amount, boolean whole) {
        User u = users.get(o.userId);
        u.money = u.money.add(amount);
        if (!whole) {
            o.status = o.prevStatus;
            return;
        }
        o.status = 7;
        if (o.shipTime == 0) {
            releaseStock(o);
        }
        for (Line l : o.lines) {
            Goods g = goods.get(l.goodsId);
            if (g != null) {
                g.sales = Math.max(0, g.sales - l.total);
            }
        }
        if (o.pointsCost > 0) {
            u.usable += o.pointsCost;
            u.receive = Math.max(0, u.receive - o.pointsCost);
        }
        List<Earning> keep = new ArrayList<>();
        for (Earning e : earnings) {
            if (!(e.orderId == o.id && e.status == 0)) {
                keep.add(e);
            }
        }
        earnings.clear();
        earnings.addAll(keep);
    }

    /** Refunds an after-sale work order and closes it as 已退款. */
    void refundWork(Work w) {
        Order o = orders.get(w.orderId);
        boolean whole = true;
        for (Line l : o.lines) {
            int asked = 0;
            for (int[] wl : w.lines) {
                asked += wl[0] == l.id ? wl[1] : 0;
            }
            l.refunded += asked;
            whole &= l.refunded >= l.total;
        }
        w.status = 5;
        w.updateTime = System.currentTimeMillis();
        w.kefuContents = "退款 ¥" + Api.money(w.payPrice) + " 已退回账户余额";
        refund(o, w.payPrice, whole);
    }

    /**
     * What the warehouse and the clock do on their own: paid orders ship after a while, returned
     * goods and reviewed requests are refunded after a while, unfilled groups fail when they end.
     */
    void tick() {
        long now = System.currentTimeMillis();
        long delay = settingInt("ship_after_seconds") * 1000L;
        for (Order o : orders.values()) {
            if (o.status == 2 && o.payTime + delay <= now) {
                o.status = 4;
                o.shipTime = now;
                if (o.deliverName.isEmpty()) {
                    o.deliverName = setting("default_deliver");
                }
                o.deliverSn = "7" + String.format("%011d", (long) o.id * 7919 % 100000000000L + now % 1000);
            }
        }
        for (Work w : works.values()) {
            if ((w.status == 0 || w.status == 3) && w.updateTime + delay <= now) {
                refundWork(w);
            }
        }
        for (Group gr : groups.values()) {
            if (gr.status == 0 && gr.endTime <= now) {
                gr.status = 2;
                for (int id : gr.orderIds) {
                    Order o = orders.get(id);
                    if (o.status == 1) {
                        refund(o, o.payPrice, true);
                    }
                }
            }
        }
    }

    /** Whether an order holds goods of a paid, not refunded or closed, state. */
    static boolean paid(Order o) {
        return o.status != 0 && o.status != 7 && o.status != 8;
    }
}
