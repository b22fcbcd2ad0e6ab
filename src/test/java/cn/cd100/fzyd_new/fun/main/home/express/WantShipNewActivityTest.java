/*
 * Tests for the newer shipping flow. A copy of order O2 is found on tab 1 of OrderNewAct through
 * the OrderNewActTest helpers, and its "发货" button opens WantShipNewActivity. A submitted bill
 * number ships the order (expStatus 1), moves it out of tab 1, and shows it under "发货中". The
 * shipped row's logistics button opens the route screen.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;
import cn.cd100.fzyd_new.fun.main.home.ordernew.OrderNewAct;
import cn.cd100.fzyd_new.fun.main.home.ordernew.OrderNewActTest;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * 我要发货（新版）：快递订单列表的“发货” -> WantShipNewActivity，填单号提交；订单随后在“发货中”显示运单号
 */
@RunWith(RobolectricTestRunner.class)
public class WantShipNewActivityTest {

    private static WantShipNewActivity open(OrderNewAct list, String id) {
        // Searches by bill number "SO" + id and waits until tab 1 lists exactly that order, so row
        // 0 is the one to click.
        OrderNewActTest.search(list, "SO" + id);
        OrderNewActTest.until(list, 1, l -> l.equals(Collections.singletonList("SO" + id)));
        OrderUi.click(OrderUi.row(OrderNewActTest.rv(list, 1), 0).findViewById(R.id.tvGetOrder));
        Intent next = TestBackend.nextStarted(list);
        assertEquals(WantShipNewActivity.class.getName(), next.getComponent().getClassName());
        WantShipNewActivity act = Robolectric.buildActivity(WantShipNewActivity.class, next).setup().get();
        // Waits for the default courier to load before returning, so callers see a ready form.
        TestBackend.waitFor(() -> "顺丰速运".equals(((TextView) act.findViewById(R.id.tvExpComapny)).getText().toString()));
        return act;
    }

    @Test
    public void shipsAnExpressOrder() {
        String id = OrderNewActTest.newOrder("O2");
        OrderNewAct list = OrderNewActTest.open(1);
        WantShipNewActivity act = open(list, id);
        // The new order is a copy of O2, so the receiver line is O2's customer name, two spaces,
        // then O2's phone.
        assertEquals(OrderUi.order("O2").get("custName").getAsString() + "  " + OrderUi.order("O2").get("custTel").getAsString(),
                ((TextView) act.findViewById(R.id.txtReceiveName)).getText().toString());
        String no = "SF" + System.nanoTime();
        ((EditText) act.findViewById(R.id.edBillNo)).setText(no);
        OrderUi.click(act.findViewById(R.id.txtConfirm));
        TestBackend.waitFor(act::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, OrderUi.order(id).get("expStatus").getAsInt());

        // Once shipped, the order leaves tab 1, whose filtered list becomes empty. On the "发货中"
        // tab the same row is identified by the new bill number.
        OrderNewActTest.until(list, 1, l -> l.isEmpty());
        OrderNewActTest.tab(list, "发货中");
        OrderNewActTest.until(list, 1, l -> l.equals(Collections.singletonList(no)));
    }

    @Test
    public void logisticsOfShippedOrderShowsItsRoute() {
        String id = OrderNewActTest.newOrder("O2");
        OrderNewAct list = OrderNewActTest.open(1);
        WantShipNewActivity act = open(list, id);
        String no = "SF" + System.nanoTime();
        ((EditText) act.findViewById(R.id.edBillNo)).setText(no);
        OrderUi.click(act.findViewById(R.id.txtConfirm));
        TestBackend.waitFor(act::isFinishing);
        OrderNewActTest.tab(list, "发货中");
        OrderNewActTest.until(list, 1, l -> l.equals(Collections.singletonList(no)));
        // The logistics button on the shipped row opens TypeGoodsActivity, whose number label
        // shows the submitted bill number.
        OrderUi.click(OrderUi.row(OrderNewActTest.rv(list, 1), 0).findViewById(R.id.tvQryLogistics));
        Intent next = TestBackend.nextStarted(list);
        assertEquals(TypeGoodsActivity.class.getName(), next.getComponent().getClassName());
        TypeGoodsActivity route = Robolectric.buildActivity(TypeGoodsActivity.class, next).setup().get();
        TestBackend.waitFor(() -> ((RecyclerView) route.findViewById(R.id.rcyLogistics)).getAdapter().getItemCount() > 0);
        assertEquals("运单号：" + no, ((TextView) route.findViewById(R.id.txtNumber)).getText().toString());
    }

    @Test
    public void emptyBillNoIsRefused() {
        String id = OrderNewActTest.newOrder("O2");
        WantShipNewActivity act = open(OrderNewActTest.open(1), id);
        // Without a bill number the submit is refused locally, and the order keeps expStatus 0.
        OrderUi.click(act.findViewById(R.id.txtConfirm));
        assertEquals("快递单号不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, OrderUi.order(id).get("expStatus").getAsInt());
    }
}
