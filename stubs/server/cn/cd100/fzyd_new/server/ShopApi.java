// 后台替身（测试代码，不是产品）：店铺装修（模板与模块）、店铺页面部件、店内分类、功能链接
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.cd100.fzyd_new.server.BackendServer.err;

/*
 * api/page/queryPageTmpt, setPageTmpt, savePageTmpt, queryPagePack, queryPageFunc, deletePackByid, savePackPic,
 * updateSortIdxByid; api/pageedit/saveSysAccountInfo(=saveCatLabel), saveCarousel, saveLamp, savePicWord, saveProduct,
 * saveFloatPic, saveSearchBox, saveCompProfile; api/page/getCateList, getFundLinks, edit(editNew), delete;
 * api/pnt/getPntCateList, getPntList, addOrEditCate, delCategory; api/wkOrd/getWorkOrdTmpl; api/system/getShopHomePageEx
 * （没有调用方的 api/page/getPageInfo, addDefaulPart, setPageVisible, setPageMenu, getPageMenu, delPage, movePart 未应答）
 */
final class ShopApi {
    private ShopApi() {
    }

    /** 装修模块类型 */
    static final int PIC_WORD = 1, SEARCH = 2, LABEL = 3, CAROUSEL = 4, ACCOUNT_INFO = 5, PROFILE = 6, PRODUCT = 7,
            LAMP = 8, FLOAT_PIC = 9;

    /** 功能链接：名称与链接类型 */
    static final String[] LINK_NAMES = {"活动", "功能", "商品分类"};
    static final int[] LINK_VALUES = {2, 3, 5};

    static void seed(BackendData d) {
        String sa = BackendData.DEMO_SYS_ACCOUNT;
        d.add("pageTmpl", J.o("id", "TP1", "sysAccount", sa, "tmpName", "默认首页", "imgUrl", ""));
        d.accounts.get(sa).addProperty("mainpageTmpid", "TP1");
        d.add("pack", J.o("id", "PK1", "sysAccount", sa, "tmpId", "TP1", "packType", "2", "packName", "搜索栏", "sortIdx", 0,
                "tolPackCmptList", new JsonArray()));
        d.add("pack", J.o("id", "PK2", "sysAccount", sa, "tmpId", "TP1", "packType", "4", "packName", "轮播广告", "sortIdx", 1,
                "slideTm", "3", "tolPackCmptList", J.a(J.o("id", "PK2c1", "packId", "PK2", "sortIdx", 0, "linkType", 1,
                        "pdcId", "P1", "imageAddr", "https://img.example.com/pdc/P1.jpg", "showType", 1))));
        d.add("func", J.o("id", "FN1", "funcName", "会员中心", "url", "/member", "funcCode", "MEMBER"));
        d.add("func", J.o("id", "FN2", "funcName", "我的订单", "url", "/order", "funcCode", "ORDER"));
        d.add("func", J.o("id", "FN3", "funcName", "领券中心", "url", "/coupon", "funcCode", "COUPON"));
        d.add("shopCate", J.o("id", "SC1", "sysAccount", sa, "name", "今日推荐", "displaySeq", 1, "pdcIds", J.a("P1", "P3")));
        d.add("shopCate", J.o("id", "SC2", "sysAccount", sa, "name", "节日礼篮", "displaySeq", 2, "pdcIds", J.a("P6")));
    }

