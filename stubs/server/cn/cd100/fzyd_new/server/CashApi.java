// 后台替身（测试代码，不是产品）：收银台、会员查询、条码查商品、交班记录。扫付款码的收款从不记为已付
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.cd100.fzyd_new.server.BackendServer.err;

/*
 * api/checkout/scanPay, getOrderStatus, queryBasCust, addCust, queryProductByCode; api/basCustomer/getCust,
 * rechargeStore; api/sku/getSkuByBarCode; api/ord/checkSkuStock, getOrderItems, getOrderItemDetail;
 * api/order/acceptanceOrder
 */
final class CashApi {
    private CashApi() {
    }

    /** getOrderStatus：4 已付款，0 未付款 */
    static final int PAID = 4, UNPAID = 0;

    static void seed(BackendData d) {
        // 今天一笔现金直接收款
        d.add("order", J.o("id", "O11", "sysAccount", BackendData.DEMO_SYS_ACCOUNT, "orderNo", "SOO11", "orderType", 2,
                "payStatus", 1, "isFinish", 1, "effectedStatus", 1, "expStatus", 0, "dspStatus", 0, "shopStatus", 9,
                "custId", "", "custName", "散客", "custTel", "", "custProvince", "", "custCity", "", "custDistrict", "",
                "custAddress", "", "saleDate", BackendData.daysAgo(0, "10:05:00"), "remark", "收银台收款", "fee", "0.00",
                "discount", "0.00", "couponMoney", "0.00", "receipts", "36.00", "delivery", "0", "isGroup", 0,
                "groupOrderid", "", "checkType", 1, "payState", PAID,
                "orderItems", J.a(J.o("id", "O11-1", "orderId", "O11", "orderNo", "SOO11", "productCode", "001",
                        "productName", "直接收款", "skuName", "", "imageAddr", "", "salePrice", 36, "saleCnt", 1,
                        "deliveryCnt", 1, "aceptCnt", 1, "procStatus", 1, "weight", 0))));
    }

    /** 按条码找商品或规格：{product, sku(可为 null)} */
    static JsonObject[] byBarCode(BackendData d, String sa, String code) {
        for (JsonObject p : d.rows("product", sa)) {
            if (code.equals(J.s(p, "barcode"))) {
                return new JsonObject[]{p, null};
            }
            for (JsonElement e : J.arr(p, "listBasProductSku")) {
                if (code.equals(J.s(e.getAsJsonObject(), "barCode"))) {
                    return new JsonObject[]{p, e.getAsJsonObject()};
                }
            }
        }
        throw err("未找到该条码的商品");
    }

    /** 按规格 id 找：{product, sku}；没有规格的商品以商品 id 作规格 id */
    static JsonObject[] bySku(BackendData d, String sa, String pdcId, String skuId) {
        for (JsonObject p : d.rows("product", sa)) {
            if (!J.empty(pdcId) && !pdcId.equals(J.s(p, "id"))) {
                continue;
            }
            if (J.s(p, "id").equals(skuId) || (J.empty(skuId) && J.arr(p, "listBasProductSku").size() == 0)) {
                return new JsonObject[]{p, null};
            }
            for (JsonElement e : J.arr(p, "listBasProductSku")) {
                if (J.s(e.getAsJsonObject(), "id").equals(skuId)) {
                    return new JsonObject[]{p, e.getAsJsonObject()};
                }
            }
        }
        throw err("商品不存在");
    }

    static int stock(JsonObject[] ps) {
        return ps[1] == null ? J.i(ps[0], "stock") : J.i(ps[1], "stock");
    }

    static void takeStock(JsonObject[] ps, int n) {
        if (ps[1] != null) {
            ps[1].addProperty("stock", String.valueOf(J.i(ps[1], "stock") - n));
        }
        ps[0].addProperty("stock", J.i(ps[0], "stock") - n);
        ps[0].addProperty("salCount", J.i(ps[0], "salCount") + n);
    }

