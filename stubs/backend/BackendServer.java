// Stand-in for the app's backend, which cannot be had here: the endpoints of InterFaceUrl on the
// JDK's HTTP server, with accounts, orders and uploaded files kept in memory. It also stands in for
// the billing side: WXPay hands out signed prepay data, but nothing here ever marks an order paid.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class BackendServer {
    /** The merchant settings that WXPay signs with. */
    public static final String APP_ID = "wx-standin-app";
    public static final String PARTNER_ID = "1900000000";
    static final String PAY_KEY = "standin-merchant-key-0123456789ab";
    /** itype of a VIP order (one year); any other order is a one-day trial. */
    public static final int VIP = 10;
    public static final int TRIAL = 1;

    public static class User {
        int id;
        String saccount;
        transient String spassword;
        String sdef1;
        String swxnick;
        String swximgurl;
        String tcreatetime;
        String senddate;
        int iroleid = 20;
        int iscomplete = 1;
    }

    public static class Order {
        public int id;
        public int customerid;
        public String sorderno;
        public String sorderdate;
        public String tordertime;
        public String dactmoney;
        public int itype;
        /** 1 once paid, with tpaytime ("yyyy-MM-dd HH:mm:ss") the moment of payment */
        public int ipaystatus;
        public String tpaytime;
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextUserId = 1;
    private int nextOrderId = 1;

    /** @param port a loopback port, or 0 for a free one */
    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** @return the address to put into InterFaceUrl.Url */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** @return the live list of every order */
    public synchronized List<Order> orders() {
        return orders;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = readAll(exchange.getRequestBody());
        if (path.startsWith("files/")) {
            byte[] file = files.get(path.substring("files/".length()));
            send(exchange, file == null ? 404 : 200, "image/jpeg", file == null ? new byte[0] : file);
            return;
        }
        JsonObject reply;
        switch (path) {
            case "customer/register": reply = register(json(body)); break;
            case "customer/login": reply = login(json(body)); break;
            case "customer/searchUserInfo": reply = searchUserInfo(form(exchange.getRequestURI().getRawQuery())); break;
            case "customer/updateIcon": reply = updateIcon(json(body)); break;
            case "customer/logoff": reply = logoff(form(new String(body, StandardCharsets.UTF_8))); break;
            case "customer/getIsAccess": reply = isAccess(json(body)); break;
            case "order/addOneOrder": reply = addOrder(json(body), TRIAL); break;
            case "order/addVipOrder": reply = addOrder(json(body), VIP); break;
            case "order/findPageList": reply = findPageList(json(body)); break;
            case "pay/wxPay": reply = wxPay(form(new String(body, StandardCharsets.UTF_8))); break;
            case "file/upload": reply = upload(exchange, body); break;
            default:
                send(exchange, 404, "text/plain", new byte[0]);
                return;
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject register(JsonObject request) {
        String account = text(request, "saccount");
        String password = text(request, "spassword");
        String device = text(request, "sdef1");
        if (account.isEmpty() || password.isEmpty() || device.isEmpty()) {
            return reply(101, "账号和密码不能为空");
        }
        if (findAccount(account) != null) {
            return reply(102, "该账号已注册");
        }
        User user = new User();
        user.id = nextUserId++;
        user.saccount = account;
        user.spassword = password;
        user.sdef1 = device;
        user.swxnick = account;
        user.tcreatetime = format("yyyy-MM-dd HH:mm:ss", new Date());
        users.put(user.id, user);
        return reply(100, "注册成功");
    }

    private JsonObject login(JsonObject request) {
        User user = findAccount(text(request, "saccount"));
        if (user == null || !user.spassword.equals(text(request, "spassword"))) {
            return reply(101, "账号或密码错误");
        }
        user.sdef1 = text(request, "sdef1");
        JsonObject reply = reply(100, "登录成功");
        reply.add("data", userJson(user));
        return reply;
    }

    private JsonObject searchUserInfo(Map<String, String> query) {
        User user = users.get(number(query.get("id")));
        if (user == null) {
            JsonObject reply = reply(101, "用户不存在");
            reply.addProperty("code", "1");
            return reply;
        }
        JsonObject reply = reply(100, "查询成功");
        reply.addProperty("code", "0");
        reply.add("data", userJson(user));
        return reply;
    }

    private JsonObject updateIcon(JsonObject request) {
        User user = users.get(number(text(request, "id")));
        if (user == null) {
            return reply(101, "用户不存在");
        }
        user.swximgurl = text(request, "swximgurl");
        return reply(100, "修改成功");
    }

    private JsonObject logoff(Map<String, String> form) {
        if (users.remove(number(form.get("id"))) == null) {
            return reply(101, "用户不存在");
        }
        return reply(100, "注销成功");
    }

    /** data: 0 with no paid order, 3 when every paid one has expired, else 1 (trial) or 2 (VIP) */
    private JsonObject isAccess(JsonObject request) {
        int id = number(text(request, "id"));
        int access = 0;
        for (Order order : orders) {
            if (order.customerid == id && order.ipaystatus == 1) {
                if (expiry(order).after(new Date())) {
                    return data(reply(100, "有效"), order.itype == VIP ? 2 : 1);
                }
                access = 3;
            }
        }
        return data(reply(100, access == 0 ? "未开通" : "已过期"), access);
    }

    private JsonObject addOrder(JsonObject request, int type) {
        int customer = number(text(request, "customerid"));
        if (!users.containsKey(customer)) {
            return reply(101, "用户不存在");
        }
        Date now = new Date();
        Order order = new Order();
        order.id = nextOrderId++;
        order.customerid = customer;
        order.sorderno = format("yyyyMMddHHmmss", now) + order.id;
        order.sorderdate = format("yyyy-MM-dd", now);
        order.tordertime = format("yyyy-MM-dd HH:mm:ss", now);
        order.dactmoney = text(request, "dactmoney");
        order.itype = type;
        orders.add(order);
        JsonObject reply = reply(100, "下单成功");
        reply.add("data", gson.toJsonTree(order));
        return reply;
    }

    private JsonObject findPageList(JsonObject request) {
        int customer = number(text(request, "customerid"));
        int page = Math.max(1, number(text(request, "curpage")));
        int size = Math.max(1, number(text(request, "pagesize")));
        List<Order> own = new ArrayList<>();
        for (Order order : orders) {
            if (order.customerid == customer) {
                own.add(order);
            }
        }
        int from = Math.min(own.size(), (page - 1) * size);
        List<Order> items = own.subList(from, Math.min(own.size(), from + size));
        JsonObject pageinfo = new JsonObject();
        pageinfo.addProperty("pageSize", size);
        pageinfo.addProperty("curPage", page);
        pageinfo.addProperty("totalRecords", own.size());
        pageinfo.addProperty("totalPages", (own.size() + size - 1) / size);
        pageinfo.addProperty("curRecord", items.size());
        JsonObject data = new JsonObject();
        data.add("pageinfo", pageinfo);
        data.add("items", gson.toJsonTree(items));
        JsonObject reply = reply(100, "查询成功");
        reply.add("data", data);
        return reply;
    }

    private JsonObject wxPay(Map<String, String> form) {
        int user = number(form.get("userId"));
        int id = number(form.get("orderId"));
        Order order = null;
        for (Order each : orders) {
            if (each.id == id && each.customerid == user) {
                order = each;
            }
        }
        if (order == null || order.ipaystatus == 1) {
            return reply(101, "订单不存在或已支付");
        }
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", APP_ID);
        pay.put("partnerid", PARTNER_ID);
        // The prepay id is random hex here, so WeChat Pay has never issued it. WeChat Pay hands
        // out prepay ids from its own order call, so a real payment started with this data cannot
        // go through.
        pay.put("prepayid", "wx" + hex(16));
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", hex(16));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("sign", sign(pay));
        JsonObject data = new JsonObject();
        data.add("wxpaydata", gson.toJsonTree(pay));
        JsonObject reply = reply(100, "获取成功");
        reply.add("data", data);
        return reply;
    }

    /** The upload's first file part is kept and served at the URL the reply's data holds. */
    private JsonObject upload(HttpExchange exchange, byte[] body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return reply(101, "没有文件");
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + "boundary=".length());
        for (String part : text.split(boundary)) {
            int nameAt = part.indexOf("filename=\"");
            int start = part.indexOf("\r\n\r\n");
            if (nameAt < 0 || start < 0) {
                continue;
            }
            String name = part.substring(nameAt + 10, part.indexOf('"', nameAt + 10)).replaceAll("[^A-Za-z0-9._-]", "_");
            String stored = files.size() + 1 + "_" + name;
            byte[] content = part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            files.put(stored, content);
            JsonObject reply = reply(100, "上传成功");
            reply.addProperty("data", url() + "files/" + stored);
            return reply;
        }
        return reply(101, "没有文件");
    }

    private User findAccount(String account) {
        for (User user : users.values()) {
            if (user.saccount.equals(account)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userJson(User user) {
        Date end = null;
        for (Order order : orders) {
            if (order.customerid == user.id && order.ipaystatus == 1 && (end == null || expiry(order).after(end))) {
                end = expiry(order);
            }
        }
        user.senddate = end == null ? null : format("yyyy-MM-dd", end);
        return gson.toJsonTree(user).getAsJsonObject();
    }

    private Date expiry(Order order) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(order.tpaytime));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException("paid order without tpaytime: " + order.id, e);
        }
        calendar.add(order.itype == VIP ? Calendar.YEAR : Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static String sign(Map<String, String> fields) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : new TreeMap<>(fields).entrySet()) {
            text.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        text.append("key=").append(PAY_KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject data(JsonObject reply, int data) {
        reply.addProperty("data", data);
        return reply;
    }

    private static JsonObject json(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString().trim() : "";
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> form = new HashMap<>();
        if (text == null) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
