// 后台替身（测试代码，不是产品）：钱包、收款流水、提现、银行卡与手机绑定、电子签约、收款码
package cn.cd100.fzyd_new.server;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static cn.cd100.fzyd_new.server.BackendServer.err;

/*
 * api/getcash/getMoneybagInfo, sendTlVerifyCode, tlBindPhone, tlApplyBindBankCard, tlSignContract, getCashApply,
 * queryFlow, queryGetCash; api/sysAct/getHomePageInfo, applyBindBankCard, bindBankCard, getAccPlatformList,
 * signContract, getAuthBankInfo, getCustQrCode, withdrawAct; api/system/sendIdentifyCode, getIdentifyCode, tlBindPhone
 */
final class WalletApi {
    private WalletApi() {
    }

    /** text 的二维码，PNG */
    static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void seed(BackendData d) {
        String sa = BackendData.DEMO_SYS_ACCOUNT;
        d.add("wallet", J.o("id", "WL1", "sysAccount", sa, "accBalance", new BigDecimal("1280.50"),
                "checkMobileWithdraw", 1, "withdrawMobile", BackendData.DEMO_PHONE, "checkBank", 1,
                "depositBank", "招商银行", "bankCardNo", "6225880212341234", "cardType", "储蓄卡", "withdrawName", "王店长",
                "withdrawIdcard", "510104198801011234", "checkSign", 1, "getCashMin", 10, "getCashMax", 50000,
                "getCashFee", 0, "startDate", "09:00", "endDate", "18:00",
                "getCashRule", "单笔提现 10 - 50000 元，1-3 个工作日到账", "withDrawConId", "CON" + sa));
        // flowType：1 收入（销售记录、充值），0 支出（采购、退款、提现）；金额为正，符号由界面按科目加
        for (int i = 1; i <= 11; i++) {
            flow(d, sa, "销售记录", (30 + i * 7) + ".00", BackendData.daysAgo(i * 2, "11:00:00"), 1);
        }
        flow(d, sa, "充值", "62.80", BackendData.daysAgo(1, "15:20:00"), 1);
        flow(d, sa, "采购", "35.00", BackendData.daysAgo(4, "09:30:00"), 0);
        flow(d, sa, "退款", "20.00", BackendData.daysAgo(6, "16:00:00"), 0);
        flow(d, sa, "提现", "200.00", BackendData.daysAgo(3, "10:00:00"), 0);
        d.add("withdraw", J.o("sysAccount", sa, "amount", 200, "cashType", 1, "custNo", sa, "procStatus", 9,
                "reqDate", BackendData.daysAgo(3, "10:00:00")));
    }

    static void flow(BackendData d, String sa, String subject, String amount, String time, int type) {
        d.add("flow", J.o("sysAccount", sa, "subjectName", subject, "amount", new BigDecimal(amount), "recTm", time,
                "flowType", type));
    }

    static JsonObject wallet(BackendData d, String sa) {
        List<JsonObject> l = d.rows("wallet", sa);
        if (!l.isEmpty()) {
            return l.get(0);
        }
        return d.add("wallet", J.o("sysAccount", sa, "accBalance", BigDecimal.ZERO, "checkMobileWithdraw", 0,
                "withdrawMobile", "", "checkBank", 0, "depositBank", "", "bankCardNo", "", "cardType", "",
                "withdrawName", "", "withdrawIdcard", "", "checkSign", 0, "getCashMin", 10, "getCashMax", 50000,
                "getCashFee", 0, "startDate", "09:00", "endDate", "18:00",
                "getCashRule", "单笔提现 10 - 50000 元，1-3 个工作日到账", "withDrawConId", "CON" + sa));
    }

    /** 卡号前 6 位认开户行 */
    static String bankOf(String cardNo) {
        String[][] bins = {{"622588", "招商银行"}, {"621700", "建设银行"}, {"622202", "工商银行"}, {"622848", "农业银行"},
                {"621660", "中国银行"}};
        for (String[] b : bins) {
            if (cardNo.startsWith(b[0])) {
                return b[1];
            }
        }
        return "银行卡";
    }

    static void bindCard(JsonObject w, BackendServer.Req r, String mobile, String name, String cardNo, String idNo) {
        AccountApi.checkPhone(mobile);
        if (J.empty(name)) {
            throw err("请输入持卡人姓名");
        }
        if (J.empty(cardNo) || !cardNo.trim().matches("\\d{12,19}")) {
            throw err("请输入正确的银行卡号");
        }
        if (J.empty(idNo) || !idNo.trim().matches("\\d{17}[\\dXx]")) {
            throw err("请输入正确的身份证号");
        }
        w.addProperty("checkBank", 1);
        w.addProperty("bankCardNo", cardNo.trim());
        w.addProperty("depositBank", bankOf(cardNo.trim()));
        w.addProperty("cardType", "储蓄卡");
        w.addProperty("withdrawName", name.trim());
        w.addProperty("withdrawIdcard", idNo.trim());
        w.addProperty("withdrawMobile", mobile.trim());
    }

