/*
 * Covers the goods till Cash_Act, opened from CashMain_Act by scan, by typed code or by item
 * picking. A cart is built from scanned and typed barcodes, spec dialogs and the CheckBoxCash_Act
 * picker, whose result the test hands back itself. The tests check totals, line counts and member
 * prices, and a balance payment that lowers stock and the member's balance. The addButton, box and
 * pick fields carry state between helpers: open sets addButton, pickRow sets box and pick, and
 * picked reads them, so they must be called in that order.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.commodity.Ui;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static cn.cd100.fzyd_new.fun.main.home.cash.Till.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 商品收银（收银台的扫一扫、选择商品、输入条码进入）：扫码、输入条码、选择商品组成购物车，会员价，余额收款扣库存
 */
@RunWith(RobolectricTestRunner.class)
public class CashCartTest {

    /**
     * APPLE has specs and opens a spec dialog when added. FRUIT_BOX goes straight into the cart at
     * 18.00, or 16.00 for a member.
     */
    private static final String APPLE = "6901234500011", FRUIT_BOX = "6901234500059";

    /** 页面自己的“添加”按钮（购物车的行里也有 tvAdd，所以在有行之前取） */
    private View addButton;

    private Cash_Act open(CashMain_Act main, int entry) {
        Ui.click(main.findViewById(entry));
        // Each call replaces addButton, so typeCode always presses the button of the page opened
        // most recently.
        Cash_Act act = Till.next(main, Cash_Act.class);
        addButton = act.findViewById(R.id.tvAdd);
        return act;
    }

    private void typeCode(Cash_Act act, String code) {
        ((EditText) act.findViewById(R.id.edGoodCode)).setText(code);
        Ui.click(addButton);
    }

    /** 选择商品页和打开它的请求 */
    private CheckBoxCash_Act box;
    /**
     * Holds the request the till started for a result, so picked can return the picker's result
     * against that same intent.
     */
    private ShadowActivity.IntentForResult pick;

    /** 从收银页点“选择商品”，等列表到，返回名为 name 的行 */
    private View pickRow(Cash_Act act, String name) {
        Ui.click(act.findViewById(R.id.tvCheckGood));
        pick = shadowOf(act).getNextStartedActivityForResult();
        // The picker is built from the exact intent the till started, as a real launch would be.
        box = Robolectric.buildActivity(CheckBoxCash_Act.class, pick.intent).setup().get();
        RecyclerView goods = box.findViewById(R.id.rcyCommodity);
        TestBackend.waitFor(() -> goods.getAdapter().getItemCount() > 0);
        int row = -1;
        for (int i = 0; i < goods.getAdapter().getItemCount(); i++) {
            // Keeps the last row whose name matches; if no row matches, row stays -1.
            row = name.equals(((TextView) Ui.row(goods, i).findViewById(R.id.txtName)).getText().toString()) ? i : row;
        }
        return Ui.row(goods, row);
    }

    /** 选择页点确定，把选中的商品交回收银页 */
    private void picked(Cash_Act act) {
        Ui.click(box.findViewById(R.id.tvSure));
        assertTrue(box.isFinishing());
        // Robolectric does not pass results between activities built separately, so the picker's
        // result code and data are delivered to the till's onActivityResult through its shadow.
        shadowOf(act).receiveResult(pick.intent, shadowOf(box).getResultCode(), shadowOf(box).getResultIntent());
    }

    private static RecyclerView cart(Cash_Act act) {
        return act.findViewById(R.id.rcyGoods);
    }

    private static List<String> names(Cash_Act act) {
        List<String> out = new ArrayList<>();
        // Rows are read in adapter order, so an index into the returned list is also an adapter
        // position.
        for (int i = 0; i < cart(act).getAdapter().getItemCount(); i++) {
            out.add(((TextView) Ui.row(cart(act), i).findViewById(R.id.txtName)).getText().toString());
        }
        return out;
    }

    @After
    public void close() {
        Till.closeAll();
    }

