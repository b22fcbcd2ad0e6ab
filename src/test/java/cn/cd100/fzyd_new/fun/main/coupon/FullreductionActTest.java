/*
 * Covers the full-reduction campaign screens: FullreductionAct lists campaigns in tabs,
 * AddFullreduction_Act adds or edits one, and CheckBox_Act and AddLevel_Act pick products and
 * member levels through activity results. pickProducts and pickLevels run a picker the caller has
 * just started and deliver its result back with receiveResult; campaign reads the backend's
 * campaign table and is also used by GiveActTest. The main test adds, reopens, edits and deletes
 * one campaign and checks that both pickers preselect what the edit screen passes them; the others
 * cover search in the product picker and form validation.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.FullReduceAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.FullReduceBean;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 满减：列表、添加（选商品 CheckBox_Act、选会员等级 AddLevel_Act、时间段）、编辑、删除；两个选择页预选调用方传入的
 */
@RunWith(RobolectricTestRunner.class)
public class FullreductionActTest {

    /**
     * Returns the first campaign whose campaignName equals name, or null; tests rely on null after
     * renames and deletes.
     */
    static JsonObject campaign(String name) {
        for (JsonObject c : TestBackend.server().data().table("campaign")) {
            if (name.equals(c.get("campaignName").getAsString())) {
                return c;
            }
        }
        return null;
    }

    private FullreductionAct openList() {
        TestBackend.loginDemo();
        FullreductionAct act = Robolectric.buildActivity(FullreductionAct.class, new Intent().putExtra("type", 1)).setup().get();
        // The 进行中( tab label appears once the tab counts have loaded, so it marks the list as
        // ready.
        TestBackend.waitFor(() -> Ui.find(act.findViewById(R.id.magicIndicator), "进行中(") != null);
        return act;
    }