    /** 提现：校验验证码、金额范围与余额，扣余额，记提现单与流水 */
    static void withdraw(BackendData d, BackendServer.Req r, String mobile, String code, BigDecimal amt) {
        JsonObject w = wallet(d, r.sysAccount);
        if (J.i(w, "checkBank") != 1) {
            throw err("请先绑定银行卡");
        }
        if (J.i(w, "checkSign") != 1) {
            throw err("请先完成电子签约");
        }
        if (!d.useSmsCode(mobile, code)) {
            throw err("验证码错误");
        }
        if (amt.compareTo(J.d(w, "getCashMin")) < 0 || amt.compareTo(J.d(w, "getCashMax")) > 0) {
            throw err("单笔提现金额须在 " + J.s(w, "getCashMin") + " - " + J.s(w, "getCashMax") + " 元之间");
        }
        if (amt.compareTo(J.d(w, "accBalance")) > 0) {
            throw err("可提现余额不足");
        }
        w.addProperty("accBalance", J.d(w, "accBalance").subtract(amt));
        d.add("withdraw", J.o("sysAccount", r.sysAccount, "amount", amt, "cashType", 1, "custNo", r.sysAccount,
                "procStatus", 0, "reqDate", BackendData.now(), "bankCardNo", J.s(w, "bankCardNo")));
        flow(d, r.sysAccount, "提现", amt.toPlainString(), BackendData.now(), 0);
    }