    @Test
    public void cartFromScanTypedCodeAndPickedGoods() {
        CashMain_Act main = Till.openMain();
        Cash_Act act = open(main, R.id.ivScan);
        Till.scan(act, FRUIT_BOX);
        TestBackend.waitFor(() -> "18.00".equals(text(act, R.id.tvTotalFee)));
        // The count is of cart lines, not units: it reads 2 after two apples join the fruit box,
        // and 3 once a third product is picked.
        assertEquals("共1件商品", text(act, R.id.tvTotalCnt));

        // 有规格的商品：选规格、数量 2
        typeCode(act, APPLE);
        TestBackend.waitFor(() -> Ui.dialogWith(R.id.rcyAllSpec) != null);
        Dialog spec = Ui.dialogWith(R.id.rcyAllSpec);
        Ui.click(Ui.row(spec.findViewById(R.id.rcyAllSpec), 0));
        Ui.click(spec.findViewById(R.id.ibAdd));
        Ui.click(spec.findViewById(R.id.tvSure));
        assertEquals("共2件商品", text(act, R.id.tvTotalCnt));
        // 134.00 = 18.00 for the fruit box + 116.00 for two apples of the first spec.
        assertEquals("134.00", text(act, R.id.tvTotalFee));

        typeCode(act, FRUIT_BOX);
        // Cash_Act refuses a barcode already in the cart rather than adding to its line.
        TestBackend.waitFor(() -> "已有商品，请不要重复添加".equals(ShadowToast.getTextOfLatestToast()));
        typeCode(act, "000000");
        TestBackend.waitFor(() -> "未找到该条码的商品".equals(ShadowToast.getTextOfLatestToast()));

        // 行里的 + 
        Ui.click(Ui.row(cart(act), names(act).indexOf("鲜切果盒")).findViewById(R.id.tvAdd));
        // The row's + adds one more fruit box: 134.00 + 18.00 = 152.00.
        assertEquals("152.00", text(act, R.id.tvTotalFee));

        // 选择商品：带着购物车进入，再勾一件
        Ui.click(pickRow(act, "果盘定制服务").findViewById(R.id.ivCom));
        // The picker counts 3: the two cart lines it was opened with plus the newly ticked one.
        assertEquals("3", text(box, R.id.tvTotal));
        picked(act);
        assertEquals("共3件商品", text(act, R.id.tvTotalCnt));
        assertTrue(names(act).contains("果盘定制服务"));
    }

    @Test
    public void choicesSurviveASearch() {
        CashMain_Act main = Till.openMain();
        Cash_Act act = open(main, R.id.tvInputCode);
        Ui.click(pickRow(act, "鲜切果盒").findViewById(R.id.ivCom));
        // 搜另一件商品，列表只剩它（先勾的果盒被搜索藏起），再勾上它后确定
        ((EditText) box.findViewById(R.id.edtInfo)).setText("果盘定制服务");
        Ui.click(box.findViewById(R.id.txtInquire));
        RecyclerView goods = box.findViewById(R.id.rcyCommodity);
        TestBackend.waitFor(() -> goods.getAdapter().getItemCount() == 1);
        Ui.click(Ui.row(goods, 0).findViewById(R.id.ivCom));
        picked(act);
        // Two lines means the tick made before the search was kept.
        assertEquals("共2件商品", text(act, R.id.tvTotalCnt));
        assertTrue(names(act).containsAll(Arrays.asList("鲜切果盒", "果盘定制服务")));
    }

