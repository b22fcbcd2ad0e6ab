/*
 * Drives the coupon screens end to end against the test backend. openList logs in and opens
 * CouponAct. openAdd clicks its add button, builds AddCoupon from the intent that click started
 * and fills the fields shared by all coupon types, and save clicks submit between Ui.idle calls.
 * Assertions read either the backend's coupon table by label name (coupon) or the list adapter's
 * rows (rows, pos). Tests that add coupons delete them through the UI or remove them from the
 * table. The field ctl must be set by openList before a test calls pause().resume() on it to have
 * the list show new rows.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.coupon.bean.CouponObject;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 优惠券：列表（页签、刷新、加载更多、删除），添加三种券、编辑，背景图
 */
@RunWith(RobolectricTestRunner.class)
public class CouponActTest {

    /**
     * Controller from the latest openList call; kept so a test can pause and resume the list after
     * a child screen finishes.
     */
    private ActivityController<CouponAct> ctl;

    private CouponAct openList() {
        TestBackend.loginDemo();
        // 营销首页传 type=2
        ctl = Robolectric.buildActivity(CouponAct.class, new Intent().putExtra("type", 2)).setup();
        CouponAct act = ctl.get();
        RecyclerView rv = act.findViewById(R.id.rcyCoupon);
        // Waiting for a non-empty list makes sure the first page has arrived before any test
        // touches rows.
        TestBackend.waitFor(() -> Ui.count(rv) > 0);
        return act;
    }

    /**
     * Linear scan by labelName that returns the first match or null; tests use null to prove a
     * coupon was never stored or was deleted, so label names used in tests must be unique in the
     * table.
     */
    private static JsonObject coupon(String name) {
        for (JsonObject c : TestBackend.server().data().table("coupon")) {
            if (name.equals(c.get("labelName").getAsString())) {
                return c;
            }
        }
        return null;
    }

    private static List<CouponObject.MktcouponInfoBean.ListBean> rows(CouponAct act) {
        // Reads the adapter's backing list instead of row views, so names and sizes reflect every
        // loaded row, not only rows laid out on screen.
        return ((cn.cd100.fzyd_new.fun.main.coupon.adapter.CouponAdapter)
                ((RecyclerView) act.findViewById(R.id.rcyCoupon)).getAdapter()).getList();
    }

    /** 从列表的“添加”打开 AddCoupon，填公共部分 */
    private AddCoupon openAdd(CouponAct list, String name, int typePos) {
        list.findViewById(R.id.tvAddCoupon).performClick();
        // The add click must start AddCoupon; the test builds it from that exact intent so the
        // extras sent by the list reach it.
        Intent next = TestBackend.nextStarted(list);
        assertEquals(AddCoupon.class.getName(), next.getComponent().getClassName());
        AddCoupon act = Robolectric.buildActivity(AddCoupon.class, next).setup().get();
        ((EditText) act.findViewById(R.id.edDiscountName)).setText(name);
        act.findViewById(R.id.tvDiscountType).performClick();
        // typePos picks the coupon type in the dialog; the tests pass 0, 1 and 2 and then expect
        // couponType 1, 2 and 3 respectively.
        Ui.pickInDialog(typePos);
        ((EditText) act.findViewById(R.id.edDiscountCondition)).setText("100");
        ((EditText) act.findViewById(R.id.edGrantCnt)).setText("50");
        ((EditText) act.findViewById(R.id.tvReceiverNum)).setText("2");
        return act;
    }

    private void dates(Activity act) {
        // addsAmountOffCouponAndDeletesIt expects the stored startDt to be the start value with
        // :00 appended and closeDt the end value with :59 appended.
        Ui.date(act.findViewById(R.id.tvDiscountStart), Ui.day(1, "10:00"));
        Ui.date(act.findViewById(R.id.tvDiscountEnd), Ui.day(10, "20:30"));
    }

    private void save(AddCoupon act) {
        // Ui.idle runs on both sides of the submit click; missingAmountOrDateIsRefused reads the
        // toast right after save without waiting, so a validation toast must already be shown when
        // save returns.
        Ui.idle();
        act.findViewById(R.id.tvAddCoupon).performClick();
        Ui.idle();
    }

