// 后台替身（测试代码，不是产品）：登录、账号、首页、会员到期（商户会员已过期，缴费只下单不付款）
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static cn.cd100.fzyd_new.server.BackendServer.err;

final class AccountApi {
    private AccountApi() {
    }

    static void seed(BackendData d) {
        addMerchant(d, BackendData.DEMO_PHONE, BackendData.DEMO_PASSWORD, BackendData.DEMO_SYS_ACCOUNT, "小城鲜果铺");
        JsonObject a = d.accounts.get(BackendData.DEMO_SYS_ACCOUNT);
        a.addProperty("contact", "王店长");
        a.addProperty("busiScope", "新鲜水果、果切、果篮，同城配送");
        a.addProperty("regDt", "2022-03-01 09:00:00");
        // 会员已过期
        a.addProperty("effectDt", "2024-03-01 00:00:00");
        a.addProperty("browCnt", 36);
        d.rows("version").add(J.o("appName", "fzyd_new", "currVerNo", 1, "currVerDesc", "", "downPath", "",
                "remark", "", "basePrice", "365.00"));
    }

    static JsonObject addMerchant(BackendData d, String phone, String pwd, String sysAccount, String company) {
        d.users.put(phone, J.o("pwd", pwd, "sysAccount", sysAccount));
        JsonObject a = J.o("id", d.newId(), "sysAccount", sysAccount, "company", company, "compTel", phone,
                "contact", "", "contactTel", phone, "webAddress", "", "busiScope", "", "province", "四川省",
                "city", "成都市", "district", "武侯区", "address", "人民南路四段1号", "longitude", "104.0665",
                "latitude", "30.6327", "enabled", 1, "createBy", phone, "createDt", BackendData.now(),
                "regDt", BackendData.now(), "effectDt", "", "logo", "", "accBalance", "0.00",
                "smsCnt", 0, "smsAccount", "", "posAccount", "", "mainpageTmpid", "", "hasAgent", 0,
                "custBalance", 0, "phsShopUrl", "", "wxShareCap", company, "wxShareTxt", "欢迎光临" + company,
                "bcMemberAmt", "0", "browCnt", 0);
        d.accounts.put(sysAccount, a);
        return a;
    }

