/*
 * Walks a freshly registered merchant through binding a bank card and signing, then through the
 * bank and wallet screens. setUp registers a new merchant, so every test starts with an unbound
 * wallet. verifyPhone opens BinderBank1_Act from the empty bank page, sends the SMS code and
 * enters the code the backend recorded. It then returns the intent for BinderBank2_Act. fill
 * builds that step, enters the name, ID and card number, and submits without waiting. The main
 * test follows the flow through signing, the card display and withdrawal; the others check that a
 * wrong code and bad numbers are refused.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.bank.SignActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static cn.cd100.fzyd_new.fun.mine.bank.WalletTest.click;
import static cn.cd100.fzyd_new.fun.mine.bank.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 绑卡与签约（新注册的商户）：BinderBank1_Act 验证手机 -> BinderBank2_Act 填姓名、身份证、卡号 -> SignActivity 签约；
 * 之后银行卡页显示这张卡、钱包提现进提现页
 */
@RunWith(RobolectricTestRunner.class)
public class BindCardTest {
    /**
     * Both values are accepted; the bad-number test changes only the last character of each (X to
     * 1, 3 to 4) and expects a refusal on screen.
     */
    static final String ID_NO = "11010519491231002X";
    static final String CARD_NO = "6225880212345673";
    /**
     * Set fresh by setUp for each test and used as both the SMS target and the expected mobile
     * extra.
     */
    private String phone;


    @Before
    public void setUp() {
        phone = NewMerchant.register();
    }

    /** 银行卡页（无卡）点“添加银行卡”打开第一步，验证手机号后返回第二步的 Intent */
    private Intent verifyPhone() {
        AddBank_Act bank = Robolectric.buildActivity(AddBank_Act.class).setup().get();
        // The no-bank layout appears only after the wallet data loads, so the add button is
        // clicked only then.
        TestBackend.waitFor(() -> bank.findViewById(R.id.rlayNoBank).getVisibility() == View.VISIBLE);
        click(bank, R.id.tvAddBank);
        Intent next = TestBackend.nextStarted(bank);
        assertEquals(BinderBank1_Act.class.getName(), next.getComponent().getClassName());
        BinderBank1_Act act = Robolectric.buildActivity(BinderBank1_Act.class, next).setup().get();
        ((EditText) act.findViewById(R.id.edt_mobile)).setText(phone);
        click(act, R.id.txt_yzm);
        TestBackend.waitFor(() -> "发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) act.findViewById(R.id.edt_yz)).setText(TestBackend.server().data().lastSmsCode(phone));
        click(act, R.id.txt_submit);
        TestBackend.waitFor(act::isFinishing);
        // Verification must set checkMobileWithdraw to 1 in the login's wallet row before step 2
        // starts.
        assertEquals(1, WalletTest.walletOfLogin().get("checkMobileWithdraw").getAsInt());
        next = TestBackend.nextStarted(act);
        assertEquals(BinderBank2_Act.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("mobile"));
        return next;
    }

    private BinderBank2_Act fill(Intent step2, String name, String id, String card) {
        BinderBank2_Act act = Robolectric.buildActivity(BinderBank2_Act.class, step2).setup().get();
        // Step 2 shows the verified mobile number that it received in the intent.
        assertEquals(phone, text(act, R.id.edt_mobile));
        ((EditText) act.findViewById(R.id.edt_name)).setText(name);
        ((EditText) act.findViewById(R.id.edt_card)).setText(id);
        ((EditText) act.findViewById(R.id.edt_bank)).setText(card);
        click(act, R.id.txt_submit);
        // The activity is returned right after submit, so callers can either wait for it to finish
        // or read the toast from the on-screen check.
        return act;
    }

    @Test
    public void phoneCardAndSigningThenCardShowsAndWithdrawOpens() {
        BinderBank2_Act step2 = fill(verifyPhone(), "李四", ID_NO, CARD_NO);
        TestBackend.waitFor(step2::isFinishing);
        // w is the live wallet row, so it is read again below after signing without fetching it
        // again.
        JsonObject w = WalletTest.walletOfLogin();
        assertEquals(1, w.get("checkBank").getAsInt());
        assertEquals(CARD_NO, w.get("bankCardNo").getAsString());
        assertEquals("李四", w.get("withdrawName").getAsString());
        Intent next = TestBackend.nextStarted(step2);
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());

        SignActivity sign = Robolectric.buildActivity(SignActivity.class, next).setup().get();
        click(sign, R.id.tvSign);
        TestBackend.waitFor(sign::isFinishing);
        assertEquals("签约成功", ShadowToast.getTextOfLatestToast());
        // The same live row must now have checkSign set to 1.
        assertEquals(1, w.get("checkSign").getAsInt());

        AddBank_Act bank = Robolectric.buildActivity(AddBank_Act.class).setup().get();
        TestBackend.waitFor(() -> bank.findViewById(R.id.layBankInfo).getVisibility() == View.VISIBLE);
        assertEquals("招商银行", text(bank, R.id.tvBankName));
        // Only the last four digits are shown: 6225880212345673 becomes 5673.
        assertEquals("5673", text(bank, R.id.tvBankNo));
        // 余额为 0，低于最低提现额
        Waltet_Act wallet = Robolectric.buildActivity(Waltet_Act.class).setup().get();
        // The first wallet is clicked only after the balance text has loaded.
        TestBackend.waitFor(() -> !text(wallet, R.id.tvBlance).isEmpty());
        click(wallet, R.id.tvWithdraw);
        assertEquals("提现金额应大于最低提现金额", ShadowToast.getTextOfLatestToast());
        // The balance is written into the live row, and a new Waltet_Act is built so the new
        // amount is loaded.
        w.addProperty("accBalance", 100);
        Waltet_Act wallet2 = Robolectric.buildActivity(Waltet_Act.class).setup().get();
        // startsWith accepts any formatting that follows the 100.
        TestBackend.waitFor(() -> text(wallet2, R.id.tvBlance).startsWith("100"));
        click(wallet2, R.id.tvWithdraw);
        assertEquals(WithDraw_Act.class.getName(), TestBackend.nextStarted(wallet2).getComponent().getClassName());
    }

    @Test
    public void wrongPhoneCodeIsRefused() {
        // Built without an intent, so this test does not depend on the AddBank_Act route.
        BinderBank1_Act act = Robolectric.buildActivity(BinderBank1_Act.class).setup().get();
        ((EditText) act.findViewById(R.id.edt_mobile)).setText(phone);
        click(act, R.id.txt_yzm);
        TestBackend.waitFor(() -> TestBackend.server().data().lastSmsCode(phone) != null);
        String code = TestBackend.server().data().lastSmsCode(phone);
        ((EditText) act.findViewById(R.id.edt_yz)).setText("123456".equals(code) ? "654321" : "123456");
        click(act, R.id.txt_submit);
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must not start step 2.
        assertNull(TestBackend.nextStarted(act));
    }

    @Test
    public void badIdAndCardNumbersAreCheckedOnScreen() {
        Intent step2 = verifyPhone();
        BinderBank2_Act act = fill(step2, "李四", "110105194912310021", CARD_NO);
        assertEquals("身份证号码有误", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.edt_card)).setText(ID_NO);
        ((EditText) act.findViewById(R.id.edt_bank)).setText("6225880212345674");
        click(act, R.id.txt_submit);
        assertEquals("银行卡输入有误", ShadowToast.getTextOfLatestToast());
        assertNull(TestBackend.nextStarted(act));
        // The wallet row still has checkBank 0 after both refusals.
        assertEquals(0, WalletTest.walletOfLogin().get("checkBank").getAsInt());
    }
}
