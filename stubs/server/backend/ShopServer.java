package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in of the shop's JSON backend, written from the app's side (this class starts it; the
 * other classes of package backend are its parts): it answers every path the app calls under {@code /v2/}, whatever the host, with
 * state kept in memory and built from {@code backend/seed.json}. It also stands in for what the
 * backend calls out to: the SMS gateway (codes go to the log, see {@link #smsCode}), WeChat
 * sign-in ({@code /sns/oauth2/access_token}, {@code /sns/userinfo}) and the payment providers
 * (WeChat, Alipay and Huiju answer pay parameters and leave the order unpaid, and Huiju's
 * unifiedorder, {@code /pay/unifiedorder}, answers a prepay; the provider's notification is
 * {@link #orderPaid}). Paying by balance is real.
 *
 * <p>Start: {@code java -cp <classes>:<gson.jar> backend.ShopServer [port]} (default 8080), or
 * {@code ShopServer.start(0)} from code; the base URL is {@code http://127.0.0.1:<port>/v2/}.
 */
public final class ShopServer {

    private final HttpServer server;
    private final Shop shop;
    private final Map<String, Api.Route> routes = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static byte[] picture;

    private ShopServer(HttpServer server, JsonObject seed) {
        this.server = server;
        this.shop = new Shop(seed, "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/");
        new AccountApi(shop).routes(routes);
        new CatalogueApi(shop).routes(routes);
        new OrderApi(shop).routes(routes);
        new AfterSaleApi(shop).routes(routes);
        new MemberApi(shop).routes(routes);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at the port (0 = a free one). */
    public static ShopServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ShopServer s = new ShopServer(http, loadSeed());
            // Requests are read and answered in parallel; the state is only touched under a lock.
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the shop server on port " + port, e);
        }
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            in = new FileInputStream("stubs/server/backend/seed.json");
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return shop.baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to the mobile, or null. */
    public String smsCode(String mobile) {
        synchronized (shop) {
            return shop.smsCodes.get(mobile);
        }
    }

    /**
     * Plays the payment provider's notification: marks the unpaid order paid with every side
     * effect (status, sales, points, membership from a gift pack, earnings). False when the order
     * does not exist or is not waiting for payment.
     */
    public boolean orderPaid(String orderId) {
        synchronized (shop) {
            try {
                return shop.orderPaid(Integer.parseInt(orderId.trim()));
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * Plays the merchant's payment set-up: with true, WeChat payments are taken through Huiju's
     * WeChat mini-program (pay type 8); with false, through WeChat's app pay (4, the seed's choice).
     */
    public void weChatThroughHuiju(boolean on) {
        synchronized (shop) {
            shop.settings.getAsJsonObject("pay").addProperty("wx_channel", on ? "huiju" : "wechat");
        }
    }

    /**
     * Sets how long the warehouse takes to ship a paid order, which is also how long a reviewed
     * after-sale request or returned goods wait for their refund (the seed's ship_after_seconds).
     */
    public void setShipAfterSeconds(int seconds) {
        synchronized (shop) {
            shop.settings.addProperty("ship_after_seconds", seconds);
        }
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop backend stand-in at " + s.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    /** Strips /v2, collapses "//" and lower-cases: "/v2//Financial/x/" → "financial/x". */
    static String normalise(String rawPath) {
        String p = rawPath.replaceAll("/+", "/").toLowerCase(Locale.ROOT);
        if (p.startsWith("/v2/") || p.equals("/v2")) {
            p = p.substring(3);
        }
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = normalise(ex.getRequestURI().getRawPath());
            if (path.startsWith("upload/")) {
                serveUpload(ex, path.substring("upload/".length()));
                return;
            }
            if (path.startsWith("static/") && path.matches(".*\\.(png|jpg|jpeg)")) {
                send(ex, 200, "image/png", picture());
                return;
            }
            if (path.startsWith("static/") && path.endsWith(".html")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                send(ex, 200, "text/html;charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                        + "</title></head><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, Req.Upload> files = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                parseMultipart(body, type, params, files);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            String ticket = ex.getRequestHeaders().getFirst("TICKET");
            if (ticket == null || ticket.trim().isEmpty()) {
                ticket = params.containsKey("TICKET") ? params.get("TICKET") : params.get("ticket");
            }
            Req r = new Req(path, params, files, ticket == null ? null : ticket.trim());
            Object answer;
            synchronized (shop) {
                shop.tick();
                r.user = shop.userByTicket(r.ticket);
                Api.Route route = routes.get(path);
                if (route == null) {
                    answer = Api.obj("code", 404, "msg", "接口不存在: " + path);
                } else {
                    try {
                        answer = route.handle(r);
                    } catch (Api.Refused e) {
                        answer = Api.obj("code", e.code, "msg", e.getMessage());
                    }
                }
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=utf-8",
                    gson.toJson(Api.obj("code", 500, "msg", "服务器开小差了")).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The seed's images (static/...): the same plain picture for each, made once. */
    private static synchronized byte[] picture() throws IOException {
        if (picture == null) {
            BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0xF2, 0xC9, 0x4C));
            g.fillRect(0, 0, 120, 120);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            picture = out.toByteArray();
        }
        return picture;
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        Req.Upload up;
        synchronized (shop) {
            up = shop.uploads.get(name);
        }
        if (up == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, up.contentType, up.data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    /** multipart/form-data: plain parts become params, parts with a filename become files. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params,
                                       Map<String, Req.Upload> files) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).split(";")[0].trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2);
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (name != null) {
                if (filename != null) {
                    String ct = "application/octet-stream";
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                            ct = line.substring(13).trim();
                        }
                    }
                    files.put(name, new Req.Upload(filename, ct, data));
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String part : head.split(";|\r\n")) {
            String p = part.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
