/*
 * Routes cart, settlement, ordering, payment and order-tracking requests onto the in-memory Shop
 * records. quote prices a goods list into one draft per supplier, and place turns those drafts
 * into orders and takes their stock. Only balance payment marks orders paid here. The WeChat and
 * Alipay branches only build and sign pay parameters themselves, without calling either provider.
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import backend.Model.Address;
import backend.Model.CartEntry;
import backend.Model.Goods;
import backend.Model.Group;
import backend.Model.Line;
import backend.Model.Option;
import backend.Model.Order;
import backend.Model.User;

/**
 * Part of the stand-in of the shop's backend: the cart, the settlement preview, placing orders,
 * paying them (balance for real, the providers as pay parameters only), the order list and
 * detail, cancelling, confirming receipt, logistics and the per-status counts.
 */
final class OrderApi extends Api {

    static final List<Integer> PAY_TYPES = Arrays.asList(1, 4, 5);

    OrderApi(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> t) {
        t.put("cart/edit", this::cartAdd);
        t.put("cart/get", this::cartGet);
        t.put("cart/delete", this::cartDelete);
        t.put("cart/clear", this::cartClear);
        t.put("appconfirm/add_order", this::preview);
        t.put("appconfirm/saveorder", this::place);
        t.put("appconfirm/savenormalorder", this::place);
        t.put("apppayrequest/sqpay", this::pay);
        t.put("pay/unifiedorder", this::huijuOrder);
        t.put("member/fensi_index", this::counts);
        t.put("order/order_list", this::orderList);
        t.put("order/order_detail", this::orderDetail);
        t.put("order/cancel_order", this::cancel);
        t.put("order/finish_order", this::finish);
        t.put("order/get_wuliu_list", this::logistics);
    }

    // ---------------------------------------------------------------- cart

    static int cartNum(Shop shop, User u) {
        int n = 0;
        for (CartEntry c : shop.cart) {
            n += c.userId == u.id ? c.amount : 0;
        }
        return n;
    }

    private Object cartAdd(Req r) {
        User u = need(r);
        String[] p = r.s("goodsid").split("_");
        Goods g = p.length > 0 ? shop.goods.get(toInt(p[0])) : null;
        if (g == null) {
            throw refuse("商品不存在或已下架");
        }
        int qty = r.has("number") ? r.i("number", 0) : (p.length > 2 ? toInt(p[2]) : 0);
        if (qty <= 0) {
            throw refuse("购买数量有误");
        }
        Option o = g.option(p.length > 1 ? p[1] : "0");
        if (g.hasOptions() && o == null) {
            throw refuse("请选择商品规格");
        }
        int optionId = o == null ? 0 : o.id;
        CartEntry entry = null;
        for (CartEntry c : shop.cart) {
            if (c.userId == u.id && c.goodsId == g.id && c.optionId == optionId) {
                entry = c;
            }
        }
        int stock = o == null ? g.stock : o.stock;
        if ((entry == null ? 0 : entry.amount) + qty > stock) {
            throw refuse("库存不足");
        }
        if (entry == null) {
            entry = new CartEntry();
            entry.id = shop.newId();
            entry.userId = u.id;
            entry.goodsId = g.id;
            entry.optionId = optionId;
            shop.cart.add(entry);
        }
        entry.amount += qty;
        return ok("加入成功", obj("cart_num", cartNum(shop, u)));
    }

    private Object cartGet(Req r) {
        User u = need(r);
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (CartEntry c : shop.cart) {
            Goods g = shop.goods.get(c.goodsId);
            if (c.userId != u.id || g == null) {
                continue;
            }
            Option o = g.option(String.valueOf(c.optionId));
            int integral = o == null ? g.integral : o.integral;
            BigDecimal price = o == null ? g.marketprice : o.marketprice;
            List<Object> list = groups.get(g.supName);
            if (list == null) {
                list = new ArrayList<>();
                groups.put(g.supName, list);
            }
            list.add(obj("id", String.valueOf(c.id), "goodsid", String.valueOf(g.id), "specid", String.valueOf(c.optionId),
                    "type", g.type, "amount", c.amount, "stock", o == null ? g.stock : o.stock,
                    "integral", String.valueOf(integral), "money", money(price), "title", g.title,
                    "picture", shop.url(g.thumb), "spec_name", o == null ? "" : o.title, "unit", g.unit));
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : groups.entrySet()) {
            data.add(obj("sup_name", e.getKey(), "goods", e.getValue()));
        }
        return ok(data);
    }

