/*
 * Drives the new-member offer list (NewVipAct) and its editor (AddNewVip_Act) under Robolectric
 * against the TestBackend demo server. One test walks the full cycle: add a discounted offer with
 * two products, read the stored campaign back from the backend, find it in the list, edit it, then
 * delete it. The other test checks the editor's validation toasts. The list activity stays open
 * for the whole first test and is re-checked after each child activity finishes, so every step
 * depends on the backend data left by the step before it.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 新人专享：列表、添加（折扣 + 指定商品）、编辑、删除
 */
@RunWith(RobolectricTestRunner.class)
public class NewVipActTest {

    /**
     * Logs in before building the activity because the list loads during setup; it then waits
     * until at least one row exists, so the demo data must hold an offer.
     */
    private NewVipAct openList() {
        TestBackend.loginDemo();
        NewVipAct act = Robolectric.buildActivity(NewVipAct.class, new Intent()).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyNewVip);
        TestBackend.waitFor(() -> Ui.count(rv) > 0);
        return act;
    }

    /**
     * Returns the index of the first row whose tvActName equals name exactly, or -1 if there is
     * none. Each check goes through Ui.row, which scrolls to and lays out the row.
     */
    private static int pos(NewVipAct act, String name) {
        RecyclerView rv = act.findViewById(R.id.rcyNewVip);
        for (int i = 0; i < Ui.count(rv); i++) {
            if (name.equals(((TextView) Ui.row(rv, i).findViewById(R.id.tvActName)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void addsEditsAndDeletesNewMemberOffer() {
        NewVipAct list = openList();
        assertTrue(pos(list, "新人专享果盒") >= 0);
        list.findViewById(R.id.tvAddNewVip).performClick();
        // The editor is built from the intent the click started, which mimics navigation without a
        // real activity stack.
        AddNewVip_Act act = Robolectric.buildActivity(AddNewVip_Act.class, TestBackend.nextStarted(list)).setup().get();
        ((EditText) act.findViewById(R.id.edActName)).setText("新人八折测试");
        ((EditText) act.findViewById(R.id.edNewDiscount)).setText("80");
        // The product picker opens from tvAddShop only after the name and discount are filled; the
        // second test shows it refusing while the discount is empty.
        act.findViewById(R.id.tvAddShop).performClick();
        Ui.idle();
        FullreductionActTest.pickProducts(act, 2);
        RecyclerView shop = act.findViewById(R.id.rcyShop);
        assertEquals(2, Ui.count(shop));
        // The start date is three days ahead, which is why the new offer is later looked for under
        // the 即将开始 tab rather than the default one.
        Ui.date(act.findViewById(R.id.tvDiscountStart), Ui.day(3, "00:00"));
        Ui.date(act.findViewById(R.id.tvDiscountEnd), Ui.day(30, "23:59"));
        act.findViewById(R.id.tvAddAct).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject c = FullreductionActTest.campaign("新人八折测试");
        assertEquals(12, c.get("campaignType").getAsInt());
        assertEquals("80", c.get("discount").getAsString());
        assertEquals(2, c.getAsJsonArray("mktCampProducts").size());
        JsonObject p = c.getAsJsonArray("mktCampProducts").get(0).getAsJsonObject();
        // A discount of "80" means 80 percent of the original price, so an origPrice of 10 must be
        // stored with a promotionPrice of 8, within 0.01.
        assertEquals(p.get("origPrice").getAsDouble() * 0.8, p.get("promotionPrice").getAsDouble(), 0.01);

        // Switches the tab because the future start date places the offer among upcoming
        // campaigns.
        Ui.clickText(list.findViewById(R.id.magicIndicator), "即将开始");
        TestBackend.waitFor(() -> pos(list, "新人八折测试") >= 0);
        RecyclerView rv = list.findViewById(R.id.rcyNewVip);
        Ui.row(rv, pos(list, "新人八折测试")).findViewById(R.id.ivEdit).performClick();
        Intent toEdit = TestBackend.nextStarted(list);
        // The edit intent carries the campaign's backend id as the "id" extra.
        assertEquals(c.get("id").getAsString(), toEdit.getStringExtra("id"));
        AddNewVip_Act edit = Robolectric.buildActivity(AddNewVip_Act.class, toEdit).setup().get();
        // Waits on the name field because the editor fills its fields from the backend only after
        // setup.
        TestBackend.waitFor(() -> "新人八折测试".equals(((EditText) edit.findViewById(R.id.edActName)).getText().toString()));
        assertEquals("80", ((EditText) edit.findViewById(R.id.edNewDiscount)).getText().toString());
        assertEquals(2, Ui.count(edit.findViewById(R.id.rcyShop)));
        ((EditText) edit.findViewById(R.id.edActName)).setText("新人八折改");
        edit.findViewById(R.id.tvAddAct).performClick();
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        JsonObject e = FullreductionActTest.campaign("新人八折改");
        // An unchanged id shows that the edit updated the existing record instead of inserting a
        // new one.
        assertEquals(c.get("id").getAsString(), e.get("id").getAsString());
        assertEquals(2, e.getAsJsonArray("mktCampProducts").size());

        TestBackend.waitFor(() -> pos(list, "新人八折改") >= 0);
        // Deletion fires straight from ivDeled with no confirmation dialog; the null result below
        // proves the record is gone from the backend.
        Ui.row(rv, pos(list, "新人八折改")).findViewById(R.id.ivDeled).performClick();
        TestBackend.waitFor(() -> pos(list, "新人八折改") < 0);
        assertNull(FullreductionActTest.campaign("新人八折改"));
    }

    @Test
    public void missingNameOrDiscountIsRefused() {
        NewVipAct list = openList();
        list.findViewById(R.id.tvAddNewVip).performClick();
        AddNewVip_Act act = Robolectric.buildActivity(AddNewVip_Act.class, TestBackend.nextStarted(list)).setup().get();
        // With every field empty, the name is checked first.
        act.findViewById(R.id.tvAddAct).performClick();
        Ui.idle();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        // Opening the product picker is also gated on the discount.
        act.findViewById(R.id.tvAddShop).performClick();
        Ui.idle();
        assertEquals("折扣不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.edActName)).setText("缺折扣");
        act.findViewById(R.id.tvAddAct).performClick();
        Ui.idle();
        assertEquals("折扣不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.edNewDiscount)).setText("120");
        assertEquals("折扣不能大于100", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) act.findViewById(R.id.edNewDiscount)).getText().toString());
        assertFalse(act.isFinishing());
    }
}
