// 后台替身（测试代码，不是产品）：在本机回环地址上应答 ServiceApi 的请求，数据在内存里（BackendData）
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * 已应答的 ServiceApi 路径：除下面 7 个以外全部（每个区域类开头列出它应答的路径）。
 * - AccountApi 登录/注册/改密/退出、首页、商户信息、到期与缴费、消息、上传、版本
 * - OrderApi 订单、发货、物流轨迹、拼团、核销；CashApi 收银台、会员查询、条码、交班
 * - ProductApi 商品、分类、仓库；MarketingApi 优惠券与各类活动、分润方案；MemberApi 会员、等级、充值
 * - StatisticsApi 营业数据；ShippingApi 运费、物流公司、骑手、配送单、地址；ShopApi 装修与店铺页面；WalletApi 钱包
 * 未应答（没有调用方）：api/page/getPageInfo, addDefaulPart, setPageVisible, setPageMenu, getPageMenu, delPage, movePart
 * 另有 GET /files/<名称>（上传的文件、店铺二维码图片）、GET /shop/<sysAccount>（线上商城页）与 POST vod/upload（视频云的替身，见 AccountApi）。
 */
public class BackendServer {

    /** 一个路径的应答：返回 data，出错时抛 ApiError */
    public interface Handler {
        Object handle(Req r);
    }

    /** 非 200 的应答：code + 界面显示的 msg */
    public static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final String LOGIN_EXPIRED = "登录已失效，请重新登录";

    static ApiError err(String msg) {
        return new ApiError(500, msg);
    }

