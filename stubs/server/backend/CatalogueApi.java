package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Model.Goods;
import backend.Model.Group;
import backend.Model.Option;
import backend.Model.User;

/**
 * Part of the stand-in of the shop's backend: the catalogue and the home page — app version,
 * the shop the user buys in (store info, banners, video), goods lists (new-user, points, gift
 * packs, categories), goods details with specs, option prices and stock, and the region tree.
 */
final class CatalogueApi extends Api {

    private final Gson gson = new Gson();

    CatalogueApi(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> t) {
        t.put("version/android", this::version);
        t.put("agent/shopinfo", this::shopInfo);
        t.put("appindex/goods_list", this::homeGoods);
        t.put("appindex/goods_detail", this::goodsDetail);
        t.put("appindex/getshareqrcode", r -> ok(obj("data", shop.url("static/qrcode/goods_" + r.i("id", 0) + ".png"))));
        t.put("goods/new_user_goods_list", this::newUserGoods);
        t.put("goods/app_become_colonel", this::colonel);
        t.put("goods/cy_gift", r -> ok(obj("data", page(giftList(), r))));
        t.put("goods/head_goods_list", this::pointsGoods);
        t.put("goods/is_team", this::isTeam);
        t.put("member/get_class_info", this::categories);
        t.put("member/get_class_goods", this::categoryGoods);
        t.put("region/index", r -> ok(gson.fromJson(shop.seedArray("regions"), Object.class)));
    }

    private Object version(Req r) {
        JsonObject v = shop.seed.getAsJsonObject("version");
        String last = Shop.str(v, "lastVersion");
        double lastNum;
        try {
            lastNum = Double.parseDouble(last.replaceFirst("^(\\d+\\.\\d+).*$", "$1"));
        } catch (NumberFormatException e) {
            lastNum = 0;
        }
        return ok(obj("lastVersion", last, "downloadUrl", shop.url(Shop.str(v, "downloadUrl")),
                "updateContent", Shop.str(v, "updateContent"), "updateDate", Shop.str(v, "updateDate"),
                "versionList", obj("lastVersion", lastNum, "updateDate", Shop.str(v, "updateDate"),
                        "updateContent", Shop.str(v, "updateContent"),
                        "downloadUrl", shop.url(Shop.str(v, "downloadUrl")))));
    }

    /** Notes a logged-in user's first visit of the day to a shop that is not their own. */
    private void visit(User u, User owner) {
        if (u == null || owner == null || owner.id == u.id) {
            return;
        }
        for (Model.Visit v : shop.visits) {
            if (v.ownerId == owner.id && v.userId == u.id && day(v.time).equals(today())) {
                return;
            }
        }
        Model.Visit v = new Model.Visit();
        v.ownerId = owner.id;
        v.userId = u.id;
        v.time = System.currentTimeMillis();
        shop.visits.add(v);
    }