    private Object cartDelete(Req r) {
        User u = need(r);
        List<String> ids = Arrays.asList(r.s("cartid").split(","));
        shop.cart.removeIf(c -> c.userId == u.id && ids.contains(String.valueOf(c.id)));
        return ok("删除成功", null);
    }

    private Object cartClear(Req r) {
        User u = need(r);
        shop.cart.removeIf(c -> c.userId == u.id);
        return ok("购物车已清空", null);
    }

    // ---------------------------------------------------------------- settlement

    /** An order being priced: its lines and money, before it exists. */
    private static final class Draft {
        String supName;
        List<Line> lines = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
        List<Option> options = new ArrayList<>();
        BigDecimal goodsMoney = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        int pointsCost;
        int pointsGain;
        int qty;

        BigDecimal pay() {
            return goodsMoney.add(freight).subtract(discount).max(BigDecimal.ZERO);
        }
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private boolean ordered(User u, Predicate<Line> which) {
        for (Order o : shop.orders.values()) {
            if (o.userId == u.id && o.status != 8 && o.status != 7) {
                for (Line l : o.lines) {
                    if (which.test(l)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Prices gids ("goodsId_optionId_qty_type,...") into one draft per supplier, refusing what cannot be bought. */
    private List<Draft> quote(Req r, User u, String gids) {
        boolean points = "5".equals(r.s("integral_type"));
        boolean claim = "3".equals(r.s("flag"));
        User inviter = shop.userByInvite(r.s("invite_code"));
        Map<String, Draft> drafts = new LinkedHashMap<>();
        int pointsNeeded = 0;
        for (String gid : gids.split(",")) {
            if (gid.trim().isEmpty()) {
                continue;
            }
            String[] p = gid.trim().split("_");
            Goods g = shop.goods.get(toInt(p[0]));
            if (g == null) {
                throw refuse("商品不存在或已下架");
            }
            Option o = g.option(p.length > 1 ? p[1] : "0");
            if (g.hasOptions() && o == null) {
                throw refuse("请选择商品规格");
            }
            int qty = p.length > 2 ? toInt(p[2]) : 1;
            if (qty <= 0) {
                throw refuse("购买数量有误");
            }
            if (qty > (o == null ? g.stock : o.stock)) {
                throw refuse(g.title + " 库存不足");
            }
            if (points && g.id != toInt(shop.setting("points_pack_goods"))) {
                throw refuse("该商品不支持积分购买");
            }
            if (claim && g.id != toInt(shop.setting("mask_goods"))) {
                throw refuse("该商品不支持领取");
            }
            if (!claim && g.type == 2 && !u.isMember()) {
                throw refuse("成为会员后才能兑换积分商品");
            }
            if (g.type == 1 && (qty > 1 || ordered(u, l -> l.goodsId == g.id))) {
                throw refuse("限时抢购商品每人限购1件");
            }
            if ((g.type == 3 || g.type == 6) && (qty > 1 || ordered(u, l -> l.type == 3 || l.type == 6))) {
                throw refuse("新人专享商品仅限购买一次");
            }
            BigDecimal unitPrice = o == null ? g.marketprice : o.marketprice;
            int unitPoints = o == null ? g.integral : o.integral;
            Line l = new Line();
            l.goodsId = g.id;
            l.optionId = o == null ? 0 : o.id;
            l.type = g.type;
            l.goodsName = g.title;
            l.optionName = o == null ? "" : o.title;
            l.unit = g.unit;
            l.thumb = g.thumb;
            l.total = qty;
            if (claim || (g.type == 2 && !points)) {
                l.price = BigDecimal.ZERO;
                l.jifen = unitPoints;
            } else if (points) {
                l.price = unitPrice;
                l.jifen = unitPoints;
            } else {
                l.price = g.type == 7 ? g.groupPrice : unitPrice;
            }
            Draft d = drafts.get(g.supName);
            if (d == null) {
                d = new Draft();
                d.supName = g.supName;
                drafts.put(g.supName, d);
            }
            d.lines.add(l);
            d.goods.add(g);
            d.options.add(o);
            d.qty += qty;
            d.goodsMoney = d.goodsMoney.add(l.price.multiply(BigDecimal.valueOf(qty)));
            if (points) {
                d.pointsGain += l.jifen * qty;
            } else {
                d.pointsCost += l.jifen * qty;
                pointsNeeded += l.jifen * qty;
            }
            if (!g.virtual && g.youfei.compareTo(d.freight) > 0) {
                d.freight = g.youfei;
            }
            if (inviter != null && inviter != u && g.inviteDiscount.signum() > 0) {
                d.discount = d.discount.add(g.inviteDiscount.min(l.price).multiply(BigDecimal.valueOf(qty)));
            }
        }
        if (drafts.isEmpty()) {
            throw refuse("请选择要购买的商品");
        }
        if (pointsNeeded > u.usable) {
            throw refuse("积分不足，当前可用积分 " + u.usable);
        }
        return new ArrayList<>(drafts.values());
    }

    private Object preview(Req r) {
        User u = need(r);
        List<Draft> drafts = quote(r, u, r.s("gids"));
        List<Object> groups = new ArrayList<>();
        BigDecimal freight = BigDecimal.ZERO;
        BigDecimal all = BigDecimal.ZERO;
        for (Draft d : drafts) {
            List<Object> goods = new ArrayList<>();
            for (int i = 0; i < d.lines.size(); i++) {
                Line l = d.lines.get(i);
                Goods g = d.goods.get(i);
                Option o = d.options.get(i);
                goods.add(obj("title", g.title, "thumb", shop.url(g.thumb), "type", g.type, "unit", g.unit,
                        "total", String.valueOf(l.total), "marketprice", money(l.price),
                        "productprice", money(g.productprice), "integral", String.valueOf(l.jifen),
                        "hasoption", g.hasOptions() ? 1 : 0, "dispatchprice", money(g.youfei),
                        "option", o == null ? null : obj("key_name", o.title, "integral", String.valueOf(o.integral))));
            }
            groups.add(obj("sup_name", d.supName, "num_money", money(d.goodsMoney.subtract(d.discount).max(BigDecimal.ZERO)),
                    "youfei", money(d.freight), "total", String.valueOf(d.qty), "goods", goods));
            freight = freight.add(d.freight);
            all = all.add(d.pay());
        }
        return ok(obj("goodslist", groups, "pay_type", new ArrayList<>(PAY_TYPES), "balance_money", money(u.money),
                "youfei", money(freight), "allgoodsprice", money(all)));
    }

    private Object place(Req r) {
        User u = need(r);
        String gids = r.s("goodsid");
        List<Draft> drafts = quote(r, u, gids);
        boolean points = "5".equals(r.s("integral_type"));
        boolean claim = "3".equals(r.s("flag"));
        User inviter = shop.userByInvite(r.s("invite_code"));
        Address a = null;
        if (r.has("addressid")) {
            for (Address x : shop.addresses) {
                if (x.userId == u.id && String.valueOf(x.id).equals(r.s("addressid"))) {
                    a = x;
                }
            }
        }
        if (a == null && !points) {
            throw refuse("请选择收货地址");
        }
        User team = shop.users.get(r.i("teamid", 0));
        List<Object> ids = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Draft d : drafts) {
            Order o = new Order();
            o.id = shop.newId();
            o.orderSn = "SO" + day(now).replace("-", "") + String.format("%06d", o.id);
            o.userId = u.id;
            o.lines = d.lines;
            o.type = d.lines.get(0).type;
            boolean gift = false;
            boolean newUser = false;
            for (int i = 0; i < d.lines.size(); i++) {
                Line l = d.lines.get(i);
                l.id = shop.newId();
                gift |= d.goods.get(i).gift;
                newUser |= l.type == 3 || l.type == 6;
                Option op = d.options.get(i);
                if (op != null) {
                    op.stock -= l.total;
                } else {
                    d.goods.get(i).stock -= l.total;
                }
            }
            o.kind = points ? "points" : claim ? "claim" : gift ? "gift" : "normal";
            if (inviter != null) {
                o.inviteCode = inviter.inviteCode;
            }
            o.isInvite = points ? 5 : inviter != null && (gift || newUser) ? 3 : 0;
            o.numMoney = d.goodsMoney;
            o.yunfei = d.freight;
            o.favorable = d.discount;
            o.payPrice = d.pay();
            o.pointsCost = d.pointsCost;
            o.pointsGain = d.pointsGain;
            if (a != null) {
                o.realname = a.realname;
                o.mobile = a.mobile;
                o.province = a.province;
                o.city = a.city;
                o.area = a.area;
                o.address = a.address;
            } else {
                o.realname = u.realname.isEmpty() ? u.nickname : u.realname;
                o.mobile = u.mobile == null ? "" : u.mobile;
            }
            o.teamId = Shop.commander(team) ? team.id : shop.storeOf(u).id;
            o.deliverName = r.s("deliver_name");
            o.addTime = now;
            shop.orders.put(o.id, o);
            ids.add(obj("id", String.valueOf(o.id)));
        }
        if (r.has("cartid")) {
            List<String> cartIds = Arrays.asList(r.s("cartid").split(","));
            shop.cart.removeIf(c -> c.userId == u.id && cartIds.contains(String.valueOf(c.id)));
        }
        return ok("下单成功", obj("data", ids));
    }

    // ---------------------------------------------------------------- payment

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d)).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String nonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private Object pay(Req r) {
        User u = need(r);
        List<Order> list = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String id : r.s("orderids").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            Order o = shop.orders.get(toInt(id));
            if (o == null || o.userId != u.id) {
                throw refuse("订单不存在");
            }
            if (o.status != 0) {
                throw refuse("订单已支付或已关闭");
            }
            list.add(o);
            total = total.add(o.payPrice);
        }
        if (list.isEmpty()) {
            throw refuse("订单不存在");
        }
        int payType = r.i("paytype", 0);
        JsonObject cfg = shop.settings.getAsJsonObject("pay");
        if (payType == 4 && "huiju".equals(Shop.str(cfg, "wx_channel"))) {
            payType = 8;
        }
        Map<String, Object> pay;
        String tradeNo = list.get(0).orderSn + (list.size() > 1 ? "M" + list.size() : "");
        String cents = total.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
        String notify = shop.url("pay/notify");
        switch (payType) {
            case 1:
                if (u.money.compareTo(total) < 0) {
                    throw refuse("余额不足，当前余额 ¥" + money(u.money));
                }
                u.money = u.money.subtract(total);
                for (Order o : list) {
                    o.payType = 1;
                    shop.orderPaid(o.id);
                }
                return ok("支付成功", obj("pay_type", 1));
            case 4: {
                String ts = String.valueOf(System.currentTimeMillis() / 1000);
                // WeChat's APP pay gets the prepayid from its unified-order API. Here it is a
                // random string made locally, so no WeChat payment stands behind it.
                String prepay = "wx" + nonce().substring(0, 28);
                String n = nonce();
                String appid = Shop.str(cfg, "wx_appid");
                String partner = Shop.str(cfg, "wx_partnerid");
                // WeChat's MD5 signature appends "&key=" and the merchant API key to the
                // key-sorted pairs before hashing. This hash leaves the key out, so WeChat would
                // not accept the signature.
                pay = obj("pay_type", 4, "appid", appid, "partnerid", partner, "prepayid", prepay, "noncestr", n,
                        "timestamp", ts, "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                        "sign", md5("appid=" + appid + "&noncestr=" + n + "&package=Sign=WXPay&partnerid=" + partner
                                + "&prepayid=" + prepay + "&timestamp=" + ts));
                break;
            }
            case 5: {
                String biz = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + money(total)
                        + "\",\"subject\":\"好物小店订单\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                // With sign_type=RSA2, Alipay expects URL-encoded values and an RSA SHA-256
                // signature in Base64. Here the values stay raw, and an upper-case MD5 hex of the
                // unsigned string is appended as the signature, which Alipay would reject.
                String res = "app_id=" + Shop.str(cfg, "alipay_appid") + "&biz_content=" + biz
                        + "&charset=utf-8&method=alipay.trade.app.pay&notify_url=" + notify
                        + "&sign_type=RSA2&timestamp=" + time(System.currentTimeMillis()) + "&version=1.0";
                pay = obj("pay_type", 5, "alipay_res", res + "&sign=" + md5(res));
                break;
            }
            case 8: {
                String n = nonce();
                pay = obj("pay_type", 8, "mch_id", Shop.str(cfg, "huiju_mch_id"),
                        "provider_no", Shop.str(cfg, "huiju_provider_no"), "nonce_str", n, "body", "好物小店订单",
                        "out_trade_no", tradeNo, "total_fee", cents, "spbill_create_ip", "127.0.0.1",
                        "notify_url", notify, "trade_type", "APP", "sign", md5(tradeNo + cents + n));
                break;
            }
            case 10:
                pay = obj("pay_type", 10, "url", shop.url("static/huiju/pay.html?out_trade_no=" + tradeNo
                        + "&total_fee=" + cents));
                break;
            default:
                throw refuse("不支持的支付方式");
        }
        for (Order o : list) {
            o.payType = payType;
        }
        return ok(pay);
    }

