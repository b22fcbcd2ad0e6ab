/*
 * Exercises the older order-detail screens. One test opens the take-out list, confirms an order
 * from its row, then opens a second order's detail, compares its fields with the backend order and
 * cancels it twice. Another opens express orders in different states and checks which action
 * buttons their detail shows. The third sets the device model to a POS name, opens the order
 * manager and checks that the print button produces a ticket with the order number, item count and
 * amount. Take-out orders are fresh copies of demo order O5 with unique ids, so repeated runs do
 * not reuse each other's orders.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.print.PrinterOrderSample;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * 订单详情（旧版）：OrderAct 行 -> OrderDetialAct，确定订单（saveDispBill）与取消；
 * OrderMangerAct 行 -> OrderDetailActivity，在 POS 机上打印小票
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * Reads the text of a TextView on an activity.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 外卖订单列表里该订单的行号（等到它出现） */
    private static int rowOf(OrderAct list, String id) {
        RecyclerView rv = list.findViewById(R.id.rcyOrder);
        List<String> nos = new ArrayList<>();
        // Each poll clears and re-reads every row's bill number, because the list may reload or
        // reorder; only the last pass is searched.
        TestBackend.waitFor(() -> {
            nos.clear();
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                nos.add(((TextView) OrderUi.row(rv, i).findViewById(R.id.tvBillNo)).getText().toString());
            }
            // Rows label an order as "订单号:SO" plus the id, matching the "SO" + id order number set
            // by copyOrder.
            return nos.contains("订单号:SO" + id);
        });
        return nos.indexOf("订单号:SO" + id);
    }

    /**
     * Looks the row up again on every call, so callers re-fetch after each change instead of
     * keeping an old view.
     */
    private static View row(OrderAct list, String id) {
        return OrderUi.row((RecyclerView) list.findViewById(R.id.rcyOrder), rowOf(list, id));
    }

    private static String newTakeOut() {
        String id = OrderUi.copyOrder("O5");
        synchronized (TestBackend.server().data()) {
            // Sets the sale date to today at 23:59:59; copyOrder and order take the same lock
            // again, which Java allows for the thread that holds it.
            OrderUi.order(id).addProperty("saleDate", java.time.LocalDate.now() + " 23:59:59");
        }
        return id;
    }

    @Test
    public void confirmFromListThenDetailShowsOrderAndCancels() {
        String id = newTakeOut();
        // Two separate orders: id is confirmed from the list, and id2 is opened in detail and
        // cancelled, so neither step affects the other's checks.
        String id2 = newTakeOut();
        TestBackend.loginDemo();
        OrderAct list = Robolectric.buildActivity(OrderAct.class, new Intent()
                .putExtra("titleName", "外卖订单").putExtra("orderType", 1)).setup().get();
        // The old state text is kept, so the wait below can detect the change.
        String before = ((TextView) row(list, id).findViewById(R.id.tvOrderState)).getText().toString();
        OrderUi.click(row(list, id).findViewById(R.id.tvReceipt));
        // First waits for the backend flag, then for the row to redraw; after confirming, the
        // receipt button is gone.
        TestBackend.waitFor(() -> OrderUi.order(id).get("dspStatus").getAsInt() == 1);
        TestBackend.waitFor(() -> !before.equals(((TextView) row(list, id).findViewById(R.id.tvOrderState)).getText().toString()));
        assertEquals(View.GONE, row(list, id).findViewById(R.id.tvReceipt).getVisibility());

        // Tapping the whole row, not a button, opens the detail screen.
        OrderUi.click(row(list, id2));
        Intent next = TestBackend.nextStarted(list);
        assertEquals(OrderDetialAct.class.getName(), next.getComponent().getClassName());
        OrderDetialAct act = Robolectric.buildActivity(OrderDetialAct.class, next).setup().get();
        TestBackend.waitFor(() -> ("SO" + id2).equals(text(act, R.id.tvOrderNo)));
        assertEquals(OrderUi.order(id2).get("custName").getAsString(), text(act, R.id.tvCustName));
        assertTrue(text(act, R.id.tvAddr).startsWith("四川省成都市高新区"));
        // The total is built from the double: receipts of 25 show as "￥ 25.0".
        assertEquals("￥ " + OrderUi.order(id2).get("receipts").getAsDouble(), text(act, R.id.tvTotal));

        OrderUi.click(act.findViewById(R.id.tvRefuse));
        // Refusing sets effectedStatus to 0 on the backend order.
        TestBackend.waitFor(() -> OrderUi.order(id2).get("effectedStatus").getAsInt() == 0);
        TestBackend.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // 已取消的订单再取消被拒绝
        OrderUi.click(act.findViewById(R.id.tvRefuse));
        TestBackend.waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 快递订单列表里点开该订单的详情，返回它看得见的操作按钮 */
    private static List<String> expressButtons(String id) {
        // Express orders are opened with orderType 0, against 1 for take-out.
        OrderAct list = Robolectric.buildActivity(OrderAct.class, new Intent()
                .putExtra("titleName", "快递订单").putExtra("orderType", 0)).setup().get();
        OrderUi.click(row(list, id));
        OrderDetialAct act = Robolectric.buildActivity(OrderDetialAct.class, TestBackend.nextStarted(list)).setup().get();
        TestBackend.waitFor(() -> ("SO" + id).equals(text(act, R.id.tvOrderNo)));
        // Returns the visible texts among the six action ids in view order, so the assertion pins
        // down both which buttons show and their order.
        return OrderUi.shownTexts(act.getWindow().getDecorView(), R.id.tvPrint, R.id.tvRefuse, R.id.tvSendGoods,
                R.id.tvLogisticsDetial, R.id.tvReceipt, R.id.tvWriteOff);
    }

    @Test
    public void expressDetailShowsOnlyTheButtonsItsStateAllows() {
        TestBackend.loginDemo();
        // O2 已付款未发货，O3 已发货
        assertEquals(java.util.Arrays.asList("我要发货"), expressButtons("O2"));
        assertEquals(java.util.Arrays.asList("查看物流"), expressButtons("O3"));
    }

    @Test
    public void receiptGoesToThePrinterOnPos() {
        // The model is set before any screen starts; the test then expects the print button to be
        // visible.
        ShadowBuild.setModel("APOS A8");
        TestBackend.loginDemo();
        OrderMangerAct list = Robolectric.buildActivity(OrderMangerAct.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rcyOrder);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        OrderUi.click(OrderUi.row(rv, 0));
        Intent next = TestBackend.nextStarted(list);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The Id extra carries the backend order id, used to read the expected values.
        String orderNo = OrderUi.order(next.getStringExtra("Id")).get("orderNo").getAsString();
        OrderDetailActivity act = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        TestBackend.waitFor(() -> orderNo.equals(text(act, R.id.txtOrderNo)));
        assertNotEquals("", text(act, R.id.txtSumItemQty));
        String total = OrderUi.order(next.getStringExtra("Id")).get("receipts").getAsString();
        // This amount comes from getAsString, unlike tvTotal in the other detail screen, which
        // formats a double.
        assertEquals("¥ " + total, text(act, R.id.txtPromotion));
        assertEquals("-¥ " + OrderUi.order(next.getStringExtra("Id")).get("couponMoney").getAsString(), text(act, R.id.txtDiscount));
        assertEquals(View.VISIBLE, act.findViewById(R.id.tvPrint).getVisibility());

        // Counts new tickets relative to what was printed before, so earlier prints in the same
        // process do not matter.
        int before = PrinterOrderSample.printed().size();
        OrderUi.click(act.findViewById(R.id.tvPrint));
        assertEquals("开始打印小票", ShadowToast.getTextOfLatestToast());
        List<String> printed = PrinterOrderSample.printed();
        assertEquals(before + 1, printed.size());
        String ticket = printed.get(printed.size() - 1);
        // Passing the ticket as the message shows the whole ticket if an assertion fails.
        assertTrue(ticket, ticket.startsWith("订单号：" + orderNo + "\n"));
        assertTrue(ticket, ticket.contains("商品总数：" + text(act, R.id.txtSumItemQty)));
        assertTrue(ticket, ticket.contains("实收金额：¥" + total + "\n"));
    }
}
