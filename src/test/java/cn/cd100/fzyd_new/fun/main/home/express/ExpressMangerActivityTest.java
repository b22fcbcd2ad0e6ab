/*
 * Tests for the express-management screen and its two tabs, the waybill detail screen, an order's
 * express list, and the logistics route screen, all run against TestBackend. Values shown on
 * screen are compared with the backend rows found by the row helper. The last test checks the
 * failure path of the route request: a message is shown and the loading dialog is dismissed.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 快递管理的两个页签、运单详情；订单的物流列表与物流轨迹
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressMangerActivityTest {

    /**
     * Finds a backend row by its "id" field in the given table. A missing row throws an
     * AssertionError naming the table and id, so a test fails right there instead of later with a
     * null.
     */
    private static JsonObject row(String table, String id) {
        for (JsonObject o : TestBackend.server().data().table(table)) {
            if (id.equals(o.get("id").getAsString())) {
                return o;
            }
        }
        throw new AssertionError("no " + table + " " + id);
    }

    @Test
    public void tabsListShipmentsAndRowOpensWaybill() {
        TestBackend.loginDemo();
        ExpressMangerActivity act = Robolectric.buildActivity(ExpressMangerActivity.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyDeliv);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The count label shows only a parenthesised number, such as "(12)", which is what the
        // regex accepts.
        assertTrue(((TextView) act.findViewById(R.id.txtNum)).getText().toString().matches("\\(\\d+\\)"));

        ShipUi.click(ShipUi.row(rv, 0));
        Intent next = TestBackend.nextStarted(act);
        assertEquals(WaybillDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The "Id" extra must be the id of a "dn" row, and the "Waybill" extra must equal that
        // row's waybill. Both come from the clicked list row.
        JsonObject dn = row("dn", next.getStringExtra("Id"));
        assertEquals(dn.get("waybill").getAsString(), next.getStringExtra("Waybill"));
        WaybillDetailsActivity bill = Robolectric.buildActivity(WaybillDetailsActivity.class, next).setup().get();
        TextView no = bill.findViewById(R.id.txtNumber);
        TestBackend.waitFor(() -> no.getText().length() > 0);
        // The detail screen fills its fields only after loading, shown by the non-empty number,
        // and prefixes the waybill with "运单号 " and a single space.
        assertEquals("运单号 " + dn.get("waybill").getAsString(), no.getText().toString());
        assertEquals(dn.get("recipients").getAsString(), ((TextView) bill.findViewById(R.id.txtReceiveName)).getText().toString());

        // 第二个页签：同城配送费与骑手
        ShipUi.click(act.findViewById(R.id.tvExpressSet));
        EditText range = act.findViewById(R.id.edRange);
        TestBackend.waitFor(() -> range.isShown() && range.getText().length() > 0);
        assertTrue(!rv.isShown());
    }

    @Test
    public void orderExpressListOpensRouteOfWaybill() {
        TestBackend.loginDemo();
        // The demo order O3 has an express record with waybill SF1234567890 from the courier shown
        // as 顺丰速运, which are the values asserted below.
        ExpListAct act = Robolectric.buildActivity(ExpListAct.class, new Intent().putExtra("salOrderId", "O3")).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyExp);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        ShipUi.click(ShipUi.row(rv, 0));
        Intent next = TestBackend.nextStarted(act);
        assertEquals(TypeGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SF1234567890", next.getStringExtra("expressNo"));
        TypeGoodsActivity t = Robolectric.buildActivity(TypeGoodsActivity.class, next).setup().get();
        TextView no = t.findViewById(R.id.txtNumber);
        TestBackend.waitFor(() -> no.getText().length() > 0);
        assertEquals("运单号：SF1234567890", no.getText().toString());
        assertEquals("快递公司：顺丰速运", ((TextView) t.findViewById(R.id.txtCompany)).getText().toString());
        RecyclerView route = t.findViewById(R.id.rcyLogistics);
        assertTrue(route.getAdapter().getItemCount() > 0);
        // The empty-state layout is hidden when the route list has items.
        assertEquals(View.GONE, t.findViewById(R.id.lay_empty).getVisibility());
    }

    @Test
    public void routeOfUnknownBillShowsMessage() {
        TestBackend.loginDemo();
        // An id that no waybill matches makes the route request fail. The screen shows "暂无物流信息"
        // and must still dismiss the loading dialog it opened.
        Robolectric.buildActivity(TypeGoodsActivity.class, new Intent().putExtra("id", "NOPE")).setup();
        TestBackend.waitFor(() -> "暂无物流信息".equals(ShadowToast.getTextOfLatestToast()));
        // 失败的请求同样收起加载框
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
