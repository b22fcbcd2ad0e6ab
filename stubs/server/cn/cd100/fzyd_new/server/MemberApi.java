// 后台替身（测试代码，不是产品）：会员、会员等级、升级设置、充值设置与会员充值
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static cn.cd100.fzyd_new.server.BackendServer.err;

/*
 * api/member/listBasCust, listBasMemberType (含 /api/member/listBasMemberType), queryBasMemberType, addBasMemberType,
 * api/mktcoupon/addBasMemberType, api/member/deleteBasMemberType, querryExistMemberLev, queryUpgradeSet, addUpgradeSet,
 * listRecharge, saveRecharge, memberRecharge; api/user/setRecharge, delRecharge, setRechargeSort
 */
final class MemberApi {
    private MemberApi() {
    }

    /** 种子会员（订单种子也用到；BackendData 放入的是副本） */
    static final Map<String, JsonObject> CUSTS = new LinkedHashMap<>();

    static {
        cust("M1", "张三", "13900000001", "2", "320.00", 60);
        cust("M2", "李四", "13900000002", "1", "88.50", 20);
        cust("M3", "王五", "13900000003", "1", "0.00", 3);
        cust("M4", "赵六", "13900000004", "3", "1050.00", 0);
    }

    private static void cust(String id, String name, String mobile, String lev, String balance, int daysAgo) {
        CUSTS.put(id, J.o("id", id, "pntCustId", id, "custNo", "VIP" + id.substring(1) + "0001", "custName", name,
                "mobile", mobile, "sex", 1, "birthday", "1990-0" + id.substring(1) + "-15", "imgAddr", "",
                "custBlance", new BigDecimal(balance), "cumulative", new BigDecimal(balance), "custPoint", "0",
                "basMemberLev", lev, "memberLev", lev, "custType", lev, "isMember", "1",
                "regDate", BackendData.daysAgo(daysAgo, "12:00:00"), "lastLoginDt", BackendData.daysAgo(0, "08:00:00"),
                "pntCustAddr", J.o("address", "四川省成都市高新区天府大道中段" + id.substring(1) + "号"),
                "sysAccount", BackendData.DEMO_SYS_ACCOUNT, "qrCode", "CUST-" + id));
    }

    static void seed(BackendData d) {
        String sa = BackendData.DEMO_SYS_ACCOUNT;
        d.add("memberType", type(sa, "T1", "1", "普通会员", "100", 0, "1"));
        d.add("memberType", type(sa, "T2", "2", "银卡会员", "95", 0, "2"));
        d.add("memberType", type(sa, "T3", "3", "金卡会员", "90", 1, "3"));
        for (JsonObject c : CUSTS.values()) {
            JsonObject m = c.deepCopy();
            m.addProperty("memberTypeName", typeName(d, sa, J.s(m, "basMemberLev")));
            d.add("member", m);
        }
        d.add("rechargeType", J.o("id", "RT1", "sysAccount", sa, "rechargeMoney", "100", "giveMoney", "10",
                "rechargeName", "充100送10", "sortIdx", 0));
        d.add("rechargeType", J.o("id", "RT2", "sysAccount", sa, "rechargeMoney", "500", "giveMoney", "80",
                "rechargeName", "充500送80", "sortIdx", 1));
        d.add("rechargeRecord", J.o("sysAccount", sa, "custId", "M4", "rechargeAmt", "500", "giveAmt", "80",
                "payType", 1, "createDt", BackendData.daysAgo(0, "09:30:00")));
        d.add("upgradeSet", J.o("id", "U1", "sysAccount", sa, "amoount", "1000", "logcnt", "10", "intruduce", "3",
                "dtamount", "2000", "teaminc", "", "remark", null));
    }

    private static JsonObject type(String sa, String id, String lev, String name, String discount, int freePost, String grade) {
        return J.o("id", id, "sysAccount", sa, "memberLev", lev, "memberName", name, "discount", discount,
                "freePostage", freePost, "grade", grade, "validity", "", "equity", null, "birthGift", null,
                "integrate", null, "signPoint", null);
    }

    static String typeName(BackendData d, String sa, String lev) {
        for (JsonObject t : d.rows("memberType", sa)) {
            if (J.s(t, "memberLev").equals(lev)) {
                return J.s(t, "memberName");
            }
        }
        return "";
    }

