// 后台替身（测试代码，不是产品）：商品、规格、商品分类、仓库（发货地址）
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static cn.cd100.fzyd_new.server.BackendServer.err;

/*
 * api/product/queryProduct, queryProductByid, saveProduct, updateSalStatus, deleteProduct, addPdcCategory(GET);
 * api/pdccategory/countPdcCategory, queryCategoryInfo, addPdcCategory, deletePdcCategory;
 * api/stkwarehouse/listStkWarehouse, saveStkWarehouse, deleteStkWarehouse
 */
final class ProductApi {
    private ProductApi() {
    }

    static void seed(BackendData d) {
        String sa = BackendData.DEMO_SYS_ACCOUNT;
        String[] cats = {"时令水果", "果切果盘", "礼盒果篮"};
        for (int i = 0; i < cats.length; i++) {
            d.add("category", J.o("id", "C" + (i + 1), "sysAccount", sa, "categoryName", cats[i], "sortIdx", i));
        }
        product(d, "P1", "C1", "红富士苹果", 1, "12.80", "11.50", 120, "0.5", "斤", "6901234500011", 1, 1, 1, 1,
                J.a(sku("S11", "5斤装", "58.00", "52.00", "40", "2.5", "6901234500028"),
                        sku("S12", "10斤装", "108.00", "98.00", "20", "5", "6901234500035")));
        product(d, "P2", "C1", "进口香蕉", 1, "6.50", "5.90", 0, "0.5", "斤", "6901234500042", 1, 1, 1, 1, null);
        product(d, "P3", "C2", "鲜切果盒", 1, "18.00", "16.00", 30, "0.4", "盒", "6901234500059", 1, 1, 1, 0, null);
        product(d, "P4", "C2", "果盘定制服务", 2, "88.00", "80.00", 50, "", "次", "", 1, 1, 0, 0, null)
                .addProperty("deliveryCnt", "1");
        product(d, "P5", "C3", "50元水果代金卡", 3, "45.00", "45.00", 100, "", "张", "", 1, 0, 0, 0, null)
                .addProperty("couponId", "MC1");
        product(d, "P6", "C3", "精品节日果篮", 1, "168.00", "158.00", 8, "3", "个", "6901234500066", 0, 1, 1, 1, null);
        d.add("warehouse", J.o("id", "W1", "sysAccount", sa, "whsNo", "CK001", "whsName", "武侯门店仓", "whsType", 1,
                "contactor", "王店长", "tel", BackendData.DEMO_PHONE, "province", "四川省", "city", "成都市",
                "district", "武侯区", "address", "人民南路四段1号", "longitude", "104.0665", "latitude", "30.6327",
                "isDefault", 1));
    }

    private static JsonObject sku(String id, String name, String price, String member, String stock, String weight, String barCode) {
        return J.o("id", id, "skuName", name, "salePrice", price, "memberPrice", member, "stock", stock,
                "weight", weight, "imgUrl", "", "barCode", barCode);
    }

    private static JsonObject product(BackendData d, String id, String cat, String name, int type, String price,
                                      String member, int stock, String weight, String unit, String barcode,
                                      int onSale, int shop, int delivery, int express, JsonArray skus) {
        String img = "https://img.example.com/pdc/" + id + ".jpg";
        return d.add("product", J.o("id", id, "sysAccount", BackendData.DEMO_SYS_ACCOUNT, "productName", name,
                "productType", type, "categoryId", cat, "categoryName", categoryName(d, cat), "barcode", barcode,
                "pdcUnit", unit, "salePrice", price, "memberPrice", member, "weight", weight, "stock", stock,
                "deliveryCnt", "", "coverImage", img, "imageUrl", img, "expClcType", 0, "expFee", "0", "couponId", "",
                "labelName", "", "isShop", shop, "isDelivery", delivery, "isExpress", express,
                "hasSku", skus == null ? 0 : 1, "listBasProductSku", skus == null ? new JsonArray() : skus,
                "listPic", J.a(J.o("picAddr", img, "showType", 2, "sortIdx", 0)), "salStatus", onSale,
                "salCount", 0, "createDt", BackendData.daysAgo(30, "10:00:00")));
    }

    static String categoryName(BackendData d, String id) {
        JsonObject c = d.find("category", id);
        return c == null ? "" : J.s(c, "categoryName");
    }

