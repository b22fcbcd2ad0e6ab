/*
 * Walks the bank-card screens against the test backend, starting each one straight from an Intent
 * carrying the type extra it reads. One path binds a phone, then a card, then signs. After each
 * step it checks the wallet flag the backend sets and the type passed to the next screen. The
 * other tests check three things: a malformed ID number stops the card form on screen; the
 * card-info screen prefills the bound card, prompts an unsigned user to sign and can change the
 * card; and the bank-info screen shows the demo account's card.
 */
package cn.cd100.fzyd_new.fun.main.home.bank;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.mine.bank.NewMerchant;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.cd100.fzyd_new.fun.mine.bank.WalletTest.click;
import static cn.cd100.fzyd_new.fun.mine.bank.WalletTest.text;
import static cn.cd100.fzyd_new.fun.mine.bank.WalletTest.wallet;
import static cn.cd100.fzyd_new.fun.mine.bank.WalletTest.walletOfLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 另一版本的绑卡页（没有页面启动它们，直接按它们读的 extra 启动）：绑定手机 -> 绑定银行卡 -> 签约；银行卡信息页预填并改卡；银行卡页显示卡
 */
@RunWith(RobolectricTestRunner.class)
public class BankScreensTest {
    /**
     * The card form accepts ID_NO. badIdNumberIsCheckedOnScreen uses a number that differs from it
     * only in the last character and expects it to be refused.
     */
    private static final String ID_NO = "11010519491231002X";
    private static final String CARD_NO = "6225880212345673";
    private static final String CARD_NO2 = "6217001234567890122";


    private static void set(android.app.Activity act, int id, String s) {
        ((EditText) act.findViewById(id)).setText(s);
    }

    /** 绑定银行卡页：填表、取码、提交 */
    private BindBankCardActivity bindCard(Intent intent, String phone, String id) {
        // Fills the four fields, requests an SMS code and submits, but does not wait for the
        // outcome; callers wait on isFinishing or read the toast themselves.
        BindBankCardActivity act = Robolectric.buildActivity(BindBankCardActivity.class, intent).setup().get();
        set(act, R.id.edt_card, id);
        set(act, R.id.edt_bank, CARD_NO);
        set(act, R.id.edt_mobile, phone);
        set(act, R.id.edt_name, "王五");
        click(act, R.id.txt_yzm);
        // Waits for the 获取成功 toast before the code is read, so the read comes after the reply to
        // this code request.
        TestBackend.waitFor(() -> "获取成功".equals(ShadowToast.getTextOfLatestToast()));
        set(act, R.id.edt_yz, TestBackend.server().data().lastSmsCode(phone));
        click(act, R.id.txt_submit);
        return act;
    }

    @Test
    public void bindPhoneThenCardThenSign() {
        // Each test registers a fresh merchant phone, so its steps act on a new account rather
        // than the shared demo one.
        String phone = NewMerchant.register();
        BindingTelActivity tel = Robolectric.buildActivity(BindingTelActivity.class, new Intent().putExtra("type", 0)).setup().get();
        set(tel, R.id.edt_mobile, phone);
        click(tel, R.id.txt_yzm);
        TestBackend.waitFor(() -> "获取成功".equals(ShadowToast.getTextOfLatestToast()));
        set(tel, R.id.edt_yz, TestBackend.server().data().lastSmsCode(phone));
        click(tel, R.id.txt_next);
        TestBackend.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject w = walletOfLogin();
        assertEquals(1, w.get("checkMobileWithdraw").getAsInt());
        // The phone screen must hand over to the card screen with type 3, and the card screen
        // later hands over to signing with type 2.
        Intent next = TestBackend.nextStarted(tel);
        assertEquals(BindBankCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));

        BindBankCardActivity card = bindCard(next, phone, ID_NO);
        // bindCard returns right after submitting, so the wallet is checked only once the card
        // screen is finishing.
        TestBackend.waitFor(card::isFinishing);
        assertEquals(1, w.get("checkBank").getAsInt());
        assertEquals(CARD_NO, w.get("bankCardNo").getAsString());
        next = TestBackend.nextStarted(card);
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, next).setup().get();
        click(sign, R.id.tvSign);
        TestBackend.waitFor(sign::isFinishing);
        assertEquals(1, w.get("checkSign").getAsInt());
    }

    @Test
    public void badIdNumberIsCheckedOnScreen() {
        String phone = NewMerchant.register();
        // With the malformed ID the form stops on screen: the toast is shown and no next screen is
        // recorded.
        BindBankCardActivity act = bindCard(new Intent().putExtra("type", 3), phone, "110105194912310021");
        assertEquals("身份证号输入有误", ShadowToast.getTextOfLatestToast());
        assertNull(TestBackend.nextStarted(act));
    }

    @Test
    public void cardInfoPrefillsAsksToSignAndChangesCard() {
        String phone = NewMerchant.register();
        // Binds a card without signing, so the card-info screen below has a record to prefill and
        // still finds the user unsigned.
        BindBankCardActivity first = bindCard(new Intent().putExtra("type", 3), phone, ID_NO);
        TestBackend.waitFor(first::isFinishing);

        BankCarInfoActivity act = Robolectric.buildActivity(BankCarInfoActivity.class).setup().get();
        TestBackend.waitFor(() -> CARD_NO.equals(text(act, R.id.edt_bank)));
        assertEquals("王五", text(act, R.id.edt_name));
        assertEquals(ID_NO, text(act, R.id.edt_card));
        assertEquals(phone, text(act, R.id.txtmobile));
        // 未签约：提示去签约
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvSure) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvSure).performClick();
        // From the sign prompt the sign screen gets type 1, unlike the type 2 it gets after
        // first-time binding.
        Intent next = TestBackend.nextStarted(act);
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));

        set(act, R.id.edt_bank, CARD_NO2);
        click(act, R.id.txt_yzm);
        TestBackend.waitFor(() -> "获取成功".equals(ShadowToast.getTextOfLatestToast()));
        set(act, R.id.edt_yz, TestBackend.server().data().lastSmsCode(phone));
        click(act, R.id.txt_submit);
        TestBackend.waitFor(act::isFinishing);
        assertEquals("银行卡修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CARD_NO2, walletOfLogin().get("bankCardNo").getAsString());
        assertEquals("建设银行", walletOfLogin().get("depositBank").getAsString());
        // After a card change the user is sent to signing again.
        assertEquals(SignActivity.class.getName(), TestBackend.nextStarted(act).getComponent().getClassName());
    }

    @Test
    public void bankInfoShowsCardOnRecord() {
        TestBackend.loginDemo();
        JsonObject w = wallet(BackendData.DEMO_SYS_ACCOUNT);
        BankInfo_Act act = Robolectric.buildActivity(BankInfo_Act.class).setup().get();
        // Waits until the screen shows the wallet's card number, then compares the bank name from
        // the same record.
        TestBackend.waitFor(() -> w.get("bankCardNo").getAsString().equals(text(act, R.id.tvBankNo)));
        assertEquals(w.get("depositBank").getAsString(), text(act, R.id.tvBankNoName));
        assertTrue(text(act, R.id.title_text).contains("银行卡"));
    }
}
