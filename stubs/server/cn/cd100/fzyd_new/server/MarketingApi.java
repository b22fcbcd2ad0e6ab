// 后台替身（测试代码，不是产品）：优惠券、满减、满赠、新人专享、秒杀/拼团、分润方案
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.cd100.fzyd_new.server.BackendServer.err;

/*
 * api/mktcoupon/queryMktCouponByType, queryMktCouponByid, saveMktCoupon, deleteMktCoupon; api/product/queryMktCoupon;
 * api/mktcampminus/*, api/mktcampgift/*, api/mktnewmember/*, api/mktcampaign/*FlashSale*; api/page/queryMktCampaign;
 * api/agtscheme/saveApiAgtScheme, queryAgtScheme, deleteAgtScheme, getAgtSchemeById;
 * api/scheme/addOrEditScheme, schemeLinkPnt, delScheme
 */
final class MarketingApi {
    private MarketingApi() {
    }

    /** 活动类型 */
    static final int SECKILL = 1, GROUP = 2, MINUS = 3, GIFT_BUY = 4, GIFT_AMOUNT = 8, NEW_MEMBER = 12;

    static void seed(BackendData d) {
        String sa = BackendData.DEMO_SYS_ACCOUNT;
        String from = BackendData.daysAgo(10, "00:00");
        String to = BackendData.daysAgo(-20, "23:59");
        d.add("coupon", coupon("MC1", "满50减10元券", 1, "50", "10", null, null, from, to, 100, 3));
        d.add("coupon", coupon("MC2", "全场9折券", 2, "30", null, "90", null, from, to, 50, 1));
        d.add("coupon", coupon("MC3", "果盘礼品券", 3, "0.01", null, null, "P3", from, to, 20, 0));
        d.add("custCoupon", J.o("id", "CC1", "sysAccount", sa, "couponId", "MC1", "custId", "M1", "status", 0));
        d.add("custCoupon", J.o("id", "CC2", "sysAccount", sa, "couponId", "MC2", "custId", "M2", "status", 1));
        d.add("custCoupon", J.o("id", "CC3", "sysAccount", sa, "couponId", "MC3", "custId", "M3", "status", 0));
        JsonObject a1 = campaign(d, "A1", "满100减15", MINUS, from, to, "ALL");
        a1.add("mktCampMinus", J.o("id", "A1m", "sysAccount", sa, "campaignId", "A1", "orderAmonut", 100, "discount", 15));
        a1.add("mktCampProducts", products(d, "A1", J.a(J.o("pdcId", "P1"), J.o("pdcId", "P6"))));
        JsonObject a2 = campaign(d, "A2", "满200赠商品", GIFT_AMOUNT, BackendData.daysAgo(-3, "00:00"),
                BackendData.daysAgo(-30, "23:59"), "1,2");
        a2.add("mktCampProducts", products(d, "A2", J.a(J.o("pdcId", "P6"))));
        a2.add("mktCampGifts", J.a(gift(d, "A2", J.o("custPdc", "P3", "amonut", 200))));
        JsonObject a3 = campaign(d, "A3", "新人专享果盒", NEW_MEMBER, from, to, "ALL");
        a3.addProperty("discount", "8");
        a3.add("mktCampProducts", products(d, "A3", J.a(J.o("pdcId", "P3", "promotionPrice", "12.00", "pdcCnt", 50))));
        JsonObject a4 = campaign(d, "A4", "苹果限时秒杀", SECKILL, from, to, "ALL");
        a4.add("mktCampProduct", J.o("id", "A4p", "sysAccount", sa, "campaignId", "A4", "pdcId", "P1",
                "promotionPrice", 9.9, "origPrice", "12.80", "pdcCnt", 20, "remark", ""));
        JsonObject a6 = campaign(d, "A6", "买苹果送果盘", GIFT_BUY, from, to, "ALL");
        a6.add("mktCampProducts", products(d, "A6", J.a(J.o("pdcId", "P1"))));
        a6.add("mktCampGifts", J.a(gift(d, "A6", J.o("buyPdc", "P1", "buyCnt", "1", "custPdc", "P3", "custPdcCnt", "1",
                "custCupCnt", "0", "refePdcCnt", "0", "refeCupCnt", "0", "pRefePdcCnt", "0", "pRefeCupCnt", "0", "operaType", 1))));
        JsonObject a5 = campaign(d, "A5", "果篮三人团", GROUP, BackendData.daysAgo(40, "00:00"),
                BackendData.daysAgo(20, "23:59"), "ALL");
        a5.addProperty("groupCnt", 3);
        a5.add("mktCampProduct", J.o("id", "A5p", "sysAccount", sa, "campaignId", "A5", "pdcId", "P6",
                "promotionPrice", 138, "origPrice", "168.00", "pdcCnt", 10, "remark", ""));
        d.add("agtScheme", J.o("id", "R1", "sysAccount", sa, "schemeName", "会员推荐分润", "schemeType", 1,
                "calcField", "Receipts", "condition", "", "remark", "", "tscale", 5, "calcType", 1, "pdcScope", 1,
                "payType", 1, "platInc", 0, "firstTrade", 0, "includeSelf", 0, "assignCnt", 1,
                "agtScmItemList", J.a(J.o("id", "R1i", "schemeId", "R1", "profitType", "WITHDRAWABLE", "treeLev", "1",
                        "custType", "1", "actorName", "推荐人", "scale", "5", "sysAccount", sa, "remark", "")),
                "agtScmProdList", new JsonArray()));
    }