    /** 商品列表里的一项（列表用下划线字段名） */
    static JsonObject listItem(JsonObject p) {
        JsonArray skus = J.arr(p, "listBasProductSku");
        return J.o("id", J.s(p, "id"), "product_name", J.s(p, "productName"), "image_url", J.s(p, "coverImage"),
                "stock", J.i(p, "stock"), "sale_price", J.d(p, "salePrice"), "member_price", J.d(p, "memberPrice"),
                "sal_count", J.i(p, "salCount"), "sal_status", J.i(p, "salStatus"), "has_sku", J.i(p, "hasSku"),
                "specTotal", skus.size(), "pdcSkuId", "", "skuName", "", "saleCnt", 0,
                "pdcCnt", String.valueOf(J.i(p, "stock")), "productType", J.i(p, "productType"),
                "categoryId", J.s(p, "categoryId"));
    }

    /** proType：1 到店 2 外卖 3 快递，其它为全部 */
    static boolean ofType(JsonObject p, int proType) {
        switch (proType) {
            case 1:
                return J.i(p, "isShop") == 1;
            case 2:
                return J.i(p, "isDelivery") == 1;
            case 3:
                return J.i(p, "isExpress") == 1;
            default:
                return true;
        }
    }

    /** 在售 1、下架 2、售罄 3 */
    static int state(JsonObject p) {
        if (J.i(p, "salStatus") != 1) {
            return 2;
        }
        return J.i(p, "stock") <= 0 ? 3 : 1;
    }

    static void register(BackendServer s) {
        BackendData d = s.data();
        s.on("api/product/queryProduct", r -> {
            int proType = r.i("proType", 0);
            int reqType = r.i("reqType", 1);
            String name = r.s("productName");
            String cat = r.s("categoryId");
            int[] cnt = new int[4];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : d.rows("product", r.sysAccount)) {
                if (!ofType(p, proType) || (!J.empty(name) && !J.s(p, "productName").contains(name.trim()))
                        || (!J.empty(cat) && !cat.equals(J.s(p, "categoryId")))) {
                    continue;
                }
                cnt[state(p)]++;
                if (state(p) == reqType) {
                    rows.add(listItem(p));
                }
            }
            return J.o("count", J.o("available", cnt[1], "closed", cnt[2], "outofstock", cnt[3]),
                    "productinfo", BackendData.page(rows, r));
        });
        s.on("api/product/queryProductByid", r -> {
            JsonObject p = d.need("product", r.s("pdcId"), r.sysAccount, "商品不存在");
            JsonObject c = d.find("coupon", J.s(p, "couponId"));
            return J.o("basProductInfo", p, "couponName", c == null ? "" : J.s(c, "labelName"));
        });
        s.on("api/product/saveProduct", r -> {
            JsonObject b = r.body;
            if (J.empty(J.s(b, "productName"))) {
                throw err("商品名称不能为空");
            }
            if (J.empty(J.s(b, "pdcUnit"))) {
                throw err("商品单位不能为空");
            }
            if (J.empty(J.s(b, "salePrice")) || J.d(b, "salePrice").signum() < 0) {
                throw err("零售价输入有误");
            }
            if (J.i(b, "productType") == 3 && J.empty(J.s(b, "couponId"))) {
                throw err("请选择关联的优惠券");
            }
            JsonObject p = J.empty(J.s(b, "id")) ? null : d.need("product", J.s(b, "id"), r.sysAccount, "商品不存在");
            if (p == null) {
                p = d.add("product", J.o("sysAccount", r.sysAccount, "salStatus", 1, "salCount", 0,
                        "createDt", BackendData.now()));
            }
            for (java.util.Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (!"id".equals(e.getKey()) && !"sysAccount".equals(e.getKey())) {
                    p.add(e.getKey(), e.getValue());
                }
            }
            JsonArray skus = J.arr(p, "listBasProductSku");
            for (JsonElement e : skus) {
                if (J.empty(J.s(e.getAsJsonObject(), "id"))) {
                    e.getAsJsonObject().addProperty("id", "S" + d.newId());
                }
            }
            p.add("listBasProductSku", skus);
            p.addProperty("hasSku", skus.size() > 0 ? 1 : 0);
            p.add("listPic", J.arr(p, "listPic"));
            p.addProperty("categoryName", categoryName(d, J.s(p, "categoryId")));
            return J.s(p, "id");
        });
        s.on("api/product/updateSalStatus", r -> {
            JsonObject p = d.need("product", r.s("pdcId"), r.sysAccount, "商品不存在");
            int st = r.i("salStatusType", -1);
            if (st != 0 && st != 1) {
                throw err("上下架状态不正确");
            }
            p.addProperty("salStatus", st);
            return null;
        });
        s.on("api/product/deleteProduct", r -> {
            d.need("product", r.s("id"), r.sysAccount, "商品不存在");
            d.remove("product", r.s("id"));
            return null;
        });

