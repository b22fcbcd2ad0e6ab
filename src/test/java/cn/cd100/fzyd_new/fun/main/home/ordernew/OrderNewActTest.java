/*
 * Robolectric tests of the order list activity, run against the test backend. Each test logs in
 * and opens the list for one order kind through the "orderType" extra. It then waits for rows and
 * drives search, status tabs and row buttons. Checks cover both the order numbers shown in row
 * headers and the fields of the backing JSON order. Most tests work on a fresh copy from newOrder,
 * so status changes leave the demo orders alone. Backend orders are read and written only while
 * holding the lock on TestBackend.server().data(). The static helpers are reused by
 * OrderNewDetailTest.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 新版订单列表 OrderNewAct：外卖/快递/到店按状态页签、搜索、超时拒接与礼品列表；接单、自送、送达、取消
 */
@RunWith(RobolectricTestRunner.class)
public class OrderNewActTest {

    /**
     * Indexed by orderType, so RV[0] is the take-out list and RV[4] the gift list. Any orderType
     * outside 0–4 throws ArrayIndexOutOfBoundsException in rv().
     */
    static final int[] RV = {R.id.rcyOrder, R.id.rcyOrder1, R.id.rcyOrder2, R.id.rcyOrder3, R.id.rcyOrder4};

    /** 按 orderType（0 外卖 1 快递 2 到店 3 超时拒接 4 礼品）直接打开，等到它的列表加载完 */
    public static OrderNewAct open(int orderType) {
        // Login must come before buildActivity, because setup() runs the activity's creation and
        // its first list load.
        TestBackend.loginDemo();
        OrderNewAct act = Robolectric.buildActivity(OrderNewAct.class, new Intent().putExtra("orderType", orderType)).setup().get();
        // open returns only once the kind's list has at least one row. A kind whose list stays
        // empty fails here, not in the caller's assertions.
        TestBackend.waitFor(() -> rv(act, orderType).getAdapter().getItemCount() > 0);
        return act;
    }

    public static RecyclerView rv(OrderNewAct act, int orderType) {
        return act.findViewById(RV[orderType]);
    }

    /** 各行头部的订单号/运单号 */
    public static List<String> nos(OrderNewAct act, int orderType) {
        List<String> out = new ArrayList<>();
        // The adapter count is re-read on every pass. Each header is taken from the row view at
        // that position, so the list follows the adapter's current order.
        for (int i = 0; i < rv(act, orderType).getAdapter().getItemCount(); i++) {
            out.add(((TextView) OrderUi.row(rv(act, orderType), i).findViewById(R.id.tvOrderNo)).getText().toString());
        }
        return out;
    }

    /** 等到列表的单号满足条件；不满足时报出当时的单号 */
    public static void until(OrderNewAct act, int type, java.util.function.Predicate<List<String>> p) {
        try {
            // The predicate is tested against a fresh nos() on every poll, so it sees rows that
            // arrive after an asynchronous reload.
            TestBackend.waitFor(() -> p.test(nos(act, type)));
        } catch (AssertionError e) {
            // If waitFor gives up with an AssertionError, it is rethrown with the last rows in the
            // message, for example "rows: [SOO5, SOO9]". The original error is kept as the cause.
            throw new AssertionError("rows: " + nos(act, type), e);
        }
    }

    public static void search(OrderNewAct act, String kw) {
        // The order is ivSelect, then the keyword in edOrderNo, then tvOrderSearch. Only the last
        // click submits the search.
        OrderUi.click(act.findViewById(R.id.ivSelect));
        ((EditText) act.findViewById(R.id.edOrderNo)).setText(kw);
        OrderUi.click(act.findViewById(R.id.tvOrderSearch));
    }

    public static void tab(OrderNewAct act, String title) {
        // Clicks whichever view in the whole window has text equal to title. The tab titles are
        // used as they appear on screen.
        OrderUi.click(OrderUi.findText(act.getWindow().getDecorView(), title));
    }

    /** 复制一张演示订单，下单时间为现在 */
    public static String newOrder(String from) {
        // The list shows a copy as "SO" + id, which is why the tests search and compare with that
        // prefix.
        String id = OrderUi.copyOrder(from);
        synchronized (TestBackend.server().data()) {
            // LocalDate.now() prints as yyyy-MM-dd, so saleDate becomes today's date followed by
            // 23:59:59.
            OrderUi.order(id).addProperty("saleDate", java.time.LocalDate.now() + " 23:59:59");
        }
        return id;
    }

    static void confirm() {
        // Clicks the positive button of the most recently shown dialog. It must be called right
        // after the click that opens that dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        OrderUi.click(d.findViewById(R.id.tvCommonPositive));
    }

    static int field(String id, String k) {
        synchronized (TestBackend.server().data()) {
            JsonObject o = OrderUi.order(id);
            // Returns 0 when the key is missing or JSON null, so a 0 result cannot tell "absent"
            // from "zero".
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
        }
    }

