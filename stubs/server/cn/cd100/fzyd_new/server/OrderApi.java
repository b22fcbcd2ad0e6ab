// 后台替身（测试代码，不是产品）：订单、发货、拼团、核销
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static cn.cd100.fzyd_new.server.BackendServer.err;

/*
 * api/order/countSalOrder, list, querySalOrder, cancelOrder, saveDispBill, getGroupOrder, listExpress, saveExpBill,
 * selectExpress, queryExpress, listLogistics, logisticsInfo, countFee; api/scancode/queryAccInfo, acceptance;
 * 新版：getOrderNewList, getOverTimeOrderList, getGiftOrderList, queryPublicSalOrder, orderTaking, cancelPublicOrder,
 * BusDispOrder, dispSelf, confirmServiced, custStockList, custStockCountList, getRouteInfoByBillNo, logisticsInfo2
 */
final class OrderApi {
    private OrderApi() {
    }

    static final int EXPRESS = 0, TAKEOUT = 1, SHOP = 2;

    static void seed(BackendData d) {
        // 快递：待付款、待发货、已发货、已签收
        order(d, "O1", EXPRESS, 0, "M1", 0, "09:12:00", item("P1", "S11", 1));
        order(d, "O2", EXPRESS, 1, "M2", 0, "10:30:00", item("P1", null, 4), item("P6", null, 1));
        JsonObject o3 = order(d, "O3", EXPRESS, 1, "M3", 1, "15:20:00", item("P1", "S12", 1));
        o3.addProperty("expStatus", 1);
        o3.addProperty("billNo", "SF1234567890");
        o3.addProperty("delivery", "0");
        o3.addProperty("dispBillId", "B1");
        d.add("expBill", J.o("id", "B1", "sysAccount", BackendData.DEMO_SYS_ACCOUNT, "salOrderId", "O3",
                "compCode", "SF", "compName", "顺丰速运", "expressNo", "SF1234567890", "fee", "12.00",
                "cargoWgt", "5", "createDt", BackendData.daysAgo(1, "16:00:00")));
        JsonObject o4 = order(d, "O4", EXPRESS, 1, "M1", 5, "11:00:00", item("P6", null, 1));
        o4.addProperty("expStatus", 9);
        o4.addProperty("isFinish", 1);
        o4.addProperty("delivery", "0");
        // 外卖：待商家确认、配送中、已取消
        order(d, "O5", TAKEOUT, 1, "M2", 0, "11:45:00", item("P3", null, 2));
        order(d, "O6", TAKEOUT, 1, "M4", 0, "08:05:00", item("P3", null, 1), item("P1", null, 2)).addProperty("dspStatus", 2);
        JsonObject o9 = order(d, "O9", TAKEOUT, 1, "M3", 2, "19:30:00", item("P3", null, 1));
        o9.addProperty("dspStatus", 7);
        o9.addProperty("effectedStatus", 0);
        o9.addProperty("isFinish", 1);
        // 到店：待核销、已完成、拼团
        order(d, "O7", SHOP, 1, "M1", 0, "13:10:00", item("P4", null, 1));
        JsonObject o8 = order(d, "O8", SHOP, 1, "M4", 3, "14:00:00", item("P4", null, 1));
        o8.addProperty("shopStatus", 9);
        o8.addProperty("isFinish", 1);
        J.arr(o8, "orderItems").get(0).getAsJsonObject().addProperty("aceptCnt", 1);
        JsonObject o10 = order(d, "O10", SHOP, 1, "M2", 1, "17:40:00", item("P4", null, 1));
        o10.addProperty("isGroup", 1);
        o10.addProperty("groupOrderid", "G1");
        d.add("groupOrder", J.o("id", "G1", "sysAccount", BackendData.DEMO_SYS_ACCOUNT, "status", 1, "joinQty", 2,
                "memberQty", 3));
        couponOrder(d);
        // 新版：带赠品的到店订单（寄存未取）、骑手拒接的外卖单
        JsonObject o12 = order(d, "O12", SHOP, 1, "M2", 20, "10:00:00", item("P4", null, 1), item("P3", null, 1));
        JsonObject gift = J.arr(o12, "orderItems").get(1).getAsJsonObject();
        o12.addProperty("receipts", J.money(J.d(o12, "receipts").subtract(J.d(gift, "dealMoney"))));
        gift.addProperty("isGift", 1);
        gift.addProperty("dealMoney", 0);
        JsonObject o13 = order(d, "O13", TAKEOUT, 1, "M4", 20, "12:00:00", item("P3", null, 1));
        o13.addProperty("hasDisp", 1);
        o13.addProperty("dspStatus", 4);
        o13.addProperty("dispBillId", "DB13");
    }

