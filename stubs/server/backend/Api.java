package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in of the shop's backend: what every group of endpoints shares — the
 * {code, msg, data} envelope, refusals, the login check, paging and the number and date formats
 * the app's beans read.
 */
abstract class Api {

    /** A handler for one path. */
    interface Route {
        Object handle(Req r);
    }

    /** Thrown by a handler to answer {code, msg} instead of data. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZONE);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM").withZone(ZONE);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);

    final Shop shop;

    Api(Shop shop) {
        this.shop = shop;
    }

    /** Adds this group's paths (normalised: lower case, without /v2/) to the table. */
    abstract void routes(Map<String, Route> table);

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return obj("code", 200, "msg", "", "data", data);
    }

    static Map<String, Object> ok(String msg, Object data) {
        return obj("code", 200, "msg", msg, "data", data);
    }

    static Refused refuse(String msg) {
        return new Refused(400, msg);
    }

    /** The caller's user; a missing or unknown ticket is answered with 402. */
    static Model.User need(Req r) {
        if (r.user == null) {
            throw new Refused(402, "登录已失效，请重新登录");
        }
        return r.user;
    }

    /** Money as the app prints it: two decimals. */
    static String money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Money as a JSON number, for beans that read float. */
    static BigDecimal num(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP);
    }

    static String day(long millis) {
        return DAY.format(Instant.ofEpochMilli(millis));
    }

    static String month(long millis) {
        return MONTH.format(Instant.ofEpochMilli(millis));
    }

    static String time(long millis) {
        return millis == 0 ? "" : TIME.format(Instant.ofEpochMilli(millis));
    }

    static String today() {
        return day(System.currentTimeMillis());
    }

    static int seconds(long millis) {
        return (int) (millis / 1000);
    }

    /** One page of a list by the params page and pageize (or pagesize); past the end it is empty. */
    static <T> List<T> page(List<T> all, Req r) {
        int page = Math.max(1, r.i("page", 1));
        int size = r.i("pageize", r.i("pagesize", 10));
        if (size <= 0) {
            size = 10;
        }
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }
}