    @Test
    public void memberPricesAndBalancePaymentTakesStock() {
        CashMain_Act main = Till.openMain();
        String phone = Till.newMember("100");
        Till.queryMember(main, R.id.tvQryMember, phone);
        TestBackend.waitFor(() -> !text(main, R.id.tvMemberName).isEmpty());
        Cash_Act act = open(main, R.id.tvInputCode);
        // A member looked up on the main till is carried into the goods till opened from it.
        assertEquals(text(main, R.id.tvMemberName), text(act, R.id.tvMemberName));
        typeCode(act, FRUIT_BOX);
        TestBackend.waitFor(() -> "16.00".equals(text(act, R.id.tvTotalFee)));

        JsonObject p3 = Till.product("P3");
        // Stock and the order count are taken before paying. Afterwards stock must be one lower
        // and the new order must sit at index before.
        int stock = p3.get("stock").getAsInt();
        int before = Till.orders().size();
        Ui.click(act.findViewById(R.id.tvSureCollection));
        Ui.click(Ui.dialogWith(R.id.layBlance).findViewById(R.id.layBlance));
        TestBackend.waitFor(() -> "共0件商品".equals(text(act, R.id.tvTotalCnt)));
        assertEquals("收款成功", text(Ui.dialogWith(R.id.tvPayResult), R.id.tvPayResult));
        assertEquals(stock - 1, p3.get("stock").getAsInt());
        // 100 - 16.00 member price = 84 left on the member's balance.
        assertEquals(84, Till.member(phone).get("custBlance").getAsInt());
        JsonObject o = Till.orders().get(before);
        assertEquals("16.00", o.get("receipts").getAsString());
        assertEquals("鲜切果盒", o.getAsJsonArray("orderItems").get(0).getAsJsonObject().get("productName").getAsString());
    }

    @Test
    public void emptyCartRefusedAndMemberFoundLaterRepricesCart() {
        CashMain_Act main = Till.openMain();
        Cash_Act act = open(main, R.id.tvInputCode);
        Ui.click(act.findViewById(R.id.tvSureCollection));
        assertEquals("请先选择您要商品收银的商品", ShadowToast.getTextOfLatestToast());

        typeCode(act, FRUIT_BOX);
        TestBackend.waitFor(() -> "18.00".equals(text(act, R.id.tvTotalFee)));
        // A member found after the fruit box was added reprices the existing line from 18.00 to
        // 16.00.
        Till.queryMember(act, R.id.tvQryMember, Till.newMember("50"));
        TestBackend.waitFor(() -> "16.00".equals(text(act, R.id.tvTotalFee)));
        // The row price shows one decimal, ￥16.0, while the total shows two.
        assertEquals("￥16.0", ((TextView) Ui.row(cart(act), 0).findViewById(R.id.txtPrice)).getText().toString());
    }
    @Test
    public void specLinesChargeTheChosenSpecsPrices() {
        CashMain_Act main = Till.openMain();
        Cash_Act act = open(main, R.id.tvInputCode);
        // 选择商品里给苹果选 10斤装（108.00，会员 98.00）
        Ui.click(pickRow(act, "红富士苹果").findViewById(R.id.laySpec));
        TestBackend.waitFor(() -> Ui.dialogWith(R.id.rcyAllSpec) != null);
        Dialog spec = Ui.dialogWith(R.id.rcyAllSpec);
        // Spec row 1 is chosen here, while the typed-code path below takes row 0.
        Ui.click(Ui.row(spec.findViewById(R.id.rcyAllSpec), 1));
        Ui.click(spec.findViewById(R.id.tvSure));
        picked(act);
        assertEquals("108.00", text(act, R.id.tvTotalFee));
        Till.queryMember(act, R.id.tvQryMember, Till.newMember("50"));
        TestBackend.waitFor(() -> "98.00".equals(text(act, R.id.tvTotalFee)));

        // 条码进来的规格行带会员时按规格会员价（5斤装 52.00）
        Till.queryMember(main, R.id.tvQryMember, Till.newMember("50"));
        TestBackend.waitFor(() -> !text(main, R.id.tvMemberName).isEmpty());
        // This till is opened after the member was found on the main page, so the row-0 spec is
        // priced at the member rate as soon as it is added.
        Cash_Act scan = open(main, R.id.tvInputCode);
        typeCode(scan, APPLE);
        // The first spec dialog may still be found, so the wait also requires a dialog other than
        // spec.
        TestBackend.waitFor(() -> Ui.dialogWith(R.id.rcyAllSpec) != null && Ui.dialogWith(R.id.rcyAllSpec) != spec);
        Dialog spec2 = Ui.dialogWith(R.id.rcyAllSpec);
        Ui.click(Ui.row(spec2.findViewById(R.id.rcyAllSpec), 0));
        Ui.click(spec2.findViewById(R.id.tvSure));
        assertEquals("52.00", text(scan, R.id.tvTotalFee));
    }
}
