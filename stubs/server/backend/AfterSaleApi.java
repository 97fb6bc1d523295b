package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.Model.Address;
import backend.Model.Line;
import backend.Model.Order;
import backend.Model.User;
import backend.Model.Work;

/**
 * Part of the stand-in of the shop's backend: after-sales (refund preview, photo upload, work
 * orders through their states, return shipment) and the user's addresses, one of them default.
 *
 * <p>Nobody reviews requests here, so the rules are fixed: refund-only before shipping is refunded
 * at once; return-and-refund is approved at once and waits for the return shipment; a shipped
 * refund-only request, and returned goods, are refunded by {@link Shop#tick} after the shipping
 * delay. Refunds go to the account balance.
 */
final class AfterSaleApi extends Api {

    static final List<String> CARRIERS = Arrays.asList("申通快递", "中国邮政", "顺丰快递", "中通快递", "韵达快递",
            "百世快递", "圆通快递");

    AfterSaleApi(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> t) {
        t.put("aftersales/after_sale_application", this::application);
        t.put("aftersales/upload_img", this::upload);
        t.put("aftersales/applyfor", this::apply);
        t.put("aftersales/work_list", this::workList);
        t.put("aftersales/cancel_work", this::cancelWork);
        t.put("aftersales/send_order", this::sendBack);
        t.put("member/member_address_list", this::addressList);
        t.put("address/getdefault", this::defaultAddress);
        t.put("address/setdefault", this::setDefault);
        t.put("member/save_member_address", this::saveAddress);
        t.put("member/del_member_address", this::deleteAddress);
        t.put("address/edit_order_address", this::editOrderAddress);
    }

    // ---------------------------------------------------------------- after-sales

    /** The order and the asked lines ("lineId_qty,...") with what can be refunded for them. */
    private static final class Ask {
        Order order;
        List<int[]> lines = new ArrayList<>();
        BigDecimal money = BigDecimal.ZERO;
    }

    private Ask ask(Req r, User u) {
        Ask a = new Ask();
        a.order = shop.orders.get(r.i("order_id", 0));
        if (a.order == null || a.order.userId != u.id) {
            throw refuse("订单不存在");
        }
        int st = a.order.status;
        if (st == 6) {
            throw refuse("该订单已在售后处理中");
        }
        if (st != 2 && st != 4 && st != 5) {
            throw refuse(st == 1 ? "拼团中的订单暂不支持售后" : "该订单不能申请售后");
        }
        boolean all = true;
        for (Line l : a.order.lines) {
            int qty = 0;
            for (String og : r.s("ogids").split(",")) {
                String[] p = og.trim().split("_");
                if (p.length == 2 && p[0].equals(String.valueOf(l.id))) {
                    try {
                        qty += Integer.parseInt(p[1]);
                    } catch (NumberFormatException e) {
                        throw refuse("售后商品数量有误");
                    }
                }
            }
            if (qty < 0 || qty > l.total - l.refunded) {
                throw refuse(l.goodsName + " 可申请数量不足");
            }
            if (qty > 0) {
                a.lines.add(new int[]{l.id, qty});
                a.money = a.money.add(l.price.multiply(BigDecimal.valueOf(qty)));
            }
            all &= l.refunded + qty == l.total;
        }
        if (a.lines.isEmpty()) {
            throw refuse("请选择售后商品");
        }
        if (all && st == 2) {
            a.money = a.money.add(a.order.yunfei).subtract(a.order.favorable);
        }
        a.money = a.money.min(a.order.payPrice).max(BigDecimal.ZERO);
        return a;
    }

    private Line line(Order o, int id) {
        for (Line l : o.lines) {
            if (l.id == id) {
                return l;
            }
        }
        return null;
    }

    private Object application(Req r) {
        User u = need(r);
        Ask a = ask(r, u);
        List<Object> goods = new ArrayList<>();
        for (int[] wl : a.lines) {
            Line l = line(a.order, wl[0]);
            goods.add(obj("thumb", shop.url(l.thumb), "goods_name", l.goodsName, "goods_price", money(l.price),
                    "total", String.valueOf(wl[1]), "unit", l.unit));
        }
        return ok(obj("order_goods_list", goods, "apply_price", money(a.money)));
    }

