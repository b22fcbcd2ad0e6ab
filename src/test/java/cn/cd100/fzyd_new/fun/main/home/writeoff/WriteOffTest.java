/*
 * Robolectric tests drive the write-off screens against TestBackend's shared data: a customer
 * coupon scanned from the home screen, a whole in-store order, and a single order item taken by
 * count. newCustCoupon and newShopOrder clone seed rows with nanoTime-based ids while holding the
 * BackendData object's lock, so each test works on its own rows and the seed rows are not changed.
 * scan answers whatever activity was started for result, and next checks and builds the activity
 * the previous screen started. row reads records back by id, so assertions see the backend's state
 * after each click. Each test then repeats the same write-off to show that the repeat is refused.
 */
package cn.cd100.fzyd_new.fun.main.home.writeoff;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.commodity.Ui;
import cn.cd100.fzyd_new.fun.main.home.main.MainAct;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 核销：首页扫码核销优惠券、到店订单整单核销、单个商品核销；同一张券、同一数量第二次被拒
 */
@RunWith(RobolectricTestRunner.class)
public class WriteOffTest {

    /** 扫码器返回 contents */
    static void scan(Activity a, String contents) {
        // Takes the latest startActivityForResult intent (the scanner launch) and replies
        // RESULT_OK with the payload under "SCAN_RESULT". Call it only after the click that opens
        // the scanner, because otherwise there is no intent to answer.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
    }