    static void register(BackendServer s) {
        BackendData d = s.data();
        s.on("api/checkout/queryBasCust", r -> {
            JsonObject m = MemberApi.findMember(d, r.sysAccount, r.need("mobile", "请输入会员手机号"));
            if (m == null) {
                for (JsonObject x : d.rows("member", r.sysAccount)) {
                    if (J.s(x, "custNo").equals(r.s("mobile"))) {
                        m = x;
                    }
                }
            }
            // 没有该会员时 data 为空，收银台据此弹出“创建会员”
            return m;
        });
        s.on("api/checkout/addCust", r -> {
            String mobile = AccountApi.checkPhone(r.s("mobile"));
            if (MemberApi.findMember(d, r.sysAccount, mobile) != null) {
                throw err("该会员已存在");
            }
            JsonObject parent = J.empty(r.s("parentMobile")) ? null : MemberApi.findMember(d, r.sysAccount, r.s("parentMobile"));
            if (!J.empty(r.s("parentMobile")) && parent == null) {
                throw err("推荐人不存在");
            }
            String id = "M" + d.newId();
            d.add("member", J.o("id", id, "pntCustId", id, "custNo", "VIP" + id.substring(1), "custName", mobile,
                    "mobile", mobile, "imgAddr", "", "custBlance", 0, "cumulative", 0, "custPoint", "0",
                    "basMemberLev", "1", "memberLev", "1", "custType", "1", "isMember", "1",
                    "memberTypeName", MemberApi.typeName(d, r.sysAccount, "1"), "regDate", BackendData.now(),
                    "parentId", parent == null ? "" : J.s(parent, "id"), "parentNo", parent == null ? "" : J.s(parent, "custNo"),
                    "pntCustAddr", J.o("address", ""), "sysAccount", r.sysAccount, "qrCode", "CUST-" + id));
            return id;
        });
        s.on("api/basCustomer/getCust", r -> {
            String key = J.empty(r.s("mobile")) ? r.s("qrCodeUrl") : r.s("mobile");
            JsonObject m = J.empty(key) ? null : MemberApi.findMember(d, r.sysAccount, key.trim());
            if (m == null) {
                throw err("该会员不存在");
            }
            JsonObject t = null;
            for (JsonObject x : d.rows("memberType", r.sysAccount)) {
                t = J.s(x, "memberLev").equals(J.s(m, "basMemberLev")) ? x : t;
            }
            return J.o("conId", J.s(m, "id"), "conNo", 0, "conName", J.s(m, "custName"), "rpNo", J.s(m, "custNo"),
                    "rpId", J.s(m, "id"), "rpName", J.s(m, "custName"), "pic", J.s(m, "imgAddr"), "shopId", r.sysAccount,
                    "sysAccount", r.sysAccount, "balance", J.d(m, "custBlance"), "compBalance", J.d(m, "custBlance"),
                    "memQuotaBalance", 0, "discount", t == null ? 100 : J.d(t, "discount"));
        });
        s.on("api/basCustomer/rechargeStore", r -> {
            String key = J.empty(r.s("conId")) ? r.s("mobile") : r.s("conId");
            JsonObject m = J.empty(key) ? null : MemberApi.findMember(d, r.sysAccount, key);
            if (m == null) {
                throw err("该会员不存在");
            }
            BigDecimal give = J.empty(r.s("giveMoney")) ? BigDecimal.ZERO : r.dec("giveMoney", "赠送金额不正确");
            MemberApi.recharge(d, r.sysAccount, m, r.dec("rechargeAmt", "请输入正确的充值金额"), give);
            return J.o("conId", J.s(m, "id"), "conNo", J.s(m, "custNo"), "conName", J.s(m, "custName"),
                    "balance", J.money(J.d(m, "custBlance")), "giveMoney", J.money(give));
        });
        s.on("api/checkout/queryProductByCode", r -> {
            JsonObject p = byBarCode(d, r.sysAccount, r.need("barCode", "请扫描商品条码"))[0];
            return J.o("id", J.s(p, "id"), "productName", J.s(p, "productName"), "imageUrl", J.s(p, "coverImage"),
                    "salePrice", J.d(p, "salePrice"), "memberPrice", J.d(p, "memberPrice"), "hasSku", J.i(p, "hasSku"));
        });
        s.on("api/sku/getSkuByBarCode", r -> {
            JsonObject[] ps = byBarCode(d, r.sysAccount, r.need("barCode", "请扫描商品条码"));
            JsonObject src = ps[1] == null ? ps[0] : ps[1];
            String name = J.s(ps[0], "productName") + (ps[1] == null ? "" : " " + J.s(ps[1], "skuName"));
            return J.o("id", J.s(src, "id"), "pntId", J.s(ps[0], "id"), "sku", name, "skuCode", J.s(src, "id"),
                    "barCode", r.s("barCode"), "salPrice", J.d(src, "salePrice"), "againPrice", J.d(src, "memberPrice"),
                    "stock", stock(ps), "spec", ps[1] == null ? "" : J.s(ps[1], "skuName"), "unit", J.s(ps[0], "pdcUnit"),
                    "imageUrl", J.s(ps[0], "coverImage"), "status", J.i(ps[0], "salStatus"), "enabled", 1,
                    "sysAccount", r.sysAccount, "weight", J.i(src, "weight"));
        });
        s.on("api/ord/checkSkuStock", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.arr("skuList")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject[] ps = bySku(d, r.sysAccount, null, J.s(it, "skuId"));
                int need = J.i(it, "quantity");
                if (need > stock(ps)) {
                    out.add(J.o("skuId", J.s(it, "skuId"), "sku", J.s(it, "sku"), "quantity", String.valueOf(need),
                            "skuStock", String.valueOf(stock(ps)), "needStock", String.valueOf(need - stock(ps))));
                }
            }
            return out;
        });
        s.on("api/checkout/scanPay", r -> scanPay(d, r));
        s.on("api/checkout/getOrderStatus", r -> {
            JsonObject o = d.find("order", r.need("orderId", "订单不存在"));
            if (o == null || !r.sysAccount.equals(J.s(o, "sysAccount"))) {
                throw err("订单不存在");
            }
            return J.i(o, "payState");
        });

        // ---- 单个商品核销：orderItemMap 为 订单商品 id -> 本次核销数量
        s.on("api/order/acceptanceOrder", r -> {
            JsonObject m = r.obj("orderItemMap");
            if (m.size() == 0) {
                throw err("当前无需核销商品");
            }
            List<JsonObject[]> todo = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : m.entrySet()) {
                JsonObject[] oi = orderItem(d, r.sysAccount, e.getKey());
                int n = e.getValue().getAsInt();
                if (J.i(oi[0], "payStatus") != 1 || J.i(oi[0], "effectedStatus") != 1) {
                    throw err("订单未付款或已失效");
                }
                if (n <= 0 || n > J.i(oi[1], "deliveryCnt") - J.i(oi[1], "aceptCnt")) {
                    throw err("核销数量超出可核销数量");
                }
                todo.add(new JsonObject[]{oi[0], oi[1], J.o("n", n)});
            }
            for (JsonObject[] t : todo) {
                t[1].addProperty("aceptCnt", J.i(t[1], "aceptCnt") + J.i(t[2], "n"));
                t[1].addProperty("procStatus", 1);
                boolean done = true;
                for (JsonElement x : J.arr(t[0], "orderItems")) {
                    done &= J.i(x.getAsJsonObject(), "aceptCnt") >= J.i(x.getAsJsonObject(), "deliveryCnt");
                }
                if (done) {
                    t[0].addProperty("shopStatus", 9);
                    t[0].addProperty("isFinish", 1);
                }
            }
            return null;
        });

        // ---- 交班记录
        s.on("api/ord/getOrderItems", r -> {
            int st = r.i("orderStatus", 0);
            String no = r.s("orderNo");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : d.rows("order", r.sysAccount)) {
                if (!BackendData.inRange(J.s(o, "saleDate"), r.s("startDt"), r.s("endDt"))
                        || (!J.empty(no) && !J.s(o, "orderNo").contains(no)) || !shiftState(o, st)) {
                    continue;
                }
                int qty = 0;
                for (JsonElement e : J.arr(o, "orderItems")) {
                    qty += J.i(e.getAsJsonObject(), "saleCnt");
                }
                rows.add(J.o("id", J.s(o, "id"), "orderNo", J.s(o, "orderNo"), "orderDate", J.s(o, "saleDate"),
                        "sumItemQty", String.valueOf(qty), "orderTotal", J.s(o, "receipts")));
            }
            rows.sort((a, b) -> J.s(b, "orderDate").compareTo(J.s(a, "orderDate")));
            return BackendData.page(rows, r);
        });
        s.on("api/ord/getOrderItemDetail", r -> {
            JsonObject o = OrderApi.find(d, r.sysAccount, r.s("orderId"));
            JsonArray items = new JsonArray();
            int qty = 0;
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonElement e : J.arr(o, "orderItems")) {
                JsonObject it = e.getAsJsonObject();
                qty += J.i(it, "saleCnt");
                amount = amount.add(J.d(it, "salePrice").multiply(BigDecimal.valueOf(J.i(it, "saleCnt"))));
                items.add(J.o("imageAddr", J.s(it, "imageAddr"), "productName", J.s(it, "productName"),
                        "skuName", J.s(it, "skuName"), "price", J.money(J.d(it, "salePrice")), "quantity", J.s(it, "saleCnt")));
            }
            return J.o("orderNo", J.s(o, "orderNo"), "conName", J.s(o, "custName"), "recipients", J.s(o, "custName"),
                    "mobile", J.s(o, "custTel"), "province", J.s(o, "custProvince"), "city", J.s(o, "custCity"),
                    "district", J.s(o, "custDistrict"), "pntAmount", J.money(amount), "freight", J.s(o, "fee"),
                    "discount", J.s(o, "couponMoney"), "promotion", J.s(o, "receipts"), "coupon", J.s(o, "couponMoney"),
                    "sumItemQty", String.valueOf(qty), "orderTotal", J.s(o, "receipts"), "remark", J.s(o, "remark"),
                    "tldOrderItems", items);
        });
    }

    /** 按订单商品 id 找：{order, item} */
    static JsonObject[] orderItem(BackendData d, String sa, String itemId) {
        for (JsonObject o : d.rows("order", sa)) {
            for (JsonElement x : J.arr(o, "orderItems")) {
                if (J.s(x.getAsJsonObject(), "id").equals(itemId)) {
                    return new JsonObject[]{o, x.getAsJsonObject()};
                }
            }
        }
        throw err("订单中没有该商品");
    }

    /** 交班页签：0 全部 1 待付款 2 已付款 3 已取消 6 已收货 8 配送中 9 已出库，其余没有 */
    static boolean shiftState(JsonObject o, int st) {
        int pay = J.i(o, "payStatus"), eff = J.i(o, "effectedStatus");
        switch (st) {
            case 0:
                return true;
            case 1:
                return pay == 0 && eff == 1;
            case 2:
                return pay == 1 && eff == 1;
            case 3:
                return eff == 0;
            case 6:
                return pay == 1 && eff == 1 && J.i(o, "isFinish") == 1;
            case 8:
                return eff == 1 && (J.i(o, "dspStatus") == 2 || J.i(o, "expStatus") == 1 || J.i(o, "expStatus") == 2);
            case 9:
                return eff == 1 && J.i(o, "expStatus") >= 1;
            default:
                return false;
        }
    }

    /**
     * 收银：checkType 0 会员余额（扣余额）、1 现金（线下已收）；2 扫顾客付款码，交给支付渠道，
     * 替身里渠道从不确认，订单一直是未付款。返回订单 id。
     */
    static Object scanPay(BackendData d, BackendServer.Req r) {
        int type = r.i("checkType", -1);
        BigDecimal amount = r.dec("amount", "请输入收款金额");
        if (amount.signum() <= 0) {
            throw err("请输入收款金额");
        }
        if (type < 0 || type > 2) {
            throw err("请选择支付方式");
        }
        JsonObject m = J.empty(r.s("custId")) ? null : MemberApi.findMember(d, r.sysAccount, r.s("custId"));
        if (!J.empty(r.s("custId")) && m == null) {
            throw err("该会员不存在");
        }
        if (type == 0 && m == null) {
            throw err("请先选择会员");
        }
        if (type == 0 && J.d(m, "custBlance").compareTo(amount) < 0) {
            throw err("会员余额不足");
        }
        if (type == 2 && J.empty(r.s("paymentCode"))) {
            throw err("请扫描付款码");
        }
        String id = "O" + d.newId();
        JsonArray items = new JsonArray();
        List<JsonObject[]> taken = new ArrayList<>();
        for (JsonElement e : r.arr("pdcs")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject[] ps = bySku(d, r.sysAccount, J.s(it, "pdcId"), J.s(it, "pdcSkuId"));
            int n = J.i(it, "saleCnt");
            if (n <= 0) {
                throw err("商品数量不正确");
            }
            if (n > stock(ps)) {
                throw err(J.s(ps[0], "productName") + " 库存不足");
            }
            taken.add(new JsonObject[]{ps[0], ps[1], J.o("n", n)});
            JsonObject src = ps[1] == null ? ps[0] : ps[1];
            items.add(J.o("id", id + "-" + (items.size() + 1), "orderId", id, "orderNo", "SO" + id,
                    "pdcId", J.s(ps[0], "id"), "skuId", ps[1] == null ? null : J.s(ps[1], "id"),
                    "productCode", J.s(ps[0], "id"), "productName", J.s(ps[0], "productName"),
                    "skuName", ps[1] == null ? "" : J.s(ps[1], "skuName"), "imageAddr", J.s(ps[0], "coverImage"),
                    "salePrice", J.d(src, "salePrice"), "saleCnt", n, "deliveryCnt", n, "aceptCnt", n, "procStatus", 1,
                    "weight", J.d(src, "weight")));
        }
        if (items.size() == 0) {
            items.add(J.o("id", id + "-1", "orderId", id, "orderNo", "SO" + id, "productCode", "001",
                    "productName", "直接收款", "skuName", "", "imageAddr", "", "salePrice", amount, "saleCnt", 1,
                    "deliveryCnt", 1, "aceptCnt", 1, "procStatus", 1, "weight", 0));
        }
        boolean paid = type != 2;
        if (paid) {
            for (JsonObject[] t : taken) {
                takeStock(new JsonObject[]{t[0], t[1]}, J.i(t[2], "n"));
            }
            if (type == 0) {
                m.addProperty("custBlance", J.d(m, "custBlance").subtract(amount));
            }
        }
        d.add("order", J.o("id", id, "sysAccount", r.sysAccount, "orderNo", "SO" + id, "orderType", 2,
                "payStatus", paid ? 1 : 0, "isFinish", paid ? 1 : 0, "effectedStatus", 1, "expStatus", 0,
                "dspStatus", 0, "shopStatus", paid ? 9 : 0, "custId", m == null ? "" : J.s(m, "id"),
                "custName", m == null ? "散客" : J.s(m, "custName"), "custTel", m == null ? "" : J.s(m, "mobile"),
                "custProvince", "", "custCity", "", "custDistrict", "", "custAddress", "", "saleDate", BackendData.now(),
                "remark", "收银台收款", "fee", "0.00", "discount", "0.00", "couponMoney", "0.00",
                "receipts", J.money(amount), "delivery", "0", "isGroup", 0, "groupOrderid", "", "checkType", type,
                "paymentCode", r.s("paymentCode"), "payState", paid ? PAID : UNPAID, "orderItems", items));
        return id;
    }
}