        // ---- 分类
        s.on("api/pdccategory/countPdcCategory", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : d.rows("category", r.sysAccount)) {
                int n = 0;
                for (JsonObject p : d.rows("product", r.sysAccount)) {
                    n += J.s(c, "id").equals(J.s(p, "categoryId")) ? 1 : 0;
                }
                out.add(J.o("id", J.s(c, "id"), "name", J.s(c, "categoryName"), "categoryName", J.s(c, "categoryName"),
                        "cnt", n));
            }
            return out;
        });
        s.on("api/pdccategory/queryCategoryInfo", r -> d.rows("category", r.sysAccount));
        s.on("api/pdccategory/addPdcCategory", r -> {
            String name = r.need("categoryName", "请输入分类名称");
            String id = r.s("categoryId");
            for (JsonObject c : d.rows("category", r.sysAccount)) {
                if (name.equals(J.s(c, "categoryName")) && !J.s(c, "id").equals(id)) {
                    throw err("分类名称已存在");
                }
            }
            JsonObject c = J.empty(id) ? d.add("category", J.o("sysAccount", r.sysAccount,
                    "sortIdx", d.rows("category", r.sysAccount).size())) : d.need("category", id, r.sysAccount, "分类不存在");
            c.addProperty("categoryName", name);
            for (JsonObject p : d.rows("product", r.sysAccount)) {
                if (J.s(c, "id").equals(J.s(p, "categoryId"))) {
                    p.addProperty("categoryName", name);
                }
            }
            return J.s(c, "id");
        });
        s.on("api/pdccategory/deletePdcCategory", r -> {
            String id = r.s("categoryId");
            d.need("category", id, r.sysAccount, "分类不存在");
            for (JsonObject p : d.rows("product", r.sysAccount)) {
                if (id.equals(J.s(p, "categoryId"))) {
                    throw err("该分类下还有商品，不能删除");
                }
            }
            d.remove("category", id);
            return null;
        });
        s.on("api/product/addPdcCategory", r -> d.rows("category", r.sysAccount));

        // ---- 仓库（发货地址）
        s.on("api/stkwarehouse/listStkWarehouse", r -> d.rows("warehouse", r.sysAccount));
        s.on("api/stkwarehouse/saveStkWarehouse", r -> {
            r.need("whsName", "请输入仓库名称");
            r.need("contactor", "请输入联系人");
            AccountApi.checkPhone(r.s("tel"));
            r.need("address", "请输入详细地址");
            String id = r.s("id");
            JsonObject w = J.empty(id) ? d.add("warehouse", J.o("sysAccount", r.sysAccount))
                    : d.need("warehouse", id, r.sysAccount, "仓库不存在");
            for (String k : new String[]{"whsNo", "whsName", "whsType", "contactor", "tel", "province", "city",
                    "district", "address", "longitude", "latitude"}) {
                w.addProperty(k, r.s(k));
            }
            if (r.s("isDefault") != null) {
                setDefault(d, r.sysAccount, w, r.i("isDefault", 0));
            } else if (!w.has("isDefault")) {
                w.addProperty("isDefault", 0);
            }
            return J.s(w, "id");
        });
        s.on("api/stkwarehouse/deleteStkWarehouse", r -> {
            String id = r.s("stkWarehouseId") != null ? r.s("stkWarehouseId") : r.s("id");
            d.need("warehouse", id, r.sysAccount, "仓库不存在");
            d.remove("warehouse", id);
            return null;
        });
    }

    static void setDefault(BackendData d, String sa, JsonObject w, int isDefault) {
        if (isDefault == 1) {
            for (JsonObject o : d.rows("warehouse", sa)) {
                o.addProperty("isDefault", 0);
            }
        }
        w.addProperty("isDefault", isDefault);
    }

    /** 商户的默认仓库（没有默认时第一个） */
    static JsonObject defaultWarehouse(BackendData d, String sa) {
        List<JsonObject> all = d.rows("warehouse", sa);
        for (JsonObject w : all) {
            if (J.i(w, "isDefault") == 1) {
                return w;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }
}