    private static void couponOrder(BackendData d) {
        // 订单 O2 用了一张满减券
        JsonObject o2 = d.find("order", "O2");
        o2.addProperty("couponMoney", "10.00");
        o2.addProperty("receipts", J.money(J.d(o2, "receipts").subtract(BigDecimal.TEN)));
    }

    private static Object[] item(String pdcId, String skuId, int cnt) {
        return new Object[]{pdcId, skuId, cnt};
    }

    private static JsonObject order(BackendData d, String id, int type, int paid, String custId, int daysAgo,
                                    String time, Object[]... items) {
        JsonObject cust = MemberApi.CUSTS.get(custId);
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int n = 0;
        for (Object[] it : items) {
            JsonObject p = d.find("product", (String) it[0]);
            JsonObject sku = null;
            for (JsonElement e : J.arr(p, "listBasProductSku")) {
                if (J.s(e.getAsJsonObject(), "id").equals(it[1])) {
                    sku = e.getAsJsonObject();
                }
            }
            BigDecimal price = J.d(sku != null ? sku : p, "salePrice");
            int cnt = (Integer) it[2];
            BigDecimal money = price.multiply(BigDecimal.valueOf(cnt));
            total = total.add(money);
            p.addProperty("salCount", J.i(p, "salCount") + cnt);
            list.add(J.o("id", id + "-" + (++n), "orderId", id, "orderNo", "SO" + id, "pdcId", J.s(p, "id"),
                    "skuId", it[1], "productName", J.s(p, "productName"), "skuName", sku == null ? "" : J.s(sku, "skuName"),
                    "productCode", J.s(p, "id"), "imageAddr", J.s(p, "coverImage"), "salePrice", price,
                    "saleCnt", cnt, "saleMoney", money, "dealMoney", money, "productType", J.i(p, "productType"),
                    "deliveryCnt", J.i(p, "productType") == 2 ? cnt * Math.max(1, J.i(p, "deliveryCnt")) : cnt,
                    "aceptCnt", 0, "procStatus", 0, "weight", J.d(sku != null ? sku : p, "weight"),
                    "custId", custId, "custNo", J.s(cust, "custNo"), "saleDate", BackendData.daysAgo(daysAgo, time)));
        }
        BigDecimal fee = type == EXPRESS ? new BigDecimal("10.00") : BigDecimal.ZERO;
        return d.add("order", J.o("id", id, "sysAccount", BackendData.DEMO_SYS_ACCOUNT, "orderNo", "SO" + id,
                "orderType", type, "payStatus", paid, "isFinish", 0, "effectedStatus", 1, "expStatus", 0,
                "dspStatus", 0, "shopStatus", 0, "custId", custId, "custName", J.s(cust, "custName"),
                "custTel", J.s(cust, "mobile"), "custProvince", "四川省", "custCity", "成都市", "custDistrict", "高新区",
                "custAddress", "天府大道中段" + (100 + n) + "号", "saleDate", BackendData.daysAgo(daysAgo, time),
                "remark", "", "fee", J.money(fee), "discount", "0.00", "couponMoney", "0.00",
                "receipts", J.money(total.add(fee)), "delivery", "1", "isGroup", 0, "groupOrderid", "",
                "orderItems", list));
    }

    /** 订单 id 或订单号 */
    static JsonObject find(BackendData d, String sa, String idOrNo) {
        for (JsonObject o : d.rows("order", sa)) {
            if (J.s(o, "id").equals(idOrNo) || J.s(o, "orderNo").equals(idOrNo)) {
                return o;
            }
        }
        throw err("订单不存在");
    }

    /** 待处理：已付款、有效、未完成且未发货/未接单/未核销完 */
    static boolean pending(JsonObject o) {
        if (J.i(o, "payStatus") != 1 || J.i(o, "effectedStatus") != 1 || J.i(o, "isFinish") == 1) {
            return false;
        }
        switch (J.i(o, "orderType")) {
            case EXPRESS:
                return J.i(o, "expStatus") == 0;
            case TAKEOUT:
                return J.i(o, "dspStatus") == 0;
            default:
                return J.i(o, "shopStatus") != 9;
        }
    }

