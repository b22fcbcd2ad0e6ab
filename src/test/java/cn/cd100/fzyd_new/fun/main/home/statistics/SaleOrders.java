/*
 * Test helper that puts paid orders and members into the backend's tables and later takes them
 * out. Each order is a deep copy of seed order O7 whose single item is replaced, and each member
 * is a copy of the first member row. Every table change runs while holding the backend data
 * object's lock. The instance records what it added, so removeAll deletes only those rows.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * 测试用：往后台替身加已付款订单与会员（照种子订单 O7 的样子），测试后删掉
 */
final class SaleOrders {
    /**
     * The exact objects added to the backend tables; removeAll uses these lists to find them
     * again.
     */
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> members = new ArrayList<>();

    /**
     * LocalDate.toString gives ISO yyyy-MM-dd text. Tests compare these strings, and their order
     * matches date order.
     */
    static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    /** 一张只有一种商品的已付款订单 */
    JsonObject order(String id, int daysAgo, String product, String price, int cnt, String custId) {
        BackendData data = TestBackend.server().data();
        synchronized (data) {
            JsonObject o = null;
            // Keeps the last row whose id is O7 as the template, so the copy inherits every field
            // the seed order has.
            for (JsonObject x : data.table("order")) {
                if ("O7".equals(x.get("id").getAsString())) {
                    o = x.deepCopy();
                }
            }
            String date = day(daysAgo) + " 10:00:00";
            // Order total is price times count; for example, "12.50" with 2 gives 25.00.
            BigDecimal money = new BigDecimal(price).multiply(BigDecimal.valueOf(cnt));
            // The first item of the copy is reused as the template, and the array is rebuilt with
            // just this item.
            JsonObject it = o.getAsJsonArray("orderItems").get(0).getAsJsonObject();
            it.addProperty("productName", product);
            it.addProperty("skuName", "");
            it.addProperty("salePrice", new BigDecimal(price));
            it.addProperty("saleCnt", cnt);
            it.addProperty("saleDate", date);
            JsonArray items = new JsonArray();
            items.add(it);
            o.add("orderItems", items);
            o.addProperty("id", id);
            o.addProperty("orderNo", "SO" + id);
            o.addProperty("custId", custId);
            o.addProperty("saleDate", date);
            // setScale(2) has no rounding mode. A price with more than two decimals would throw
            // ArithmeticException, while "100" becomes "100.00".
            o.addProperty("receipts", money.setScale(2).toPlainString());
            data.table("order").add(o);
            orders.add(o);
            return o;
        }
    }

    /** 今天注册的会员 */
    JsonObject member(String id) {
        BackendData data = TestBackend.server().data();
        synchronized (data) {
            // Only id, mobile and regDate differ from the copied first member, so sysAccount and
            // the other fields follow that row.
            JsonObject m = data.table("member").get(0).deepCopy();
            m.addProperty("id", id);
            m.addProperty("mobile", "13600000000");
            m.addProperty("regDate", day(0) + " 09:00:00");
            data.table("member").add(m);
            members.add(m);
            return m;
        }
    }

    void removeAll() {
        BackendData data = TestBackend.server().data();
        synchronized (data) {
            data.table("order").removeAll(orders);
            data.table("member").removeAll(members);
        }
    }
}
