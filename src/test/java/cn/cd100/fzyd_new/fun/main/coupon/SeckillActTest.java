/*
 * Tests SeckillAct and its editor AddSeckill in both modes picked by the "type" extra: a
 * flash-sale cycle of add, edit and delete, and a group-buy add that first passes through the
 * refusal toasts. Records are checked in the backend through FullreductionActTest.campaign. In the
 * list, tapping a row opens the editor and a long press starts deletion, which is confirmed in a
 * dialog.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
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
import static org.junit.Assert.assertNull;

/**
 * 秒杀与团购：SeckillAct 按营销首页给的 type（2 秒杀、4 团购）列表、添加、编辑、删除
 */
@RunWith(RobolectricTestRunner.class)
public class SeckillActTest {

    /**
     * The list is ready once a tab label starting with 进行中( appears; the prefix match allows for
     * the count that follows it.
     */
    private SeckillAct openList(int type, String title) {
        TestBackend.loginDemo();
        SeckillAct act = Robolectric.buildActivity(SeckillAct.class,
                new Intent().putExtra("type", type).putExtra("title", title)).setup().get();
        TestBackend.waitFor(() -> Ui.find(act.findViewById(R.id.magicIndicator), "进行中(") != null);
        return act;
    }

    /**
     * Index of the first row whose tvSeckillName equals name, or -1.
     */
    private static int pos(SeckillAct act, String name) {
        RecyclerView rv = act.findViewById(R.id.rcySeckill);
        for (int i = 0; i < Ui.count(rv); i++) {
            if (name.equals(((TextView) Ui.row(rv, i).findViewById(R.id.tvSeckillName)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shared editor setup: tvApply opens a product dialog whose list fills asynchronously, so it
     * waits for rows before picking the first one; the quantity is 30 and the per-buyer limit is
     * 1.
     */
    private AddSeckill add(SeckillAct list, String name) {
        list.findViewById(R.id.tvAddSeckill).performClick();
        AddSeckill act = Robolectric.buildActivity(AddSeckill.class, TestBackend.nextStarted(list)).setup().get();
        ((EditText) act.findViewById(R.id.edSeckillName)).setText(name);
        act.findViewById(R.id.tvApply).performClick();
        TestBackend.waitFor(() -> Ui.count(Ui.findType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class)) > 0);
        Ui.pickInDialog(0);
        ((EditText) act.findViewById(R.id.edNum)).setText("30");
        ((EditText) act.findViewById(R.id.edBuyNum)).setText("1");
        return act;
    }

    @Test
    public void flashSaleAddEditDelete() {
        SeckillAct list = openList(2, "秒杀");
        TestBackend.waitFor(() -> pos(list, "苹果限时秒杀") >= 0);
        AddSeckill act = add(list, "秒杀测试");
        // The name label follows the type extra, so it distinguishes flash-sale mode from
        // group-buy mode.
        assertEquals("秒杀名称", ((TextView) act.findViewById(R.id.tvSeckillName)).getText().toString());
        ((RadioButton) act.findViewById(R.id.rbDiscount)).setChecked(true);
        ((EditText) act.findViewById(R.id.edDiscount)).setText("50");
        // A window starting tomorrow is why the campaign is then looked for under the 即将开始 tab.
        Ui.date(act.findViewById(R.id.tvDiscountStart), Ui.day(1, "12:00"));
        Ui.date(act.findViewById(R.id.tvDiscountEnd), Ui.day(1, "14:00"));
        act.findViewById(R.id.tvAddCoupon).performClick();
        TestBackend.waitFor(act::isFinishing);
        JsonObject c = FullreductionActTest.campaign("秒杀测试");
        assertEquals(1, c.get("campaignType").getAsInt());
        JsonObject p = c.getAsJsonObject("mktCampProduct");
        assertEquals(p.get("origPrice").getAsDouble() / 2, p.get("promotionPrice").getAsDouble(), 0.01);
        // pdcCnt comes from the quantity of 30 entered in add().
        assertEquals(30, p.get("pdcCnt").getAsInt());

        Ui.clickText(list.findViewById(R.id.magicIndicator), "即将开始");
        TestBackend.waitFor(() -> pos(list, "秒杀测试") >= 0);
        RecyclerView rv = list.findViewById(R.id.rcySeckill);
        // A plain tap on the row opens the editor, titled for editing.
        Ui.row(rv, pos(list, "秒杀测试")).performClick();
        Intent toEdit = TestBackend.nextStarted(list);
        assertEquals("编辑秒杀", toEdit.getStringExtra("title"));
        AddSeckill edit = Robolectric.buildActivity(AddSeckill.class, toEdit).setup().get();
        TestBackend.waitFor(() -> "秒杀测试".equals(((EditText) edit.findViewById(R.id.edSeckillName)).getText().toString()));
        assertEquals("50", ((EditText) edit.findViewById(R.id.edDiscount)).getText().toString());
        assertEquals("30", ((EditText) edit.findViewById(R.id.edNum)).getText().toString());
        ((EditText) edit.findViewById(R.id.edNum)).setText("40");
        edit.findViewById(R.id.tvAddCoupon).performClick();
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(40, FullreductionActTest.campaign("秒杀测试").getAsJsonObject("mktCampProduct").get("pdcCnt").getAsInt());

        TestBackend.waitFor(() -> pos(list, "秒杀测试") >= 0);
        // A long press opens the delete confirmation; tv_exit confirms it.
        Ui.row(rv, pos(list, "秒杀测试")).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        TestBackend.waitFor(() -> pos(list, "秒杀测试") < 0);
        assertNull(FullreductionActTest.campaign("秒杀测试"));
    }

    @Test
    public void groupBuyAddAndRefusals() {
        SeckillAct list = openList(4, "团购");
        // The demo group buy sits under the 已过期 tab, so the test switches there before waiting for
        // it.
        Ui.clickText(list.findViewById(R.id.magicIndicator), "已过期");
        TestBackend.waitFor(() -> pos(list, "果篮三人团") >= 0);
        AddSeckill act = add(list, "团购测试");
        assertEquals("团购名称", ((TextView) act.findViewById(R.id.tvSeckillName)).getText().toString());
        ((RadioButton) act.findViewById(R.id.rbPrice)).setChecked(true);
        ((EditText) act.findViewById(R.id.edPrice)).setText("5.50");
        // With no dates set, the start time is the first refusal.
        act.findViewById(R.id.tvAddCoupon).performClick();
        Ui.idle();
        assertEquals("开始时间不能为空", ShadowToast.getTextOfLatestToast());
        Ui.date(act.findViewById(R.id.tvDiscountStart), Ui.day(1, "00:10"));
        Ui.date(act.findViewById(R.id.tvDiscountEnd), Ui.day(3, "23:50"));
        // With the dates filled in, the missing group size is refused next and the editor stays
        // open.
        act.findViewById(R.id.tvAddCoupon).performClick();
        Ui.idle();
        assertEquals("成团人数不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        ((EditText) act.findViewById(R.id.edGroupNum)).setText("3");
        act.findViewById(R.id.tvAddCoupon).performClick();
        TestBackend.waitFor(act::isFinishing);
        JsonObject c = FullreductionActTest.campaign("团购测试");
        assertEquals(2, c.get("campaignType").getAsInt());
        assertEquals(3, c.get("groupCnt").getAsInt());
        assertEquals(5.5, c.getAsJsonObject("mktCampProduct").get("promotionPrice").getAsDouble(), 0.001);
        // Removes the new record straight from the backend table, because this test never deletes
        // it through the UI.
        TestBackend.server().data().table("campaign").remove(c);
    }
}