    static void register(BackendServer s) {
        BackendData d = s.data();
        s.on("api/order/countSalOrder", r -> {
            int[] c = new int[3];
            for (JsonObject o : d.rows("order", r.sysAccount)) {
                if (pending(o)) {
                    c[J.i(o, "orderType")]++;
                }
            }
            return J.o("exporder", c[EXPRESS], "disporder", c[TAKEOUT], "shoporder", c[SHOP]);
        });
        s.on("api/order/list", r -> {
            Integer type = r.iOrNull("orderType");
            Integer pay = r.iOrNull("payStatus");
            Integer fin = r.iOrNull("isFinish");
            String kw = r.s("keywords");
            int all = 0, unpaid = 0, paid = 0, finished = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : d.rows("order", r.sysAccount)) {
                if ((type != null && type != J.i(o, "orderType"))
                        || !BackendData.inRange(J.s(o, "saleDate"), r.s("startDate"), r.s("endDate"))
                        || (!J.empty(kw) && !(J.s(o, "orderNo").contains(kw) || J.s(o, "custName").contains(kw)
                        || J.s(o, "custTel").contains(kw)))) {
                    continue;
                }
                all++;
                int ps = J.i(o, "payStatus"), f = J.i(o, "isFinish");
                if (ps == 0) {
                    unpaid++;
                } else if (f == 0) {
                    paid++;
                } else {
                    finished++;
                }
                if ((pay == null || pay == ps) && (fin == null || fin == f)) {
                    rows.add(o);
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> J.s(o, "saleDate")).reversed());
            return J.o("count", J.o("allorder", all, "unpaidorder", unpaid, "paidporder", paid, "finishedorder", finished),
                    "orderInfo", BackendData.page(rows, r));
        });
        s.on("api/order/querySalOrder", r -> {
            JsonObject o = find(d, r.sysAccount, r.s("salOrderId"));
            return J.o("salOrderInfo", o, "countMap", J.o("fee", J.s(o, "fee"), "discount", J.s(o, "discount"),
                    "couponMoney", J.s(o, "couponMoney")));
        });
        s.on("api/order/cancelOrder", r -> {
            JsonObject o = find(d, r.sysAccount, r.s("salOrderId"));
            if (J.i(o, "effectedStatus") != 1) {
                throw err("订单已取消");
            }
            if (J.i(o, "isFinish") == 1 || J.i(o, "expStatus") > 0 || J.i(o, "dspStatus") > 1) {
                throw err("订单已处理，不能取消");
            }
            o.addProperty("effectedStatus", 0);
            o.addProperty("isFinish", 1);
            if (J.i(o, "orderType") == TAKEOUT) {
                o.addProperty("dspStatus", 7);
            }
            for (JsonElement e : J.arr(o, "orderItems")) {
                JsonObject p = d.find("product", J.s(e.getAsJsonObject(), "pdcId"));
                if (p != null) {
                    p.addProperty("stock", J.i(p, "stock") + J.i(e.getAsJsonObject(), "saleCnt"));
                }
            }
            return null;
        });
        s.on("api/order/saveDispBill", r -> {
            JsonObject o = find(d, r.sysAccount, r.s("salOrderId"));
            if (J.i(o, "payStatus") != 1) {
                throw err("订单未付款");
            }
            if (J.i(o, "effectedStatus") != 1 || J.i(o, "dspStatus") != 0) {
                throw err("订单状态已变更，请刷新");
            }
            o.addProperty("dspStatus", 1);
            return null;
        });
        s.on("api/order/getGroupOrder", r -> {
            JsonArray out = new JsonArray();
            if (r.rawBody.isJsonArray()) {
                for (JsonElement e : r.rawBody.getAsJsonArray()) {
                    JsonObject g = d.find("groupOrder", e.isJsonNull() ? null : e.getAsString());
                    if (g != null && r.sysAccount.equals(J.s(g, "sysAccount"))) {
                        out.add(g);
                    }
                }
            }
            return out;
        });