    /**
     * Reads the intent the screen launched and asserts its target class. It then builds that class
     * with the same intent so the extras carry over, and runs it through setup() to the resumed
     * state.
     */
    private static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = TestBackend.nextStarted(from);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Linear search of a backend table by the string form of "id". It returns null when no row
     * matches, and the callers here chain .get on the result.
     */
    private static JsonObject row(String table, String id) {
        for (JsonObject o : TestBackend.server().data().table(table)) {
            if (id.equals(o.get("id").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** 替身里复制一张未用的顾客券（CC3） */
    private static String newCustCoupon() {
        // The clone and the add happen under the data object's monitor, so other code locking the
        // same object never sees the table half changed.
        BackendData data = TestBackend.server().data();
        synchronized (data) {
            JsonObject cc = row("custCoupon", "CC3").deepCopy();
            // The nanoTime suffix gives every call a fresh id. Status 0 is forced whatever CC3
            // holds, and the first test expects it to turn into 1 after write-off.
            cc.addProperty("id", "CC" + System.nanoTime());
            cc.addProperty("status", 0);
            data.table("custCoupon").add(cc);
            return cc.get("id").getAsString();
        }
    }

    /** 替身里复制一张已付款、待核销的到店订单（O7），商品待核销 2 件 */
    private static JsonObject newShopOrder() {
        BackendData data = TestBackend.server().data();
        synchronized (data) {
            JsonObject o = row("order", "O7").deepCopy();
            String id = "T" + System.nanoTime();
            o.addProperty("id", id);
            o.addProperty("orderNo", "SO" + id);
            // Only the first order item is rewritten, and its id and orderId are tied to the new
            // order. With deliveryCnt 2 and aceptCnt 0, the single-item screen shows "2" pending.
            JsonObject it = o.getAsJsonArray("orderItems").get(0).getAsJsonObject();
            it.addProperty("id", id + "-1");
            it.addProperty("orderId", id);
            it.addProperty("deliveryCnt", 2);
            it.addProperty("aceptCnt", 0);
            data.table("order").add(o);
            // Tests read aceptCnt and isFinish back from this reference after the app acts, so the
            // stored row itself is what gets updated.
            return o;
        }
    }

    @Test
    public void couponScannedOnHomeIsWrittenOffOnceThenRefused() {
        TestBackend.loginDemo();
        String id = newCustCoupon();
        // Login first, then the home screen. The scan payload carries the cloned coupon id with
        // acceptanceType 0, and the result must open WriteOff_Act.
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        Ui.click(main.findViewById(R.id.home_saoma));
        scan(main, "{\"id\":\"" + id + "\",\"acceptanceType\":0}");
        WriteOff_Act act = next(main, WriteOff_Act.class);
        // The confirm button doubles as a readiness signal: it becomes enabled once the coupon
        // details have loaded.
        TestBackend.waitFor(() -> act.findViewById(R.id.tvSureWriteoff).isEnabled());
        // The shown name must end with the labelName of the coupon row that the custCoupon's
        // couponId points to.
        assertTrue(text(act, R.id.tvCouponName).endsWith(row("coupon", row("custCoupon", id).get("couponId").getAsString())
                .get("labelName").getAsString()));

        Ui.click(act.findViewById(R.id.tvSureWriteoff));
        // Waiting for the screen to finish means the write-off request has returned; only then is
        // status 1 checked.
        TestBackend.waitFor(act::isFinishing);
        assertEquals(1, row("custCoupon", id).get("status").getAsInt());
        WriteOffResult_Act result = next(act, WriteOffResult_Act.class);
        assertEquals("核销成功", text(result, R.id.tvWriteOffState));

        // 继续核销：再扫同一张券
        Ui.click(result.findViewById(R.id.tvContinue));
        // The second scan leaves out acceptanceType. The used-coupon toast must appear and confirm
        // must stay disabled.
        scan(result, "{\"id\":\"" + id + "\"}");
        WriteOff_Act again = next(result, WriteOff_Act.class);
        TestBackend.waitFor(() -> "该优惠券已使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.findViewById(R.id.tvSureWriteoff).isEnabled());
    }

    @Test
    public void wholeShopOrderIsWrittenOffThenNothingLeft() {
        TestBackend.loginDemo();
        JsonObject o = newShopOrder();
        String id = o.get("id").getAsString();
        // Opened directly with acceptanceType 1 and the new order id, without scanning. The list
        // holds one row, matching the single item in the clone.
        WriteOff_Act act = Robolectric.buildActivity(WriteOff_Act.class,
                new Intent().putExtra("acceptanceType", 1).putExtra("id", id)).setup().get();
        TestBackend.waitFor(() -> act.findViewById(R.id.tvSureWriteoff).isEnabled());
        android.support.v7.widget.RecyclerView rv = act.findViewById(R.id.rcyOrderWriteOff);
        assertEquals(1, rv.getAdapter().getItemCount());
        Ui.click(act.findViewById(R.id.tvSureWriteoff));
        TestBackend.waitFor(act::isFinishing);
        WriteOffResult_Act result = next(act, WriteOffResult_Act.class);
        assertEquals("核销成功", text(result, R.id.tvWriteOffState));
        // aceptCnt goes from 0 to 2, covering both delivered units, and the order is marked
        // isFinish 1.
        assertEquals(2, o.getAsJsonArray("orderItems").get(0).getAsJsonObject().get("aceptCnt").getAsInt());
        assertEquals(1, o.get("isFinish").getAsInt());

        // 继续核销：扫同一张订单的码，打开订单核销
        Ui.click(result.findViewById(R.id.tvContinue));
        scan(result, "{\"id\":\"" + id + "\",\"acceptanceType\":1}");
        WriteOff_Act again = next(result, WriteOff_Act.class);
        TestBackend.waitFor(() -> again.findViewById(R.id.tvSureWriteoff).isEnabled());
        Ui.click(again.findViewById(R.id.tvSureWriteoff));
        // Confirm is enabled on the rescanned order, but the click shows the nothing-to-write-off
        // toast. It is checked straight after the click without waitFor, and the screen stays
        // open.
        assertEquals("当前无需核销商品", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void singleItemWrittenOffByCountThenTooManyRefused() {
        TestBackend.loginDemo();
        JsonObject o = newShopOrder();
        JsonArray items = o.getAsJsonArray("orderItems");
        // The bean is parsed from the item at aceptCnt 0 and is a separate object. Later backend
        // changes do not reach it, which the second half relies on.
        OrderNewBean.OrderItemsBean bean = new Gson().fromJson(items.get(0), OrderNewBean.OrderItemsBean.class);
        SingleWriteOff_Act act = Robolectric.buildActivity(SingleWriteOff_Act.class,
                new Intent().putExtra("bean", bean)).setup().get();
        assertEquals("2", text(act, R.id.tvWatingGetTotal));
        // The count starts at 2 of 2 pending, so "+" is refused. "-" then brings it to 1, and
        // confirming writes off one unit.
        Ui.click(act.findViewById(R.id.ibVerifyAdd));
        assertEquals("数量不能比待核销的多", ShadowToast.getTextOfLatestToast());
        Ui.click(act.findViewById(R.id.ibVerifyMinuse));
        assertEquals("1", ((EditText) act.findViewById(R.id.edVerifyTotal)).getText().toString());
        Ui.click(act.findViewById(R.id.tvSureWriteoff));
        TestBackend.waitFor(act::isFinishing);
        assertEquals("核销成功", text(next(act, WriteOffResult_Act.class), R.id.tvWriteOffState));
        assertEquals(1, items.get(0).getAsJsonObject().get("aceptCnt").getAsInt());

        // 仍按原来的待核销数 2 再核销：替身只剩 1 件，拒绝
        SingleWriteOff_Act again = Robolectric.buildActivity(SingleWriteOff_Act.class,
                new Intent().putExtra("bean", bean)).setup().get();
        // The reused bean still claims 0 accepted, so the screen submits 2. The backend has 2 − 1
        // = 1 left, so it returns the overflow error and aceptCnt stays 1.
        Ui.click(again.findViewById(R.id.tvSureWriteoff));
        TestBackend.waitFor(again::isFinishing);
        WriteOffResult_Act fail = next(again, WriteOffResult_Act.class);
        assertEquals("核销失败", text(fail, R.id.tvWriteOffState));
        assertEquals("核销数量超出可核销数量", text(fail, R.id.tvWriteOffError));
        assertEquals(1, items.get(0).getAsJsonObject().get("aceptCnt").getAsInt());
    }

    @Test
    public void typedCountAbovePendingIsRefused() {
        TestBackend.loginDemo();
        JsonObject item = newShopOrder().getAsJsonArray("orderItems").get(0).getAsJsonObject();
        OrderNewBean.OrderItemsBean bean = new Gson().fromJson(item, OrderNewBean.OrderItemsBean.class);
        SingleWriteOff_Act act = Robolectric.buildActivity(SingleWriteOff_Act.class,
                new Intent().putExtra("bean", bean)).setup().get();
        ((EditText) act.findViewById(R.id.edVerifyTotal)).setText("3");
        // A typed 3 is above the 2 pending and is refused with the same toast as "+". The screen
        // stays open, and aceptCnt 0 shows nothing reached the backend.
        Ui.click(act.findViewById(R.id.tvSureWriteoff));
        TestBackend.settle();
        assertEquals("数量不能比待核销的多", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertEquals(0, item.get("aceptCnt").getAsInt());
    }
}
