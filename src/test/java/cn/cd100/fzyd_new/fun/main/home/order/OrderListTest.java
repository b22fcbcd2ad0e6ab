package cn.cd100.fzyd_new.fun.main.home.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;

import com.google.gson.JsonObject;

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
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv(act).getAdapter().getItemCount(); i++) {
            out.add(((TextView) OrderUi.row(rv(act), i).findViewById(R.id.tvBillNo)).getText().toString());
        }
        return out;
    }

    static OrderAct openList(OrderManger_Act menu, int entry) {
        OrderUi.click(menu.findViewById(entry));
        Intent next = TestBackend.nextStarted(menu);
        assertEquals(OrderAct.class.getName(), next.getComponent().getClassName());
        OrderAct act = Robolectric.buildActivity(OrderAct.class, next).setup().get();
        TestBackend.waitFor(() -> rv(act).getAdapter().getItemCount() > 0);
        return act;
    }

    static OrderManger_Act menu() {
        TestBackend.loginDemo();
        OrderManger_Act menu = Robolectric.buildActivity(OrderManger_Act.class).setup().get();
        TestBackend.waitFor(() -> ((TextView) menu.findViewById(R.id.tvExpressCnt)).getText().length() > 0);
        return menu;
    }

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

        OrderAct express = openList(menu, R.id.layExpress);
        assertEquals("快递订单", ((TextView) express.findViewById(R.id.title_text)).getText().toString());
        assertTrue(billNos(express).contains("订单号:SOO2"));
        assertFalse(billNos(express).contains("订单号:SOO5"));

        OrderAct takeOut = openList(menu, R.id.layTakeOut);
        assertTrue(billNos(takeOut).contains("订单号:SOO5"));
        assertFalse(billNos(takeOut).contains("订单号:SOO2"));
    }

    @Test
    public void tabsFilterByPayAndFinish() {
        OrderAct act = openList(menu(), R.id.layExpress);
        assertTrue(billNos(act).contains("订单号:SOO1"));
        String done = null;
        for (String t : TestBackend.texts(act)) {
            done = t.startsWith("已完成(") ? t : done;
        }
        OrderUi.click(OrderUi.findText(act.getWindow().getDecorView(), done));
        TestBackend.waitFor(() -> billNos(act).contains("订单号:SOO4"));
        assertFalse(billNos(act).contains("订单号:SOO1"));
    }
}
