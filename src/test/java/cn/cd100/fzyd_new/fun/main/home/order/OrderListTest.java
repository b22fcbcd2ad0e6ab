/*
 * Covers the older order-management menu and the order lists it opens. menu() logs in and waits
 * for the express counter to be filled. openList taps an entry by its visible text, follows the
 * launched intent and waits for rows. Pending counts are recomputed from the backend order table
 * and compared with the menu. Tabs are checked by switching to the finished tab. Paging uses
 * twelve generated orders, which are removed in a finally block.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 订单管理（旧版）：各类订单的待处理数，点一类打开 OrderAct，按付款/完成页签分页列出
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    static RecyclerView rv(OrderAct act) {
        return act.findViewById(R.id.rcyOrder);
    }

    /** 列表里各行的订单号文字 */
    static List<String> billNos(OrderAct act) {
        // Reads every row through OrderUi.row, which lays the list out first, in adapter order.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv(act).getAdapter().getItemCount(); i++) {
            out.add(((TextView) OrderUi.row(rv(act), i).findViewById(R.id.tvBillNo)).getText().toString());
        }
        return out;
    }

    static OrderAct openList(OrderManger_Act menu, String entry) {
        OrderUi.tap(menu.getWindow().getDecorView(), entry);
        Intent next = TestBackend.nextStarted(menu);
        assertEquals(OrderAct.class.getName(), next.getComponent().getClassName());
        OrderAct act = Robolectric.buildActivity(OrderAct.class, next).setup().get();
        // Returns only once the list has at least one row.
        TestBackend.waitFor(() -> rv(act).getAdapter().getItemCount() > 0);
        return act;
    }

    static OrderManger_Act menu() {
        TestBackend.loginDemo();
        OrderManger_Act menu = Robolectric.buildActivity(OrderManger_Act.class).setup().get();
        // A filled express counter is taken as the sign that the menu's counts have arrived.
        TestBackend.waitFor(() -> ((TextView) menu.findViewById(R.id.tvExpressCnt)).getText().length() > 0);
        return menu;
    }

    /**
     * An order counts when its type matches and it is paid, effective and not finished, plus a
     * type rule: 0 needs expStatus 0, 1 needs dspStatus 0, and any other type needs shopStatus
     * other than 9. A type-1 order with dspStatus 1 is not counted.
     */
    private static int pending(int type) {
        int n = 0;
        synchronized (TestBackend.server().data()) {
            for (JsonObject o : TestBackend.server().data().table("order")) {
                boolean p = o.get("orderType").getAsInt() == type && o.get("payStatus").getAsInt() == 1
                        && o.get("effectedStatus").getAsInt() == 1 && o.get("isFinish").getAsInt() == 0
                        && (type == 0 ? o.get("expStatus").getAsInt() == 0 : type == 1 ? o.get("dspStatus").getAsInt() == 0
                        : o.get("shopStatus").getAsInt() != 9);
                n += p ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void countsAndEachKindOpensItsList() {
        OrderManger_Act menu = menu();
        assertEquals(String.valueOf(pending(0)), ((TextView) menu.findViewById(R.id.tvExpressCnt)).getText().toString());
        assertEquals(String.valueOf(pending(1)), ((TextView) menu.findViewById(R.id.tvTakeOutCnt)).getText().toString());
        assertEquals(String.valueOf(pending(2)), ((TextView) menu.findViewById(R.id.tvArriveCnt)).getText().toString());

        // 快递订单入口有手指点得到的大小，点它打开快递订单列表
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(menu.findViewById(R.id.layExpress).getHeight() > 0);
        OrderAct express = openList(menu, "快递订单");
        assertEquals("快递订单", ((TextView) express.findViewById(R.id.title_text)).getText().toString());
        // O2 must appear only among express orders and O5 only among take-out orders.
        assertTrue(billNos(express).contains("订单号:SOO2"));
        assertFalse(billNos(express).contains("订单号:SOO5"));

        OrderAct takeOut = openList(menu, "外卖订单");
        assertTrue(billNos(takeOut).contains("订单号:SOO5"));
        assertFalse(billNos(takeOut).contains("订单号:SOO2"));
    }

    @Test
    public void tabsFilterByPayAndFinish() {
        OrderAct act = openList(menu(), "快递订单");
        assertTrue(billNos(act).contains("订单号:SOO1"));
        // Keeps the last text starting with "已完成("; the label carries a count, so it is matched by
        // prefix.
        String done = null;
        for (String t : TestBackend.texts(act)) {
            done = t.startsWith("已完成(") ? t : done;
        }
        OrderUi.click(OrderUi.findText(act.getWindow().getDecorView(), done));
        // “全部”里本就有 SOO4：等到列表换成已完成的
        TestBackend.waitFor(() -> billNos(act).contains("订单号:SOO4") && !billNos(act).contains("订单号:SOO1"));
    }

    @Test
    public void loadMoreAppendsNextPageAndRefreshStartsOver() {
        // 12 张同一买家的快递单：一页 10 张，上推再来 2 张
        List<String> created = OrderUi.pageOrders("O2", 12, "分页买家");
        // Expected labels in list order, as returned by pageOrders.
        List<String> nos = new ArrayList<>();
        for (String no : created) {
            nos.add("订单号:" + no);
        }
        try {
            OrderAct act = openList(menu(), "快递订单");
            // Opens the search panel, then searches for the shared buyer name.
            OrderUi.click(act.findViewById(R.id.ivSelect));
            ((EditText) act.findViewById(R.id.edSearchTel)).setText("分页买家");
            OrderUi.click(act.findViewById(R.id.tvSure));
            // The first page holds 10 orders, so only the first 10 labels show.
            TestBackend.waitFor(() -> billNos(act).equals(nos.subList(0, 10)));
            // Loading more appends the remaining 2, and the list then equals all 12.
            OrderUi.pushUp(act.findViewById(R.id.smOrder), rv(act));
            TestBackend.waitFor(() -> billNos(act).equals(nos));
            ((SmartRefreshLayout) act.findViewById(R.id.smOrder)).autoRefresh();
            TestBackend.waitFor(() -> billNos(act).equals(nos.subList(0, 10)));
        } finally {
            // Runs even if an assertion fails, so the 12 copies never reach other tests.
            OrderUi.removeOrders(created);
        }
    }
}