    /**
     * Huiju's unifiedorder, which the app calls itself with the pay parameters of pay type 8: a
     * prepay for the WeChat mini-program that takes the money. It pays nothing.
     */
    private Object huijuOrder(Req r) {
        JsonObject cfg = shop.settings.getAsJsonObject("pay");
        if (!Shop.str(cfg, "huiju_mch_id").equals(r.s("mch_id"))
                || !md5(r.s("out_trade_no") + r.s("total_fee") + r.s("nonce_str")).equals(r.s("sign"))) {
            return obj("return_code", "FAIL", "return_msg", "签名错误");
        }
        String prepay = "hj" + nonce().substring(0, 28);
        String appid = Shop.str(cfg, "wx_appid");
        String pkg = "{\"app_id\":\"" + appid + "\",\"prepay_id\":\"" + prepay + "\",\"original_id\":\""
                + Shop.str(cfg, "huiju_original_id") + "\"}";
        return obj("return_code", "SUCCESS", "result_code", "SUCCESS", "mch_id", r.s("mch_id"),
                "trade_type", r.s("trade_type"), "prepay_id", prepay, "sign", md5(prepay + r.s("nonce_str")),
                "package_json", pkg);
    }

    // ---------------------------------------------------------------- orders

    private Order own(Req r, String key) {
        User u = need(r);
        Order o = shop.orders.get(r.i(key, 0));
        if (o == null || o.userId != u.id) {
            throw refuse("订单不存在");
        }
        return o;
    }