    static void register(BackendServer s) {
        BackendData d = s.data();
        s.open("apis/home/dologin", r -> {
            String phone = r.need("userNo", "请输入账号");
            String pwd = r.need("pwd", "请输入密码");
            JsonObject u = d.users.get(phone);
            if (u == null) {
                throw err("账号不存在");
            }
            if (!pwd.equals(J.s(u, "pwd"))) {
                throw err("账号或密码错误");
            }
            return userInfo(d, phone);
        });
        s.open("apis/home/getCaptcha", r -> {
            String phone = checkPhone(r.s("userNo"));
            int type = r.i("loginType", 0);
            boolean known = d.users.containsKey(phone);
            if (type == 1 && known) {
                throw err("该手机号已注册");
            }
            if (type != 1 && !known) {
                throw err("该手机号未注册");
            }
            d.issueSmsCode(phone);
            return null;
        });
        s.open("apis/home/captchaLogin", r -> {
            String phone = checkPhone(r.s("userNo"));
            String code = r.need("captcha", "请输入验证码");
            if (!d.users.containsKey(phone)) {
                throw err("该手机号未注册");
            }
            if (!d.useSmsCode(phone, code)) {
                throw err("验证码错误");
            }
            return userInfo(d, phone);
        });
        s.open("apis/home/userRegister", r -> {
            String phone = checkPhone(r.s("userNo") != null ? r.s("userNo") : r.s("mobile"));
            String pwd = r.need("pwd", "请输入密码");
            String code = r.need("captcha", "请输入验证码");
            if (d.users.containsKey(phone)) {
                throw err("该手机号已注册");
            }
            if (!d.useSmsCode(phone, code)) {
                throw err("验证码错误");
            }
            String company = r.s("company") != null ? r.s("company") : r.s("compName");
            addMerchant(d, phone, pwd, "SA" + d.newId(), J.empty(company) ? phone : company);
            return null;
        });
        s.open("api/sysuser/updatePwd", r -> {
            String phone = checkPhone(r.s("userNo"));
            String code = r.need("captcha", "请输入验证码");
            String pwd = r.need("newPwd", "请输入新密码");
            JsonObject u = d.users.get(phone);
            if (u == null) {
                throw err("该手机号未注册");
            }
            if (!pwd.equals(r.s("confirmPwd"))) {
                throw err("两次输入的密码不一致");
            }
            if (!d.useSmsCode(phone, code)) {
                throw err("验证码错误");
            }
            u.addProperty("pwd", pwd);
            d.sessions.values().removeIf(phone::equals);
            return null;
        });
        s.on("api/sysuser/quitLogin", r -> {
            d.sessions.remove(r.token);
            return null;
        });
        s.open("api/user/login", r -> {
            String phone = r.need("userNo", "请输入账号");
            JsonObject u = d.users.get(phone);
            if (u == null || !J.s(u, "pwd").equals(r.s("pwd"))) {
                throw err("账号或密码错误");
            }
            JsonObject a = d.accounts.get(J.s(u, "sysAccount"));
            return J.o("userNo", phone, "userName", J.s(a, "contact"), "mobile", phone, "pic", J.s(a, "logo"),
                    "sysAccount", J.s(a, "sysAccount"), "sysAccountName", J.s(a, "company"), "tlBindPhone", 0,
                    "tlSignFlag", 0, "withDrawAuthFlag", 0, "allInPayFlag", 0, "withDrawConId", "");
        });
        s.open("apis/home/getVersion", r -> {
            for (JsonObject v : d.rows("version")) {
                if (J.s(v, "appName").equals(r.s("appName"))) {
                    return v;
                }
            }
            throw err("没有该应用的版本信息");
        });

        // ---- 首页、商户信息
        s.on("api/sysaccount/queryRepCompBusi", r -> home(d, r));
        s.on("api/sysaccount/querySysAccount", r -> r.acc);
        s.on("api/sysaccount/updateSysAccount", r -> {
            if (r.s("company") != null && J.empty(r.s("company"))) {
                throw err("商家名字不能为空");
            }
            for (String k : new String[]{"company", "logo", "compTel", "busiScope", "province", "city", "district",
                    "address", "latitude", "longitude", "contact", "webAddress"}) {
                if (r.s(k) != null) {
                    r.acc.addProperty(k, r.s(k));
                }
            }
            return null;
        });
        s.on("api/sysaccount/getShopShare", r -> J.o("addressUrl", r.base + "shop/" + r.sysAccount,
                "logo", J.s(r.acc, "logo"), "wxShareCap", J.s(r.acc, "wxShareCap"), "wxShareTxt", J.s(r.acc, "wxShareTxt")));
        s.on("api/sysaccount/getShopUrl", r -> r.base + "shop/" + r.sysAccount);
        s.on("api/sysaccount/getBusExtSet", r -> J.o("bcMemberAmt", J.s(r.acc, "bcMemberAmt"),
                "wxShareCap", J.s(r.acc, "wxShareCap"), "wxShareTxt", J.s(r.acc, "wxShareTxt")));
        s.on("api/sysaccount/updateBusWxSet", r -> {
            r.acc.addProperty("wxShareCap", r.need("wxShareCap", "请输入分享标题"));
            r.acc.addProperty("wxShareTxt", J.empty(r.s("wxShareTxt")) ? "" : r.s("wxShareTxt"));
            return null;
        });
        s.on("api/sysaccount/updateBusMemberSet", r -> {
            BigDecimal amt = r.dec("bcMemberAmt", "请输入正确的金额");
            if (amt.signum() < 0) {
                throw err("请输入正确的金额");
            }
            r.acc.addProperty("bcMemberAmt", amt.toPlainString());
            return null;
        });

        // ---- 商户会员：到期信息与缴费（缴费只生成待支付的单，从不记为已付；没有有效期即为过期）
        s.on("api/recharge/expire", r -> {
            String effect = J.s(r.acc, "effectDt");
            boolean expired = BackendData.day(effect).compareTo(BackendData.today()) < 0;
            return J.o("expire", expired ? 1 : 0, "effectDt", BackendData.day(effect));
        });
        s.on("api/recharge/busRecharge", r -> {
            JsonObject v = d.rows("version").get(0);
            JsonObject pay = d.add("busRecharge", J.o("sysAccount", r.sysAccount, "appName", r.s("appName"),
                    "amount", J.s(v, "basePrice"), "payStatus", 0, "createDt", BackendData.now()));
            String id = J.s(pay, "id");
            // The fields have the shape of an app payment request, but every value is made here:
            // fixed app and partner ids, a prepay id built from the local order id, and a sign
            // that is only a hash of that prepay id.
            return J.o("appid", "wxdemo000000", "partnerid", "1900000000", "prepayid", "wx" + id,
                    "noncestr", Integer.toHexString(id.hashCode()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString(("wx" + id).hashCode()).toUpperCase());
        });

        // ---- 消息、上传
        s.on("api/msg/readSingle", r -> {
            JsonObject m = d.need("msg", r.need("msgId", "消息不存在"), r.sysAccount, "消息不存在");
            m.addProperty("readFlag", 1);
            return null;
        });
        s.on("api/msg/readAll", r -> {
            Integer type = r.iOrNull("ordType");
            for (JsonObject m : d.rows("msg", r.sysAccount)) {
                if (type == null || type == J.i(m, "ordType")) {
                    m.addProperty("readFlag", 1);
                }
            }
            return null;
        });
        s.on("api/video/getUploadSignature", r -> J.s(d.add("uploadSign", J.o("sysAccount", r.sysAccount,
                "sign", "sign-" + r.sysAccount + "-" + d.newId())), "sign"));
        // 视频云的替身：凭 getUploadSignature 发出的签名收下视频文件，答 videoId 与地址
        s.open("vod/upload", r -> {
            // Any sign issued earlier by getUploadSignature passes, however old it is and however
            // often it has been used.
            String sign = r.s("signature");
            JsonObject issued = null;
            for (JsonObject o : d.rows("uploadSign")) {
                if (J.s(o, "sign").equals(sign)) {
                    issued = o;
                }
            }
            if (issued == null) {
                throw new BackendServer.ApiError(403, "签名无效");
            }
            if (r.files.isEmpty() || ((byte[]) r.files.get(0)[1]).length == 0) {
                throw new BackendServer.ApiError(400, "视频文件为空");
            }
            Object[] f = r.files.get(0);
            JsonObject v = d.add("video", J.o("sysAccount", J.s(issued, "sysAccount"), "name", f[0],
                    "videoURL", r.base + "files/" + d.putFile((String) f[0], (byte[]) f[1])));
            return J.o("videoId", J.s(v, "id"), "videoURL", J.s(v, "videoURL"));
        });
        s.on("apis/file/upload", r -> {
            JsonArray urls = new JsonArray();
            for (Object[] f : r.files) {
                urls.add(r.base + "files/" + d.putFile((String) f[0], (byte[]) f[1]));
            }
            if (urls.size() == 0) {
                throw err("请选择要上传的文件");
            }
            return urls;
        });
        s.on("api/file/upload", r -> {
            JsonArray out = new JsonArray();
            for (Object[] f : r.files) {
                out.add(J.o("url", r.base + "files/" + d.putFile((String) f[0], (byte[]) f[1]), "name", f[0]));
            }
            if (out.size() == 0) {
                throw err("请选择要上传的文件");
            }
            return out;
        });
    }

    static String checkPhone(String phone) {
        if (J.empty(phone)) {
            throw err("请输入手机号");
        }
        if (!phone.trim().matches("1\\d{10}")) {
            throw err("手机号格式不正确");
        }
        return phone.trim();
    }

    /** 登录结果：UserInfo{company, token} */
    static JsonObject userInfo(BackendData d, String phone) {
        JsonObject a = d.accounts.get(J.s(d.users.get(phone), "sysAccount"));
        return J.o("company", a, "token", d.newToken(phone));
    }

    /** 首页当天数据 */
    static JsonObject home(BackendData d, BackendServer.Req r) {
        String today = BackendData.today();
        int orders = 0;
        BigDecimal inc = BigDecimal.ZERO;
        for (JsonObject o : d.rows("order", r.sysAccount)) {
            if (J.i(o, "payStatus") == 1 && today.equals(BackendData.day(J.s(o, "saleDate")))) {
                orders++;
                inc = inc.add(J.d(o, "receipts"));
            }
        }
        BigDecimal recharge = BigDecimal.ZERO;
        for (JsonObject o : d.rows("rechargeRecord", r.sysAccount)) {
            if (today.equals(BackendData.day(J.s(o, "createDt")))) {
                recharge = recharge.add(J.d(o, "rechargeAmt"));
            }
        }
        int newCust = 0;
        for (JsonObject c : d.rows("member", r.sysAccount)) {
            if (today.equals(BackendData.day(J.s(c, "regDate")))) {
                newCust++;
            }
        }
        int couponUse = 0;
        BigDecimal couponMoney = BigDecimal.ZERO;
        for (JsonObject o : d.rows("order", r.sysAccount)) {
            if (J.i(o, "payStatus") == 1 && today.equals(BackendData.day(J.s(o, "saleDate")))
                    && J.d(o, "couponMoney").signum() > 0) {
                couponUse++;
                couponMoney = couponMoney.add(J.d(o, "couponMoney"));
            }
        }
        return J.o("id", r.sysAccount + today, "sysAccount", r.sysAccount, "compName", J.s(r.acc, "company"),
                "repDate", today, "browcustCnt", J.s(r.acc, "browCnt"), "newcustCnt", String.valueOf(newCust),
                "orderCnt", String.valueOf(orders), "rechargeInc", J.money(recharge), "orderInc", J.money(inc),
                "cashInc", J.money(inc), "rechargeUse", 0, "couponUseCnt", String.valueOf(couponUse),
                "couponMoney", J.money(couponMoney), "turnover", inc.add(recharge));
    }
}
