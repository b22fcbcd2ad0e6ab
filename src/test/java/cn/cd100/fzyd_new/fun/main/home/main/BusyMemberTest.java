/*
 * Tests for the merchant-membership screen, opened through the renew button on the mine screen.
 * The demo merchant's membership is lapsed, and the price comes from the backend's version table.
 * Paying creates an unpaid recharge order in the backend and no paid one, so the membership still
 * shows as lapsed when the screen is reopened.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 商户会员 BusyMember_Act：显示已过期的会员和价格；缴费向后台下单，支付替身答未付，会员仍然过期
 */
@RunWith(RobolectricTestRunner.class)
public class BusyMemberTest {

    private BusyMember_Act open() {
        MineAct mine = MineActTest.open();
        Intent renew = MineActTest.click(mine, R.id.tvRenew);
        BusyMember_Act act = Robolectric.buildActivity(BusyMember_Act.class, renew).setup().get();
        // The expiry text and the fee are both filled in after loading, so the helper waits for
        // both.
        TestBackend.waitFor(() -> text(act, R.id.tvEffectDate).length() > 0 && text(act, R.id.tvPayFee).length() > 0);
        return act;
    }

    private static String text(BusyMember_Act act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * Counts busRecharge rows that belong to the demo account and have the given payStatus, where
     * 0 is unpaid and 1 is paid.
     */
    private static int orders(List<JsonObject> rows, int payStatus) {
        int n = 0;
        for (JsonObject o : rows) {
            if (BackendData.DEMO_SYS_ACCOUNT.equals(o.get("sysAccount").getAsString())
                    && o.get("payStatus").getAsInt() == payStatus) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void showsLapsedMembershipAndPrice() {
        BusyMember_Act act = open();
        // The price shown, both as the standard price and as the amount to pay, is basePrice from
        // the first row of the version table.
        String price = TestBackend.server().data().table("version").get(0).get("basePrice").getAsString();
        assertEquals("商户管理会员", text(act, R.id.title_text));
        assertEquals(TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT).get("company").getAsString(),
                text(act, R.id.tv_name));
        assertEquals("会员已过期", text(act, R.id.tvEffectDate));
        assertEquals(price, text(act, R.id.tvStandPrice));
        assertEquals(price, text(act, R.id.tvPayFee));
    }

    @Test
    public void payAsksBackendAndMembershipStaysLapsed() {
        BusyMember_Act act = open();
        List<JsonObject> rows = TestBackend.server().data().table("busRecharge");
        // Counts taken before paying. The click must add exactly one unpaid order and no paid one.
        int unpaid = orders(rows, 0);
        int paid = orders(rows, 1);
        act.findViewById(R.id.layPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在支付~~~", ShadowToast.getTextOfLatestToast());
        TestBackend.waitFor(() -> orders(rows, 0) == unpaid + 1);
        assertEquals(paid, orders(rows, 1));

        // 再次打开：仍显示已过期
        BusyMember_Act again = open();
        assertEquals("会员已过期", text(again, R.id.tvEffectDate));
    }
}
