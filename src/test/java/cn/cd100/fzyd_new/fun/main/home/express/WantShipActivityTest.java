/*
 * Tests for the older "我要发货" flow. Each test copies demo order O2 into a new pending express
 * order, opens it from the express order list, and fills WantShipActivity. The fee follows the
 * default rates, and a submit sets the order's expStatus to 1. Refusals leave expStatus at 0. The
 * courier table is emptied only inside a try/finally that puts it back.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.OrderAct;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 我要发货（旧版）：订单列表的“我要发货” -> WantShipActivity，按重量算运费、提交发货；物流列表；空重量与无快递公司
 */
@RunWith(RobolectricTestRunner.class)
public class WantShipActivityTest {

    /** 打开快递订单列表，等到该订单出现，取它的行 */
    private static View row(OrderAct list, String id) {
        // Each poll rebuilds the list of bill-number texts from scratch. Clearing it first keeps
        // entries from an earlier, shorter load from lingering, so indexOf after the wait matches
        // the last poll's positions.
        RecyclerView rv = list.findViewById(R.id.rcyOrder);
        List<String> nos = new ArrayList<>();
        TestBackend.waitFor(() -> {
            nos.clear();
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                nos.add(((TextView) OrderUi.row(rv, i).findViewById(R.id.tvBillNo)).getText().toString());
            }
            return nos.contains("订单号:SO" + id);
        });
        return OrderUi.row(rv, nos.indexOf("订单号:SO" + id));
    }

    /**
     * Logs in and opens the order list as express orders (orderType 0).
     */
    private static OrderAct list() {
        TestBackend.loginDemo();
        return Robolectric.buildActivity(OrderAct.class, new Intent()
                .putExtra("titleName", "快递订单").putExtra("orderType", 0)).setup().get();
    }

    /** 新的待发货快递单，从快递订单列表点它的“我要发货” */
    private static WantShipActivity open(String id) {
        OrderAct list = list();
        // The row's send button must start WantShipActivity with the order id in "salOrderId",
        // which is checked below.
        OrderUi.click(row(list, id).findViewById(R.id.tvSendGoods));
        Intent next = TestBackend.nextStarted(list);
        assertEquals(WantShipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("salOrderId"));
        return Robolectric.buildActivity(WantShipActivity.class, next).setup().get();
    }

    static String newExpressOrder() {
        // Copies demo order O2 into a new order, then sets its sale date to today at 23:59:59. The
        // change is made while holding the lock on the backend data object, the same lock these
        // tests hold around every change to shared tables.
        String id = OrderUi.copyOrder("O2");
        synchronized (TestBackend.server().data()) {
            OrderUi.order(id).addProperty("saleDate", java.time.LocalDate.now() + " 23:59:59");
        }
        return id;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void shipsWithComputedFeeAndShowsLogistics() {
        String id = newExpressOrder();
        WantShipActivity act = open(id);
        // The courier name loads asynchronously and defaults to 顺丰速运. With weight 3 the fee is 8
        // for the first kilo plus 2 × 2 for the rest, which gives "￥12.00".
        TestBackend.waitFor(() -> "顺丰速运".equals(text(act, R.id.tvExpComapny)));
        ((EditText) act.findViewById(R.id.edtWeight)).setText("3");
        // 默认快递运费：首重 1 公斤 8 元，续重每公斤 2 元
        TestBackend.waitFor(() -> "￥12.00".equals(text(act, R.id.tvFee)));
        // The bill number is made unique with nanoTime, so it can be found in the express list of
        // this order only.
        String no = "SF" + System.nanoTime();
        ((EditText) act.findViewById(R.id.edBillNo)).setText(no);
        OrderUi.click(act.findViewById(R.id.txtConfirm));
        TestBackend.waitFor(act::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, OrderUi.order(id).get("expStatus").getAsInt());

        ExpListAct exp = Robolectric.buildActivity(ExpListAct.class, new Intent().putExtra("salOrderId", id)).setup().get();
        RecyclerView rv = exp.findViewById(R.id.rcyExp);
        // The order is new, so its express list holds exactly the one record just submitted.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(TestBackend.texts(exp).toString().contains(no));
    }

    @Test
    public void shippedOrderNoLongerOffersShipping() {
        String id = newExpressOrder();
        WantShipActivity act = open(id);
        TestBackend.waitFor(() -> "顺丰速运".equals(text(act, R.id.tvExpComapny)));
        ((EditText) act.findViewById(R.id.edtWeight)).setText("1");
        // At 1 kilo only the first-weight charge applies: "￥8.00".
        TestBackend.waitFor(() -> "￥8.00".equals(text(act, R.id.tvFee)));
        ((EditText) act.findViewById(R.id.edBillNo)).setText("SF" + System.nanoTime());
        OrderUi.click(act.findViewById(R.id.txtConfirm));
        TestBackend.waitFor(act::isFinishing);
        // The list is reopened after shipping. The shipped order is still listed, but its send
        // button is no longer shown.
        assertFalse(row(list(), id).findViewById(R.id.tvSendGoods).isShown());
    }

    @Test
    public void emptyWeightAndNoCompanyAreRefused() {
        String id = newExpressOrder();
        WantShipActivity act = open(id);
        TestBackend.waitFor(() -> "顺丰速运".equals(text(act, R.id.tvExpComapny)));
        ((EditText) act.findViewById(R.id.edtWeight)).setText("");
        OrderUi.click(act.findViewById(R.id.txtConfirm));
        // An empty weight is refused before any request is sent, so the order stays unshipped
        // (expStatus 0).
        assertEquals("货物重量不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, OrderUi.order(id).get("expStatus").getAsInt());

        // The courier table is emptied in place, under the backend lock, after its rows are
        // copied. The finally block puts them back, so other tests still see couriers.
        List<JsonObject> couriers = TestBackend.server().data().table("courier");
        List<JsonObject> saved = new ArrayList<>(couriers);
        synchronized (TestBackend.server().data()) {
            couriers.clear();
        }
        try {
            WantShipActivity none = open(id);
            // The receiver name being filled shows that the page finished loading before the
            // company picker is clicked.
            TestBackend.waitFor(() -> text(none, R.id.txtReceiveName).length() > 0);
            OrderUi.click(none.findViewById(R.id.tvExpComapny));
            // showedToast checks every toast shown, not only the latest.
            TestBackend.waitFor(() -> ShadowToast.showedToast("暂无快递公司选择"));
        } finally {
            synchronized (TestBackend.server().data()) {
                couriers.addAll(saved);
            }
        }
    }
}