    private Object shopInfo(Req r) {
        User u = r.user;
        User store = shop.storeOf(u);
        visit(u, store);
        JsonObject st = shop.seed.getAsJsonObject("store");
        List<Object> banners = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray("banner_list")) {
            JsonObject b = e.getAsJsonObject();
            banners.add(obj("thumb", shop.url(Shop.str(b, "thumb")), "link", shop.url(Shop.str(b, "link")),
                    "goodstitle", Shop.str(b, "goodstitle")));
        }
        JsonObject video = st.getAsJsonObject("ad_video");
        JsonObject images = st.getAsJsonObject("store_images");
        Map<String, Object> inner = obj(
                "store_info", obj("id", store.id, "img", shop.url(store.shopImg.isEmpty() ? store.avatar : store.shopImg),
                        "nickname", shop.shopName(store), "banner_list", banners),
                "ad_video", obj("video_url", shop.url(Shop.str(video, "video_url")), "title", Shop.str(video, "title"),
                        "poster_image", shop.url(Shop.str(video, "poster_image"))),
                "store_images", obj("lingqupic", shop.url(Shop.str(images, "lingqupic")),
                        "teampic", shop.url(Shop.str(images, "teampic")),
                        "duihuanpic", shop.url(Shop.str(images, "duihuanpic"))),
                "member_info", u == null ? null : shop.info(u),
                "t_invite_code", store.inviteCode);
        return obj("code", 200, "msg", "", "t_invite_code", store.inviteCode, "data", obj("data", inner));
    }

    private List<Goods> visible() {
        List<Goods> list = new ArrayList<>();
        for (Goods g : shop.goods.values()) {
            if (!g.hidden) {
                list.add(g);
            }
        }
        return list;
    }

    private List<Object> newUserList(boolean full) {
        List<Object> list = new ArrayList<>();
        for (Goods g : visible()) {
            if (g.type == 3 || g.type == 6) {
                list.add(full ? obj("id", g.id, "type", g.type, "title", g.title, "thumb", shop.url(g.thumb),
                        "total", g.stockLeft(), "salesreal", g.baseSales + g.sales, "productprice", money(g.productprice),
                        "marketprice", money(g.marketprice), "unit", g.unit, "integral", String.valueOf(g.integral))
                        : obj("id", g.id, "type", g.type, "title", g.title, "thumb", shop.url(g.thumb)));
            }
        }
        return list;
    }

    private List<Object> pointsList() {
        List<Object> list = new ArrayList<>();
        for (Goods g : visible()) {
            if (g.type == 2) {
                list.add(obj("id", g.id, "type", g.type, "title", g.title, "thumb", shop.url(g.thumb),
                        "integral", String.valueOf(minIntegral(g))));
            }
        }
        return list;
    }

    private List<Object> giftList() {
        List<Object> list = new ArrayList<>();
        for (Goods g : visible()) {
            if (g.gift) {
                list.add(obj("id", String.valueOf(g.id), "type", g.type, "title", g.title, "thumb", shop.url(g.thumb),
                        "marketprice", money(g.marketprice)));
            }
        }
        return list;
    }

    private Object homeGoods(Req r) {
        return ok(obj("is_sign", shop.signedToday(r.user) ? 1 : 0, "new_user_goods_list", newUserList(true),
                "head_goods_list", pointsList(), "cy_gift", giftList()));
    }

    private Object newUserGoods(Req r) {
        return ok(obj("new_user_goods_list", page(newUserList(false), r)));
    }

    private Object pointsGoods(Req r) {
        User u = need(r);
        return ok(obj("integral_id", shop.setting("points_pack_goods"), "is_sign", shop.signedToday(u) ? 1 : 0,
                "tg_reward", shop.tgReward(u), "head_goods_list", page(pointsList(), r)));
    }

    private Object isTeam(Req r) {
        User u = need(r);
        if (!Shop.commander(u)) {
            throw refuse("成为会员后才能参与积分兑换");
        }
        return obj("code", 200, "msg", "");
    }

    private Object colonel(Req r) {
        List<Object> banners = new ArrayList<>();
        for (JsonElement e : shop.seedArray("colonel_banners")) {
            JsonObject b = e.getAsJsonObject();
            banners.add(obj("thumb", shop.url(Shop.str(b, "thumb")), "link", shop.url(Shop.str(b, "link"))));
        }
        Object info = null;
        for (Goods g : visible()) {
            if (g.gift) {
                info = obj("id", String.valueOf(g.id), "title", g.title, "short_title", g.shortTitle,
                        "thumb", shop.url(g.thumb));
                break;
            }
        }
        return ok(obj("data", obj("banner_list", banners, "goods_info", info)));
    }

    private Object categories(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : shop.seedArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            list.add(obj("id", Shop.str(c, "id"), "name", Shop.str(c, "name")));
        }
        return ok(obj("list", list));
    }

    private Object categoryGoods(Req r) {
        int category = r.i("id", 0);
        List<Object> list = new ArrayList<>();
        for (Goods g : visible()) {
            if (g.category == category) {
                int sold = g.baseSales + g.sales;
                list.add(obj("id", String.valueOf(g.id), "type", g.type, "title", g.title, "thumb", shop.url(g.thumb),
                        "marketprice", money(minPrice(g)), "productprice", money(g.productprice),
                        "total", String.valueOf(g.stockLeft() + sold), "salesreal", sold));
            }
        }
        return ok(page(list, r));
    }

    static BigDecimal minPrice(Goods g) {
        BigDecimal min = g.type == 7 ? g.groupPrice : g.marketprice;
        for (Option o : g.options) {
            if (o.marketprice.compareTo(min) < 0) {
                min = o.marketprice;
            }
        }
        return min;
    }

    static int minIntegral(Goods g) {
        int min = g.integral;
        for (Option o : g.options) {
            min = Math.min(min, o.integral);
        }
        return min;
    }

    private Object goodsDetail(Req r) {
        Goods g = shop.goods.get(r.i("id", 0));
        if (g == null) {
            throw refuse("商品不存在或已下架");
        }
        User u = r.user;
        if (u != null) {
            User owner = shop.users.get(r.i("shopId", 0));
            visit(u, Shop.commander(owner) ? owner : shop.storeOf(u));
        }
        List<Object> prices = new ArrayList<>();
        for (Option o : g.options) {
            prices.add(obj("key", o.key, "item_id", String.valueOf(o.id), "marketprice", money(o.marketprice),
                    "integral", String.valueOf(o.integral)));
        }
        List<String> slides = new ArrayList<>();
        for (String s : g.slideshow) {
            slides.add(shop.url(s));
        }
        Group open = null;
        long now = System.currentTimeMillis();
        for (Group gr : shop.groups.values()) {
            if (gr.goodsId == g.id && gr.status == 0 && gr.endTime > now) {
                open = gr;
                break;
            }
        }
        Map<String, Object> d = obj("id", String.valueOf(g.id), "type", g.type, "title", g.title,
                "thumb", shop.url(g.thumb), "content", g.content, "slideshow", slides, "unit", g.unit,
                "salesreal", String.valueOf(g.baseSales + g.sales), "total", g.stockLeft(),
                "marketprice", money(g.marketprice), "marketprice_min", money(minPrice(g)),
                "integral", String.valueOf(minIntegral(g)), "group_price", money(g.groupPrice),
                "youfei", money(g.youfei), "cart_num", u == null ? 0 : OrderApi.cartNum(shop, u),
                "h5link", shop.url(shop.setting("h5_goods")), "hasoption", g.hasOptions() ? 1 : 0,
                "spec", g.spec, "spec_goods_price", prices, "shareInfo", shop.share(g, u),
                "groupStatus", open == null ? 0 : 1,
                "groupInfo", obj("surplus_people", open == null ? Math.max(2, g.groupNum) : shop.surplus(open),
                        "end_time", open == null ? 0 : open.endTime / 1000));
        return ok(obj("data", d));
    }
}
