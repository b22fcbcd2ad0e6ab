/*
 * Drives the wallet screen (Waltet_Act) and the withdrawal screen (WithDraw_Act) under Robolectric
 * and checks them against the wallet rows in TestBackend's server data. The helpers open a screen,
 * wait until its balance field has text, then click and read views by id. The withdraw helper
 * walks the verification-code dialog. Tests read the wallet JsonObject before acting and read it
 * again afterwards, so their checks expect the backend to change that same row in place.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 钱包与提现：钱包显示余额与提现规则，提现按钮去账户需要的下一步；提现页校验金额、收验证码、提交后余额减少
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Idling the main looper after the click runs the work the click queued, such as starting an
     * activity, before the caller checks the result.
     */
    public static void click(Activity act, int id) {
        act.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** 替身里该商户的钱包 */
    public static JsonObject wallet(String sysAccount) {
        // Returns the row object itself, not a copy made here; the step test edits it with
        // addProperty and expects the next wallet open to see the change.
        for (JsonObject w : TestBackend.server().data().table("wallet")) {
            if (sysAccount.equals(w.get("sysAccount").getAsString())) {
                return w;
            }
        }
        return null;
    }

    /** 打开钱包，等余额显示后点提现，返回打开的页面类名 */
    private String withdrawGoesTo() {
        Waltet_Act act = Robolectric.buildActivity(Waltet_Act.class).setup().get();
        // Waiting for non-empty balance text makes the click happen after the wallet data has been
        // shown.
        TestBackend.waitFor(() -> !text(act, R.id.tvBlance).isEmpty());
        click(act, R.id.tvWithdraw);
        return TestBackend.nextStarted(act).getComponent().getClassName();
    }

    @Test
    public void walletShowsBalanceAndRuleAndSignedAccountWithdraws() {
        TestBackend.loginDemo();
        JsonObject w = wallet(BackendData.DEMO_SYS_ACCOUNT);
        Waltet_Act act = Robolectric.buildActivity(Waltet_Act.class).setup().get();
        TestBackend.waitFor(() -> !text(act, R.id.tvBlance).isEmpty());
        // Compared as doubles within 0.001 because the screen text need not match the BigDecimal's
        // scale, e.g. 100 shown against 100.00 stored.
        assertEquals(w.get("accBalance").getAsBigDecimal().doubleValue(), Double.parseDouble(text(act, R.id.tvBlance)), 0.001);
        assertEquals(w.get("getCashRule").getAsString(), text(act, R.id.tvRule));
        click(act, R.id.tvWithdraw);
        assertEquals(WithDraw_Act.class.getName(), TestBackend.nextStarted(act).getComponent().getClassName());
    }

    @Test
    public void withdrawLeadsToTheStepTheAccountNeeds() {
        NewMerchant.register();
        // The flags accumulate on one row. With none set, the next step is BinderBank1_Act. With
        // checkMobileWithdraw 1 it is BinderBank2_Act, and with checkBank 1 as well it is
        // SignActivity.
        assertEquals(BinderBank1_Act.class.getName(), withdrawGoesTo());
        JsonObject w = walletOfLogin();
        w.addProperty("checkMobileWithdraw", 1);
        assertEquals(BinderBank2_Act.class.getName(), withdrawGoesTo());
        w.addProperty("checkBank", 1);
        assertEquals(cn.cd100.fzyd_new.fun.main.home.bank.SignActivity.class.getName(), withdrawGoesTo());
    }

    /** 当前登录商户的钱包（打开钱包后替身才建） */
    public static JsonObject walletOfLogin() {
        return wallet(cn.cd100.fzyd_new.utils.SharedPrefUtil.getLoginInfo(org.robolectric.RuntimeEnvironment.getApplication())
                .getCompany().getSysAccount());
    }

    /** 打开提现页，等余额显示 */
    private WithDraw_Act openWithdraw() {
        TestBackend.loginDemo();
        WithDraw_Act act = Robolectric.buildActivity(WithDraw_Act.class).setup().get();
        TestBackend.waitFor(() -> !text(act, R.id.txt_num).isEmpty());
        return act;
    }

    /** 填金额点提交，在验证码框里取码、输码（right 为 false 时输一个错的）、确定 */
    private void withdraw(WithDraw_Act act, String amount, boolean right) {
        ((EditText) act.findViewById(R.id.edt_num)).setText(amount);
        click(act, R.id.txt_submit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(BackendData.DEMO_PHONE, ((TextView) dialog.findViewById(R.id.txt_phone)).getText().toString());
        dialog.findViewById(R.id.txt_verify).performClick();
        // The code can be read from the backend only after the fetch, so the wait for the success
        // toast must come before lastSmsCode.
        TestBackend.waitFor(() -> "获取成功".equals(ShadowToast.getTextOfLatestToast()));
        String issued = TestBackend.server().data().lastSmsCode(BackendData.DEMO_PHONE);
        String typed = issued;
        if (!right) {
            // Any six digits other than the issued code serve as the wrong code: 123456, or 654321
            // when 123456 was the code issued.
            typed = "123456".equals(issued) ? "654321" : "123456";
        }
        ((EditText) dialog.findViewById(R.id.pass_view)).setText(typed);
        dialog.findViewById(R.id.tvSure).performClick();
    }

    @Test
    public void withdrawalLowersBalanceAndShowsSuccess() {
        WithDraw_Act act = openWithdraw();
        JsonObject w = wallet(BackendData.DEMO_SYS_ACCOUNT);
        BigDecimal before = w.get("accBalance").getAsBigDecimal();
        Waltet_Act open = Robolectric.buildActivity(Waltet_Act.class).setup().get();
        TestBackend.waitFor(() -> !text(open, R.id.tvBlance).isEmpty());
        assertEquals(w.get("getCashRule").getAsString(), text(act, R.id.txt_withdrawAmount));
        // substring(12) keeps the stored card number from index 12 on, e.g. the last four digits
        // of a 16-digit number, and the shown text must end with it.
        assertTrue(text(act, R.id.txt_Id).endsWith(w.get("bankCardNo").getAsString().substring(12)));
        withdraw(act, "20", true);
        TestBackend.waitFor(act::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // compareTo ignores scale, so 80 and 80.00 match where equals would not; with a balance of
        // 100 before, the row must now hold 80.
        assertEquals(0, before.subtract(new BigDecimal("20")).compareTo(w.get("accBalance").getAsBigDecimal()));
        // 开着的钱包随提现刷新
        TestBackend.settle();
        assertEquals(w.get("accBalance").getAsBigDecimal().doubleValue(), Double.parseDouble(text(open, R.id.tvBlance)), 0.001);
        Intent next = TestBackend.nextStarted(act);
        assertEquals(WithSuccessActivity.class.getName(), next.getComponent().getClassName());
        // Building the success screen from the intent actually started keeps whatever extras the
        // withdrawal screen passed.
        WithSuccessActivity ok = Robolectric.buildActivity(WithSuccessActivity.class, next).setup().get();
        assertEquals("提现至 " + w.get("depositBank").getAsString() + "卡", text(ok, R.id.tvBankInfo));
        click(ok, R.id.txt_finish);
        assertEquals(HomeNewActivity.class.getName(), TestBackend.nextStarted(ok).getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefusedAndBalanceStays() {
        WithDraw_Act act = openWithdraw();
        BigDecimal before = wallet(BackendData.DEMO_SYS_ACCOUNT).get("accBalance").getAsBigDecimal();
        withdraw(act, "20", false);
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
        assertEquals(0, before.compareTo(wallet(BackendData.DEMO_SYS_ACCOUNT).get("accBalance").getAsBigDecimal()));
    }

    @Test
    public void amountOverBalanceIsCappedAndBelowMinimumRefused() {
        WithDraw_Act act = openWithdraw();
        EditText num = act.findViewById(R.id.edt_num);
        // An amount above the cap is expected to be replaced at once, while typing, by the full
        // withdrawable amount, with a toast and no submit.
        num.setText("99999999");
        assertEquals("不能超过可提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(text(act, R.id.txt_num), num.getText().toString());
        num.setText("5");
        // 5 is below the 10.0 minimum, so the submit is refused with this toast.
        click(act, R.id.txt_submit);
        assertEquals("最低提现金额为10.0", ShadowToast.getTextOfLatestToast());
    }
}