    private static JsonObject coupon(String id, String name, int type, String used, String safety, String discount,
                                     String pdc, String from, String to, int publish, int usedCnt) {
        return J.o("id", id, "sysAccount", BackendData.DEMO_SYS_ACCOUNT, "labelName", name, "couponType", type,
                "usedAmount", used, "safetyAmount", safety, "discountAmount", discount, "productId", pdc,
                "timeType", 1, "startDt", from, "closeDt", to, "effectDay", null, "publishCnt", publish,
                "unclaimedCnt", publish - 5, "usedCnt", usedCnt, "limitedCnt", 1, "grantCust", "ALL",
                "usedCustlv", "ALL", "pubType", 1, "useScene", 1, "backUrl", "", "status", 1, "loopUse", 0,
                "campaignUse", 0, "remark", "", "description", "", "createDt", from);
    }

    private static JsonObject campaign(BackendData d, String id, String name, int type, String from, String to, String player) {
        return d.add("campaign", J.o("id", id, "sysAccount", BackendData.DEMO_SYS_ACCOUNT, "campaignName", name,
                "campaignType", type, "startDate", from, "closeDate", to, "player", player, "joinCnt", 0,
                "imageAddr", "", "discount", null, "groupCnt", null, "pdcScope", 1, "priceType", 1));
    }

