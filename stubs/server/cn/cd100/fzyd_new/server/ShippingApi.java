// 后台替身（测试代码，不是产品）：运费模板、快递公司与骑手、配送单、收发货地址、地址识别
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static cn.cd100.fzyd_new.server.BackendServer.err;

/*
 * api/dispfright/queryDispFright, saveDispFright; api/freight/getRealTmFee, addOrEditRealTmFee, delRealTmFee,
 * queryCouriers, addMchCourierRelations, delMchCourierRelations; api/dn/getdnList, analyseAddr, getSendDefAddr,
 * setDnAddress, getDnAddress, getExpressById, addOrEditDn; api/order/listLogisticsBase, basCompSet,
 * addDispBill, queryDispBillList
 */
final class ShippingApi {
    private ShippingApi() {
    }

    static void seed(BackendData d) {
        String sa = BackendData.DEMO_SYS_ACCOUNT;
        courier(d, "SF", "顺丰速运", "EXP", 1);
        courier(d, "ZTO", "中通快递", "EXP", 0);
        courier(d, "YTO", "圆通速递", "EXP", 0);
        courier(d, "FN", "蜂鸟即配", "DISP", 0);
        d.accounts.get(sa).add("basComp", J.o("EXP", J.a("SF"), "DISP", J.a("FN")));
        // 快递运费（feeType 2）：第一行为默认规则，其余为地区规则
        d.add("dispFright", J.o("id", "F2", "sysAccount", sa, "feeType", 2, "startWgt", "1", "startFee", "8",
                "addWgtPrice", "2", "dispScop", "", "sortIdx", 0));
        d.add("dispFright", J.o("id", "F2a", "sysAccount", sa, "feeType", 2, "startWgt", "1", "startFee", "15",
                "addWgtPrice", "5", "dispScop", "新疆维吾尔自治区,西藏自治区", "sortIdx", 1));
        // 同城配送（feeType 1）
        d.add("dispFright", J.o("id", "F1", "sysAccount", sa, "feeType", 1, "payScale", "80", "maxRange", "10",
                "startRange", "3", "startFee", "5", "rangePrice", "1", "dispScop", "", "fixedFee", "", "sortIdx", 0));
        d.add("realTmFee", J.o("id", "RF1", "sysAccount", sa, "firstDistance", "3", "firstPrice", "5",
                "remainPrice", "1.5", "srvDistance", "10"));
        d.add("rider", J.o("id", "RD1", "name", "刘骑手", "tel", "13700000001", "boundBy", J.a(sa)));
        d.add("rider", J.o("id", "RD2", "name", "陈骑手", "tel", "13700000002", "boundBy", new JsonArray()));
        d.add("dnAddress", J.o("id", "D1", "sysAccount", sa, "obType", 1, "recipients", "张三", "mobile", "13900000001",
                "province", "四川省", "city", "成都市", "district", "高新区", "address", "天府大道中段101号", "isDefault", 0));
        d.add("dn", J.o("id", "DN1", "sysAccount", sa, "waybill", "SF9000000001", "recipients", "张三",
                "mobile", "13900000001", "province", "四川省", "city", "成都市", "district", "高新区",
                "address", "天府大道中段101号", "sendCont", "王店长", "sendMobile", BackendData.DEMO_PHONE,
                "sendProvince", "四川省", "sendCity", "成都市", "sendDistrict", "武侯区", "sendAddress", "人民南路四段1号",
                "products", "红富士苹果", "quantity", 1, "weight", 2.5, "expCompanyId", "SF", "expCompanyName", "顺丰速运",
                "createDt", BackendData.daysAgo(2, "15:00:00")));
        dispBill(d, 2, 2, "SF", "顺丰速运", "李四", "13900000002", "成都市", "红富士苹果:2,", BackendData.daysAgo(1, "10:00:00"));
        dispBill(d, 1, 2, "FN", "蜂鸟即配", "赵六", "13900000003", "成都市", "麻辣烫:1,", BackendData.daysAgo(1, "12:00:00"));
        dispBill(d, 2, 1, "SF", "顺丰速运", "王五", "13900000004", "北京市", "坚果礼盒:1,", BackendData.daysAgo(3, "09:00:00"));
    }