    private Object upload(Req r) {
        need(r);
        Req.Upload f = r.files.get("work_img");
        if (f == null || f.data.length == 0) {
            throw refuse("请选择要上传的图片");
        }
        String ext = "jpg";
        int dot = f.filename.lastIndexOf('.');
        if (dot >= 0 && dot < f.filename.length() - 1) {
            ext = f.filename.substring(dot + 1).toLowerCase(Locale.ROOT);
        }
        String name = shop.newId() + "." + ext;
        String type = f.contentType.startsWith("image/") ? f.contentType : "image/" + ("jpg".equals(ext) ? "jpeg" : ext);
        shop.uploads.put(name, new Req.Upload(f.filename, type, f.data));
        return obj("code", 200, "msg", "上传成功", "imgurl", shop.url("upload/" + name));
    }

    private Object apply(Req r) {
        User u = need(r);
        int type = r.i("type", 3);
        if (type != 1 && type != 3) {
            throw refuse("售后类型有误");
        }
        if (!r.has("content")) {
            throw refuse("请填写售后原因");
        }
        List<String> pics = new ArrayList<>();
        for (String p : r.s("image").split(",")) {
            if (!p.trim().isEmpty()) {
                pics.add(p.trim());
            }
        }
        if (type == 1 && pics.isEmpty()) {
            throw refuse("请上传商品照片");
        }
        Ask a = ask(r, u);
        long now = System.currentTimeMillis();
        Work w = new Work();
        w.id = shop.newId();
        w.worksn = "SH" + day(now).replace("-", "") + String.format("%06d", w.id);
        w.userId = u.id;
        w.orderId = a.order.id;
        w.type = type;
        w.payPrice = a.money;
        w.createTime = now;
        w.updateTime = now;
        w.contents = r.s("content");
        w.pic = pics;
        w.lines = a.lines;
        shop.works.put(w.id, w);
        Order o = a.order;
        o.prevStatus = o.status;
        o.status = 6;
        if (type == 3 && o.prevStatus == 2) {
            shop.refundWork(w);
        } else if (type == 1) {
            w.status = 2;
            w.kefuContents = "审核通过，请将商品寄回：" + shop.setting("return_address") + "，并填写退货物流单号";
        } else {
            w.kefuContents = "您的申请已提交，客服会尽快审核";
        }
        return ok("申请已提交", null);
    }

    private Object workList(Req r) {
        User u = need(r);
        List<Object> rows = new ArrayList<>();
        for (Work w : newestFirst(new ArrayList<>(shop.works.values()))) {
            if (w.userId != u.id) {
                continue;
            }
            Order o = shop.orders.get(w.orderId);
            List<Object> goods = new ArrayList<>();
            for (int[] wl : w.lines) {
                Line l = line(o, wl[0]);
                goods.add(obj("id", String.valueOf(l.id), "goods_id", String.valueOf(l.goodsId), "type", l.type,
                        "goods_name", l.goodsName, "goods_option_name", l.optionName, "unit", l.unit,
                        "thumb", shop.url(l.thumb), "goods_price", money(l.price), "jifen", String.valueOf(l.jifen),
                        "total", wl[1]));
            }
            rows.add(obj("id", String.valueOf(w.id), "worksn", w.worksn, "status", w.status,
                    "pay_price", money(w.payPrice), "createtime", time(w.createTime), "contents", w.contents,
                    "kefu_contents", w.kefuContents, "pic", w.pic, "deliver_name", w.deliverName,
                    "deliver_sn", w.deliverSn, "goods_list", goods));
        }
        return ok(obj("list", page(rows, r)));
    }

    private Work ownWork(Req r) {
        User u = need(r);
        Work w = shop.works.get(r.i("wid", 0));
        if (w == null || w.userId != u.id) {
            throw refuse("售后单不存在");
        }
        return w;
    }

    private Object cancelWork(Req r) {
        Work w = ownWork(r);
        if (w.status < 0 || w.status > 3) {
            throw refuse("售后单已处理，无法取消");
        }
        w.status = 6;
        w.updateTime = System.currentTimeMillis();
        Order o = shop.orders.get(w.orderId);
        o.status = o.prevStatus;
        return ok("已取消售后", null);
    }