    /** 活动商品：补上名称、图片、原价 */
    static JsonArray products(BackendData d, String campaignId, JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = d.find("product", J.s(it, "pdcId"));
            if (p == null) {
                throw err("商品不存在");
            }
            JsonObject o = J.o("id", J.empty(J.s(it, "id")) ? d.newId() : J.s(it, "id"), "sysAccount", J.s(p, "sysAccount"),
                    "campaignId", campaignId, "pdcId", J.s(p, "id"), "pdcName", J.s(p, "productName"),
                    "productName", J.s(p, "productName"), "pdcImage", J.s(p, "coverImage"),
                    "origPrice", J.s(p, "salePrice"), "pntSalPrice", J.s(p, "salePrice"),
                    "promotionPrice", J.s(it, "promotionPrice"), "pdcCnt", J.i(it, "pdcCnt"), "remark", "");
            out.add(o);
        }
        return out;
    }

    /** 赠品：补上商品名称与图片 */
    static JsonObject gift(BackendData d, String campaignId, JsonObject g) {
        JsonObject o = g.deepCopy();
        o.addProperty("id", J.empty(J.s(g, "id")) ? d.newId() : J.s(g, "id"));
        o.addProperty("campaignId", campaignId);
        for (String[] k : new String[][]{{"buyPdc", "buyPdcName", "buyPdcImage"}, {"custPdc", "custPdcName", "pdcImage"},
                {"refePdc", "refePdcName", null}}) {
            JsonObject p = d.find("product", J.s(g, k[0]));
            if (p != null) {
                o.addProperty(k[1], J.s(p, "productName"));
                if (k[2] != null && J.empty(J.s(o, k[2]))) {
                    o.addProperty(k[2], J.s(p, "coverImage"));
                }
                if ("custPdc".equals(k[0])) {
                    o.addProperty("productName", J.s(p, "productName"));
                    o.addProperty("imageUrl", J.s(p, "coverImage"));
                }
            }
        }
        return o;
    }

    /** 1 进行中 2 即将开始 3 已结束 */
    static int state(String start, String close) {
        String now = BackendData.now();
        if (!J.empty(start) && start.compareTo(now) > 0) {
            return 2;
        }
        return !J.empty(close) && close.compareTo(now.substring(0, Math.min(now.length(), close.length()))) < 0 ? 3 : 1;
    }

    static JsonArray ids(String csv) {
        JsonArray a = new JsonArray();
        if (!J.empty(csv)) {
            for (String s : csv.split(",")) {
                if (!s.trim().isEmpty()) {
                    a.add(J.o("pdcId", s.trim()));
                }
            }
        }
        return a;
    }

    /** 参与会员等级的名称（"ALL" 原样） */
    static String playerInfo(BackendData d, String sa, String player) {
        if (J.empty(player) || "ALL".equals(player)) {
            return "ALL";
        }
        StringBuilder b = new StringBuilder();
        for (String lev : player.split(",")) {
            for (JsonObject t : d.rows("memberType", sa)) {
                if (lev.trim().equals(J.s(t, "memberLev"))) {
                    b.append(b.length() > 0 ? "," : "").append(J.s(t, "memberName"));
                }
            }
        }
        return b.toString();
    }

    static String names(JsonArray items, String key) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : items) {
            b.append(b.length() > 0 ? "," : "").append(J.s(e.getAsJsonObject(), key));
        }
        return b.toString();
    }

    /** 按状态分页列出某几类活动，带 {doing, upcoming, finished} */
    static JsonObject campaigns(BackendData d, BackendServer.Req r, int finishedCode, int... types) {
        int status = r.i("status", 1);
        int[] cnt = new int[4];
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : d.rows("campaign", r.sysAccount)) {
            boolean ok = false;
            for (int t : types) {
                ok |= t == J.i(c, "campaignType");
            }
            if (!ok) {
                continue;
            }
            int st = state(J.s(c, "startDate"), J.s(c, "closeDate"));
            cnt[st]++;
            if (st == status || (st == 3 && status == finishedCode)) {
                rows.add(c);
            }
        }
        return J.o("countInfo", J.o("doing", cnt[1], "upcoming", cnt[2], "finished", cnt[3]),
                "campaignInfo", BackendData.page(rows, r));
    }

    /** 保存活动：请求体原样保存，商品与赠品整理成列表 */
    static JsonObject saveCampaign(BackendData d, BackendServer.Req r, int defaultType) {
        JsonObject b = r.body;
        if (J.empty(J.s(b, "startDate")) || J.empty(J.s(b, "closeDate"))) {
            throw err("开始时间和截止时间不能为空");
        }
        if (J.s(b, "closeDate").compareTo(J.s(b, "startDate")) <= 0) {
            throw err("截止时间必须晚于开始时间");
        }
        if (J.empty(J.s(b, "campaignName"))) {
            throw err("活动名称不能为空");
        }
        if (b.has("mktCampMinus")) {
            JsonObject m = J.obj(b, "mktCampMinus");
            if (J.d(m, "discount").compareTo(J.d(m, "orderAmonut")) >= 0) {
                throw err("减免金额必须小于最低消费");
            }
        }
        String id = J.s(b, "id");
        JsonObject c = J.empty(id) ? d.add("campaign", J.o("sysAccount", r.sysAccount, "joinCnt", 0))
                : d.need("campaign", id, r.sysAccount, "活动不存在");
        JsonObject before = c.deepCopy();
        try {
            return fillCampaign(d, b, c, defaultType);
        } catch (RuntimeException e) {
            // 拒绝时不留下半存的活动
            if (J.empty(id)) {
                d.remove("campaign", J.s(c, "id"));
            } else {
                d.remove("campaign", id);
                d.rows("campaign").add(before);
            }
            throw e;
        }
    }

    private static JsonObject fillCampaign(BackendData d, JsonObject b, JsonObject c, int defaultType) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!"id".equals(e.getKey()) && !"sysAccount".equals(e.getKey())) {
                c.add(e.getKey(), e.getValue());
            }
        }
        if (J.i(c, "campaignType") == 0) {
            c.addProperty("campaignType", defaultType);
        }
        String cid = J.s(c, "id");
        JsonElement ps = b.has("mktCampProductList") ? b.get("mktCampProductList") : b.get("mktCampProducts");
        JsonObject mg = b.has("mktCampGift") ? J.obj(b, "mktCampGift") : null;
        if (ps == null && mg != null && !J.empty(J.s(mg, "buyPdc"))) {
            // 买赠：买的商品即活动商品
            ps = ids(J.s(mg, "buyPdc"));
        }
        if (ps != null) {
            boolean all = ps.isJsonPrimitive() && "ALL".equals(ps.getAsString());
            JsonArray list = all ? new JsonArray() : products(d, cid, ps.isJsonArray() ? ps.getAsJsonArray() : ids(ps.getAsString()));
            c.add("mktCampProducts", list);
            c.addProperty("pdcScope", list.size() > 0 ? 1 : 0);
        }
        JsonArray gifts = new JsonArray();
        JsonElement gs = b.get("mktCampGifts");
        if (gs != null && gs.isJsonPrimitive()) {
            for (JsonElement e : ids(gs.getAsString())) {
                JsonObject g = J.o("custPdc", J.s(e.getAsJsonObject(), "pdcId"), "custPdcCnt", "1", "operaType", 1);
                g.add("amonut", J.obj(b, "mktCampGift").get("amonut"));
                gifts.add(gift(d, cid, g));
            }
        } else if (b.has("mktCampGift")) {
            gifts.add(gift(d, cid, J.obj(b, "mktCampGift")));
        }
        if (gifts.size() > 0) {
            c.add("mktCampGifts", gifts);
        }
        if (b.has("mktCampProduct")) {
            JsonObject mp = products(d, cid, J.a(J.obj(b, "mktCampProduct"))).get(0).getAsJsonObject();
            mp.addProperty("promotionPrice", J.d(J.obj(b, "mktCampProduct"), "promotionPrice"));
            c.add("mktCampProduct", mp);
        }
        if (b.has("mktCampMinus")) {
            J.obj(b, "mktCampMinus").addProperty("campaignId", cid);
        }
        return c;
    }

    static void register(BackendServer s) {
        BackendData d = s.data();
        // ---- 优惠券
        s.on("api/mktcoupon/queryMktCouponByType", r -> {
            int type = r.i("couponType", 0);
            int[] cnt = new int[4];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : d.rows("coupon", r.sysAccount)) {
                int t = J.i(c, "couponType");
                cnt[t >= 1 && t <= 3 ? t : 0]++;
                if (type == 0 || type == t) {
                    rows.add(c);
                }
            }
            JsonObject page = BackendData.page(rows, r);
            return J.o("countInfo", J.o("allcoupontype", cnt[0] + cnt[1] + cnt[2] + cnt[3], "countcoupontype1", cnt[1], "countcoupontype2", cnt[2],
                    "countcoupontype3", cnt[3]), "mktcouponInfo", page);
        });
        s.on("api/mktcoupon/queryMktCouponByid", r -> {
            JsonObject c = d.need("coupon", r.s("couponId"), r.sysAccount, "优惠券不存在");
            JsonObject p = d.find("product", J.s(c, "productId"));
            return J.o("mktCoupon", c, "usedCustlv", playerInfo(d, r.sysAccount, J.s(c, "usedCustlv")),
                    "grantCust", playerInfo(d, r.sysAccount, J.s(c, "grantCust")),
                    "productName", p == null ? "" : J.s(p, "productName"), "productImageUrl", p == null ? "" : J.s(p, "coverImage"));
        });
        s.on("api/mktcoupon/saveMktCoupon", r -> {
            JsonObject b = r.body;
            if (J.empty(J.s(b, "labelName"))) {
                throw err("优惠名称不能为空");
            }
            int type = J.i(b, "couponType");
            if (type == 1 && J.d(b, "safetyAmount").compareTo(J.d(b, "usedAmount")) >= 0) {
                throw err("减免金额必须小于最低消费");
            }
            if (type == 2 && (J.d(b, "discountAmount").signum() <= 0 || J.i(b, "discountAmount") > 100)) {
                throw err("折扣在1-100");
            }
            if (type == 3 && d.find("product", J.s(b, "productId")) == null) {
                throw err("请选择商品");
            }
            if (J.i(b, "publishCnt") <= 0) {
                throw err("发行数量不能为0");
            }
            String id = J.s(b, "id");
            JsonObject c = J.empty(id) ? d.add("coupon", J.o("sysAccount", r.sysAccount, "usedCnt", 0, "status", 1,
                    "createDt", BackendData.now())) : d.need("coupon", id, r.sysAccount, "优惠券不存在");
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (!"id".equals(e.getKey()) && !"sysAccount".equals(e.getKey())) {
                    c.add(e.getKey(), e.getValue());
                }
            }
            c.addProperty("unclaimedCnt", J.i(c, "publishCnt"));
            return J.s(c, "id");
        });
        s.on("api/mktcoupon/deleteMktCoupon", r -> {
            d.need("coupon", r.s("couponId"), r.sysAccount, "优惠券不存在");
            d.remove("coupon", r.s("couponId"));
            return null;
        });
        s.on("api/product/queryMktCoupon", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : d.rows("coupon", r.sysAccount)) {
                if (J.i(c, "status") == 1) {
                    out.add(J.o("id", J.s(c, "id"), "label_name", J.s(c, "labelName"), "coupon_type", J.i(c, "couponType")));
                }
            }
            return out;
        });

        // ---- 满减
        s.on("api/mktcampminus/queryMktCampMinus", r -> campaigns(d, r, 3, MINUS));
        s.on("api/mktcampminus/saveMktCampMinus", r -> J.s(saveCampaign(d, r, MINUS), "id"));
        s.on("api/mktcampminus/deleteMktCampMinus", r -> deleteCampaign(d, r));
        s.on("api/mktcampminus/queryMktCampMinusById", r -> detail(d, r));
        // ---- 满赠
        s.on("api/mktcampgift/queryMktCampGift", r -> campaigns(d, r, 3, GIFT_BUY, GIFT_AMOUNT));
        s.on("api/mktcampgift/saveMktCampGift", r -> J.s(saveCampaign(d, r, GIFT_AMOUNT), "id"));
        s.on("api/mktcampgift/deleteMktCampGift", r -> deleteCampaign(d, r));
        s.on("api/mktcampgift/queryMktCampGiftById", r -> detail(d, r));
        // ---- 新人专享
        s.on("api/mktnewmember/queryMktNewMember", r -> campaigns(d, r, 3, NEW_MEMBER).getAsJsonObject("campaignInfo"));
        s.on("api/mktnewmember/saveMktNewMember", r -> J.s(saveCampaign(d, r, NEW_MEMBER), "id"));
        s.on("api/mktnewmember/deleteMktNewMember", r -> deleteCampaign(d, r));
        s.on("api/mktnewmember/queryMktNewMemberById", r -> detail(d, r));
        // ---- 秒杀、拼团
        s.on("api/mktcampaign/queryMktFlashSale", r -> {
            int type = r.i("CampaignType", SECKILL);
            JsonObject res = campaigns(d, r, 0, type);
            for (JsonElement e : res.getAsJsonObject("campaignInfo").getAsJsonArray("list")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("mktCampProduct")) {
                    c.add("mktCampProducts", J.a(c.get("mktCampProduct")));
                }
            }
            return res;
        });
        s.on("api/mktcampaign/saveMktFlashSale", r -> {
            if (!r.body.has("mktCampProduct") || J.empty(J.s(J.obj(r.body, "mktCampProduct"), "pdcId"))) {
                throw err("请选择商品");
            }
            JsonObject c = saveCampaign(d, r, SECKILL);
            c.add("mktCampProducts", J.a(c.get("mktCampProduct")));
            return J.s(c, "id");
        });
        s.on("api/mktcampaign/deleteMktFlashSaleById", r -> deleteCampaign(d, r));
        s.on("api/mktcampaign/queryMktFlashSaleById", r -> {
            JsonObject c = d.need("campaign", r.s("campaignId"), r.sysAccount, "活动不存在");
            JsonObject p = d.find("product", J.s(J.obj(c, "mktCampProduct"), "pdcId"));
            return J.o("mktFlashSaleSaveDTO", c, "productName", p == null ? "" : J.s(p, "productName"),
                    "player", playerInfo(d, r.sysAccount, J.s(c, "player")));
        });
        s.on("api/page/queryMktCampaign", r -> {
            String kw = r.s("keyWords");
            JsonArray out = new JsonArray();
            for (JsonObject c : d.rows("campaign", r.sysAccount)) {
                if (state(J.s(c, "startDate"), J.s(c, "closeDate")) != 3
                        && (J.empty(kw) || J.s(c, "campaignName").contains(kw.trim()))) {
                    out.add(c);
                }
            }
            return out;
        });

        // ---- 分润方案
        s.on("api/agtscheme/queryAgtScheme", r -> BackendData.page(d.rows("agtScheme", r.sysAccount), r));
        s.on("api/agtscheme/getAgtSchemeById", r -> d.need("agtScheme", r.s("agtSchemeId"), r.sysAccount, "方案不存在"));
        s.on("api/agtscheme/deleteAgtScheme", r -> {
            d.need("agtScheme", r.s("agtSchemeId"), r.sysAccount, "方案不存在");
            d.remove("agtScheme", r.s("agtSchemeId"));
            return null;
        });
        s.on("api/agtscheme/saveApiAgtScheme", r -> {
            if (J.empty(J.s(r.body, "schemeName"))) {
                throw err("方案名称不能为空");
            }
            String id = J.s(r.body, "id");
            JsonObject c = J.empty(id) ? d.add("agtScheme", J.o("sysAccount", r.sysAccount))
                    : d.need("agtScheme", id, r.sysAccount, "方案不存在");
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!"id".equals(e.getKey()) && !"sysAccount".equals(e.getKey())) {
                    c.add(e.getKey(), e.getValue());
                }
            }
            return J.s(c, "id");
        });
        s.on("api/scheme/addOrEditScheme", r -> {
            String name = r.need("schemeName", "方案名称不能为空");
            String id = r.s("schemeId");
            JsonObject c = J.empty(id) ? d.add("agtScheme", J.o("sysAccount", r.sysAccount))
                    : d.need("agtScheme", id, r.sysAccount, "方案不存在");
            c.addProperty("schemeName", name);
            c.addProperty("calcType", r.i("calcType", 1));
            c.addProperty("commiMode", r.i("commiMode", 1));
            c.addProperty("calRes", r.i("calRes", 1));
            c.add("agtScmItemList", r.arr("itemList"));
            return J.s(c, "id");
        });
        s.on("api/scheme/schemeLinkPnt", r -> {
            JsonObject c = d.need("agtScheme", r.s("schemeId"), r.sysAccount, "方案不存在");
            JsonArray list = J.arr(c, "agtScmProdList");
            for (String pid : J.empty(r.s("pntIds")) ? new String[0] : r.s("pntIds").split(",")) {
                final String id = pid.trim();
                JsonArray kept = new JsonArray();
                for (JsonElement e : list) {
                    if (!id.equals(J.s(e.getAsJsonObject(), "prodctId"))) {
                        kept.add(e);
                    }
                }
                list = kept;
                JsonObject p = d.find("product", id);
                if (r.i("doType", 1) == 1 && p != null) {
                    list.add(J.o("id", d.newId(), "schemeId", J.s(c, "id"), "prodctId", id,
                            "pdcName", J.s(p, "productName"), "price", J.d(p, "salePrice"), "prodType", 1));
                }
            }
            c.add("agtScmProdList", list);
            return null;
        });
        s.on("api/scheme/delScheme", r -> {
            d.need("agtScheme", r.s("schemeId"), r.sysAccount, "方案不存在");
            d.remove("agtScheme", r.s("schemeId"));
            return null;
        });
    }

    static Object deleteCampaign(BackendData d, BackendServer.Req r) {
        d.need("campaign", r.s("campaignId"), r.sysAccount, "活动不存在");
        d.remove("campaign", r.s("campaignId"));
        return null;
    }

    /** 活动详情：{campaignInfo, pcdInfo, giftInfo, playerInfo} */
    static JsonObject detail(BackendData d, BackendServer.Req r) {
        JsonObject c = d.need("campaign", r.s("campaignId"), r.sysAccount, "活动不存在");
        JsonArray ps = J.arr(c, "mktCampProducts");
        return J.o("campaignInfo", c, "pcdInfo", J.i(c, "pdcScope") == 0 ? "ALL" : names(ps, "pdcName"),
                "giftInfo", names(J.arr(c, "mktCampGifts"), "custPdcName"),
                "playerInfo", playerInfo(d, r.sysAccount, J.s(c, "player")));
    }

    // ---- 会员领到的券（核销用）

    static JsonObject custCouponInfo(BackendData d, String sa, String custCouponId) {
        JsonObject cc = d.need("custCoupon", custCouponId, sa, "优惠券不存在");
        JsonObject c = d.need("coupon", J.s(cc, "couponId"), sa, "优惠券不存在");
        if (J.i(cc, "status") == 1) {
            throw err("该优惠券已使用");
        }
        if (!J.empty(J.s(c, "closeDt")) && J.s(c, "closeDt").compareTo(BackendData.now()) < 0) {
            throw err("该优惠券已过期");
        }
        JsonObject o = c.deepCopy();
        o.addProperty("id", custCouponId);
        o.addProperty("status", J.i(cc, "status"));
        return o;
    }

    static void useCustCoupon(BackendData d, String sa, String custCouponId) {
        custCouponInfo(d, sa, custCouponId);
        JsonObject cc = d.find("custCoupon", custCouponId);
        cc.addProperty("status", 1);
        cc.addProperty("usedDt", BackendData.now());
        JsonObject c = d.find("coupon", J.s(cc, "couponId"));
        c.addProperty("usedCnt", J.i(c, "usedCnt") + 1);
    }
}
