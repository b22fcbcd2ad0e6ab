// 后台替身（测试代码，不是产品）：内存里的数据，种子是一个演示商户
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class BackendData {
    public static final String DEMO_PHONE = "13800000000";
    public static final String DEMO_PASSWORD = "123456";
    public static final String DEMO_SYS_ACCOUNT = "SA10001";

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** 登录用户：手机号 -> {pwd, sysAccount} */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** 商户：sysAccount -> UserInfoBean 的字段 */
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** token -> 手机号 */
    final Map<String, String> sessions = new HashMap<>();
    /** 手机号 -> 最后发出的短信验证码 */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** 表名 -> 行（每行带 id 与 sysAccount） */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000;

    public BackendData() {
        AccountApi.seed(this);
        ProductApi.seed(this);
        OrderApi.seed(this);
        MarketingApi.seed(this);
        MemberApi.seed(this);
        CashApi.seed(this);
        ShippingApi.seed(this);
        ShopApi.seed(this);
        WalletApi.seed(this);
    }

    // ---------------------------------------------------------------- 供测试读取

    /** getCaptcha 给该手机号发出的最后一个验证码（没有时 null） */
    /** 商户资料（UserInfoBean 的字段） */
    public synchronized JsonObject account(String sysAccount) {
        return accounts.get(sysAccount);
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** 该手机号当前的登录密码 */
    public synchronized String password(String phone) {
        JsonObject u = users.get(phone);
        return u == null ? null : J.s(u, "pwd");
    }

    /** 某表的全部行（活的对象，改动即生效） */
    public synchronized List<JsonObject> table(String name) {
        return rows(name);
    }

    /** 让所有登录失效（之后需要登录的路径都答 401） */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    // ---------------------------------------------------------------- 账号

    synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        BackendServer.log("SMS to " + phone + ": " + code);
        return code;
    }

    /** 校验并用掉验证码 */
    boolean useSmsCode(String phone, String code) {
        String c = smsCodes.get(phone);
        if (c == null || !c.equals(code == null ? null : code.trim())) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    String newToken(String phone) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, phone);
        return t;
    }

    JsonObject session(String token) {
        String phone = token == null ? null : sessions.get(token);
        JsonObject u = phone == null ? null : users.get(phone);
        return u == null ? null : accounts.get(J.s(u, "sysAccount"));
    }

    // ---------------------------------------------------------------- 表

    List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** 某商户的行 */
    List<JsonObject> rows(String table, String sysAccount) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(table)) {
            if (sysAccount == null || sysAccount.equals(J.s(o, "sysAccount"))) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject find(String table, String id) {
        for (JsonObject o : rows(table)) {
            if (id != null && id.equals(J.s(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    /** 该商户的一行，没有时报 msg */
    JsonObject need(String table, String id, String sysAccount, String msg) {
        JsonObject o = find(table, id);
        if (o == null || (sysAccount != null && !sysAccount.equals(J.s(o, "sysAccount")))) {
            throw BackendServer.err(msg);
        }
        return o;
    }

    /** 加入一行；没有 id 时给一个新的 */
    JsonObject add(String table, JsonObject o) {
        if (J.empty(J.s(o, "id"))) {
            o.addProperty("id", newId());
        }
        rows(table).add(o);
        return o;
    }

    boolean remove(String table, String id) {
        return rows(table).removeIf(o -> id != null && id.equals(J.s(o, "id")));
    }

    String newId() {
        return String.valueOf(++seq);
    }

    String newNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq);
    }

    synchronized String putFile(String name, byte[] bytes) {
        String key = newId() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, bytes);
        return key;
    }

    synchronized byte[] file(String key) {
        return files.get(key);
    }

    // ---------------------------------------------------------------- 分页与日期

    /** PageHelper 式的一页：{total, pageNum, pageSize, pages, list} */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        if (pageNum < 1) {
            pageNum = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        int from = Math.min((pageNum - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        return J.o("total", all.size(), "pageNum", pageNum, "pageSize", pageSize,
                "pages", (all.size() + pageSize - 1) / pageSize, "list", J.a(all.subList(from, to)));
    }

    static JsonObject page(List<JsonObject> all, BackendServer.Req r) {
        return page(all, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** n 天前的某时刻 */
    static String daysAgo(int n, String hhmmss) {
        return LocalDate.now().minusDays(n).format(DAY) + " " + hhmmss;
    }

    static String day(String dateTime) {
        return dateTime == null || dateTime.length() < 10 ? "" : dateTime.substring(0, 10);
    }

    /** dateTime 的日期在 [from, to] 内（空端不限） */
    static boolean inRange(String dateTime, String from, String to) {
        String d = day(dateTime);
        return (J.empty(from) || d.compareTo(day(from.trim())) >= 0) && (J.empty(to) || d.compareTo(day(to.trim())) <= 0);
    }

    /** 最近 days 天（含今天） */
    static boolean withinDays(String dateTime, int days) {
        return day(dateTime).compareTo(LocalDate.now().minusDays(Math.max(days, 1) - 1).format(DAY)) >= 0;
    }
}