    private Object sendBack(Req r) {
        Work w = ownWork(r);
        if (w.status != 2 && w.status != 3) {
            throw refuse("当前状态无需填写退货物流");
        }
        int express = r.i("express", 0);
        if (express < 1 || express > CARRIERS.size()) {
            throw refuse("请选择快递公司");
        }
        if (!r.has("expno")) {
            throw refuse("请填写快递单号");
        }
        w.deliverName = CARRIERS.get(express - 1);
        w.deliverSn = r.s("expno");
        w.status = 3;
        w.updateTime = System.currentTimeMillis();
        w.kefuContents = "已收到您的退货物流信息，仓库签收后将为您退款";
        return ok("提交成功", null);
    }

    // ---------------------------------------------------------------- addresses

    private List<Address> mine(User u) {
        List<Address> list = new ArrayList<>();
        for (Address a : shop.addresses) {
            if (a.userId == u.id) {
                list.add(a);
            }
        }
        return list;
    }

    private Map<String, Object> addr(Address a) {
        return obj("id", String.valueOf(a.id), "realname", a.realname, "mobile", a.mobile, "province", a.province,
                "city", a.city, "area", a.area, "address", a.address, "is_default", a.isDefault);
    }

    private Address ownAddress(Req r, String key) {
        User u = need(r);
        for (Address a : mine(u)) {
            if (String.valueOf(a.id).equals(r.s(key))) {
                return a;
            }
        }
        throw refuse("地址不存在");
    }

    private Object addressList(Req r) {
        User u = need(r);
        List<Object> rows = new ArrayList<>();
        for (Address a : mine(u)) {
            if (a.isDefault == 1) {
                rows.add(addr(a));
            }
        }
        for (Address a : newestFirst(mine(u))) {
            if (a.isDefault != 1) {
                rows.add(addr(a));
            }
        }
        return ok(page(rows, r));
    }

    private Object defaultAddress(Req r) {
        User u = need(r);
        for (Address a : mine(u)) {
            if (a.isDefault == 1) {
                return ok(obj("data", addr(a)));
            }
        }
        return ok(obj("data", obj("address", "")));
    }

    private void makeDefault(Address a) {
        for (Address x : mine(shop.users.get(a.userId))) {
            x.isDefault = x == a ? 1 : 0;
        }
    }

    private Object setDefault(Req r) {
        makeDefault(ownAddress(r, "id"));
        return ok("设置成功", null);
    }

    private Object saveAddress(Req r) {
        User u = need(r);
        if (!r.has("realname") || !r.has("mobile") || !r.has("province") || !r.has("address")) {
            throw refuse("请填写完整的收货信息");
        }
        Address a;
        if (r.has("id")) {
            a = ownAddress(r, "id");
        } else {
            a = new Address();
            a.id = shop.newId();
            a.userId = u.id;
            shop.addresses.add(a);
        }
        a.realname = r.s("realname");
        a.mobile = r.s("mobile");
        a.province = r.s("province");
        a.city = r.s("city");
        a.area = r.s("area");
        a.address = r.s("address");
        if (r.i("is_default", 0) == 1) {
            makeDefault(a);
        }
        boolean hasDefault = false;
        for (Address x : mine(u)) {
            hasDefault |= x.isDefault == 1;
        }
        if (!hasDefault) {
            a.isDefault = 1;
        }
        return ok("保存成功", null);
    }

    private Object deleteAddress(Req r) {
        Address a = ownAddress(r, "id");
        shop.addresses.remove(a);
        List<Address> left = mine(shop.users.get(a.userId));
        if (a.isDefault == 1 && !left.isEmpty()) {
            makeDefault(left.get(left.size() - 1));
        }
        return ok("删除成功", null);
    }

    private Object editOrderAddress(Req r) {
        User u = need(r);
        Order o = shop.orders.get(r.i("order_id", 0));
        if (o == null || o.userId != u.id) {
            throw refuse("订单不存在");
        }
        if (o.status != 2 && o.status != 0) {
            throw refuse("订单已发货，无法修改地址");
        }
        if (!r.has("realname") || !r.has("mobile") || !r.has("address")) {
            throw refuse("请选择收货地址");
        }
        o.realname = r.s("realname");
        o.mobile = r.s("mobile");
        o.province = r.s("province");
        o.city = r.s("city");
        o.area = r.s("area");
        o.address = r.s("address");
        return ok("修改成功", null);
    }
}