    private static void dispBill(BackendData d, int type, int delivery, String code, String comp, String name, String tel,
                                 String city, String cargo, String time) {
        JsonObject b = d.add("dispBill", J.o("sysAccount", BackendData.DEMO_SYS_ACCOUNT, "dispType", type,
                "deliveryType", delivery, "dispComp", comp, "dispCompCode", code, "createTm", time, "sendName", "王店长",
                "sendTel", BackendData.DEMO_PHONE, "sendProvince", "四川省", "sendCity", "成都市", "sendDistrict", "武侯区",
                "sendAddress", "人民南路四段1号", "acptName", name, "acptTel", tel, "acptProvince", city.equals("北京市") ? "北京市" : "四川省",
                "acptCity", city, "acptDistrict", city.equals("北京市") ? "朝阳区" : "高新区", "acptAddress", "幸福路8号",
                "dispWgt", "1.5", "cargoName", cargo));
        b.addProperty("billNo", code + "9" + String.format("%09d", Integer.parseInt(J.s(b, "id"))));
        expBill(d, b);
    }

    /** 快递发货单的面单：物流轨迹（selectExpress/queryExpress）按它查 */
    private static void expBill(BackendData d, JsonObject b) {
        if (J.i(b, "dispType") == 2) {
            d.add("expBill", J.o("id", J.s(b, "id"), "sysAccount", J.s(b, "sysAccount"), "salOrderId", null,
                    "compCode", J.s(b, "dispCompCode"), "compName", J.s(b, "dispComp"), "expressNo", J.s(b, "billNo"),
                    "cargoWgt", J.s(b, "dispWgt"), "createDt", J.s(b, "createTm")));
        }
    }

    private static void courier(BackendData d, String code, String name, String type, int def) {
        d.add("courier", J.o("id", code, "sysAccount", "", "compCode", code, "compName", name, "busiType", type,
                "abbName", name, "contactor", "", "tel", null, "city", "", "address", "", "busiScope", null,
                "remark", null, "blcType", 1, "defaultComp", def));
    }