        // ---- 发货与物流
        s.on("api/order/listLogistics", r -> {
            String type = r.s("logisticsType");
            JsonArray out = new JsonArray();
            for (JsonObject c : d.rows("courier")) {
                if (J.empty(type) || type.equals(J.s(c, "busiType"))) {
                    out.add(c);
                }
            }
            return out;
        });
        s.on("api/order/logisticsInfo", r -> shipInfo(d, r, find(d, r.sysAccount, r.s("salOrderId"))));
        s.on("api/order/logisticsInfo2", r -> shipInfo(d, r, byItems(d, r)));
        s.on("api/order/countFee", r -> {
            find(d, r.sysAccount, r.s("salOrderId"));
            return fee(d, r.sysAccount, r.need("compCode", "请选择快递公司"), r.dec("cargoWgt", "请输入正确的重量"));
        });
        s.on("api/order/saveExpBill", r -> {
            JsonObject o = J.empty(r.s("salOrderId")) ? byItems(d, r) : find(d, r.sysAccount, r.s("salOrderId"));
            String code = r.need("compCode", "请选择快递公司");
            BigDecimal wgt = r.dec("cargoWgt", "货物重量不能为空");
            if (J.i(o, "payStatus") != 1 || J.i(o, "effectedStatus") != 1) {
                throw err("订单未付款或已取消，不能发货");
            }
            if (J.i(o, "expStatus") != 0) {
                throw err("订单已发货");
            }
            JsonObject comp = null;
            for (JsonObject c : d.rows("courier")) {
                if (code.equals(J.s(c, "compCode"))) {
                    comp = c;
                }
            }
            if (comp == null) {
                throw err("快递公司不存在");
            }
            String no = J.empty(r.s("expDispNo")) ? code + System.currentTimeMillis() % 10000000000L : r.s("expDispNo").trim();
            JsonObject b = d.add("expBill", J.o("sysAccount", r.sysAccount, "salOrderId", J.s(o, "id"), "compCode", code,
                    "compName", J.s(comp, "compName"), "expressNo", no,
                    "fee", J.money(r.s("fee") == null ? fee(d, r.sysAccount, code, wgt) : r.dec("fee", "运费不正确")),
                    "cargoWgt", wgt.toPlainString(), "stkWarehouseid", r.s("stkWarehouseid"), "createDt", BackendData.now()));
            o.addProperty("expStatus", 1);
            o.addProperty("billNo", no);
            o.addProperty("delivery", "0");
            o.addProperty("dispBillId", J.s(b, "id"));
            return null;
        });
        s.on("api/order/listExpress", r -> {
            JsonObject o = find(d, r.sysAccount, r.s("salOrderId"));
            JsonArray out = new JsonArray();
            for (JsonObject b : d.rows("expBill", r.sysAccount)) {
                if (J.s(o, "id").equals(J.s(b, "salOrderId"))) {
                    out.add(b);
                }
            }
            return out;
        });
        s.on("api/order/queryExpress", r -> trace(d, r, r.need("expressNo", "快递单号不能为空"), null));
        s.on("api/order/selectExpress", r -> trace(d, r, null, r.need("dispBillId", "面单不存在")));

