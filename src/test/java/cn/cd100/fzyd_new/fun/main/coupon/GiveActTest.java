/*
 * Covers buy-and-get campaigns: GiveAct lists them, and both its add button and its rows start
 * AddGive_NewAct, which picks bought and gifted products from lists inside dialogs and a gift
 * coupon from CheckCoupon_Act. Stored campaigns are read through FullreductionActTest.campaign,
 * and the nested mktCampProducts and mktCampGifts arrays are checked after each save. Other tests
 * cover the order of validation messages, reopening a spend-threshold campaign by id, and paging
 * in the coupon picker with seeded copies removed afterwards.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 赠送（买赠）：GiveAct 与它的行打开的是 AddGive_NewAct；选购买商品、赠品、赠券（CheckCoupon_Act），编辑、删除
 */
@RunWith(RobolectricTestRunner.class)
public class GiveActTest {

    private GiveAct openList() {
        TestBackend.loginDemo();
        GiveAct act = Robolectric.buildActivity(GiveAct.class, new Intent().putExtra("type", 1)).setup().get();
        // The 进行中( tab label appears once tab counts have loaded, marking the list as ready.
        TestBackend.waitFor(() -> Ui.find(act.findViewById(R.id.magicIndicator), "进行中(") != null);
        return act;
    }