    /** 某类运费规则，默认规则在前 */
    static List<JsonObject> rules(BackendData d, String sa, int feeType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : d.rows("dispFright", sa)) {
            if (J.i(f, "feeType") == feeType) {
                out.add(f);
            }
        }
        out.sort((a, b) -> J.i(a, "sortIdx") - J.i(b, "sortIdx"));
        return out;
    }

    static void register(BackendServer s) {
        BackendData d = s.data();
        s.on("api/dispfright/queryDispFright", r -> {
            int type = r.i("feeType", 2);
            List<JsonObject> l = rules(d, r.sysAccount, type);
            if (l.isEmpty()) {
                return null;
            }
            return J.o("fulfillprice", J.s(r.acc, "fulfillprice" + type), "dispFrightList", J.a(l));
        });
        s.on("api/dispfright/saveDispFright", r -> {
            int type = r.i("feeType", 0);
            if (type != 1 && type != 2) {
                throw err("运费类型不正确");
            }
            String[] keys = type == 2 ? new String[]{"startWgt", "startFee", "addWgtPrice"}
                    : new String[]{"payScale", "maxRange", "startRange", "startFee", "rangePrice"};
            JsonObject def = J.o("id", J.empty(r.s("id")) ? d.newId() : r.s("id"), "sysAccount", r.sysAccount,
                    "feeType", type, "dispScop", "", "sortIdx", 0);
            for (String k : keys) {
                r.dec(k, "信息填写不完整");
                def.addProperty(k, r.s(k));
            }
            List<JsonObject> rows = new ArrayList<>();
            rows.add(def);
            for (JsonElement e : r.arr("dispFrightList")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (J.empty(J.s(o, "dispScop"))) {
                    throw err("请选择配送地区");
                }
                o.addProperty("id", d.newId());
                o.addProperty("sysAccount", r.sysAccount);
                o.addProperty("feeType", type);
                o.addProperty("sortIdx", rows.size());
                rows.add(o);
            }
            d.rows("dispFright").removeIf(o -> r.sysAccount.equals(J.s(o, "sysAccount")) && J.i(o, "feeType") == type);
            for (JsonObject o : rows) {
                d.add("dispFright", o);
            }
            r.acc.addProperty("fulfillprice" + type, J.empty(r.s("fulfillprice")) ? null : r.s("fulfillprice"));
            return null;
        });

        // ---- 商户设置的物流公司：type 0 只列已设置的，1 列该类全部
        s.on("api/order/listLogisticsBase", r -> {
            String lt = r.need("logisticsType", "物流类型不正确");
            JsonArray set = J.arr(J.obj(r.acc, "basComp"), lt);
            JsonArray out = new JsonArray();
            for (JsonObject c : d.rows("courier")) {
                if (lt.equals(J.s(c, "busiType")) && (r.i("type", 0) == 1 || set.contains(J.tree(J.s(c, "id"))))) {
                    out.add(c);
                }
            }
            return out;
        });
        s.on("api/order/basCompSet", r -> {
            String lt = r.need("logisticsType", "物流类型不正确");
            JsonArray ids = new JsonArray();
            for (JsonElement e : r.arr("basCompIdList")) {
                JsonObject c = d.find("courier", e.getAsString());
                if (c == null || !lt.equals(J.s(c, "busiType"))) {
                    throw err("物流公司不存在");
                }
                ids.add(e.getAsString());
            }
            JsonObject set = J.obj(r.acc, "basComp");
            set.add(lt, ids);
            r.acc.add("basComp", set);
            return null;
        });

        // ---- 发货单：dispType 1 外卖 2 快递；deliveryType 1 订单配送 2 自行发货（发货管理新建的）
        s.on("api/order/addDispBill", r -> {
            int type = r.i("dispType", 0);
            if (type != 1 && type != 2) {
                throw err("发货方式不正确");
            }
            JsonObject comp = d.find("courier", r.need("dispCompCode", type == 2 ? "快递公司不能为空" : "外卖公司不能为空"));
            if (comp == null || !J.s(comp, "busiType").equals(type == 2 ? "EXP" : "DISP")) {
                throw err("物流公司不存在");
            }
            r.need("sendName", "寄件信息不能为空");
            r.need("acptName", "收件信息不能为空");
            if (r.dec("dispWgt", "请输入正确的重量").signum() <= 0) {
                throw err("请输入正确的重量");
            }
            // 物品记为 名称:数量, 的形式（没写数量的记 1 件）
            StringBuilder cargo = new StringBuilder();
            for (String part : r.need("cargoName", "类型不能为空").split("[,，]")) {
                if (!part.trim().isEmpty()) {
                    cargo.append(part.trim()).append(part.contains(":") ? "" : ":1").append(",");
                }
            }
            JsonObject b = d.add("dispBill", J.o("sysAccount", r.sysAccount, "dispType", type, "deliveryType", 2,
                    "dispComp", J.s(comp, "compName"), "dispCompCode", J.s(comp, "compCode"), "createTm", BackendData.now(),
                    "dispWgt", r.s("dispWgt"), "cargoName", cargo.toString()));
            for (String k : new String[]{"sendName", "sendTel", "sendProvince", "sendCity", "sendDistrict", "sendAddress",
                    "sendLat", "sendLng", "acptName", "acptTel", "acptProvince", "acptCity", "acptDistrict", "acptAddress",
                    "acptLat", "acptLng"}) {
                b.addProperty(k, r.s(k));
            }
            b.addProperty("billNo", J.s(comp, "compCode") + "9" + String.format("%09d", Integer.parseInt(J.s(b, "id"))));
            expBill(d, b);
            return J.s(b, "id");
        });
        s.on("api/order/queryDispBillList", r -> {
            Integer dt = r.iOrNull("deliveryType");
            Integer type = r.iOrNull("dispType");
            String q = r.s("keywords");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : d.rows("dispBill", r.sysAccount)) {
                if ((dt == null || dt == 0 || J.i(b, "deliveryType") == dt) && (type == null || type == 0 || J.i(b, "dispType") == type)
                        && (J.empty(q) || J.s(b, "billNo").contains(q.trim()) || String.valueOf(J.s(b, "sendTel")).contains(q.trim())
                        || String.valueOf(J.s(b, "acptTel")).contains(q.trim()))) {
                    rows.add(0, b);
                }
            }
            rows.sort((a, b) -> J.s(b, "createTm").compareTo(J.s(a, "createTm")));
            return BackendData.page(rows, r).get("list");
        });

        // ---- 同城配送费、骑手
        s.on("api/freight/getRealTmFee", r -> d.rows("realTmFee", r.sysAccount));
        s.on("api/freight/addOrEditRealTmFee", r -> {
            String[] keys = {"firstDistance", "firstPrice", "remainPrice", "srvDistance"};
            for (String k : keys) {
                if (r.dec(k, "请填写完整的配送费信息").signum() < 0) {
                    throw err("请填写完整的配送费信息");
                }
            }
            JsonObject f = J.empty(r.s("id")) ? d.add("realTmFee", J.o("sysAccount", r.sysAccount))
                    : d.need("realTmFee", r.s("id"), r.sysAccount, "配送费不存在");
            for (String k : keys) {
                f.addProperty(k, r.s(k));
            }
            return null;
        });
        s.on("api/freight/delRealTmFee", r -> {
            d.need("realTmFee", r.s("id"), r.sysAccount, "配送费不存在");
            d.remove("realTmFee", r.s("id"));
            return null;
        });
        s.on("api/freight/queryCouriers", r -> {
            boolean bound = "1".equals(r.s("type"));
            String q = r.s("queryStr");
            JsonArray out = new JsonArray();
            for (JsonObject c : d.rows("rider")) {
                boolean b = J.arr(c, "boundBy").contains(J.tree(r.sysAccount));
                if (b == bound && (J.empty(q) || J.s(c, "name").contains(q) || J.s(c, "tel").contains(q))) {
                    out.add(J.o("id", J.s(c, "id"), "name", J.s(c, "name"), "tel", J.s(c, "tel")));
                }
            }
            return out;
        });
        s.on("api/freight/addMchCourierRelations", r -> bind(d, r, true));
        s.on("api/freight/delMchCourierRelations", r -> bind(d, r, false));

        // ---- 配送单与地址
        s.on("api/dn/getdnList", r -> {
            String id = r.s("dnId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : d.rows("dn", r.sysAccount)) {
                if ((J.empty(id) || id.equals(J.s(o, "id")))
                        && BackendData.inRange(J.s(o, "createDt"), r.s("startDt"), r.s("endDt"))) {
                    rows.add(o);
                }
            }
            rows.sort((a, b) -> J.s(b, "createDt").compareTo(J.s(a, "createDt")));
            return BackendData.page(rows, r);
        });
        s.on("api/dn/addOrEditDn", r -> {
            String[] keys = {"recipients", "province", "city", "district", "address", "mobile", "sendCont",
                    "sendMobile", "sendProvince", "sendCity", "sendDistrict", "sendAddress", "products"};
            r.need("recipients", "请填写收件人");
            AccountApi.checkPhone(r.s("mobile"));
            r.need("address", "请填写收件地址");
            r.need("sendCont", "请填写寄件人");
            JsonObject comp = null;
            for (JsonObject c : d.rows("courier")) {
                comp = comp == null && J.i(c, "defaultComp") == 1 ? c : comp;
            }
            JsonObject dn = d.add("dn", J.o("sysAccount", r.sysAccount, "createDt", BackendData.now(),
                    "quantity", r.i("quantity", 1), "weight", r.dec("weight", "请输入正确的重量"),
                    "expCompanyId", J.s(comp, "compCode"), "expCompanyName", J.s(comp, "compName")));
            for (String k : keys) {
                dn.addProperty(k, r.s(k));
            }
            dn.addProperty("waybill", J.s(comp, "compCode") + "9" + String.format("%09d", Integer.parseInt(J.s(dn, "id"))));
            return dn;
        });
        s.on("api/dn/getExpressById", r -> {
            JsonObject dn = d.need("dn", r.s("dnId"), r.sysAccount, "配送单不存在");
            return J.a(J.o("time", J.s(dn, "createDt"), "context", J.s(dn, "expCompanyName") + "已揽收，运单号 " + J.s(dn, "waybill")));
        });
        s.on("api/dn/getSendDefAddr", r -> {
            for (JsonObject a : d.rows("dnAddress", r.sysAccount)) {
                if (J.i(a, "obType") == 0 && J.i(a, "isDefault") == 1) {
                    return a;
                }
            }
            JsonObject w = ProductApi.defaultWarehouse(d, r.sysAccount);
            return w == null ? null : J.o("id", J.s(w, "id"), "recipients", J.s(w, "contactor"), "mobile", J.s(w, "tel"),
                    "province", J.s(w, "province"), "city", J.s(w, "city"), "district", J.s(w, "district"),
                    "address", J.s(w, "address"), "isDefault", 1, "obType", 0);
        });
        s.on("api/dn/getDnAddress", r -> {
            int ob = r.i("obType", 1);
            String q = r.s("content");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : d.rows("dnAddress", r.sysAccount)) {
                if (J.i(a, "obType") == ob && (J.empty(q) || a.toString().contains(q))) {
                    rows.add(a);
                }
            }
            return BackendData.page(rows, r).get("list");
        });
        s.on("api/dn/setDnAddress", r -> {
            String id = r.s("Id");
            JsonObject w = J.empty(id) ? null : d.find("warehouse", id);
            if (w != null && r.sysAccount.equals(J.s(w, "sysAccount"))) {
                // 发货仓库的默认设置
                ProductApi.setDefault(d, r.sysAccount, w, r.i("isDefault", 0));
                return "设置成功";
            }
            r.need("recipients", "请填写联系人");
            AccountApi.checkPhone(r.s("mobile"));
            r.need("address", "请填写详细地址");
            int ob = r.i("obType", 1);
            JsonObject a = J.empty(id) ? d.add("dnAddress", J.o("sysAccount", r.sysAccount, "obType", ob))
                    : d.need("dnAddress", id, r.sysAccount, "地址不存在");
            for (String k : new String[]{"province", "city", "district", "address", "recipients", "mobile"}) {
                a.addProperty(k, r.s(k));
            }
            if (r.i("isDefault", 0) == 1) {
                for (JsonObject o : d.rows("dnAddress", r.sysAccount)) {
                    if (J.i(o, "obType") == ob) {
                        o.addProperty("isDefault", 0);
                    }
                }
            }
            a.addProperty("isDefault", r.i("isDefault", 0));
            return J.s(a, "id");
        });
        s.on("api/dn/analyseAddr", r -> analyse(r.need("content", "请输入要识别的地址")));
    }

    static Object bind(BackendData d, BackendServer.Req r, boolean add) {
        String ids = r.need("courierIds", "请选择骑手");
        for (String id : ids.split(",")) {
            JsonObject c = d.find("rider", id.trim());
            if (c == null) {
                throw err("骑手不存在");
            }
            JsonArray by = J.arr(c, "boundBy");
            by.remove(J.tree(r.sysAccount));
            if (add) {
                by.add(r.sysAccount);
            }
            c.add("boundBy", by);
        }
        return null;
    }

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern AREA = Pattern.compile(
            "(.*?(?:省|自治区|北京市|天津市|上海市|重庆市))?(.+?(?:市|自治州|州|盟))?(.+?(?:区|县|旗))?(.*)");

    /** 从一段文字里认出姓名、电话、省市区与详细地址 */
    static JsonObject analyse(String content) {
        String text = content.replaceAll("[，,；;\\s]+", " ").trim();
        Matcher pm = PHONE.matcher(text);
        String tel = pm.find() ? pm.group() : "";
        text = tel.isEmpty() ? text : text.replace(tel, " ").trim();
        String name = "";
        String addr = "";
        for (String part : text.split(" ")) {
            if (part.isEmpty()) {
                continue;
            }
            if (name.isEmpty() && part.length() <= 4 && !part.matches(".*(省|市|区|县|路|街|号).*")) {
                name = part;
            } else {
                addr += part;
            }
        }
        if (addr.isEmpty() && tel.isEmpty()) {
            throw err("未能识别地址，请检查后重试");
        }
        Matcher m = AREA.matcher(addr);
        m.matches();
        String province = m.group(1) == null ? "" : m.group(1);
        String city = m.group(2) == null ? "" : m.group(2);
        if (province.matches("(北京|天津|上海|重庆)市")) {
            city = province;
        }
        return J.o("sendName", name, "tel", tel, "province", province, "city", city,
                "county", m.group(3) == null ? "" : m.group(3), "detailAddr", m.group(4) == null ? "" : m.group(4).trim(),
                "weight", BigDecimal.ZERO);
    }
}