    static void register(BackendServer s) {
        BackendData d = s.data();
        // ---- 模板
        s.on("api/page/queryPageTmpt", r -> d.rows("pageTmpl", r.sysAccount));
        s.on("api/page/setPageTmpt", r -> {
            d.need("pageTmpl", r.s("tmpId"), r.sysAccount, "模板不存在");
            r.acc.addProperty("mainpageTmpid", r.s("tmpId"));
            return null;
        });
        s.on("api/page/savePageTmpt", r -> {
            String name = r.need("tmpName", "请输入模板名称");
            for (JsonObject t : d.rows("pageTmpl", r.sysAccount)) {
                if (name.equals(J.s(t, "tmpName"))) {
                    throw err("模板名称已存在");
                }
            }
            return J.s(d.add("pageTmpl", J.o("sysAccount", r.sysAccount, "tmpName", name, "imgUrl", "")), "id");
        });
        s.on("api/page/savePackPic", r -> {
            d.need("pageTmpl", r.s("tmpId"), r.sysAccount, "模板不存在").addProperty("imgUrl", r.s("imgUrl"));
            return null;
        });
        s.on("api/page/queryPagePack", r -> {
            String tmp = r.need("tmpId", "模板不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : d.rows("pack", r.sysAccount)) {
                if (tmp.equals(J.s(p, "tmpId"))) {
                    out.add(p);
                }
            }
            out.sort((a, b) -> J.i(a, "sortIdx") - J.i(b, "sortIdx"));
            return out;
        });
        s.on("api/page/queryPageFunc", r -> d.rows("func"));
        s.on("api/page/deletePackByid", r -> {
            d.need("pack", r.s("packId"), r.sysAccount, "模块不存在");
            d.remove("pack", r.s("packId"));
            return null;
        });
        s.on("api/page/updateSortIdxByid", r -> {
            int i = 0;
            for (JsonElement e : r.arr("listPackId")) {
                d.need("pack", e.getAsString(), r.sysAccount, "模块不存在").addProperty("sortIdx", i++);
            }
            return null;
        });
        s.on("api/pageedit/saveSysAccountInfo", r -> savePack(d, r, ACCOUNT_INFO, "商户信息", true));
        s.on("api/pageedit/saveSearchBox", r -> savePack(d, r, SEARCH, "搜索栏", true));
        s.on("api/pageedit/saveCarousel", r -> savePack(d, r, CAROUSEL, "轮播广告", false));
        s.on("api/pageedit/saveLamp", r -> savePack(d, r, LAMP, "消息推送", true));
        // 1大2小（picWordType 6）是模块类型 10，装修页按它打开 OneBigTwoSmart_Act
        s.on("api/pageedit/savePicWord", r -> savePack(d, r, r.i("picWordType", 0) == 6 ? 10 : PIC_WORD, "图文", false));
        s.on("api/pageedit/saveProduct", r -> savePack(d, r, PRODUCT, "商品", false));
        s.on("api/pageedit/saveFloatPic", r -> savePack(d, r, FLOAT_PIC, "悬浮按钮", true));
        s.on("api/pageedit/saveCompProfile", r -> savePack(d, r, PROFILE, "公司简介", false));

        // ---- 店铺页面部件
        s.on("api/system/getShopHomePageEx", r -> J.o("home", r.base + "shop/" + r.sysAccount,
                "firstTitle", J.s(r.acc, "company"), "secondTitle", J.s(r.acc, "wxShareTxt")));
        s.on("api/page/getFundLinks", r -> {
            // 商品（1）与外链（4）由页面自己选：这里只列活动、功能、商品分类
            JsonArray out = new JsonArray();
            for (int i = 0; i < LINK_NAMES.length; i++) {
                out.add(J.o("id", "L" + LINK_VALUES[i], "typeName", LINK_NAMES[i], "typeValue", LINK_VALUES[i]));
            }
            return out;
        });
        s.on("api/wkOrd/getWorkOrdTmpl", r -> J.o("list", J.a(J.o("id", "WT1", "tmplName", "到店服务单"),
                J.o("id", "WT2", "tmplName", "上门服务单"))));
        s.on("api/page/edit", r -> editPart(d, r));
        s.on("api/page/delete", r -> {
            int n = 0;
            for (JsonElement e : r.arr("detailIdList")) {
                String id = e.isJsonObject() ? J.s(e.getAsJsonObject(), "id") : e.getAsString();
                for (JsonObject p : d.rows("pagePart", r.sysAccount)) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement x : J.arr(p, "detailList")) {
                        if (id.equals(J.s(x.getAsJsonObject(), "id"))) {
                            n++;
                        } else {
                            kept.add(x);
                        }
                    }
                    p.add("detailList", kept);
                }
            }
            if (n == 0) {
                throw err("部件不存在");
            }
            return "删除成功";
        });

        // ---- 店内分类
        s.on("api/page/getCateList", r -> cates(d, r));
        s.on("api/pnt/getPntCateList", r -> cates(d, r));
        s.on("api/pnt/getPntList", r -> {
            String q = r.s("searchCondition");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : d.rows("product", r.sysAccount)) {
                if (ProductApi.state(p) == 1 && (J.empty(q) || J.s(p, "productName").contains(q.trim()))) {
                    rows.add(J.o("id", J.s(p, "id"), "productName", J.s(p, "productName"), "imageUrl", J.s(p, "coverImage"),
                            "salePrice", J.s(p, "salePrice"), "stock", J.i(p, "stock"), "salCount", J.i(p, "salCount")));
                }
            }
            if (r.i("stockTag", 0) != 0) {
                rows.sort((a, b) -> r.i("stockTag", 0) * (J.i(a, "stock") - J.i(b, "stock")));
            } else if (r.i("sellQtyTag", 0) != 0) {
                rows.sort((a, b) -> r.i("sellQtyTag", 0) * (J.i(a, "salCount") - J.i(b, "salCount")));
            }
            return J.o("list", J.a(rows));
        });
        s.on("api/pnt/addOrEditCate", r -> {
            JsonArray in = r.arr("categorys");
            int seq = 1;    // 按提交的顺序排
            for (JsonElement e : in) {
                if (J.empty(J.s(e.getAsJsonObject(), "name"))) {
                    throw err("分类名称不能为空");
                }
            }
            for (JsonElement e : in) {
                JsonObject c = e.getAsJsonObject();
                c.addProperty("displaySeq", seq++);
                String id = J.s(c, "id");
                JsonObject row = J.empty(id) ? d.add("shopCate", J.o("sysAccount", r.sysAccount, "pdcIds", new JsonArray()))
                        : d.need("shopCate", id, r.sysAccount, "分类不存在");
                row.addProperty("name", J.s(c, "name"));
                row.addProperty("displaySeq", J.i(c, "displaySeq"));
                if (c.has("pdcIds")) {
                    row.add("pdcIds", J.arr(c, "pdcIds"));
                }
            }
            return cates(d, r);    // 页面只在有内容的应答后关闭
        });
        s.on("api/pnt/delCategory", r -> {
            d.need("shopCate", r.s("categoryId"), r.sysAccount, "分类不存在");
            d.remove("shopCate", r.s("categoryId"));
            return "删除成功";
        });
    }

    static List<JsonObject> cates(BackendData d, BackendServer.Req r) {
        List<JsonObject> l = d.rows("shopCate", r.sysAccount);
        l.sort((a, b) -> J.i(a, "displaySeq") - J.i(b, "displaySeq"));
        return l;
    }

    /** 保存装修模块：请求体的简单字段放在模块上，其中的列表变成模块的组件 */
    static Object savePack(BackendData d, BackendServer.Req r, int type, String name, boolean single) {
        String tmp = r.need("tmpId", "模板不存在");
        d.need("pageTmpl", tmp, r.sysAccount, "模板不存在");
        String packId = r.s("packId");
        JsonObject pack = J.empty(packId) ? null : d.need("pack", packId, r.sysAccount, "模块不存在");
        if (pack == null && single) {
            for (JsonObject p : d.rows("pack", r.sysAccount)) {
                if (tmp.equals(J.s(p, "tmpId")) && String.valueOf(type).equals(J.s(p, "packType"))) {
                    throw err("该模块已添加");
                }
            }
        }
        if (pack == null) {
            int n = 0;
            for (JsonObject p : d.rows("pack", r.sysAccount)) {
                n += tmp.equals(J.s(p, "tmpId")) ? 1 : 0;
            }
            pack = d.add("pack", J.o("sysAccount", r.sysAccount, "tmpId", tmp, "packType", String.valueOf(type),
                    "packName", name, "sortIdx", n));
        }
        JsonArray cmpts = new JsonArray();
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) {
                    JsonObject c = x.isJsonObject() ? x.getAsJsonObject().deepCopy() : product(d, x.getAsString());
                    linkInfo(d, c);
                    if (type == PIC_WORD && r.i("picWordType", 0) >= 1 && r.i("picWordType", 0) <= 4) {
                        // 单列图文的文字位置：装修页按它打开对应的编辑页（picWordType 1左图右文 2左文右图 3上文下图 4上图下文）
                        c.addProperty("txtPos", new int[]{0, 3, 4, 1, 2}[r.i("picWordType", 0)]);
                    }
                    c.addProperty("id", d.newId());
                    c.addProperty("packId", J.s(pack, "id"));
                    c.addProperty("sortIdx", cmpts.size());
                    cmpts.add(c);
                }
            } else if (v.isJsonPrimitive() && !"id".equals(e.getKey()) && !"sysAccount".equals(e.getKey())) {
                pack.add(e.getKey(), v);
            }
        }
        if (r.s("content") != null) {
            cmpts.add(J.o("id", r.s("cmptId") == null ? d.newId() : r.s("cmptId"), "packId", J.s(pack, "id"),
                    "sortIdx", 0, "cmptTxt", r.s("content"), "mainTitle", r.s("content")));
        }
        if (type == FLOAT_PIC && cmpts.size() == 0) {
            // 悬浮图标的图片与链接平铺在请求体里：作为它唯一的组件
            JsonObject c = J.o("id", d.newId(), "packId", J.s(pack, "id"), "sortIdx", 0);
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !"tmpId".equals(e.getKey()) && !"packId".equals(e.getKey())) {
                    c.add(e.getKey(), e.getValue());
                }
            }
            linkInfo(d, c);
            cmpts.add(c);
        }
        if (type == ACCOUNT_INFO && cmpts.size() == 0) {
            cmpts.add(J.o("id", d.newId(), "packId", J.s(pack, "id"), "sortIdx", 0, "mainTitle", J.s(r.acc, "company"),
                    "subTitle", J.s(r.acc, "busiScope"), "imageAddr", J.s(r.acc, "logo")));
        }
        pack.add("tolPackCmptList", cmpts);
        return J.s(pack, "id");
    }

    /** 组件链到的商品/功能：补上再次打开时显示的名称、价格、功能代码（已有的不改） */
    static void linkInfo(BackendData d, JsonObject c) {
        JsonObject from = null;
        if (!J.empty(J.s(c, "pdcId")) && d.find("product", J.s(c, "pdcId")) != null) {
            from = product(d, J.s(c, "pdcId"));
            from.remove("imageAddr");
        } else if (!J.empty(J.s(c, "funcId")) && d.find("func", J.s(c, "funcId")) != null) {
            JsonObject f = d.find("func", J.s(c, "funcId"));
            from = J.o("funcCode", J.s(f, "id"), "mainTitle", J.s(f, "funcName"));
        }
        if (!J.empty(J.s(c, "categoryId"))) {
            c.addProperty("pdcCategory", J.s(c, "categoryId"));
        }
        if (from != null) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                if (J.empty(J.s(c, e.getKey()))) {
                    c.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** 商品组件 */
    static JsonObject product(BackendData d, String pdcId) {
        JsonObject p = d.find("product", pdcId);
        if (p == null) {
            throw err("商品不存在");
        }
        return J.o("linkType", 1, "pdcId", pdcId, "mainTitle", J.s(p, "productName"), "packName", J.s(p, "productName"), "imageAddr", J.s(p, "coverImage"),
                "salePrice", J.s(p, "salePrice"), "originalPrice", J.s(p, "salePrice"));
    }

    /** 部件图片链到的商品名或功能链接名；外链没有名称 */
    static String linkName(BackendData d, int type, String linkId) {
        JsonObject p = type == 1 && linkId != null ? d.find("product", linkId) : null;
        for (int i = 0; i < LINK_VALUES.length; i++) {
            if (LINK_VALUES[i] == type && ("L" + type).equals(linkId)) {
                return LINK_NAMES[i];
            }
        }
        return p == null ? "" : J.s(p, "productName");
    }

    /** 店铺页面部件的保存：按 partId 或 pageId+partType 找到部件，detailList 里有 id 的更新、没有的新增 */
    static Object editPart(BackendData d, BackendServer.Req r) {
        JsonObject part = null;
        for (JsonObject p : d.rows("pagePart", r.sysAccount)) {
            boolean byId = !J.empty(r.s("partId")) && r.s("partId").equals(J.s(p, "id"));
            // 编辑模块（editNew）不带 partId，pageId 是模块自己的 id，新模块为空
            boolean byPage = J.empty(r.s("partId")) && !J.empty(r.s("pageId")) && r.s("pageId").equals(J.s(p, "id"));
            part = byId || byPage ? p : part;
        }
        if (part == null) {
            part = d.add("pagePart", J.o("sysAccount", r.sysAccount, "pageId", r.s("pageId"), "partType", r.i("partType", 0),
                    "detailList", new JsonArray()));
        }
        for (String k : new String[]{"title", "categoryId", "displaySeq", "pntNameVisible", "pntPriceVisible", "cartVisible"}) {
            if (r.s(k) != null) {
                part.addProperty(k, r.s(k));
            }
        }
        if (r.s("categoryId") != null) {
            JsonObject c = d.find("shopCate", r.s("categoryId"));
            part.addProperty("categoryName", c == null ? "" : J.s(c, "name"));
        }
        JsonArray details = J.arr(part, "detailList");
        for (JsonElement e : r.arr("detailList")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject row = null;
            for (JsonElement x : details) {
                row = J.s(x.getAsJsonObject(), "id").equals(J.s(in, "id")) ? x.getAsJsonObject() : row;
            }
            if (row == null) {
                row = J.o("id", d.newId());
                details.add(row);
            }
            for (Map.Entry<String, JsonElement> kv : in.entrySet()) {
                if (!"id".equals(kv.getKey())) {
                    row.add(kv.getKey(), kv.getValue());
                }
            }
            row.addProperty("partId", J.s(part, "id"));
            row.addProperty("linkName", linkName(d, J.i(row, "linkType"), J.s(row, "linkId")));
        }
        part.add("detailList", details);
        return J.s(part, "id");
    }
}