    static JsonObject findMember(BackendData d, String sa, String key) {
        for (JsonObject m : d.rows("member", sa)) {
            if (J.s(m, "id").equals(key) || J.s(m, "mobile").equals(key) || J.s(m, "qrCode").equals(key)) {
                return m;
            }
        }
        return null;
    }

    /** 给会员加余额并记一笔充值 */
    static void recharge(BackendData d, String sa, JsonObject m, BigDecimal amt, BigDecimal give) {
        if (amt.signum() <= 0) {
            throw err("请输入正确的充值金额");
        }
        if (give.signum() < 0) {
            throw err("赠送金额不正确");
        }
        m.addProperty("custBlance", J.d(m, "custBlance").add(amt).add(give));
        m.addProperty("cumulative", J.d(m, "cumulative").add(amt));
        d.add("rechargeRecord", J.o("sysAccount", sa, "custId", J.s(m, "id"), "rechargeAmt", amt.toPlainString(),
                "giveAmt", give.toPlainString(), "payType", 1, "createDt", BackendData.now()));
    }

    static void register(BackendServer s) {
        BackendData d = s.data();
        s.on("api/member/listBasCust", r -> {
            String lev = r.s("basMemberLev");
            String tel = r.s("custMobile");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : d.rows("member", r.sysAccount)) {
                if ((J.empty(lev) || lev.equals(J.s(m, "basMemberLev")))
                        && (J.empty(tel) || J.s(m, "mobile").contains(tel.trim()) || J.s(m, "custName").contains(tel.trim()))) {
                    rows.add(m);
                }
            }
            return BackendData.page(rows, r);
        });
        s.on("api/member/listBasMemberType", r -> d.rows("memberType", r.sysAccount));
        s.on("api/member/queryBasMemberType", r ->
                d.need("memberType", r.s("basMemberTypeId"), r.sysAccount, "会员类型不存在"));
        BackendServer.Handler save = r -> {
            String name = r.need("memberName", "请输入会员名称");
            String lev = r.need("memberLev", "请选择会员等级");
            BigDecimal discount = r.dec("discount", "请输入正确的折扣");
            if (discount.signum() <= 0 || discount.compareTo(BigDecimal.valueOf(100)) > 0) {
                throw err("折扣在1-100");
            }
            String id = r.s("id");
            for (JsonObject t : d.rows("memberType", r.sysAccount)) {
                if (lev.equals(J.s(t, "memberLev")) && !J.s(t, "id").equals(id)) {
                    throw err("该会员等级已存在");
                }
            }
            JsonObject t = J.empty(id) ? d.add("memberType", type(r.sysAccount, null, lev, name, "100", 0, lev))
                    : d.need("memberType", id, r.sysAccount, "会员类型不存在");
            t.addProperty("memberName", name);
            t.addProperty("memberLev", lev);
            t.addProperty("discount", discount.toPlainString());
            t.addProperty("grade", J.empty(r.s("grade")) ? lev : r.s("grade"));
            t.addProperty("freePostage", r.i("freePostage", 0));
            for (JsonObject m : d.rows("member", r.sysAccount)) {
                if (lev.equals(J.s(m, "basMemberLev"))) {
                    m.addProperty("memberTypeName", name);
                }
            }
            return J.s(t, "id");
        };
        s.on("api/member/addBasMemberType", save);
        s.on("api/mktcoupon/addBasMemberType", save);
        s.on("api/member/deleteBasMemberType", r -> {
            JsonObject t = d.need("memberType", r.s("id"), r.sysAccount, "会员类型不存在");
            for (JsonObject m : d.rows("member", r.sysAccount)) {
                if (J.s(t, "memberLev").equals(J.s(m, "basMemberLev"))) {
                    throw err("该等级下还有会员，不能删除");
                }
            }
            d.remove("memberType", J.s(t, "id"));
            return null;
        });
        s.on("api/member/querryExistMemberLev", r -> {
            JsonArray out = new JsonArray();
            for (int lev = 1; lev <= 10; lev++) {
                boolean used = false;
                for (JsonObject t : d.rows("memberType", r.sysAccount)) {
                    used |= String.valueOf(lev).equals(J.s(t, "memberLev"));
                }
                if (!used) {
                    out.add(J.o("lev", String.valueOf(lev)));
                }
            }
            return out;
        });
        s.on("api/member/queryUpgradeSet", r -> {
            List<JsonObject> l = d.rows("upgradeSet", r.sysAccount);
            return l.isEmpty() ? null : l.get(0);
        });
        s.on("api/member/addUpgradeSet", r -> {
            List<JsonObject> l = d.rows("upgradeSet", r.sysAccount);
            JsonObject u = l.isEmpty() ? d.add("upgradeSet", J.o("sysAccount", r.sysAccount)) : l.get(0);
            for (String k : new String[]{"amoount", "logcnt", "intruduce", "dtamount"}) {
                String v = r.s(k);
                if (!J.empty(v)) {
                    r.dec(k, "请输入正确的数值");
                }
                u.addProperty(k, v);
            }
            return null;
        });