    @SuppressWarnings("unchecked")
    private static int pos(FullreductionAct act, String name) {
        RecyclerView rv = act.findViewById(R.id.rcyGive);
        for (int i = 0; i < Ui.count(rv); i++) {
            if (name.equals(((TextView) Ui.row(rv, i).findViewById(R.id.tvCamName)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /** 选择页：打开调用方给的 Intent，勾选前 n 行（未勾的），确定后把结果交回调用方 */
    static Intent pickProducts(Activity caller, int n) {
        // The caller's last started intent must target CheckBox_Act; the picker is built from it
        // so the caller's extras, including preselection, reach it.
        Intent i = TestBackend.nextStarted(caller);
        assertEquals(CheckBox_Act.class.getName(), i.getComponent().getClassName());
        CheckBox_Act pick = Robolectric.buildActivity(CheckBox_Act.class, i).setup().get();
        RecyclerView rv = pick.findViewById(R.id.rcyCommodity);
        TestBackend.waitFor(() -> Ui.count(rv) > 0);
        // Checks the boxes of the first n rows directly on their views.
        for (int k = 0; k < n; k++) {
            ((CheckBox) Ui.row(rv, k).findViewById(R.id.cbCom)).setChecked(true);
        }
        pick.findViewById(R.id.tvSure).performClick();
        Ui.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // Returns the picker's RESULT_OK intent to the caller as the system would, with Ui.idle
        // after it so the caller's field is updated before the test reads it.
        shadowOf(caller).receiveResult(i, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        Ui.idle();
        // The request intent is returned so a test can inspect what the caller sent.
        return i;
    }

    static Intent pickLevels(Activity caller, int n) {
        Intent i = TestBackend.nextStarted(caller);
        assertEquals(AddLevel_Act.class.getName(), i.getComponent().getClassName());
        AddLevel_Act pick = Robolectric.buildActivity(AddLevel_Act.class, i).setup().get();
        RecyclerView rv = pick.findViewById(R.id.rcyLevel);
        TestBackend.waitFor(() -> Ui.count(rv) > 0);
        for (int k = 0; k < n; k++) {
            // A row click selects a level; two clicks on the first rows are expected to show as
            // 普通会员,银卡会员 and be stored as player 1,2.
            Ui.row(rv, k).performClick();
        }
        pick.findViewById(R.id.tvFinsh).performClick();
        Ui.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        shadowOf(caller).receiveResult(i, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        Ui.idle();
        return i;
    }

    @Test
    public void addsEditsAndDeletesFullReduction() {
        FullreductionAct list = openList();
        assertTrue(pos(list, "满100减15") >= 0);
        list.findViewById(R.id.tvAddGive).performClick();
        AddFullreduction_Act act = Robolectric.buildActivity(AddFullreduction_Act.class, TestBackend.nextStarted(list)).setup().get();
        act.findViewById(R.id.tvApply).performClick();
        // Dialog option 1 is the one that starts the product picker handled by pickProducts.
        Ui.pickInDialog(1);
        pickProducts(act, 2);
        String products = ((TextView) act.findViewById(R.id.tvApply)).getText().toString();
        // Two picked products are shown joined by a comma.
        assertTrue(products, products.contains(","));
        act.findViewById(R.id.tvReceiver).performClick();
        Ui.pickInDialog(1);
        pickLevels(act, 2);
        assertEquals("普通会员,银卡会员", ((TextView) act.findViewById(R.id.tvReceiver)).getText().toString());
        ((EditText) act.findViewById(R.id.edDiscountCondition)).setText("88");
        ((EditText) act.findViewById(R.id.edReduceFee)).setText("8");
        Ui.date(act.findViewById(R.id.tvDiscountStart), Ui.day(1, "09:00"));
        Ui.date(act.findViewById(R.id.tvDiscountEnd), Ui.day(5, "21:00"));
        act.findViewById(R.id.tvAddAct).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The name 满88减8 is built from the condition 88 and reduction 8 entered above; no name
        // field is filled.
        JsonObject c = campaign("满88减8");
        // A full reduction is stored as campaignType 3, with both picked products in
        // mktCampProducts.
        assertEquals(3, c.get("campaignType").getAsInt());
        assertEquals("1,2", c.get("player").getAsString());
        assertEquals(2, c.getAsJsonArray("mktCampProducts").size());
        assertEquals(Ui.day(1, "09:00") + ":00", c.get("startDate").getAsString());

        // 列表收到刷新；它在“即将开始”页签
        Ui.clickText(list.findViewById(R.id.magicIndicator), "即将开始");
        TestBackend.waitFor(() -> pos(list, "满88减8") >= 0);
        RecyclerView rv = list.findViewById(R.id.rcyGive);
        // The row click passes the campaign id, so the edit screen loads that campaign.
        Ui.row(rv, pos(list, "满88减8")).performClick();
        Intent next = TestBackend.nextStarted(list);
        assertEquals(c.get("id").getAsString(), next.getStringExtra("id"));
        AddFullreduction_Act edit = Robolectric.buildActivity(AddFullreduction_Act.class, next).setup().get();
        // Edit fields fill after loading by id; edReduceFee reaching 8 marks the load as done.
        TestBackend.waitFor(() -> "8".equals(((EditText) edit.findViewById(R.id.edReduceFee)).getText().toString()));
        assertEquals("普通会员,银卡会员", ((TextView) edit.findViewById(R.id.tvReceiver)).getText().toString());
        assertEquals(products, ((TextView) edit.findViewById(R.id.tvApply)).getText().toString());

        // 两个选择页都预选已选的
        edit.findViewById(R.id.tvApply).performClick();
        Ui.pickInDialog(1);
        CheckBox_Act pp = Robolectric.buildActivity(CheckBox_Act.class, TestBackend.nextStarted(edit)).setup().get();
        // The picker opened from the edit screen showing a total of 2 proves the saved products
        // arrive preselected.
        TestBackend.waitFor(() -> "2".equals(((TextView) pp.findViewById(R.id.tvTotal)).getText().toString()));
        Ui.idle();
        edit.findViewById(R.id.tvReceiver).performClick();
        Ui.pickInDialog(1);
        AddLevel_Act lp = Robolectric.buildActivity(AddLevel_Act.class, TestBackend.nextStarted(edit)).setup().get();
        RecyclerView lrv = lp.findViewById(R.id.rcyLevel);
        TestBackend.waitFor(() -> Ui.count(lrv) > 0);
        // Finishing the level picker without any clicks must still return both saved levels.
        lp.findViewById(R.id.tvFinsh).performClick();
        List<?> levels = (List<?>) shadowOf(lp).getResultIntent().getSerializableExtra("list");
        assertEquals(2, levels.size());

        // Neither picker's result is delivered back to edit, so its selections stay as loaded.
        Ui.idle();
        ((EditText) edit.findViewById(R.id.edReduceFee)).setText("9");
        edit.findViewById(R.id.tvAddAct).performClick();
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertNull(campaign("满88减8"));
        // The name turns into 满88减9 from the reduction change to 9; the same id proves an in-place
        // update and player stays 1,2.
        assertEquals(c.get("id").getAsString(), campaign("满88减9").get("id").getAsString());
        assertEquals("1,2", campaign("满88减9").get("player").getAsString());

        // 长按删除
        TestBackend.waitFor(() -> pos(list, "满88减9") >= 0);
        // rv is still the list's RecyclerView, and pos is looked up again after the reload.
        Ui.row(rv, pos(list, "满88减9")).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        TestBackend.waitFor(() -> pos(list, "满88减9") < 0);
        assertNull(campaign("满88减9"));
    }

    @Test
    public void productPickerKeepsChoicesAcrossASearch() {
        FullreductionAct list = openList();
        list.findViewById(R.id.tvAddGive).performClick();
        AddFullreduction_Act act = Robolectric.buildActivity(AddFullreduction_Act.class, TestBackend.nextStarted(list)).setup().get();
        act.findViewById(R.id.tvApply).performClick();
        Ui.pickInDialog(1);
        Intent toPick = TestBackend.nextStarted(act);
        CheckBox_Act pick = Robolectric.buildActivity(CheckBox_Act.class, toPick).setup().get();
        RecyclerView rv = pick.findViewById(R.id.rcyCommodity);
        TestBackend.waitFor(() -> Ui.count(rv) > 1);
        CheckBox first = Ui.row(rv, 0).findViewById(R.id.cbCom);
        String firstName = first.getText().toString();
        first.setChecked(true);
        // 搜另一件商品并勾上，清空搜索后先勾的仍勾着，确定时两件都交回
        String other = firstName.startsWith("鲜切果盒") ? "进口香蕉" : "鲜切果盒";
        ((EditText) pick.findViewById(R.id.edtInfo)).setText(other);
        pick.findViewById(R.id.txtInquire).performClick();
        // The search must narrow the list to exactly one row before that row is checked.
        TestBackend.waitFor(() -> Ui.count(rv) == 1);
        ((CheckBox) Ui.row(rv, 0).findViewById(R.id.cbCom)).setChecked(true);
        pick.findViewById(R.id.ibClose).performClick();
        TestBackend.waitFor(() -> Ui.count(rv) > 1);
        // After the search is cleared row 0 is the first product again, and its earlier check must
        // have survived.
        assertTrue(((CheckBox) Ui.row(rv, 0).findViewById(R.id.cbCom)).isChecked());
        pick.findViewById(R.id.tvSure).performClick();
        Ui.idle();
        // Two entries in the result list show that choices from both the full list and the search
        // result were kept.
        assertEquals(2, ((List<?>) shadowOf(pick).getResultIntent().getSerializableExtra("list")).size());
    }

    @Test
    public void endBeforeStartAndEmptyFieldsAreRefused() {
        FullreductionAct list = openList();
        list.findViewById(R.id.tvAddGive).performClick();
        AddFullreduction_Act act = Robolectric.buildActivity(AddFullreduction_Act.class, TestBackend.nextStarted(list)).setup().get();
        ((EditText) act.findViewById(R.id.edDiscountCondition)).setText("50");
        act.findViewById(R.id.tvAddAct).performClick();
        Ui.idle();
        // With only the condition filled, the missing reduction is the first error reported.
        assertEquals("减免金额不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.edReduceFee)).setText("60");
        Ui.date(act.findViewById(R.id.tvDiscountStart), Ui.day(5, "09:00"));
        Ui.date(act.findViewById(R.id.tvDiscountEnd), Ui.day(2, "09:00"));
        // An end before the start is refused as soon as the end date is set and the end field is
        // cleared, so the next submit reports a missing end time.
        assertEquals("开始时间大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) act.findViewById(R.id.tvDiscountEnd)).getText().toString());
        act.findViewById(R.id.tvAddAct).performClick();
        Ui.idle();
        assertEquals("截止时间不能为空", ShadowToast.getTextOfLatestToast());
        // 减免不小于最低消费：后台拒绝
        Ui.date(act.findViewById(R.id.tvDiscountEnd), Ui.day(8, "09:00"));
        act.findViewById(R.id.tvAddAct).performClick();
        // Reduction 60 above condition 50 passes the screen's own checks and is refused by the
        // backend; no campaign named 满50减60 may exist afterwards.
        TestBackend.waitFor(() -> "减免金额必须小于最低消费".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
        assertNull(campaign("满50减60"));
    }
}
