/*
 * Tests, under Robolectric, the delivery-fee screen (DeliverySet_Act), the default freight
 * template (NoPostage_Act) with the city picker it opens, and rider binding. Every test logs in as
 * the demo account in setUp and writes to shared backend data. tearDown puts that data back from
 * copies taken in setUp. Screens fill their fields from the backend, so each test waits for a
 * loaded field before editing. Each save is checked by opening a new screen and reading what it
 * loads.
 */
package cn.cd100.fzyd_new.fun.mine.delivery;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.location.CityPickerActivity;
import cn.cd100.fzyd_new.fun.main.home.express.ShipUi;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 配送费与运费模板：保存后重新打开显示；不包邮地区从城市选择页选；空字段的提示；骑手绑定
 */
@RunWith(RobolectricTestRunner.class)
public class DeliverySetActTest {
    /**
     * Deep copies, so later in-place changes to the live rows can't alter the saved state.
     */
    private final List<JsonObject> savedRules = new ArrayList<>();
    private JsonObject savedAccount;

    // 运费规则别的测试也用：测试后恢复
    @Before
    public void setUp() {
        TestBackend.loginDemo();
        for (JsonObject o : TestBackend.server().data().table("dispFright")) {
            savedRules.add(o.deepCopy());
        }
        // tearDown restores only fulfillprice1 and fulfillprice2 from this copy; other account
        // fields a test changes stay changed.
        savedAccount = TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT).deepCopy();
    }

    @After
    public void tearDown() {
        BackendData data = TestBackend.server().data();
        // Clearing and refilling happen while holding the data object's monitor, so code that also
        // synchronizes on it never sees the table half restored.
        synchronized (data) {
            data.table("dispFright").clear();
            data.table("dispFright").addAll(savedRules);
            JsonObject acc = data.account(BackendData.DEMO_SYS_ACCOUNT);
            // Gson's add stores JsonNull for a null value, so a field missing from the snapshot
            // comes back as JsonNull, not absent.
            acc.add("fulfillprice1", savedAccount.get("fulfillprice1"));
            acc.add("fulfillprice2", savedAccount.get("fulfillprice2"));
        }
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void deliveryFeeIsSavedAndShownWhenReopened() {
        DeliverySet_Act act = Robolectric.buildActivity(DeliverySet_Act.class).setup().get();
        // The edits wait for the loaded rider fee, so they are made after the loaded values are in
        // place.
        TestBackend.waitFor(() -> text(act, R.id.edRiderFee).length() > 0);
        ShipUi.clickText(act, "配送费设置");
        ((EditText) act.findViewById(R.id.edDeliveryFee)).setText("6");
        ShipUi.click(act.findViewById(R.id.tvAddDelivery));
        RecyclerView rv = act.findViewById(R.id.rcyDelivery);
        // The added row is the last one: with three rows after adding, index itemCount - 1 is 2.
        View row = ShipUi.row(rv, rv.getAdapter().getItemCount() - 1);
        ((EditText) row.findViewById(R.id.edDispScop)).setText("锦江区");
        ((EditText) row.findViewById(R.id.edFixedFee)).setText("3");
        // Runs the main-looper tasks queued by the row edits before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        ShipUi.click(act.findViewById(R.id.tvSubmit));
        TestBackend.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        DeliverySet_Act again = Robolectric.buildActivity(DeliverySet_Act.class).setup().get();
        // The new screen loads from the backend, so 6 here shows the fee was stored rather than
        // left in the first screen.
        TestBackend.waitFor(() -> "6".equals(text(again, R.id.edDeliveryFee)));
        RecyclerView rv2 = again.findViewById(R.id.rcyDelivery);
        View saved = ShipUi.row(rv2, rv2.getAdapter().getItemCount() - 1);
        assertEquals("锦江区", ((EditText) saved.findViewById(R.id.edDispScop)).getText().toString());
        assertEquals("3", ((EditText) saved.findViewById(R.id.edFixedFee)).getText().toString());
    }

    @Test
    public void emptyRiderFeeIsRefused() {
        DeliverySet_Act act = Robolectric.buildActivity(DeliverySet_Act.class).setup().get();
        TestBackend.waitFor(() -> text(act, R.id.edRiderFee).length() > 0);
        ((EditText) act.findViewById(R.id.edRiderFee)).setText("");
        ShipUi.click(act.findViewById(R.id.tvSubmit));
        assertEquals("骑手费用不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void freightRegionFromCityPickerIsSavedAndShownWhenReopened() {
        DeliverySet_Act set = Robolectric.buildActivity(DeliverySet_Act.class).setup().get();
        // The decor view covers the whole window, so the entry is found by its label wherever it
        // sits.
        OrderUi.tap(set.getWindow().getDecorView(), "不包邮(默认运费模板)");
        Intent open = TestBackend.nextStarted(set);
        assertEquals(NoPostage_Act.class.getName(), open.getComponent().getClassName());
        NoPostage_Act act = Robolectric.buildActivity(NoPostage_Act.class, open).setup().get();
        TestBackend.waitFor(() -> text(act, R.id.edFirstWeight).length() > 0);
        RecyclerView rv = act.findViewById(R.id.rcyFrightFee);
        ShipUi.click(act.findViewById(R.id.tvAddDelivery));
        // n counts the rows including the new one; the reloaded template is later expected to have
        // exactly n rows.
        int n = rv.getAdapter().getItemCount();
        ShipUi.click(ShipUi.row(rv, n - 1).findViewById(R.id.tvDispScop));
        Intent req = TestBackend.nextStarted(act);
        assertEquals(CityPickerActivity.class.getName(), req.getComponent().getClassName());
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, req).setup().get();
        ((EditText) picker.findViewById(R.id.edSearch)).setText("haerbin");
        ListView lv = picker.findViewById(R.id.lvCity);
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(ShipUi.row(lv, 0), 0, 0);
        assertEquals("哈尔滨市", shadowOf(picker).getResultIntent().getStringExtra("picked_city"));
        // Robolectric does not pass the picker's result back by itself; receiveResult delivers it
        // to the template screen with the original request intent.
        shadowOf(act).receiveResult(req, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        View row = ShipUi.row(rv, n - 1);
        assertEquals("哈尔滨市", ((TextView) row.findViewById(R.id.tvDispScop)).getText().toString());
        ((EditText) row.findViewById(R.id.edStartWgt)).setText("1");
        ((EditText) row.findViewById(R.id.edStartFee)).setText("20");
        ((EditText) row.findViewById(R.id.edAddWgtPrice)).setText("6");
        shadowOf(Looper.getMainLooper()).idle();
        ShipUi.click(act.findViewById(R.id.tvFinsh));
        TestBackend.waitFor(act::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());

        NoPostage_Act again = Robolectric.buildActivity(NoPostage_Act.class).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.rcyFrightFee);
        // Waiting for the same n rows ensures the rows have loaded and row n - 1 is the one added
        // above.
        TestBackend.waitFor(() -> rv2.getAdapter().getItemCount() == n);
        View saved = ShipUi.row(rv2, n - 1);
        assertEquals("哈尔滨市", ((TextView) saved.findViewById(R.id.tvDispScop)).getText().toString());
        assertEquals("20", ((EditText) saved.findViewById(R.id.edStartFee)).getText().toString());
    }

    @Test
    public void emptyFirstWeightIsRefused() {
        NoPostage_Act act = Robolectric.buildActivity(NoPostage_Act.class).setup().get();
        TestBackend.waitFor(() -> text(act, R.id.edFirstWeight).length() > 0);
        ((EditText) act.findViewById(R.id.edFirstWeight)).setText("");
        ShipUi.click(act.findViewById(R.id.tvFinsh));
        assertEquals("首重不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!act.isFinishing());
    }

    @Test
    public void freeShippingSwitchedOffStoresNoAmount() {
        NoPostage_Act act = Robolectric.buildActivity(NoPostage_Act.class).setup().get();
        TestBackend.waitFor(() -> text(act, R.id.edFirstWeight).length() > 0);
        // Turning the switch on enables the free-shipping amount, which this test later checks as
        // the account's fulfillprice2.
        ShipUi.click(act.findViewById(R.id.swich));
        ((EditText) act.findViewById(R.id.edFulfillprice)).setText("99");
        ShipUi.click(act.findViewById(R.id.tvFinsh));
        TestBackend.waitFor(act::isFinishing);

        // 关掉开关，金额还留在框里
        NoPostage_Act again = Robolectric.buildActivity(NoPostage_Act.class).setup().get();
        TestBackend.waitFor(() -> "99".equals(text(again, R.id.edFulfillprice)));
        // Reopened, the switch must be on with the saved 99 loaded before it is switched off.
        Switch swich = again.findViewById(R.id.swich);
        assertTrue(swich.isChecked());
        ShipUi.click(swich);
        ShipUi.click(again.findViewById(R.id.tvFinsh));
        TestBackend.waitFor(again::isFinishing);
        JsonElement stored = TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT).get("fulfillprice2");
        // Though 99 is left in the box, the switched-off save must store no amount; absent and
        // JSON null both pass.
        assertTrue(stored == null || stored.isJsonNull());
    }

    @Test
    public void riderBindingOpensFromDeliverySetAndAnswersItsButton() {
        DeliverySet_Act set = Robolectric.buildActivity(DeliverySet_Act.class).setup().get();
        ShipUi.click(set.findViewById(R.id.tvBoundRider));
        Intent open = TestBackend.nextStarted(set);
        assertEquals(RiderBinding_Act.class.getName(), open.getComponent().getClassName());
        RiderBinding_Act act = Robolectric.buildActivity(RiderBinding_Act.class, open).setup().get();
        assertEquals("骑手绑定", text(act, R.id.title_text));
        ShipUi.click(act.findViewById(R.id.tvGoBindRider));
        // The bind button is checked only for its toast.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }
}
