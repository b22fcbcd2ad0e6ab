/*
 * Exercises CashMain_Act, the till's front page, against the test backend. It finds a member by
 * phone, creates a member through a dialog, and takes a typed amount by member balance, cash or a
 * scanned customer pay code. Each payment is checked on screen and in the backend's member and
 * order records, with newOrderAfter confirming that exactly one order was added. Amount input is
 * checked too: an empty amount, a lone point and letters are refused, and so is a balance payment
 * the backend finds too large.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.commodity.Ui;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static cn.cd100.fzyd_new.fun.main.home.cash.Till.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 收银台首页（首页“收银台”进入）：查会员、新建会员，直接收款（余额、现金、扫顾客付款码）
 */
@RunWith(RobolectricTestRunner.class)
public class CashMainTest {

    /** 输入金额点收款，返回支付方式弹框 */
    private static Dialog charge(CashMain_Act act, String fee) {
        ((EditText) act.findViewById(R.id.edPayFee)).setText(fee);
        // For a refused amount such as "." no dialog opens, and lonePointAmountIsRefused expects
        // null back.
        Ui.click(act.findViewById(R.id.tvPay));
        return Ui.dialogWith(R.id.layBlance);
    }

    private static Dialog result() {
        return Ui.dialogWith(R.id.tvPayResult);
    }

    private static JsonObject newOrderAfter(int before) {
        List<JsonObject> all = Till.orders();
        // Expects exactly one more order (for example, 5 before means 6 now) and returns the last,
        // the new one.
        assertEquals(before + 1, all.size());
        return all.get(all.size() - 1);
    }

    @After
    public void close() {
        Till.closeAll();
    }

    @Test
    public void memberFoundByPhoneAndNewCustomerAdded() {
        CashMain_Act act = Till.openMain();
        String phone = Till.newMember("66.5");
        Till.queryMember(act, R.id.tvQryMember, phone);
        TestBackend.waitFor(() -> Till.member(phone).get("custName").getAsString().equals(text(act, R.id.tvMemberName)));
        // tvEdit appears once a member is shown, and is used below to query another phone.
        assertEquals(View.VISIBLE, act.findViewById(R.id.tvEdit).getVisibility());
        assertEquals("66.5", text(act, R.id.tvMemberBlance));

        String fresh = Till.newPhone();
        // A phone with no member yet opens the create-member dialog with that phone filled in.
        Till.queryMember(act, R.id.tvEdit, fresh);
        TestBackend.waitFor(() -> Ui.dialogWith(R.id.tvCreatMember) != null);
        assertEquals(fresh, text(Ui.dialogWith(R.id.tvCreatMember), R.id.tvMemberTel));
        Dialog create = Ui.dialogWith(R.id.tvCreatMember);
        ((EditText) create.findViewById(R.id.edRecommendTel)).setText("13700000009");
        // A recommender phone the backend cannot find stops creation with a toast.
        Ui.click(create.findViewById(R.id.tvCreatMember));
        TestBackend.waitFor(() -> "推荐人不存在".equals(ShadowToast.getTextOfLatestToast()));

        Till.queryMember(act, R.id.tvEdit, fresh);
        TestBackend.waitFor(() -> Ui.dialogWith(R.id.tvCreatMember).isShowing());
        Ui.click(Ui.dialogWith(R.id.tvCreatMember).findViewById(R.id.tvCreatMember));
        TestBackend.waitFor(() -> Till.member(fresh) != null && text(act, R.id.tvMemberName).equals(fresh));
        // The new member's name is shown as the phone, and its custNo is shown in brackets.
        assertEquals("(" + Till.member(fresh).get("custNo").getAsString() + ")", text(act, R.id.tvMemberNo));
    }