    static void register(BackendServer s) {
        BackendData d = s.data();
        s.on("api/getcash/getMoneybagInfo", r -> {
            JsonObject w = wallet(d, r.sysAccount).deepCopy();
            w.addProperty("compTel", J.s(r.acc, "compTel"));
            return w;
        });
        s.on("api/getcash/sendTlVerifyCode", r -> {
            d.issueSmsCode(AccountApi.checkPhone(r.s("mobile")));
            return null;
        });
        s.on("api/getcash/tlBindPhone", r -> {
            String mobile = AccountApi.checkPhone(r.s("mobile"));
            if (!d.useSmsCode(mobile, r.need("verificationCode", "请输入验证码"))) {
                throw err("验证码错误");
            }
            JsonObject w = wallet(d, r.sysAccount);
            w.addProperty("checkMobileWithdraw", 1);
            w.addProperty("withdrawMobile", mobile);
            return null;
        });
        s.on("api/getcash/tlApplyBindBankCard", r -> {
            JsonObject w = wallet(d, r.sysAccount);
            if (J.i(w, "checkMobileWithdraw") != 1) {
                throw err("请先绑定手机号");
            }
            bindCard(w, r, r.s("mobile"), r.s("name"), r.s("cardNo"), r.s("identityNo"));
            return null;
        });
        s.on("api/getcash/tlSignContract", r -> {
            JsonObject w = wallet(d, r.sysAccount);
            if (J.i(w, "checkBank") != 1) {
                throw err("请先绑定银行卡");
            }
            w.addProperty("checkSign", 1);
            return "CT" + r.sysAccount;
        });
        s.on("api/getcash/getCashApply", r -> {
            withdraw(d, r, AccountApi.checkPhone(r.s("mobile")), r.need("verificationCode", "请输入验证码"),
                    r.dec("applyAmount", "请输入提现金额"));
            return null;
        });
        s.on("api/getcash/queryFlow", r -> {
            Integer type = r.iOrNull("flowType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : d.rows("flow", r.sysAccount)) {
                if ((type == null || type == J.i(f, "flowType"))
                        && BackendData.inRange(J.s(f, "recTm"), r.s("startDate"), r.s("endDate"))) {
                    rows.add(f);
                }
            }
            rows.sort((a, b) -> J.s(b, "recTm").compareTo(J.s(a, "recTm")));
            return BackendData.page(rows, r);
        });
        s.on("api/getcash/queryGetCash", r -> {
            Integer st = r.iOrNull("procStatus");
            Integer type = r.iOrNull("cashType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : d.rows("withdraw", r.sysAccount)) {
                if ((st == null || st == J.i(f, "procStatus")) && (type == null || type == J.i(f, "cashType"))
                        && BackendData.inRange(J.s(f, "reqDate"), r.s("startDate"), r.s("endDate"))) {
                    rows.add(f);
                }
            }
            rows.sort((a, b) -> J.s(b, "reqDate").compareTo(J.s(a, "reqDate")));
            return BackendData.page(rows, r);
        });

        // ---- 另一版本的账户接口（sysAct / system）
        s.on("api/sysAct/getHomePageInfo", r -> {
            JsonObject w = wallet(d, r.sysAccount);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject o : d.rows("order", r.sysAccount)) {
                if (StatisticsApi.paid(o)) {
                    total = total.add(J.d(o, "receipts"));
                }
            }
            return J.o("tlSignFlag", J.i(w, "checkSign"), "withDrawAuthFlag", J.i(w, "checkMobileWithdraw"),
                    "withDrawConId", J.s(w, "withDrawConId"), "assetBlanceAmount", J.d(w, "accBalance"),
                    "totalOrdAmount", J.money(total));
        });
        s.on("api/sysAct/getAuthBankInfo", r -> {
            JsonObject w = wallet(d, r.sysAccount);
            return J.o("withdrawBankCard", J.s(w, "bankCardNo"), "withdrawIdcard", J.s(w, "withdrawIdcard"),
                    "withdrawName", J.s(w, "withdrawName"), "withdrawMobile", J.s(w, "withdrawMobile"),
                    "tlSignFlag", J.i(w, "checkSign"));
        });
        s.on("api/sysAct/getAccPlatformList", r -> {
            JsonObject w = wallet(d, r.sysAccount);
            return J.o("tlInfo", J.o("name", J.s(w, "withdrawName"), "cardNo", J.s(w, "bankCardNo"),
                    "idCard", J.s(w, "withdrawIdcard"), "phone", J.s(w, "withdrawMobile")),
                    "tlSignFlag", J.i(w, "checkSign"), "withDrawConId", J.s(w, "withDrawConId"));
        });
        s.on("api/sysAct/applyBindBankCard", r -> {
            String phone = AccountApi.checkPhone(r.s("phone"));
            if (!d.useSmsCode(phone, r.need("verificationCode", "请输入验证码"))) {
                throw err("验证码错误");
            }
            JsonObject w = wallet(d, r.sysAccount);
            bindCard(w, r, phone, r.s("name"), r.s("cardNo"), r.s("identityNo"));
            return J.o("tlSignFlag", J.i(w, "checkSign"), "tranceNum", "TR" + d.newId(), "transDate", BackendData.today());
        });
        s.on("api/sysAct/bindBankCard", r -> {
            String phone = AccountApi.checkPhone(r.s("phone"));
            if (!d.useSmsCode(phone, r.need("identifyCode", "请输入验证码"))) {
                throw err("验证码错误");
            }
            wallet(d, r.sysAccount).addProperty("checkBank", 1);
            return "绑定成功";
        });
        s.on("api/sysAct/signContract", r -> {
            JsonObject w = wallet(d, r.sysAccount);
            if (J.i(w, "checkBank") != 1) {
                throw err("请先绑定银行卡");
            }
            w.addProperty("checkSign", 1);
            return "CT" + r.sysAccount;
        });
        // 店铺二维码：店铺页地址的二维码图片，放在 files 下，答图片地址
        s.on("api/sysAct/getCustQrCode", r -> r.base + "files/" + d.putFile("qr.png", qrPng(r.base + "shop/" + r.sysAccount)));
        s.on("api/sysAct/withdrawAct", r -> {
            withdraw(d, r, AccountApi.checkPhone(r.s("mobile")), r.need("identifyCode", "请输入验证码"),
                    r.dec("amount", "请输入提现金额"));
            return "提现申请已提交";
        });
        s.on("api/system/sendIdentifyCode", r -> {
            d.issueSmsCode(AccountApi.checkPhone(r.s("mobile")));
            return "发送成功";
        });
        s.on("api/system/getIdentifyCode", r -> {
            d.issueSmsCode(AccountApi.checkPhone(r.s("mobile")));
            return "发送成功";
        });
        s.on("api/system/tlBindPhone", r -> {
            String mobile = AccountApi.checkPhone(r.s("mobile"));
            if (!d.useSmsCode(mobile, r.need("identifyCode", "请输入验证码"))) {
                throw err("验证码错误");
            }
            JsonObject w = wallet(d, r.sysAccount);
            w.addProperty("checkMobileWithdraw", 1);
            w.addProperty("withdrawMobile", mobile);
            return "绑定成功";
        });
    }
}