    @Test
    public void listsByTabRefreshesAndLoadsMore() {
        List<String> added = new ArrayList<>();
        JsonObject seed = coupon("满50减10元券");
        // Eleven copies of the seeded row push the list past one page, so the first load below
        // must stop at 10.
        for (int i = 0; i < 11; i++) {
            JsonObject c = seed.deepCopy();
            // nanoTime keeps the ids unique; the labels are renamed so coupon() lookups of the
            // seed still find the original.
            c.addProperty("id", "T" + i + System.nanoTime());
            c.addProperty("labelName", "分页券" + i);
            TestBackend.server().data().table("coupon").add(c);
            added.add(c.get("id").getAsString());
        }
        try {
            CouponAct act = openList();
            RecyclerView rv = act.findViewById(R.id.rcyCoupon);
            assertEquals(10, Ui.count(rv));
            assertNotNull(Ui.find(act.findViewById(R.id.magicIndicator), "全部("));
            // 上推加载第二页
            int total = rows(act).size();
            Ui.row(rv, total - 1);
            Ui.swipe(act.findViewById(R.id.smCoupon), true);
            TestBackend.waitFor(() -> Ui.count(rv) > total);
            // 礼品劵页签只列礼品券
            Ui.clickText(act.findViewById(R.id.magicIndicator), "礼品劵");
            // Between 1 and 9 rows are expected on the gift tab, and every listed row must have
            // couponType 3.
            TestBackend.waitFor(() -> Ui.count(rv) > 0 && Ui.count(rv) < 10);
            for (CouponObject.MktcouponInfoBean.ListBean b : rows(act)) {
                assertEquals(3, b.getCouponType());
            }
            // The first gift row is expected to be the seeded 果盘礼品券.
            assertEquals("果盘礼品券", ((TextView) Ui.row(rv, 0).findViewById(R.id.tvLabelName)).getText().toString());
            // 下拉刷新
            TestBackend.server().data().table("coupon").removeIf(c -> added.contains(c.get("id").getAsString()));
            ((SmartRefreshLayout) act.findViewById(R.id.smCoupon)).autoRefresh();
            // Completion is judged by isRefreshing turning false; the only check afterwards is
            // that the list is not empty.
            TestBackend.waitFor(() -> !((SmartRefreshLayout) act.findViewById(R.id.smCoupon)).isRefreshing());
            assertTrue(Ui.count(rv) > 0);
        } finally {
            // Runs even when an assertion fails, so the eleven copies never stay in the table.
            TestBackend.server().data().table("coupon").removeIf(c -> added.contains(c.get("id").getAsString()));
        }
    }