    @Test
    public void listsByKindStatusAndSearch() {
        OrderNewAct act = open(0);
        assertEquals("外卖订单", ((TextView) act.findViewById(R.id.title_text)).getText().toString());
        assertTrue(nos(act, 0).contains("SOO5"));
        // Requiring size > 0 keeps a momentarily empty list, seen during the reload after a tab
        // switch, from passing.
        tab(act, "发货中");
        until(act, 0, l -> !l.contains("SOO5") && l.size() > 0);
        tab(act, "已取消");
        until(act, 0, l -> l.contains("SOO9"));

        OrderNewAct exp = open(1);
        assertTrue(nos(exp, 1).contains("SOO2"));
        // "SOO3" matches nothing on the express kind's default tab. The search then stays in force
        // when "发货中" is selected.
        search(exp, "SOO3");
        until(exp, 1, l -> l.isEmpty());
        tab(exp, "发货中");
        // On that tab the single matching row shows a waybill number in its header instead of an
        // SO number.
        until(exp, 1, l -> l.equals(java.util.Collections.singletonList("SF1234567890")));

        OrderNewAct shop = open(2);
        assertTrue(nos(shop, 2).contains("SOO7"));
        OrderNewAct over = open(3);
        assertTrue(nos(over, 3).contains("SOO13"));
        OrderNewAct gift = open(4);
        assertTrue(nos(gift, 4).contains("SOO12"));
        // Only the gift kind is checked for a visible tvStock.
        assertEquals(View.VISIBLE, gift.findViewById(R.id.tvStock).getVisibility());
    }

    /** 一行里看得见的操作按钮（整单的和各商品的） */
    static List<String> buttons(View row) {
        // Collects the texts of whichever of these whole-order and per-item button ids
        // OrderUi.shownTexts finds shown in the row.
        return OrderUi.shownTexts(row, R.id.tvCancel, R.id.tvGetOrder, R.id.tvVerification, R.id.tvQryLogistics,
                R.id.tvSelfArrive, R.id.tvPrint, R.id.tvTakeOutMyself, R.id.tvSelfDelivery,
                R.id.tvDetialCancel, R.id.tvDetialSend, R.id.tvDetialWriteOff);
    }

    @Test
    public void eachKindOfRowShowsOnlyItsOwnButtons() {
        // 待收货的快递单（两件商品）：每件商品的取消、发货，整单的取消、发货
        OrderNewAct exp = open(1);
        search(exp, "SOO2");
        until(exp, 1, l -> l.equals(java.util.Collections.singletonList("SOO2")));
        // Six entries, as two items times cancel and ship plus the whole-order pair.
        assertEquals(java.util.Arrays.asList("取消", "发货", "取消", "发货", "取消", "发货"), buttons(OrderUi.row(rv(exp, 1), 0)));
        // 礼品单：没有操作
        OrderNewAct gift = open(4);
        until(gift, 4, l -> l.contains("SOO12"));
        // The row is found by its number, not by position 0, since the gift list may hold other
        // orders.
        assertEquals(java.util.Collections.emptyList(), buttons(OrderUi.row(rv(gift, 4), nos(gift, 4).indexOf("SOO12"))));
    }

    @Test
    public void takeOrderThenItDeliversWithTheRider() {
        String id = newOrder("O5");
        OrderNewAct act = open(0);
        search(act, "SO" + id);
        until(act, 0, l -> l.equals(java.util.Collections.singletonList("SO" + id)));
        // Taking the order moves it off the current tab, so the empty list confirms the action
        // before hasDisp is read.
        OrderUi.click(OrderUi.row(rv(act, 0), 0).findViewById(R.id.tvGetOrder));
        until(act, 0, l -> l.isEmpty());
        assertEquals(1, field(id, "hasDisp"));
        tab(act, "发货中");
        until(act, 0, l -> l.size() == 1);
        View row = OrderUi.row(rv(act, 0), 0);
        assertEquals("骑手待接单", ((TextView) row.findViewById(R.id.tvRider)).getText().toString());
        // After dispatch the row header shows a number beginning "FN" instead of the SO number.
        assertTrue(((TextView) row.findViewById(R.id.tvOrderNo)).getText().toString().startsWith("FN"));
    }

    @Test
    public void selfDeliveryThenConfirmDelivered() {
        String id = newOrder("O5");
        OrderNewAct act = open(0);
        search(act, "SO" + id);
        until(act, 0, l -> l.size() == 1);
        // Self delivery asks for confirmation first, so confirm() has to follow the click.
        OrderUi.click(OrderUi.row(rv(act, 0), 0).findViewById(R.id.tvTakeOutMyself));
        confirm();
        until(act, 0, l -> l.isEmpty());
        tab(act, "发货中");
        until(act, 0, l -> l.size() == 1);
        View row = OrderUi.row(rv(act, 0), 0);
        assertEquals("商家自送", ((TextView) row.findViewById(R.id.tvRider)).getText().toString());
        // Marking it delivered also confirms through a dialog. Afterwards isFinish is 1 and the
        // order shows only under "已完成".
        OrderUi.click(row.findViewById(R.id.tvSelfArrive));
        confirm();
        until(act, 0, l -> l.isEmpty());
        assertEquals(1, field(id, "isFinish"));
        tab(act, "已完成");
        until(act, 0, l -> l.size() == 1);
    }

