/*
 * Opens MemberRecharge_Act from the recharge button of a searched member's row. Each test either
 * picks a preset plan or types an amount and a gift on the virtual keypad. It then expects the
 * backend balance to rise by their sum and the member list to show the new value. open keeps the
 * list activity in members so that submitAndCheck can read its reloaded row afterwards.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.widget.VirtualKeyboardView;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * 会员充值：会员列表一行的“充值”打开；选方案或在键盘上输入金额与赠送，后台余额加上两者，列表显示新余额
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRechargeActTest {

    /**
     * Set by open and read by submitAndCheck, so open must run first.
     */
    private MemberAct members;

    @After
    public void tearDown() {
        Rows.destroyAll();
    }

    /** 会员列表里搜出该会员，点这一行的“充值” */
    private MemberRecharge_Act open(String mobile) {
        TestBackend.loginDemo();
        members = MemberActTest.openList();
        MemberActTest.search(members, mobile);
        RecyclerView rv = MemberActTest.list(members);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        Rows.row(rv, 0).findViewById(R.id.tvRecharge).performClick();
        Intent next = TestBackend.nextStarted(members);
        assertEquals(MemberRecharge_Act.class.getName(), next.getComponent().getClassName());
        MemberRecharge_Act act = Rows.start(MemberRecharge_Act.class, next);
        // Waits until the preset plans, read through RechageSetActTest.fees, have loaded.
        TestBackend.waitFor(() -> RechageSetActTest.fees(act).getAdapter().getItemCount() > 0);
        return act;
    }

    private static String text(MemberRecharge_Act act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * Returns the balance of the first member with that mobile, or throws an AssertionError naming
     * the mobile.
     */
    private static BigDecimal balance(String mobile) {
        for (JsonObject m : TestBackend.server().data().table("member")) {
            if (mobile.equals(m.get("mobile").getAsString())) {
                return m.get("custBlance").getAsBigDecimal();
            }
        }
        throw new AssertionError(mobile);
    }

    /** 提交后页面关闭；后台余额为 expected，会员列表重新加载后显示它 */
    private void submitAndCheck(MemberRecharge_Act act, String mobile, BigDecimal expected) {
        shadowOf(Looper.getMainLooper()).idle();
        act.findViewById(R.id.txt_rechargeStore).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals(0, expected.compareTo(balance(mobile)));
        RecyclerView rv = MemberActTest.list(members);
        // The list reloads after the recharge; row 0 is the searched member, and its balance must
        // equal the expected value.
        TestBackend.waitFor(() -> new BigDecimal(MemberActTest.text(Rows.row(rv, 0), R.id.tvBlance)).compareTo(expected) == 0);
    }

    @Test
    public void presetRechargeAddsAmountAndGift() {
        String mobile = "13900000001";
        MemberRecharge_Act act = open(mobile);
        BigDecimal before = balance(mobile);
        // The header shows the balance before the recharge.
        assertEquals(0, before.compareTo(new BigDecimal(text(act, R.id.tvReMemberInfo))));

        // Picking the first plan fills amount and gift; expected is before plus both, and the
        // shown post-recharge balance must match.
        Rows.row(RechageSetActTest.fees(act), 0).performClick();
        BigDecimal expected = before.add(new BigDecimal(text(act, R.id.txtRechargeamount)))
                .add(new BigDecimal(text(act, R.id.txtMore)));
        assertEquals(0, expected.compareTo(new BigDecimal(text(act, R.id.txtRechargedbalance))));
        submitAndCheck(act, mobile, expected);
    }

    @Test
    public void keypadAmountAndGift() {
        String mobile = "13900000003";
        MemberRecharge_Act act = open(mobile);
        BigDecimal before = balance(mobile);
        act.findViewById(R.id.txtRechargeamount).performClick();
        VirtualKeyboardView keys = ShadowDialog.getLatestDialog().findViewById(R.id.virtualKeyboardView);
        GridView grid = keys.getGridView();
        // 键位：0~8 为 1~9，9 为小数点，10 为 0
        grid.performItemClick(null, 4, 4);
        grid.performItemClick(null, 10, 10);
        grid.performItemClick(null, 9, 9);
        grid.performItemClick(null, 4, 4);
        keys.getEdNum1().requestFocus();
        grid.performItemClick(null, 7, 7);
        assertEquals("50.5", keys.getEdNum().getText().toString());
        assertEquals("8", keys.getEdNum1().getText().toString());
        // Confirming copies both fields into the recharge screen.
        keys.getTvSure().performClick();
        assertEquals("50.5", text(act, R.id.txtRechargeamount));
        assertEquals("8", text(act, R.id.txtMore));
        // 50.5 plus the gift 8 adds 58.5, so a balance of 100 becomes 158.5.
        BigDecimal expected = before.add(new BigDecimal("58.5"));
        assertEquals(0, expected.compareTo(new BigDecimal(text(act, R.id.txtRechargedbalance))));
        submitAndCheck(act, mobile, expected);
    }

    @Test
    public void emptyAmountIsRefused() {
        String mobile = "13900000002";
        MemberRecharge_Act act = open(mobile);
        BigDecimal before = balance(mobile);
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting with no amount must be refused.
        act.findViewById(R.id.txt_rechargeStore).performClick();
        assertEquals("请填写充值金额", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        // The stored balance must stay unchanged.
        assertEquals(0, before.compareTo(balance(mobile)));
    }
}
