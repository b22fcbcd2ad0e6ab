/*
 * Tests that walk from a list row into the order detail screens. OrderNewActTest helpers open and
 * search the list, and a row click starts the next activity. next() takes the intent that activity
 * started, checks its target class and builds the target from it, so one screen leads to the next.
 * Each test asserts values on screen against literals or against the backend order the screen came
 * from. Covered are full detail, gift detail, stored goods and the logistics route of a dispatched
 * order.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 新版订单详情：列表行 -> OrderNewDetialAct -> 查看详情 OrderNewDetialDetialAct；礼品订单详情；
 * 寄存（StockDetialAct）；物流轨迹（TypeGoodsNewActivity）
 */
@RunWith(RobolectricTestRunner.class)
public class OrderNewDetailTest {

    private static String text(android.app.Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        // The class check fails early if the click started a different screen than expected.
        Intent i = TestBackend.nextStarted(from);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** 订单页签 tab 里搜出订单号 no，点开它的详情 */
    private static OrderNewDetialAct detail(int tab, String no) {
        OrderNewAct list = OrderNewActTest.open(tab);
        OrderNewActTest.search(list, no);
        // Waits for exactly the one row, so clicking position 0 opens that order and no other.
        OrderNewActTest.until(list, tab, l -> l.equals(java.util.Collections.singletonList(no)));
        OrderUi.click(OrderUi.row(OrderNewActTest.rv(list, tab), 0));
        return next(list, OrderNewDetialAct.class);
    }

    @Test
    public void detailShowsBuyerGoodsAmountsAndAddress() {
        OrderNewDetialAct act = detail(1, "SOO2");
        assertEquals("SOO2", text(act, R.id.tvOrderNo));
        // Only the address prefix is compared, so the rest of the address may vary.
        assertTrue(text(act, R.id.tvCustomAddr).startsWith("四川省成都市高新区"));
        // "SOO2" has two items, so the detail's goods list holds two entries.
        assertEquals(2, ((RecyclerView) act.findViewById(R.id.rcyNewDetial)).getAdapter().getItemCount());

        OrderUi.click(act.findViewById(R.id.tvLookDetial));
        OrderNewDetialDetialAct full = next(act, OrderNewDetialDetialAct.class);
        TestBackend.waitFor(() -> "SOO2".equals(text(full, R.id.tvOrderNo)));
        // The full detail must show the same address as the summary screen it was opened from.
        assertEquals(text(act, R.id.tvCustomAddr), text(full, R.id.tvCustomAddr));
        assertEquals("-￥ 10.00", text(full, R.id.txtPromotion));
        // Compares with String.valueOf of the backend double, so a receipts value of 88.0 must
        // appear as "88.0".
        assertEquals(String.valueOf(OrderUi.order("O2").get("receipts").getAsDouble()), text(full, R.id.tvTotal));
    }

    @Test
    public void fullDetailListsTakeOutGoodsAndPoints() {
        OrderNewDetialAct act = detail(0, "SOO5");
        OrderUi.click(act.findViewById(R.id.tvLookDetial));
        OrderNewDetialDetialAct full = next(act, OrderNewDetialDetialAct.class);
        TestBackend.waitFor(() -> "SOO5".equals(text(full, R.id.tvOrderNo)));
        // For a take-out order the take-out section is shown and the express section is hidden.
        assertEquals(android.view.View.VISIBLE, full.findViewById(R.id.layTakeOutFood).getVisibility());
        assertEquals(android.view.View.GONE, full.findViewById(R.id.layExpress).getVisibility());
        assertEquals("-￥ 0.00", text(full, R.id.txtScroce));
    }

    @Test
    public void giftOrderDetailAndStoredGoods() {
        OrderNewAct list = OrderNewActTest.open(4);
        ((android.widget.EditText) list.findViewById(R.id.edSearchOrderNo)).setText("SOO12");
        OrderUi.click(list.findViewById(R.id.tvGifSearch));
        OrderNewActTest.until(list, 4, l -> l.equals(java.util.Collections.singletonList("SOO12")));
        OrderUi.click(OrderUi.row(OrderNewActTest.rv(list, 4), 0));
        OrderNewGiftDetialAct gift = next(list, OrderNewGiftDetialAct.class);
        assertEquals("SOO12", text(gift, R.id.tvOrderNo));
        assertEquals("共2件商品", text(gift, R.id.tvTotalCnt));

        // tvStock is clicked on the list, not the gift detail. next(list, ...) then reads the
        // list's next started intent after the gift one.
        OrderUi.click(list.findViewById(R.id.tvStock));
        StockDetialAct stock = next(list, StockDetialAct.class);
        RecyclerView cust = stock.findViewById(R.id.rcyCustomStock);
        // The customer and goods lists load separately, so each is waited on before its rows are
        // read.
        TestBackend.waitFor(() -> cust.getAdapter().getItemCount() > 0);
        RecyclerView goods = stock.findViewById(R.id.rcyGoodsStock);
        TestBackend.waitFor(() -> goods.getAdapter().getItemCount() > 0);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < cust.getAdapter().getItemCount(); i++) {
            names.add(((TextView) OrderUi.row(cust, i).findViewById(R.id.tvCustomName)).getText().toString());
        }
        assertTrue(names.contains(OrderUi.order("O12").get("custName").getAsString()));
        // The count text must be "x" followed by digits, for example "x3".
        assertTrue(((TextView) OrderUi.row(goods, 0).findViewById(R.id.tvGoodsCnt)).getText().toString().matches("x\\d+"));
    }

    @Test
    public void routeOfAShippedOrder() {
        String id = OrderNewActTest.newOrder("O5");
        OrderNewAct list = OrderNewActTest.open(0);
        OrderNewActTest.search(list, "SO" + id);
        OrderNewActTest.until(list, 0, l -> l.equals(java.util.Collections.singletonList("SO" + id)));
        // The order is taken first so that it gets a delivery bill, whose number begins "FN" on
        // the "发货中" tab.
        OrderUi.click(OrderUi.row(OrderNewActTest.rv(list, 0), 0).findViewById(R.id.tvGetOrder));
        OrderNewActTest.until(list, 0, l -> l.isEmpty());
        OrderNewActTest.tab(list, "发货中");
        OrderNewActTest.until(list, 0, l -> l.size() == 1 && l.get(0).startsWith("FN"));
        // The bill number is read from the list row and must reappear as the route screen's
        // tracking number.
        String billNo = OrderNewActTest.nos(list, 0).get(0);
        OrderUi.click(OrderUi.row(OrderNewActTest.rv(list, 0), 0).findViewById(R.id.tvQryLogistics));
        TypeGoodsNewActivity route = next(list, TypeGoodsNewActivity.class);
        RecyclerView rv = route.findViewById(R.id.rcyLogistics);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(billNo, text(route, R.id.txtNumber));
        assertEquals("快递公司：蜂鸟即配", text(route, R.id.txtCompany));
    }
}
