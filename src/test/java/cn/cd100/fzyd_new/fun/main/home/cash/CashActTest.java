/*
 * Exercises the CashAct till, which the tests start directly after a demo login. With an empty
 * cart, a typed amount goes to SettlementAct, which then looks members up by number. Scanned
 * barcodes build a cart whose total is carried to SettlementAct. A cart holding the item with one
 * given barcode shows a check dialog instead of moving on.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.commodity.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static cn.cd100.fzyd_new.fun.main.home.cash.Till.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 收银台（CashAct，另一版本，没有页面启动它，测试直接启动）：扫码组成购物车去结算；购物车为空时输入金额去结算（SettlementAct）
 */
@RunWith(RobolectricTestRunner.class)
public class CashActTest {

    private static CashAct open() {
        TestBackend.loginDemo();
        return Robolectric.buildActivity(CashAct.class).setup().get();
    }

    @Test
    public void typedAmountGoesToSettlementWhichFindsMember() {
        CashAct act = open();
        // With nothing scanned and no amount typed, settlement is refused with a toast.
        Ui.click(act.findViewById(R.id.tvSettlement));
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.edCash)).setText("25");
        Ui.click(act.findViewById(R.id.tvSettlement));
        SettlementAct st = Till.next(act, SettlementAct.class);
        // The typed amount is shown as typed, ￥ 25, while a scanned cart's total below is shown
        // with two decimals, ￥ 36.00.
        assertEquals("￥ 25", text(st, R.id.tvFee));

        Ui.click(st.findViewById(R.id.tvMemberSearch));
        assertEquals("会员编号不能为空", ShadowToast.getTextOfLatestToast());
        String phone = Till.newMember("100");
        ((EditText) st.findViewById(R.id.edMemberNo)).setText(phone);
        Ui.click(st.findViewById(R.id.tvMemberSearch));
        TestBackend.waitFor(() -> !text(st, R.id.tvMemberInfo).isEmpty());
        // Till.newMember("100") gives a member whose balance reads 100.0 on this screen.
        assertEquals("100.0", text(st, R.id.tvPersonBlance));
        assertTrue(text(st, R.id.tvMemberInfo).contains(Till.member(phone).get("custName").getAsString()));

        ((EditText) st.findViewById(R.id.edMemberNo)).setText("13700000009");
        // 13700000009 has no member record here, as the toast awaited below shows.
        Ui.click(st.findViewById(R.id.tvMemberSearch));
        TestBackend.waitFor(() -> "该会员不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scannedCartGoesToSettlementWithItsTotal() {
        CashAct act = open();
        Ui.click(act.findViewById(R.id.ibScan));
        Till.scan(act, "6901234500059");
        TestBackend.waitFor(() -> "18.00".equals(text(act, R.id.tvGetFee)));
        Ui.click(act.findViewById(R.id.ibScan));
        Till.scan(act, "6901234500059");
        // Scanning the same barcode twice adds to one line: 18.00 becomes 36.00 and the count
        // stays at one item.
        TestBackend.waitFor(() -> "36.00".equals(text(act, R.id.tvGetFee)));
        assertEquals("共1件", text(act, R.id.tvCntCom));

        ((EditText) act.findViewById(R.id.edShopCode)).setText("000000");
        Ui.click(act.findViewById(R.id.tvShopSearch));
        TestBackend.waitFor(() -> "未找到该条码的商品".equals(ShadowToast.getTextOfLatestToast()));

        // Each ibScan click recorded a started activity. Draining those records means the next
        // start recorded is the settlement one.
        while (TestBackend.nextStarted(act) != null) {
            // 扫码器的启动记录
        }
        Ui.click(act.findViewById(R.id.tvSettlement));
        TestBackend.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals("￥ 36.00", text(Till.next(act, SettlementAct.class), R.id.tvFee));
    }

    @Test
    public void soldOutItemIsShownInsteadOfSettlement() {
        CashAct act = open();
        ((EditText) act.findViewById(R.id.edShopCode)).setText("6901234500042");
        Ui.click(act.findViewById(R.id.tvShopSearch));
        TestBackend.waitFor(() -> "共1件".equals(text(act, R.id.tvCntCom)));
        Ui.click(act.findViewById(R.id.tvSettlement));
        TestBackend.waitFor(() -> Ui.dialogWith(R.id.rcyCheckSku) != null);
        Dialog d = Ui.dialogWith(R.id.rcyCheckSku);
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rcyCheckSku)).getAdapter().getItemCount());
        // No screen is started while the check dialog is up.
        assertEquals(null, TestBackend.nextStarted(act));
    }
}