    /**
     * Index of the first row view whose tvCamName text equals name, or -1.
     */
    private static int pos(GiveAct act, String name) {
        RecyclerView rv = act.findViewById(R.id.rcyGive);
        for (int i = 0; i < Ui.count(rv); i++) {
            if (name.equals(((TextView) Ui.row(rv, i).findViewById(R.id.tvCamName)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clicks the field with the given id and picks the given row from the product list in the
     * dialog it opens.
     */
    private static void pickProduct(Activity act, int id, int row) {
        act.findViewById(id).performClick();
        // The dialog's list fills asynchronously; waiting for a count above row keeps the pick
        // from targeting an index not yet loaded.
        TestBackend.waitFor(() -> Ui.count(Ui.findType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class)) > row);
        Ui.pickInDialog(row);
    }

    @Test
    public void addsEditsAndDeletesBuyAndGet() {
        GiveAct list = openList();
        assertTrue(pos(list, "买苹果送果盘") >= 0);
        list.findViewById(R.id.tvAddGive).performClick();
        Intent next = TestBackend.nextStarted(list);
        assertEquals(AddGive_NewAct.class.getName(), next.getComponent().getClassName());
        AddGive_NewAct act = Robolectric.buildActivity(AddGive_NewAct.class, next).setup().get();
        ((EditText) act.findViewById(R.id.edCampaignName)).setText("买一送一测试");
        // Row 0 becomes the bought product and row 1 the gift.
        pickProduct(act, R.id.tvApply, 0);
        pickProduct(act, R.id.tvGive, 1);
        ((EditText) act.findViewById(R.id.edBusyNum)).setText("2");
        // 赠券：CheckCoupon_Act 返回所选券
        act.findViewById(R.id.tvGiveCoupon).performClick();
        Intent toCoupon = TestBackend.nextStarted(act);
        assertEquals(CheckCoupon_Act.class.getName(), toCoupon.getComponent().getClassName());
        CheckCoupon_Act pick = Robolectric.buildActivity(CheckCoupon_Act.class, toCoupon).setup().get();
        RecyclerView crv = pick.findViewById(R.id.rcyCheckCoupon);
        TestBackend.waitFor(() -> Ui.count(crv) > 0);
        Ui.row(crv, 0).performClick();
        // A single row click is expected to end the picker with RESULT_OK and the coupon's id and
        // name as extras.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        Intent chosen = shadowOf(pick).getResultIntent();
        // Delivers the chosen coupon to the add screen, which then shows its name.
        shadowOf(act).receiveResult(toCoupon, Activity.RESULT_OK, chosen);
        assertEquals(chosen.getStringExtra("name"), ((TextView) act.findViewById(R.id.tvGiveCoupon)).getText().toString());
        ((EditText) act.findViewById(R.id.edGiveNum)).setText("1");
        Ui.date(act.findViewById(R.id.tvDiscountStart), Ui.day(2, "08:00"));
        Ui.date(act.findViewById(R.id.tvDiscountEnd), Ui.day(9, "22:00"));
        act.findViewById(R.id.tvAddAct).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject c = FullreductionActTest.campaign("买一送一测试");
        // Buy-and-get is stored as campaignType 4.
        assertEquals(4, c.get("campaignType").getAsInt());
        JsonObject g = c.getAsJsonArray("mktCampGifts").get(0).getAsJsonObject();
        // The chosen coupon's id is stored as custCup on the first gift, and edBusyNum's 2 as
        // custPdcCnt.
        assertEquals(chosen.getStringExtra("id"), g.get("custCup").getAsString());
        assertEquals(2, g.get("custPdcCnt").getAsInt());

        // The new campaign is looked for under the 即将开始 tab; the wait below confirms it is listed
        // there.
        Ui.clickText(list.findViewById(R.id.magicIndicator), "即将开始");
        TestBackend.waitFor(() -> pos(list, "买一送一测试") >= 0);
        RecyclerView rv = list.findViewById(R.id.rcyGive);
        Ui.row(rv, pos(list, "买一送一测试")).performClick();
        Intent toEdit = TestBackend.nextStarted(list);
        assertEquals(AddGive_NewAct.class.getName(), toEdit.getComponent().getClassName());
        AddGive_NewAct edit = Robolectric.buildActivity(AddGive_NewAct.class, toEdit).setup().get();
        TestBackend.waitFor(() -> "买一送一测试".equals(((EditText) edit.findViewById(R.id.edCampaignName)).getText().toString()));
        assertEquals("2", ((EditText) edit.findViewById(R.id.edBusyNum)).getText().toString());
        assertEquals(chosen.getStringExtra("name"), ((TextView) edit.findViewById(R.id.tvGiveCoupon)).getText().toString());
        ((EditText) edit.findViewById(R.id.edCampaignName)).setText("买一送一改");
        ((EditText) edit.findViewById(R.id.edBusyNum)).setText("3");
        // Edits save through tv_right, not the tvAddAct button used when adding.
        edit.findViewById(R.id.tv_right).performClick();
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        JsonObject e = FullreductionActTest.campaign("买一送一改");
        assertEquals(c.get("id").getAsString(), e.get("id").getAsString());
        // Still one gift after the edit, with custPdcCnt now 3, so the edit replaced the gift
        // entry instead of adding a second one.
        assertEquals(1, e.getAsJsonArray("mktCampGifts").size());
        assertEquals(3, e.getAsJsonArray("mktCampGifts").get(0).getAsJsonObject().get("custPdcCnt").getAsInt());

        TestBackend.waitFor(() -> pos(list, "买一送一改") >= 0);
        // pos is looked up again because the row's index depends on the reloaded list.
        Ui.row(rv, pos(list, "买一送一改")).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        TestBackend.waitFor(() -> pos(list, "买一送一改") < 0);
        assertNull(FullreductionActTest.campaign("买一送一改"));
    }

    @Test
    public void missingProductOrGiftIsRefused() {
        GiveAct list = openList();
        list.findViewById(R.id.tvAddGive).performClick();
        AddGive_NewAct act = Robolectric.buildActivity(AddGive_NewAct.class, TestBackend.nextStarted(list)).setup().get();
        ((EditText) act.findViewById(R.id.edCampaignName)).setText("缺项赠送");
        // Each submit with one more field filled reveals the next check: bought product, then any
        // gift, then edBusyNum, then start time.
        act.findViewById(R.id.tvAddAct).performClick();
        Ui.idle();
        assertEquals("请选择购买商品", ShadowToast.getTextOfLatestToast());
        pickProduct(act, R.id.tvApply, 0);
        act.findViewById(R.id.tvAddAct).performClick();
        Ui.idle();
        assertEquals("赠送商品,优惠券，消费额至少填一个", ShadowToast.getTextOfLatestToast());
        pickProduct(act, R.id.tvGive, 1);
        act.findViewById(R.id.tvAddAct).performClick();
        Ui.idle();
        assertEquals("赠送数量不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.edBusyNum)).setText("1");
        act.findViewById(R.id.tvAddAct).performClick();
        Ui.idle();
        assertEquals("开始时间不能为空", ShadowToast.getTextOfLatestToast());
        // None of the refusals finishes the screen.
        assertFalse(act.isFinishing());
    }

    @Test
    public void spendThresholdCampaignOpensWithItsProductsGiftAndMinimumSpend() {
        TestBackend.loginDemo();
        // 满赠（类型 8）的活动以 id 打开编辑，原样保存
        AddGive_NewAct edit = Robolectric.buildActivity(AddGive_NewAct.class, new Intent().putExtra("id", "A2")).setup().get();
        TestBackend.waitFor(() -> "满200赠商品".equals(((EditText) edit.findViewById(R.id.edCampaignName)).getText().toString()));
        // Campaign A2 opens as 满赠 with the minimum-spend row visible and 200 filled in.
        assertEquals("满赠", ((TextView) edit.findViewById(R.id.tvActType)).getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.layDiscountFee).getVisibility());
        assertEquals("200", ((EditText) edit.findViewById(R.id.edDiscountCondition)).getText().toString());
        // Saving without changes must keep product P6 and gift P3, so the form writes back the
        // nested entries it loaded.
        edit.findViewById(R.id.tv_right).performClick();
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        JsonObject c = FullreductionActTest.campaign("满200赠商品");
        assertEquals("P6", c.getAsJsonArray("mktCampProducts").get(0).getAsJsonObject().get("pdcId").getAsString());
        assertEquals("P3", c.getAsJsonArray("mktCampGifts").get(0).getAsJsonObject().get("custPdc").getAsString());
    }

    @Test
    public void couponPickerLoadsMoreThanTenCoupons() {
        List<JsonObject> seeds = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // Copies of the table's first coupon whatever account owns it; names below keeps only
            // the demo account's rows.
            JsonObject c = TestBackend.server().data().table("coupon").get(0).deepCopy();
            c.addProperty("id", "T" + i + System.nanoTime());
            c.addProperty("labelName", "分页券" + i);
            seeds.add(c);
        }
        TestBackend.server().data().table("coupon").addAll(seeds);
        try {
            List<String> names = new ArrayList<>();
            for (JsonObject c : TestBackend.server().data().table("coupon")) {
                // names follows table order filtered to the demo account, which the picker's order
                // is expected to match.
                if (BackendData.DEMO_SYS_ACCOUNT.equals(c.get("sysAccount").getAsString())) {
                    names.add(c.get("labelName").getAsString());
                }
            }
            TestBackend.loginDemo();
            CheckCoupon_Act pick = Robolectric.buildActivity(CheckCoupon_Act.class, new Intent()).setup().get();
            RecyclerView crv = pick.findViewById(R.id.rcyCheckCoupon);
            // Exactly 10 on the first load shows the picker fetches 10 coupons per page.
            TestBackend.waitFor(() -> Ui.count(crv) == 10);
            // 上推加载第二页
            Ui.row(crv, 9);
            Ui.swipe(pick.findViewById(R.id.smChckCoupon), true);
            TestBackend.waitFor(() -> Ui.count(crv) > 10);
            // The eleventh listed coupon must be the eleventh demo coupon in table order, so the
            // second page continues where the first stopped.
            assertEquals(names.get(10), ((TextView) Ui.row(crv, 10).findViewById(R.id.tvCouponName)).getText().toString());
        } finally {
            // Runs even when an assertion fails, so the eleven copies never stay in the table.
            TestBackend.server().data().table("coupon").removeAll(seeds);
        }
    }
}