    private final BackendData data;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        this(new BackendData());
    }

    public BackendServer(BackendData data) {
        this.data = data;
        AccountApi.register(this);
        OrderApi.register(this);
        ProductApi.register(this);
        MarketingApi.register(this);
        MemberApi.register(this);
        CashApi.register(this);
        StatisticsApi.register(this);
        ShippingApi.register(this);
        ShopApi.register(this);
        WalletApi.register(this);
    }

    public BackendData data() {
        return data;
    }

    /** 需要登录的路径 */
    void on(String path, Handler h) {
        routes.put(norm(path), h);
    }

    /** 不需要登录的路径 */
    void open(String path, Handler h) {
        on(path, h);
        open.add(norm(path));
    }

    public boolean answers(String path) {
        return routes.containsKey(norm(path));
    }

    private static String norm(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    /** port 为 0 时取一个空闲端口；只听 127.0.0.1 */
    public synchronized BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        log("listening on " + url());
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** 供 HttpRetrofit 使用的 base URL，以 / 结尾 */
    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** 线上商城页：店名与在售商品 */
    private String shopPage(String sysAccount) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>");
        synchronized (data) {
            JsonObject acc = data.accounts.get(sysAccount);
            b.append(acc == null ? "店铺不存在" : J.s(acc, "company")).append("</title></head><body><ul>");
            for (JsonObject p : data.rows("product", sysAccount)) {
                if (ProductApi.state(p) == 1) {
                    b.append("<li>").append(J.s(p, "productName").replace("<", "&lt;")).append(" ￥").append(J.s(p, "salePrice")).append("</li>");
                }
            }
        }
        return b.append("</ul></body></html>").toString();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    private void serve(HttpExchange ex) throws IOException {
        int code;
        String msg;
        Object out = null;
        String path = norm(ex.getRequestURI().getPath());
        try {
            if (path.startsWith("files/")) {
                byte[] f = data.file(path.substring(6));
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(f == null ? 404 : 200, f == null ? -1 : f.length);
                if (f != null) {
                    ex.getResponseBody().write(f);
                }
                ex.close();
                return;
            }
            if (path.startsWith("shop/")) {
                byte[] page = shopPage(path.substring(5)).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, page.length);
                ex.getResponseBody().write(page);
                ex.close();
                return;
            }
            Req r = new Req(ex, path, data);
            Handler h = routes.get(path);
            if (h == null) {
                throw new ApiError(404, "接口不存在：" + path);
            }
            synchronized (data) {
                if (!open.contains(path)) {
                    r.acc = data.session(r.token);
                    if (r.acc == null) {
                        throw new ApiError(401, LOGIN_EXPIRED);
                    }
                    r.sysAccount = J.s(r.acc, "sysAccount");
                }
                out = h.handle(r);
            }
            code = 200;
            msg = "操作成功";
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            out = null;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            msg = "服务器异常：" + e;
            out = null;
        }
        log(ex.getRequestMethod() + " " + path + " -> " + code + (code == 200 ? "" : " " + msg));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", code);
        res.put("msg", msg);
        res.put("data", out == null ? JsonNull.INSTANCE : J.tree(out));
        byte[] b = J.GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        OutputStream os = ex.getResponseBody();
        os.write(b);
        os.close();
    }

    /** 一次请求：查询参数、表单字段、JSON 请求体的顶层字段都可用 s()/i() 读取 */
    public static class Req {
        public final String method;
        public final String path;
        public final String token;
        /** 本服务的地址（由 Host 头得来），以 / 结尾 */
        public final String base;
        final Map<String, String> p = new HashMap<>();
        /** JSON 请求体（没有时为空对象） */
        JsonObject body = new JsonObject();
        JsonElement rawBody = JsonNull.INSTANCE;
        /** 上传的文件：文件名 -> 内容 */
        final List<Object[]> files = new ArrayList<>();
        /** 登录的商户（UserInfoBean 的字段） */
        JsonObject acc;
        String sysAccount;

        Req(HttpExchange ex, String path, BackendData data) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.token = ex.getRequestHeaders().getFirst("token");
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host == null ? "127.0.0.1" : host) + "/";
            parseQuery(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(raw, type);
            } else if (type.contains("x-www-form-urlencoded")) {
                parseQuery(new String(raw, StandardCharsets.UTF_8));
            } else if (raw.length > 0) {
                rawBody = J.parse(new String(raw, StandardCharsets.UTF_8));
                if (rawBody.isJsonObject()) {
                    body = rawBody.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            p.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            }
        }

        private void parseQuery(String q) {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                try {
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                    String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                    p.put(k, v);
                } catch (IOException | IllegalArgumentException ignore) {
                    // 忽略编码错误的参数
                }
            }
        }

        private void parseMultipart(byte[] raw, String type) {
            int bi = type.indexOf("boundary=");
            if (bi < 0) {
                return;
            }
            String boundary = "--" + type.substring(bi + 9).replace("\"", "").trim();
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int he = part.indexOf("\r\n\r\n");
                if (he < 0) {
                    continue;
                }
                String head = part.substring(0, he);
                String content = part.substring(he + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attr(head, "name");
                String file = attr(head, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file != null) {
                    files.add(new Object[]{file, bytes});
                } else if (name != null) {
                    p.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = head.indexOf(";" + key + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int s = i + key.length() + 3;
            return head.substring(s, head.indexOf('"', s));
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bo.write(buf, 0, n);
            }
            return bo.toByteArray();
        }

        /** 参数原样（没有时 null） */
        public String s(String k) {
            return p.get(k);
        }

        /** 非空参数，空时报 msg */
        String need(String k, String msg) {
            String v = p.get(k);
            if (J.empty(v)) {
                throw err(msg);
            }
            return v.trim();
        }

        /** 整数参数，没有或 "null" 时为 null */
        Integer iOrNull(String k) {
            String v = p.get(k);
            if (J.empty(v) || "null".equals(v)) {
                return null;
            }
            try {
                return new BigDecimal(v.trim()).intValue();
            } catch (NumberFormatException e) {
                throw err("参数格式不正确：" + k);
            }
        }

        int i(String k, int def) {
            Integer v = iOrNull(k);
            return v == null ? def : v;
        }

        /** 金额参数，格式不对时报 msg */
        BigDecimal dec(String k, String msg) {
            String v = p.get(k);
            try {
                return new BigDecimal(v.trim());
            } catch (RuntimeException e) {
                throw err(msg);
            }
        }

        /** 请求体里的对象/数组，或查询参数里的 JSON 字符串 */
        JsonObject obj(String k) {
            return body.has(k) ? J.obj(body, k) : J.obj(J.o(k, p.get(k)), k);
        }

        com.google.gson.JsonArray arr(String k) {
            if (body.has(k)) {
                return J.arr(body, k);
            }
            return J.arr(J.o(k, p.get(k)), k);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8080"));
        BackendServer s = new BackendServer().start(port);
        System.out.println("Backend stand-in: " + s.url() + "  (demo merchant " + BackendData.DEMO_PHONE
                + " / " + BackendData.DEMO_PASSWORD + ")");
    }
}
