// 后台替身（测试代码，不是产品）：营业数据（会员统计、销售明细、今日销售）
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * api/report/busMemberCensus, saleDetail, salesAmount
 */
final class StatisticsApi {
    private StatisticsApi() {
    }

    /** days 为 0 时只算今天；否则为今天之前的 days 天（不含今天） */
    static boolean inPeriod(String dateTime, int days) {
        String d = BackendData.day(dateTime);
        String today = BackendData.today();
        if (days <= 0) {
            return d.equals(today);
        }
        return d.compareTo(today) < 0 && d.compareTo(LocalDate.now().minusDays(days).format(BackendData.DAY)) >= 0;
    }

    static boolean paid(JsonObject o) {
        return J.i(o, "payStatus") == 1 && J.i(o, "effectedStatus") == 1;
    }

    static void register(BackendServer s) {
        BackendData d = s.data();
        s.on("api/report/busMemberCensus", r -> {
            int days = r.i("days", 0);
            int total = 0, added = 0, addedBuying = 0;
            for (JsonObject m : d.rows("member", r.sysAccount)) {
                String reg = J.s(m, "regDate");
                if (days > 0 && BackendData.day(reg).compareTo(BackendData.today()) >= 0) {
                    continue;
                }
                total++;
                if (inPeriod(reg, days)) {
                    added++;
                    for (JsonObject o : d.rows("order", r.sysAccount)) {
                        if (paid(o) && J.s(m, "id").equals(J.s(o, "custId")) && inPeriod(J.s(o, "saleDate"), days)) {
                            addedBuying++;
                            break;
                        }
                    }
                }
            }
            return J.o("bmTotal", String.valueOf(total), "abmTotal", String.valueOf(added),
                    "abcmTotal", String.valueOf(addedBuying));
        });
        s.on("api/report/salesAmount", r -> {
            int cnt = 0;
            BigDecimal amt = BigDecimal.ZERO;
            for (JsonObject o : d.rows("order", r.sysAccount)) {
                if (paid(o) && inPeriod(J.s(o, "saleDate"), 0)) {
                    cnt++;
                    amt = amt.add(J.d(o, "receipts"));
                }
            }
            return J.o("todayOrderTotal", String.valueOf(cnt), "todaySalesAmount", J.money(amt));
        });
        s.on("api/report/saleDetail", r -> {
            int days = r.i("days", 0);
            Map<String, JsonObject> byItem = new LinkedHashMap<>();
            for (JsonObject o : d.rows("order", r.sysAccount)) {
                if (!paid(o) || !inPeriod(J.s(o, "saleDate"), days)) {
                    continue;
                }
                for (JsonElement e : J.arr(o, "orderItems")) {
                    JsonObject it = e.getAsJsonObject();
                    String key = J.s(it, "productName") + "|" + J.s(it, "skuName");
                    JsonObject row = byItem.computeIfAbsent(key, k -> J.o("productName", J.s(it, "productName"),
                            "skuName", J.s(it, "skuName"), "orderNumber", 0, "money", BigDecimal.ZERO));
                    row.addProperty("orderNumber", J.i(row, "orderNumber") + J.i(it, "saleCnt"));
                    row.addProperty("money", J.d(row, "money").add(J.d(it, "salePrice")
                            .multiply(BigDecimal.valueOf(J.i(it, "saleCnt")))));
                }
            }
            List<JsonObject> rows = new ArrayList<>(byItem.values());
            int sort = r.i("sort", 4);
            rows.sort((a, b) -> {
                int c = sort <= 2 ? J.d(a, "money").compareTo(J.d(b, "money")) : J.i(a, "orderNumber") - J.i(b, "orderNumber");
                return sort == 1 || sort == 3 ? c : -c;
            });
            for (JsonObject row : rows) {
                row.addProperty("money", J.money(J.d(row, "money")));
                row.addProperty("orderNumber", String.valueOf(J.i(row, "orderNumber")));
            }
            return BackendData.page(rows, r).get("list");
        });
    }
}