    Map<String, Object> item(Line l) {
        return obj("id", String.valueOf(l.id), "goods_id", String.valueOf(l.goodsId), "type", l.type,
                "goods_name", l.goodsName, "goods_option_name", l.optionName, "unit", l.unit,
                "thumb", shop.url(l.thumb), "goods_price", money(l.price), "jifen", String.valueOf(l.jifen),
                "total", l.total);
    }

    private List<Object> items(Order o) {
        List<Object> list = new ArrayList<>();
        for (Line l : o.lines) {
            list.add(item(l));
        }
        return list;
    }

    private String wuliuUrl(Order o) {
        return o.shipTime == 0 ? "" : shop.url("static/h5/wuliu.html?sn=" + o.deliverSn);
    }

    private Map<String, Object> orderShare(Order o, User u) {
        Goods g = shop.goods.get(o.lines.get(0).goodsId);
        return g == null ? obj("type", 0) : shop.share(g, u);
    }

    private Object counts(Req r) {
        User u = need(r);
        int[] n = new int[9];
        for (Order o : shop.orders.values()) {
            if (o.userId == u.id && o.status >= 0 && o.status < n.length) {
                n[o.status]++;
            }
        }
        return ok(obj("dfk_num", n[0], "dfx_num", n[1], "dfh_num", n[2], "dsh_num", n[4], "ywc_num", n[5],
                "tk_num", n[6], "is_bind", u.mobile != null && !u.mobile.isEmpty(),
                "contact_team_url", shop.url(shop.setting("contact_team_url"))));
    }