    @Test
    public void typedAmountPaidByBalanceCashAndPayCode() {
        CashMain_Act act = Till.openMain();
        String phone = Till.newMember("100");
        Till.queryMember(act, R.id.tvQryMember, phone);
        TestBackend.waitFor(() -> "100.0".equals(text(act, R.id.tvMemberBlance)));

        // 余额：会员余额减少，订单已付款
        int before = Till.orders().size();
        Dialog pay = charge(act, "30");
        // The typed 30 is shown in the dialog with two decimals, 30.00.
        assertEquals("30.00", text(pay, R.id.tvPayFee));
        OrderUi.tap(pay.getWindow().getDecorView(), "余额支付");
        // 100.0 - 30 = 70.0. The balance changing on screen marks that the payment went through.
        TestBackend.waitFor(() -> "70.0".equals(text(act, R.id.tvMemberBlance)));
        assertEquals("收款成功", text(result(), R.id.tvPayResult));
        assertEquals(70, Till.member(phone).get("custBlance").getAsInt());
        JsonObject o = newOrderAfter(before);
        assertEquals("30.00", o.get("receipts").getAsString());
        assertEquals(1, o.get("payStatus").getAsInt());
        assertEquals(Till.member(phone).get("id").getAsString(), o.get("custId").getAsString());
        // Each result is continued from, so the next charge is made from the page.
        Ui.click(result().findViewById(R.id.tvContinePay));

        // 现金：记一笔已付款订单，余额不变
        before = Till.orders().size();
        OrderUi.tap(charge(act, "12.5").getWindow().getDecorView(), "现金支付");
        // The amount box being cleared marks the end of a cash or pay-code charge.
        TestBackend.waitFor(() -> text(act, R.id.edPayFee).isEmpty());
        o = newOrderAfter(before);
        assertEquals("12.50", o.get("receipts").getAsString());
        // Cash orders carry checkType 1 and leave the member's balance at 70.
        assertEquals(1, o.get("checkType").getAsInt());
        assertEquals(70, Till.member(phone).get("custBlance").getAsInt());
        Ui.click(result().findViewById(R.id.tvContinePay));

        // 扫顾客付款码：订单记下但支付渠道不确认，查状态后显示收款失败
        before = Till.orders().size();
        OrderUi.tap(charge(act, "8").getWindow().getDecorView(), "扫码支付");
        Till.scan(act, "281234567890123456");
        TestBackend.waitFor(() -> text(act, R.id.edPayFee).isEmpty());
        o = newOrderAfter(before);
        // The order is saved unpaid, with payStatus 0, and the result turns to failure only after
        // the status check.
        assertEquals(0, o.get("payStatus").getAsInt());
        assertEquals("281234567890123456", o.get("paymentCode").getAsString());
        TestBackend.waitFor(() -> "收款失败".equals(text(result(), R.id.tvPayResult)) && result().isShowing());
        assertEquals(70, Till.member(phone).get("custBlance").getAsInt());
    }

    @Test
    public void lonePointAmountIsRefused() {
        CashMain_Act act = Till.openMain();
        // A lone "." counts as no amount: no dialog opens, and the empty-amount toast is shown.
        assertNull(charge(act, "."));
        assertEquals("支付金额不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAmountAndTooSmallBalanceAreRefused() {
        CashMain_Act act = Till.openMain();
        Ui.click(act.findViewById(R.id.tvPay));
        assertEquals("支付金额不能为空", ShadowToast.getTextOfLatestToast());
        // 金额框只收金额：键入 a 1 . 5，字母进不去
        EditText fee = act.findViewById(R.id.edPayFee);
        for (int key : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            fee.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            fee.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        // KEYCODE_A is dropped by the box, so typing a, 1, ., 5 leaves 1.5.
        assertEquals("1.5", fee.getText().toString());

        String phone = Till.newMember("10");
        Till.queryMember(act, R.id.tvQryMember, phone);
        TestBackend.waitFor(() -> "10.0".equals(text(act, R.id.tvMemberBlance)));
        Dialog pay = charge(act, "20");
        // A balance of 10.0 against a charge of 20: the balance option is disabled and marked
        // 余额不足.
        assertFalse(pay.findViewById(R.id.layBlance).isEnabled());
        assertNotNull(OrderUi.findText(pay.getWindow().getDecorView(), "余额不足"));
        pay.dismiss();

        // 弹框显示的余额够，但替身里余额已被别处用掉：替身拒绝
        pay = charge(act, "5");
        assertTrue(pay.findViewById(R.id.layBlance).isEnabled());
        // The dialog was opened with 10.0 shown; the backend balance now drops to 2, below the 5
        // charge.
        Till.member(phone).addProperty("custBlance", 2);
        int before = Till.orders().size();
        Ui.click(pay.findViewById(R.id.layBlance));
        TestBackend.waitFor(() -> "会员余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收款失败", text(result(), R.id.tvPayResult));
        // A refused balance payment adds no order and leaves the balance at 2.
        assertEquals(before, Till.orders().size());
        assertNotNull(Till.member(phone));
        assertEquals(2, Till.member(phone).get("custBlance").getAsInt());
    }
}