    @Test
    public void addsAmountOffCouponAndDeletesIt() {
        CouponAct list = openList();
        AddCoupon act = openAdd(list, "满100减20测试券", 0);
        ((EditText) act.findViewById(R.id.edDiscountFee)).setText("20");
        act.findViewById(R.id.tvUseScene).performClick();
        // Use scene chosen at dialog position 2 is expected to be stored as useScene 2.
        Ui.pickInDialog(2);
        dates(act);
        save(act);
        // A successful save finishes AddCoupon, so isFinishing marks the backend round trip as
        // done before the table is read.
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject c = coupon("满100减20测试券");
        assertEquals(1, c.get("couponType").getAsInt());
        assertEquals(20, c.get("safetyAmount").getAsInt());
        assertEquals(2, c.get("useScene").getAsInt());
        assertEquals(Ui.day(1, "10:00") + ":00", c.get("startDt").getAsString());
        assertEquals(Ui.day(10, "20:30") + ":59", c.get("closeDt").getAsString());

        // 列表回到前台后显示它；长按删除
        ctl.pause().resume();
        // The new coupon is awaited rather than asserted at once, since the reload after resume
        // completes asynchronously.
        RecyclerView rv = list.findViewById(R.id.rcyCoupon);
        TestBackend.waitFor(() -> pos(list, "满100减20测试券") >= 0);
        // pos is looked up again at click time because the row's index depends on the reloaded
        // list.
        Ui.row(rv, pos(list, "满100减20测试券")).performLongClick();
        // tv_exit in the latest dialog confirms the deletion started by the long click.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        // Waits for both the row leaving the list and the success toast before checking that the
        // backend table lost the coupon.
        TestBackend.waitFor(() -> pos(list, "满100减20测试券") < 0 && "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(coupon("满100减20测试券"));
    }

    /**
     * Index in the adapter's list of the first row whose label equals name, or -1; callers call it
     * again after each reload because indexes shift.
     */
    private static int pos(CouponAct act, String name) {
        List<CouponObject.MktcouponInfoBean.ListBean> l = rows(act);
        for (int i = 0; i < l.size(); i++) {
            if (name.equals(l.get(i).getLabelName())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void addsDiscountCouponWithCustomBackground() throws Exception {
        CouponAct list = openList();
        AddCoupon act = openAdd(list, "八五折测试券", 1);
        ((EditText) act.findViewById(R.id.edDiscount)).setText("85");
        dates(act);
        // 背景图：AddBaclUrl_Act 从相册选图上传，返回地址
        act.findViewById(R.id.tvBackUrl).performClick();
        // Clicking the background field must start AddBaclUrl_Act; the test runs both screens
        // itself and hands results back with receiveResult.
        Intent toBack = TestBackend.nextStarted(act);
        assertEquals(AddBaclUrl_Act.class.getName(), toBack.getComponent().getClassName());
        AddBaclUrl_Act back = Robolectric.buildActivity(AddBaclUrl_Act.class, toBack).setup().get();
        back.findViewById(R.id.rlayBackUrl).performClick();
        Ui.idle();
        Ui.clickInDialog("从手机相册选择");
        Intent album = TestBackend.nextStarted(back);
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // A small file in the app cache gives the upload a real file URI to read; its bytes are
        // never checked.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bg.jpg");
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[]{1, 2, 3, 4});
        out.close();
        // Delivers the file URI as the gallery result, as the system would after the user picks an
        // image.
        shadowOf(back).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The upload completes asynchronously, so the test waits for tvMode2User's text before
        // confirming with tv_right.
        TestBackend.waitFor(() -> "正在使用".equals(((TextView) back.findViewById(R.id.tvMode2User)).getText().toString()));
        back.findViewById(R.id.tv_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(back).getResultCode());
        String url = shadowOf(back).getResultIntent().getStringExtra("backUrl");
        // The URL must point at the test server's /files/ store, showing it came from the upload
        // and not from the local file path.
        assertTrue(url, url.startsWith(TestBackend.server().url()) && url.contains("/files/"));
        // Handing back's result intent to AddCoupon completes the round trip; AddCoupon then shows
        // a label in the field instead of the URL.
        shadowOf(act).receiveResult(toBack, Activity.RESULT_OK, shadowOf(back).getResultIntent());
        assertEquals("自定义图一", ((TextView) act.findViewById(R.id.tvBackUrl)).getText().toString());

        save(act);
        TestBackend.waitFor(act::isFinishing);
        JsonObject c = coupon("八五折测试券");
        assertEquals(2, c.get("couponType").getAsInt());
        assertEquals(85, c.get("discountAmount").getAsInt());
        assertEquals(url, c.get("backUrl").getAsString());
        // Removed directly from the table because this test does not delete through the list.
        TestBackend.server().data().table("coupon").remove(c);
    }

    @Test
    public void addsGiftCouponWithEffectiveDaysThenEditsIt() {
        CouponAct list = openList();
        AddCoupon act = openAdd(list, "礼品测试券", 2);
        act.findViewById(R.id.tvApply).performClick();
        // Product choices load into a RecyclerView inside the latest dialog; the wait ensures row
        // 0 exists before it is picked.
        TestBackend.waitFor(() -> {
            RecyclerView rv = Ui.findType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
            return Ui.count(rv) > 0;
        });
        Ui.pickInDialog(0);
        // product keeps the picked name so the edit screen can later be checked for the same
        // value.
        String product = ((TextView) act.findViewById(R.id.tvApply)).getText().toString();
        assertFalse(product.isEmpty());
        act.findViewById(R.id.tvCheckDate).performClick();
        // Validity option 1 is expected to be stored as timeType 2, with edEffective's 7 as
        // effectDay.
        Ui.pickInDialog(1);
        ((EditText) act.findViewById(R.id.edEffective)).setText("7");
        save(act);
        TestBackend.waitFor(act::isFinishing);
        JsonObject c = coupon("礼品测试券");
        assertEquals(3, c.get("couponType").getAsInt());
        assertEquals(2, c.get("timeType").getAsInt());
        assertEquals(7, c.get("effectDay").getAsInt());

        // 从列表点开编辑
        ctl.pause().resume();
        RecyclerView rv = list.findViewById(R.id.rcyCoupon);
        TestBackend.waitFor(() -> pos(list, "礼品测试券") >= 0);
        Ui.row(rv, pos(list, "礼品测试券")).performClick();
        Intent next = TestBackend.nextStarted(list);
        // The row click passes the coupon's id, which makes AddCoupon open in edit mode as the
        // title asserts below.
        assertEquals(c.get("id").getAsString(), next.getStringExtra("id"));
        AddCoupon edit = Robolectric.buildActivity(AddCoupon.class, next).setup().get();
        // Edit fields fill only after the coupon is loaded, so the name is awaited before the
        // other fields are asserted.
        TestBackend.waitFor(() -> "礼品测试券".equals(((EditText) edit.findViewById(R.id.edDiscountName)).getText().toString()));
        assertEquals("编辑优惠券", ((TextView) edit.findViewById(R.id.title_text)).getText().toString());
        assertEquals("礼品劵", ((TextView) edit.findViewById(R.id.tvDiscountType)).getText().toString());
        assertEquals(product, ((TextView) edit.findViewById(R.id.tvApply)).getText().toString());
        assertEquals("7", ((EditText) edit.findViewById(R.id.edEffective)).getText().toString());
        ((EditText) edit.findViewById(R.id.edDiscountName)).setText("礼品测试券改");
        ((EditText) edit.findViewById(R.id.edGrantCnt)).setText("80");
        save(edit);
        TestBackend.waitFor(edit::isFinishing);
        // The old name gone and the same id under the new name show the edit updated the row in
        // place; the grant count 80 is stored as publishCnt.
        assertNull(coupon("礼品测试券"));
        JsonObject e = coupon("礼品测试券改");
        assertEquals(c.get("id").getAsString(), e.get("id").getAsString());
        assertEquals(80, e.get("publishCnt").getAsInt());
        TestBackend.server().data().table("coupon").remove(e);
    }

    @Test
    public void fullReductionFormHidesTheDiscountRow() {
        CouponAct list = openList();
        // 营销首页进来是折扣劵，改选满减劵
        AddCoupon act = openAdd(list, "满减行券", 0);
        // Type position 0 hides the discount and product rows and shows the reduction amount row.
        assertFalse(act.findViewById(R.id.edDiscount).isShown());
        assertFalse(act.findViewById(R.id.tvApply).isShown());
        assertTrue(act.findViewById(R.id.edDiscountFee).isShown());
        // 折扣劵：折扣行回来，只收整数（列表按 Integer.parseInt 读）
        act.findViewById(R.id.tvDiscountType).performClick();
        Ui.pickInDialog(1);
        EditText discount = act.findViewById(R.id.edDiscount);
        assertTrue(discount.isShown());
        assertFalse(act.findViewById(R.id.edDiscountFee).isShown());
        assertEquals(InputType.TYPE_CLASS_NUMBER, discount.getInputType());
    }

    @Test
    public void missingAmountOrDateIsRefused() {
        CouponAct list = openList();
        AddCoupon act = openAdd(list, "缺项券", 0);
        ((EditText) act.findViewById(R.id.edDiscountCondition)).setText("");
        save(act);
        assertEquals("最低消费不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.edDiscountCondition)).setText("100");
        save(act);
        assertEquals("减免金额不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.edDiscountFee)).setText("20");
        save(act);
        assertEquals("开始时间不能为空", ShadowToast.getTextOfLatestToast());
        // No refusal finishes the screen or writes the coupon to the table.
        assertFalse(act.isFinishing());
        assertNull(coupon("缺项券"));
    }

    @Test
    public void backendRefusesReductionNotBelowThreshold() {
        CouponAct list = openList();
        AddCoupon act = openAdd(list, "减超券", 0);
        ((EditText) act.findViewById(R.id.edDiscountFee)).setText("100");
        dates(act);
        save(act);
        // This rule comes from the backend, so the toast is awaited instead of read right after
        // save.
        TestBackend.waitFor(() -> "减免金额必须小于最低消费".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
        assertNull(coupon("减超券"));
    }
}