    private Object orderList(Req r) {
        User u = need(r);
        int status = r.i("status", 200);
        List<Object> rows = new ArrayList<>();
        for (Order o : newestFirst(new ArrayList<>(shop.orders.values()))) {
            if (o.userId != u.id || (status != 200 && o.status != status)) {
                continue;
            }
            rows.add(obj("id", String.valueOf(o.id), "order_sn", o.orderSn, "status", o.status, "type", o.type,
                    "is_invite", o.isInvite, "goods", items(o), "yunfei", money(o.yunfei),
                    "pay_price", money(o.payPrice), "wuliuUrl", wuliuUrl(o), "shareInfo", orderShare(o, u)));
        }
        return ok(obj("order_list", page(rows, r), "pay_type", new ArrayList<>(PAY_TYPES),
                "balance_money", money(u.money)));
    }

    private Object orderDetail(Req r) {
        Order o = own(r, "id");
        User u = r.user;
        Map<String, Object> detail = obj("status", o.status, "is_invite", o.isInvite, "order_sn", o.orderSn,
                "addtime", time(o.addTime), "num_money", money(o.numMoney), "yunfei", money(o.yunfei),
                "pay_price", money(o.payPrice), "favorablePrice", money(o.favorable), "invite_code", o.inviteCode,
                "wuliuUrl", wuliuUrl(o), "realname", o.realname, "mobile", o.mobile, "province", o.province,
                "city", o.city, "area", o.area, "address", o.address, "goods", items(o));
        Object groupInfo = null;
        Group gr = shop.groups.get(o.groupId);
        if (gr != null) {
            List<Object> people = new ArrayList<>();
            for (int id : gr.orderIds) {
                Order x = shop.orders.get(id);
                User b = shop.users.get(x.userId);
                people.add(obj("avatar", shop.url(b.avatar), "username", b.nickname.isEmpty() ? b.realname : b.nickname,
                        "add_time", time(x.payTime)));
            }
            groupInfo = obj("groupdata", obj("groupInfo", obj("status", gr.status, "end_time", gr.endTime / 1000,
                    "surplus_people", shop.surplus(gr), "id", gr.id, "goods_id", gr.goodsId, "group_num", gr.groupNum,
                    "mid", gr.leaderId, "add_time", gr.addTime / 1000, "group_time", gr.groupTime / 1000,
                    "overtime", gr.status == 2 ? 1 : 0), "userInfo", people));
        }
        return ok(obj("detail", detail, "pay_type", new ArrayList<>(PAY_TYPES), "balance_money", money(u.money),
                "wuliu", obj("deliver_number", o.deliverSn), "group_info", groupInfo,
                "shareInfo", orderShare(o, u)));
    }