        // ---- 新版订单
        s.on("api/order/getOrderNewList", r -> {
            int type = r.i("orderType", 1), st = r.i("status", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : d.rows("order", r.sysAccount)) {
                if (J.i(o, "orderType") == type && newStatus(o) == st && match(o, r.s("keywords"))) {
                    rows.add(o);
                }
            }
            return newPage(rows, r);
        });
        s.on("api/order/getOverTimeOrderList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : d.rows("order", r.sysAccount)) {
                if (overTime(o) && match(o, r.s("keywords"))) {
                    rows.add(o);
                }
            }
            return newPage(rows, r);
        });
        s.on("api/order/getGiftOrderList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : d.rows("order", r.sysAccount)) {
                boolean gift = false;
                for (JsonElement e : J.arr(o, "orderItems")) {
                    gift |= J.i(e.getAsJsonObject(), "isGift") == 1;
                }
                if (gift && J.i(o, "payStatus") == 1 && match(o, r.s("keywords"))) {
                    rows.add(o);
                }
            }
            return newPage(rows, r);
        });
        s.on("api/order/queryPublicSalOrder", r -> view(d, find(d, r.sysAccount, r.s("salOrderId"))));
        s.on("api/order/orderTaking", r -> {
            JsonObject o = byItems(d, r);
            String code = r.need("compCode", "请先选择配送公司");
            JsonObject comp = d.find("courier", code);
            if (comp == null || !"DISP".equals(J.s(comp, "busiType"))) {
                throw err("配送公司不存在");
            }
            needStatus(o, TAKEOUT, 1);
            dispatch(d, o, 0, 0);
            o.addProperty("billNo", code + J.s(o, "dispBillId"));
            o.addProperty("dispCompName", J.s(comp, "compName"));
            return "接单成功";
        });
        s.on("api/order/dispSelf", r -> {
            JsonObject o = byItems(d, r);
            needStatus(o, TAKEOUT, 1);
            dispatch(d, o, 1, 2);
            return "已改为商家自送";
        });
        s.on("api/order/BusDispOrder", r -> {
            JsonObject o = byItems(d, r);
            if (!overTime(o)) {
                throw err("订单状态已变更，请刷新");
            }
            dispatch(d, o, 1, 2);
            return "已改为商家自送";
        });
        s.on("api/order/confirmServiced", r -> {
            JsonObject o = byItems(d, r);
            needStatus(o, TAKEOUT, 2);
            if (J.i(o, "dispSelf") != 1) {
                throw err("骑手配送的订单由骑手确认送达");
            }
            o.addProperty("dspStatus", 9);
            o.addProperty("isFinish", 1);
            return "订单已送达";
        });
        s.on("api/order/cancelPublicOrder", r -> {
            JsonObject o = byItems(d, r);
            JsonArray ids = r.arr("orderItemIds");
            if (ids.size() == 0) {
                throw err("没有可取消的商品");
            }
            if (newStatus(o) != 1 && !(r.i("cancelType", 0) == 1 && overTime(o))) {
                throw err("订单已处理，不能取消");
            }
            boolean left = false;
            for (JsonElement e : J.arr(o, "orderItems")) {
                JsonObject it = e.getAsJsonObject();
                if (ids.contains(it.get("id"))) {
                    if (J.i(it, "aceptCnt") > 0) {
                        throw err("商品已核销，不能取消");
                    }
                    it.addProperty("effectedStatus", 0);
                    JsonObject p = d.find("product", J.s(it, "pdcId"));
                    if (p != null) {
                        p.addProperty("stock", J.i(p, "stock") + J.i(it, "saleCnt"));
                    }
                } else if (J.i(it, "isGift") != 1 && !"0".equals(J.s(it, "effectedStatus"))) {
                    left = true;
                }
            }
            if (!left) {
                o.addProperty("effectedStatus", 0);
                o.addProperty("isFinish", 1);
            }
            return "取消成功";
        });
        s.on("api/order/custStockList", r -> {
            Map<String, JsonObject> byCust = new java.util.LinkedHashMap<>();
            for (JsonObject[] x : stock(d, r.sysAccount)) {
                JsonObject o = x[0];
                String kw = r.s("keyword");
                if (!J.empty(kw) && !(J.s(o, "custName").contains(kw) || J.s(o, "custTel").contains(kw))) {
                    continue;
                }
                JsonObject c = byCust.computeIfAbsent(J.s(o, "custId"), k -> J.o("custName", J.s(o, "custName"),
                        "custTel", J.s(o, "custTel"), "busBasCustStockVOs", new JsonArray()));
                addStock(J.arr(c, "busBasCustStockVOs"), x[1]);
            }
            return BackendData.page(new ArrayList<>(byCust.values()), r).getAsJsonArray("list");
        });
        s.on("api/order/custStockCountList", r -> {
            JsonArray all = new JsonArray();
            for (JsonObject[] x : stock(d, r.sysAccount)) {
                String kw = r.s("keyword");
                if (J.empty(kw) || J.s(x[1], "productName").contains(kw)) {
                    addStock(all, x[1]);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            all.forEach(e -> rows.add(e.getAsJsonObject()));
            return BackendData.page(rows, r).getAsJsonArray("list");
        });
        s.on("api/order/getRouteInfoByBillNo", r -> {
            String no = r.need("billNo", "暂无物流信息");
            for (JsonObject b : d.rows("expBill", r.sysAccount)) {
                if (no.equals(J.s(b, "expressNo"))) {
                    JsonObject t = trace(d, r, no, null);
                    JsonArray nodes = new JsonArray();
                    JsonArray list = J.arr(J.obj(t, "result"), "list");
                    for (int i = list.size() - 1; i >= 0; i--) {
                        JsonObject n = list.get(i).getAsJsonObject();
                        nodes.add(J.o("billNo", no, "opTime", J.s(n, "datetime"), "remark", J.s(n, "remark")));
                    }
                    return J.o("billNo", no, "groupCode", J.s(b, "compName"), "yfTag", 0, "tranceList", nodes);
                }
            }
            for (JsonObject o : d.rows("order", r.sysAccount)) {
                if (no.equals(J.s(o, "billNo"))) {
                    JsonArray nodes = J.a(J.o("billNo", no, "opTime", J.s(o, "dispDt"), "remark", "商家已接单，等待骑手取货"));
                    if (J.i(o, "dspStatus") >= 2) {
                        nodes.add(J.o("billNo", no, "opTime", J.s(o, "dispDt"), "remark", "骑手配送中"));
                    }
                    if (J.i(o, "dspStatus") == 9) {
                        nodes.add(J.o("billNo", no, "opTime", J.s(o, "dispDt"), "remark", "已签收"));
                    }
                    return J.o("billNo", no, "groupCode", J.s(o, "dispCompName"), "yfTag", 1, "tranceList", nodes);
                }
            }
            throw err("暂无物流信息");
        });

        // ---- 核销
        s.on("api/scancode/queryAccInfo", r -> {
            if (r.i("acceptanceType", 0) == 1) {
                JsonObject o = find(d, r.sysAccount, r.s("orderId"));
                if (J.i(o, "payStatus") != 1) {
                    throw err("订单未付款");
                }
                if (J.i(o, "effectedStatus") != 1) {
                    throw err("订单已失效");
                }
                return J.arr(o, "orderItems");
            }
            return MarketingApi.custCouponInfo(d, r.sysAccount, r.s("custCouponId"));
        });
        s.on("api/scancode/acceptance", r -> {
            if (r.i("acceptanceType", 0) != 1) {
                MarketingApi.useCustCoupon(d, r.sysAccount, r.s("custCouponId"));
                return null;
            }
            JsonObject o = find(d, r.sysAccount, r.s("orderId"));
            if (J.i(o, "payStatus") != 1 || J.i(o, "effectedStatus") != 1) {
                throw err("订单未付款或已失效");
            }
            JsonObject m = r.obj("orderItemMap");
            if (m.size() == 0) {
                throw err("当前无需核销商品");
            }
            JsonArray items = J.arr(o, "orderItems");
            for (Map.Entry<String, JsonElement> e : m.entrySet()) {
                JsonObject it = null;
                for (JsonElement x : items) {
                    if (J.s(x.getAsJsonObject(), "id").equals(e.getKey())) {
                        it = x.getAsJsonObject();
                    }
                }
                int n = e.getValue().getAsInt();
                if (it == null) {
                    throw err("订单中没有该商品");
                }
                if (n <= 0 || n > J.i(it, "deliveryCnt") - J.i(it, "aceptCnt")) {
                    throw err("核销数量超出可核销数量");
                }
            }
            boolean done = true;
            for (JsonElement x : items) {
                JsonObject it = x.getAsJsonObject();
                if (m.has(J.s(it, "id"))) {
                    it.addProperty("aceptCnt", J.i(it, "aceptCnt") + m.get(J.s(it, "id")).getAsInt());
                    it.addProperty("procStatus", 1);
                }
                done &= J.i(it, "aceptCnt") >= J.i(it, "deliveryCnt");
            }
            if (done) {
                o.addProperty("shopStatus", 9);
                o.addProperty("isFinish", 1);
            }
            return null;
        });
    }

    /** 新版订单的状态：1 待处理（外卖已接单/快递待发货/到店待核销），2 配送或发货中，3 已完成，4 已取消；0 未付款 */
    static int newStatus(JsonObject o) {
        if (J.i(o, "effectedStatus") != 1) {
            return 4;
        }
        if (J.i(o, "isFinish") == 1) {
            return 3;
        }
        if (J.i(o, "payStatus") != 1) {
            return 0;
        }
        switch (J.i(o, "orderType")) {
            case EXPRESS:
                return J.i(o, "expStatus") > 0 ? 2 : 1;
            case TAKEOUT:
                return J.i(o, "hasDisp") == 1 || J.i(o, "dspStatus") > 0 ? 2 : 1;
            default:
                return 1;
        }
    }

    /** 超时拒接：骑手拒绝或取消、商家还未自送的外卖单 */
    static boolean overTime(JsonObject o) {
        int ds = J.i(o, "dspStatus");
        return J.i(o, "orderType") == TAKEOUT && newStatus(o) == 2 && (ds == 4 || ds == 8) && J.i(o, "dispSelf") == 0;
    }

    private static boolean match(JsonObject o, String kw) {
        return J.empty(kw) || J.s(o, "orderNo").contains(kw.trim()) || J.s(o, "custName").contains(kw.trim())
                || J.s(o, "custTel").contains(kw.trim()) || String.valueOf(J.s(o, "billNo")).contains(kw.trim());
    }

    /** 新版列表：按下单时间倒序的一页，每行是 OrderNewBean 的字段 */
    private static JsonArray newPage(List<JsonObject> rows, BackendServer.Req r) {
        rows.sort(Comparator.comparing((JsonObject o) -> J.s(o, "saleDate")).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement e : BackendData.page(rows, r).getAsJsonArray("list")) {
            out.add(view(null, e.getAsJsonObject()));
        }
        return out;
    }

    /** 订单加上新版界面读的买家字段、积分抵扣与各商品的取货方式（getType，同订单类型） */
    static JsonObject view(BackendData d, JsonObject o) {
        JsonObject v = o.deepCopy();
        for (JsonElement e : J.arr(v, "orderItems")) {
            e.getAsJsonObject().addProperty("getType", J.i(o, "orderType"));
        }
        v.addProperty("pntPoint", J.money(J.d(o, "pntPoint")));
        v.addProperty("buyCustname", J.s(o, "custName"));
        v.addProperty("buyCustName", J.s(o, "custName"));
        v.addProperty("buyCustTel", J.s(o, "custTel"));
        return v;
    }

    /** 按 orderItemIds 中的订单项，或按配送单 dispBillId / dispId 找订单 */
    static JsonObject byItems(BackendData d, BackendServer.Req r) {
        JsonArray ids = r.arr("orderItemIds");
        String disp = J.empty(r.s("dispBillId")) ? r.s("dispId") : r.s("dispBillId");
        for (JsonObject o : d.rows("order", r.sysAccount)) {
            for (JsonElement e : J.arr(o, "orderItems")) {
                if (ids.contains(e.getAsJsonObject().get("id"))) {
                    return o;
                }
            }
            if (!J.empty(disp) && disp.equals(J.s(o, "dispBillId"))) {
                return o;
            }
        }
        throw err("订单不存在");
    }

    private static void needStatus(JsonObject o, int type, int status) {
        if (J.i(o, "orderType") != type || newStatus(o) != status) {
            throw err("订单状态已变更，请刷新");
        }
    }

    /** 外卖单交给配送：self 1 为商家自送 */
    private static void dispatch(BackendData d, JsonObject o, int self, int dspStatus) {
        if (J.empty(J.s(o, "dispBillId"))) {
            o.addProperty("dispBillId", "DB" + d.newId());
        }
        o.addProperty("hasDisp", 1);
        o.addProperty("dispSelf", self);
        o.addProperty("dspStatus", dspStatus);
        o.addProperty("dispDt", BackendData.now());
    }

    /** 寄存：已付款、有效的到店单里还未核销的数量，{订单, {productName, skuName, stockSum}} */
    private static List<JsonObject[]> stock(BackendData d, String sa) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject o : d.rows("order", sa)) {
            if (J.i(o, "orderType") != SHOP || J.i(o, "payStatus") != 1 || J.i(o, "effectedStatus") != 1) {
                continue;
            }
            for (JsonElement e : J.arr(o, "orderItems")) {
                JsonObject it = e.getAsJsonObject();
                int n = J.i(it, "deliveryCnt") - J.i(it, "aceptCnt");
                if (n > 0 && !"0".equals(J.s(it, "effectedStatus"))) {
                    out.add(new JsonObject[]{o, J.o("productName", J.s(it, "productName"), "skuName", J.s(it, "skuName"),
                            "stockSum", n)});
                }
            }
        }
        return out;
    }

    /** 同一商品规格合计 */
    private static void addStock(JsonArray list, JsonObject s) {
        for (JsonElement e : list) {
            JsonObject x = e.getAsJsonObject();
            if (J.s(x, "productName").equals(J.s(s, "productName")) && J.s(x, "skuName").equals(J.s(s, "skuName"))) {
                x.addProperty("stockSum", J.i(x, "stockSum") + J.i(s, "stockSum"));
                return;
            }
        }
        list.add(s.deepCopy());
    }

    /** 发货页的寄件人（默认仓库）、收件人、默认快递公司、重量与运费 */
    static JsonObject shipInfo(BackendData d, BackendServer.Req r, JsonObject o) {
        JsonObject w = ProductApi.defaultWarehouse(d, r.sysAccount);
        JsonObject comp = null;
        for (JsonObject c : d.rows("courier")) {
            if (comp == null && J.s(c, "busiType").equals(r.s("logisticsType") == null ? "EXP" : r.s("logisticsType"))) {
                comp = c;
            }
        }
        BigDecimal wgt = weight(o);
        String code = comp == null ? "" : J.s(comp, "compCode");
        return J.o("companyName", w == null ? J.s(r.acc, "contact") : J.s(w, "contactor"),
                "companyTel", w == null ? J.s(r.acc, "compTel") : J.s(w, "tel"),
                "fromAddress", w == null ? "" : J.s(w, "province") + J.s(w, "city") + J.s(w, "district") + J.s(w, "address"),
                "custName", J.s(o, "custName"), "custTel", J.s(o, "custTel"),
                "toAddress", J.s(o, "custProvince") + J.s(o, "custCity") + J.s(o, "custDistrict") + J.s(o, "custAddress"),
                "compCode", code, "compName", comp == null ? "" : J.s(comp, "compName"), "cargoWgt", wgt,
                "fee", fee(d, r.sysAccount, code, wgt), "blcType", comp == null ? 1 : Math.max(1, J.i(comp, "blcType")),
                "stkWarehouseid", w == null ? "" : J.s(w, "id"));
    }

    static BigDecimal weight(JsonObject o) {
        BigDecimal w = BigDecimal.ZERO;
        for (JsonElement e : J.arr(o, "orderItems")) {
            w = w.add(J.d(e.getAsJsonObject(), "weight").multiply(BigDecimal.valueOf(J.i(e.getAsJsonObject(), "saleCnt"))));
        }
        return w;
    }

    /** 运费：按快递运费模板（feeType 2）的默认规则，首重 startWgt 内 startFee，续重每公斤 addWgtPrice */
    static BigDecimal fee(BackendData d, String sa, String compCode, BigDecimal wgt) {
        List<JsonObject> rules = ShippingApi.rules(d, sa, 2);
        if (rules.isEmpty()) {
            return BigDecimal.ZERO;
        }
        JsonObject f = rules.get(0);
        BigDecimal extra = wgt.subtract(J.d(f, "startWgt")).max(BigDecimal.ZERO).setScale(0, RoundingMode.CEILING);
        return J.d(f, "startFee").add(extra.multiply(J.d(f, "addWgtPrice"))).setScale(2, RoundingMode.HALF_UP);
    }

    /** 物流轨迹：按面单的发货时间推算 */
    static JsonObject trace(BackendData d, BackendServer.Req r, String no, String billId) {
        JsonObject b = null;
        for (JsonObject x : d.rows("expBill", r.sysAccount)) {
            if (J.s(x, "expressNo").equals(no) || J.s(x, "id").equals(billId)) {
                b = x;
            }
        }
        if (b == null) {
            throw err("暂无物流信息");
        }
        JsonObject o = d.find("order", J.s(b, "salOrderId"));
        String t = J.s(b, "createDt");
        JsonArray list = new JsonArray();
        list.add(J.o("datetime", t, "remark", "商家已发货，" + J.s(b, "compName") + "已揽收"));
        if (o != null && J.i(o, "expStatus") >= 2) {
            list.add(J.o("datetime", t, "remark", "快件运输中"));
        }
        if (o != null && J.i(o, "expStatus") == 9) {
            list.add(J.o("datetime", t, "remark", "已签收"));
        }
        JsonArray desc = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            desc.add(list.get(i));
        }
        return J.o("id", J.s(b, "id"), "expressNo", J.s(b, "expressNo"), "compCode", J.s(b, "compCode"),
                "result", J.o("company", J.s(b, "compName"), "no", J.s(b, "expressNo"), "list", desc));
    }
}