        // ---- 充值设置
        s.on("api/member/listRecharge", r -> {
            List<JsonObject> l = d.rows("rechargeType", r.sysAccount);
            l.sort((a, b) -> J.i(a, "sortIdx") - J.i(b, "sortIdx"));
            return l;
        });
        s.on("api/member/saveRecharge", r -> {
            JsonArray list = r.arr("basRechargeTypelist");
            List<JsonObject> keep = new ArrayList<>();
            int i = 0;
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                BigDecimal amt = J.d(o, "rechargeMoney");
                if (amt.signum() <= 0 || J.d(o, "giveMoney").signum() < 0) {
                    throw err("信息填写不完整");
                }
                keep.add(J.o("id", J.empty(J.s(o, "id")) ? d.newId() : J.s(o, "id"), "sysAccount", r.sysAccount,
                        "rechargeMoney", J.s(o, "rechargeMoney"), "giveMoney", J.s(o, "giveMoney"),
                        "rechargeName", "充" + J.s(o, "rechargeMoney") + "送" + J.s(o, "giveMoney"), "sortIdx", i++));
            }
            d.rows("rechargeType").removeIf(o -> r.sysAccount.equals(J.s(o, "sysAccount")));
            for (JsonObject o : keep) {
                d.add("rechargeType", o);
            }
            return null;
        });
        s.on("api/member/memberRecharge", r -> {
            JsonObject m = findMember(d, r.sysAccount, r.s("basCustId"));
            if (m == null) {
                throw err("会员不存在");
            }
            recharge(d, r.sysAccount, m, r.dec("rechargeMoney", "请输入正确的充值金额"),
                    J.empty(r.s("giveMoney")) ? BigDecimal.ZERO : r.dec("giveMoney", "赠送金额不正确"));
            return null;
        });
        s.on("api/user/setRecharge", r -> {
            BigDecimal amt = r.dec("rechargeAmt", "请输入正确的充值金额");
            BigDecimal give = J.empty(r.s("giveAmt")) ? BigDecimal.ZERO : r.dec("giveAmt", "赠送金额不正确");
            String id = r.s("pntId");
            JsonObject o = J.empty(id) ? d.add("rechargeType", J.o("sysAccount", r.sysAccount,
                    "sortIdx", d.rows("rechargeType", r.sysAccount).size())) : d.need("rechargeType", id, r.sysAccount, "充值项不存在");
            o.addProperty("rechargeMoney", amt.toPlainString());
            o.addProperty("giveMoney", give.toPlainString());
            o.addProperty("rechargeName", J.empty(r.s("pntName")) ? "充" + amt + "送" + give : r.s("pntName"));
            return J.o("pntId", J.s(o, "id"), "pntName", J.s(o, "rechargeName"), "rechargeAmt", amt, "giveAmt", give);
        });
        s.on("api/user/delRecharge", r -> {
            d.need("rechargeType", r.s("pntId"), r.sysAccount, "充值项不存在");
            d.remove("rechargeType", r.s("pntId"));
            return "删除成功";
        });
        s.on("api/user/setRechargeSort", r -> {
            String[] ids = J.empty(r.s("pnts")) ? new String[0] : r.s("pnts").split(",");
            for (int i = 0; i < ids.length; i++) {
                d.need("rechargeType", ids[i].trim(), r.sysAccount, "充值项不存在").addProperty("sortIdx", i);
            }
            return "排序成功";
        });
    }
}