    @Test
    public void cancelAndRefusedCancel() {
        String id = newOrder("O5");
        OrderNewAct act = open(0);
        search(act, "SO" + id);
        until(act, 0, l -> l.size() == 1);
        OrderUi.click(OrderUi.row(rv(act, 0), 0).findViewById(R.id.tvCancel));
        confirm();
        until(act, 0, l -> l.isEmpty());
        // The success toast appears once the row has gone. effectedStatus 0 marks the order as
        // cancelled.
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, field(id, "effectedStatus"));
        tab(act, "已取消");
        until(act, 0, l -> l.size() == 1);

        // 列表打开后订单已在别处接单：再取消被拒绝
        String id2 = newOrder("O5");
        // Starting from the "已接单" tab, which holds none of the new copies, the search result is
        // known to be only id2.
        tab(act, "已接单");
        until(act, 0, l -> l.isEmpty());
        search(act, "SO" + id2);
        until(act, 0, l -> l.equals(java.util.Collections.singletonList("SO" + id2)));
        synchronized (TestBackend.server().data()) {
            // hasDisp is set behind the already open list, so the row still offers cancel while
            // the backend now rejects it.
            OrderUi.order(id2).addProperty("hasDisp", 1);
        }
        OrderUi.click(OrderUi.row(rv(act, 0), 0).findViewById(R.id.tvCancel));
        confirm();
        // Nothing changes in the list, so the test waits on the refusal toast instead.
        // effectedStatus stays 1.
        TestBackend.waitFor(() -> "订单已处理，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, field(id2, "effectedStatus"));
    }

    @Test
    public void overTimeOrderDeliveredByShop() {
        String id = newOrder("O13");
        synchronized (TestBackend.server().data()) {
            // dispBillId is set before the list opens, so the copy is present when the over-time
            // list first loads.
            OrderUi.order(id).addProperty("dispBillId", "DB" + id);
        }
        OrderNewAct act = open(3);
        search(act, "SO" + id);
        until(act, 3, l -> l.size() == 1);
        OrderUi.click(OrderUi.row(rv(act, 3), 0).findViewById(R.id.tvSelfDelivery));
        confirm();
        until(act, 3, l -> l.isEmpty());
        assertEquals("已改为商家自送", ShadowToast.getTextOfLatestToast());
        // After "已改为商家自送" the row leaves the over-time list and dispSelf becomes 1.
        assertEquals(1, field(id, "dispSelf"));
    }

    @Test
    public void loadMoreAppendsNextPageAndRefreshStartsOver() {
        // 12 张同一买家的外卖单：一页 10 张，上推再来 2 张
        List<String> nos = OrderUi.pageOrders("O5", 12, "分页买家");
        try {
            OrderNewAct act = open(0);
            search(act, "分页买家");
            until(act, 0, l -> l.equals(nos.subList(0, 10)));
            OrderUi.pushUp(act.findViewById(R.id.smOrder), rv(act, 0));
            // Pushing up appends the remaining 2 rows after the first 10, giving exactly the 12
            // expected numbers in order.
            until(act, 0, l -> l.equals(nos));
            ((SmartRefreshLayout) act.findViewById(R.id.smOrder)).autoRefresh();
            // A refresh starts over from page one, so the list returns to the first 10 and not the
            // 12.
            until(act, 0, l -> l.equals(nos.subList(0, 10)));
        } finally {
            // The copies are removed even when an assertion fails, so later tests searching the
            // same buyer name never see them.
            OrderUi.removeOrders(nos);
        }
    }

    @Test
    public void eachShopRowListsItsOwnItems() {
        // 同一买家的两张待核销到店单：一件商品的与两件商品的
        String one = OrderUi.copyOrder("O7"), two = OrderUi.copyOrder("O12");
        synchronized (TestBackend.server().data()) {
            OrderUi.order(one).addProperty("custName", "两单买家");
            OrderUi.order(two).addProperty("custName", "两单买家");
        }
        try {
            OrderNewAct act = open(2);
            search(act, "两单买家");
            until(act, 2, l -> l.size() == 2);
            for (String id : new String[]{one, two}) {
                // Each row is located by its own number, so the test does not depend on which
                // order the list puts first.
                View row = OrderUi.row(rv(act, 2), nos(act, 2).indexOf("SO" + id));
                // Each row's nested item list must have one entry per element of that order's
                // orderItems array.
                assertEquals(OrderUi.order(id).getAsJsonArray("orderItems").size(),
                        ((RecyclerView) row.findViewById(R.id.rcyOrder)).getAdapter().getItemCount());
            }
        } finally {
            OrderUi.removeOrders(java.util.Arrays.asList("SO" + one, "SO" + two));
        }
    }
}