    private Object cancel(Req r) {
        Order o = own(r, "id");
        if (o.status != 0) {
            throw refuse("订单已支付或已关闭，无法取消");
        }
        o.status = 8;
        shop.releaseStock(o);
        return ok("订单已取消", null);
    }

    private Object finish(Req r) {
        Order o = own(r, "id");
        if (o.status != 4) {
            throw refuse(o.status == 2 ? "订单尚未发货" : "订单状态已改变");
        }
        o.status = 5;
        o.finishTime = System.currentTimeMillis();
        shop.settle(o);
        return ok("已确认收货", null);
    }

    private Object logistics(Req r) {
        Order o = own(r, "oid");
        List<Object> list = new ArrayList<>();
        if (o.shipTime != 0) {
            if (o.finishTime != 0) {
                list.add(obj("status", "已签收", "time", time(o.finishTime),
                        "contentStatus", "【" + o.city + "】您的快件已签收，感谢使用" + o.deliverName));
            }
            list.add(obj("status", "运输中", "time", time(o.shipTime),
                    "contentStatus", "快件已从【深圳转运中心】发出，发往【" + o.city + "】"));
            list.add(obj("status", "已揽收", "time", time(o.shipTime),
                    "contentStatus", "【好物自营仓】" + o.deliverName + " 已揽收，运单号 " + o.deliverSn));
        } else if (Shop.paid(o)) {
            list.add(obj("status", "待发货", "time", time(o.payTime), "contentStatus", "商家正在为您打包商品"));
        }
        return ok(obj("deliver_name", o.deliverName, "deliver_sn", o.deliverSn, "deliver", obj("list", list)));
    }
}
