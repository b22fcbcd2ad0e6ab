/*
 * Covers rebate schemes from the list (RebateManger_Act) through AddRebate_Act, the recharge
 * picker RelationRechange_Act and the detail screen ConfigurationDetails_Act, then EditRebate_Act
 * and deletion. Each screen is built from the intent the previous one started. The picker's result
 * is handed back to AddRebate_Act with receiveResult, because separately built activities are not
 * linked. Stored data is read from the backend's agtScheme table through scheme(), and the values
 * asserted there are traced back to the dialog positions picked in the UI.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 返利方案：新增（AddRebate_Act -> 关联充值 RelationRechange_Act -> 配置明细 ConfigurationDetails_Act），编辑（EditRebate_Act），删除
 */
@RunWith(RobolectricTestRunner.class)
public class RebateActTest {

    /**
     * Scans agtScheme for the first row whose schemeName matches exactly and returns null if none
     * does; the null case is how deletions and refusals are checked.
     */
    static JsonObject scheme(String name) {
        for (JsonObject c : TestBackend.server().data().table("agtScheme")) {
            if (name.equals(c.get("schemeName").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /**
     * Login must come first because the list loads during setup; the wait needs at least one demo
     * scheme to exist.
     */
    private RebateManger_Act openList() {
        TestBackend.loginDemo();
        RebateManger_Act act = Robolectric.buildActivity(RebateManger_Act.class, new Intent()).setup().get();
        TestBackend.waitFor(() -> Ui.count(act.findViewById(R.id.rcyRebate)) > 0);
        return act;
    }

    /**
     * Index of the first row whose tvSchemeName equals name, or -1.
     */
    private static int pos(RebateManger_Act act, String name) {
        RecyclerView rv = act.findViewById(R.id.rcyRebate);
        for (int i = 0; i < Ui.count(rv); i++) {
            if (name.equals(((TextView) Ui.row(rv, i).findViewById(R.id.tvSchemeName)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fills the common form fields and deliberately leaves the rebate type unset, which
     * missingFieldsAreRefused relies on. Source dialog position 1 is the choice that the edit
     * screen later shows as 应收金额 and that is stored as calcField "Receivable".
     */
    private static AddRebate_Act fill(RebateManger_Act list, String name) {
        list.findViewById(R.id.tvAddRebate).performClick();
        Intent next = TestBackend.nextStarted(list);
        // Confirms that the add button launches AddRebate_Act before the test builds that
        // activity.
        assertEquals(AddRebate_Act.class.getName(), next.getComponent().getClassName());
        AddRebate_Act act = Robolectric.buildActivity(AddRebate_Act.class, next).setup().get();
        ((EditText) act.findViewById(R.id.edActName)).setText(name);
        act.findViewById(R.id.tvSource).performClick();
        Ui.pickInDialog(1);
        ((EditText) act.findViewById(R.id.edTotalCommission)).setText("10");
        ((EditText) act.findViewById(R.id.edPartServantCnt)).setText("2");
        ((EditText) act.findViewById(R.id.edPlatform)).setText("1");
        return act;
    }

    @Test
    public void addsEditsAndDeletesRebateScheme() {
        RebateManger_Act list = openList();
        assertTrue(pos(list, "会员推荐分润") >= 0);
        AddRebate_Act act = fill(list, "充值返利测试");
        // The 累计消费 radio choice is checked again on the edit screen to prove it was saved.
        OrderUi.tap(act.getWindow().getDecorView(), "累计消费");
        act.findViewById(R.id.tvRebateType).performClick();
        Ui.pickInDialog(0);
        // 关联充值：RelationRechange_Act 返回勾选的充值项
        act.findViewById(R.id.tvRelatedProducts).performClick();
        // Picking position 2 in the related-products dialog launches the recharge picker, as the
        // next assertion shows.
        Ui.pickInDialog(2);
        Intent toRecharge = TestBackend.nextStarted(act);
        assertEquals(RelationRechange_Act.class.getName(), toRecharge.getComponent().getClassName());
        RelationRechange_Act rr = Robolectric.buildActivity(RelationRechange_Act.class, toRecharge).setup().get();
        RecyclerView rrv = rr.findViewById(R.id.rcyRechangeList);
        TestBackend.waitFor(() -> Ui.count(rrv) > 0);
        // Confirming with nothing checked is refused with a toast, and the picker stays open.
        rr.findViewById(R.id.tvSure).performClick();
        Ui.idle();
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        ((CheckBox) Ui.row(rrv, 0).findViewById(R.id.cbRechange)).setChecked(true);
        rr.findViewById(R.id.tvSure).performClick();
        Ui.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(rr).getResultCode());
        // Robolectric does not pass the result back by itself, so the test delivers the picker's
        // result intent to AddRebate_Act; the label then shows the checked count, for example
        // 充值(1) for one item.
        shadowOf(act).receiveResult(toRecharge, Activity.RESULT_OK, shadowOf(rr).getResultIntent());
        assertEquals("充值(1)", ((TextView) act.findViewById(R.id.tvRelatedProducts)).getText().toString());

        act.findViewById(R.id.tvNext).performClick();
        Ui.idle();
        Intent toConf = TestBackend.nextStarted(act);
        assertEquals(ConfigurationDetails_Act.class.getName(), toConf.getComponent().getClassName());
        ConfigurationDetails_Act conf = Robolectric.buildActivity(ConfigurationDetails_Act.class, toConf).setup().get();
        // settle lets the detail screen finish loading before its rows are counted.
        TestBackend.settle();
        RecyclerView crv = conf.findViewById(R.id.rcyConfigurationDetails);
        assertEquals(1, Ui.count(crv));
        Ui.row(crv, 0).findViewById(R.id.tvMemberHierarchy).performClick();
        // Hierarchy position 0 is expected to be stored as treeLev "1", and grade position 1
        // (below) as custType "2".
        Ui.pickInDialog(0);
        Ui.idle();
        Ui.row(crv, 0).findViewById(R.id.tvMemberGrade).performClick();
        Ui.pickInDialog(1);
        ((EditText) Ui.row(crv, 0).findViewById(R.id.edRakeBack)).setText("6");
        conf.findViewById(R.id.tvSure).performClick();
        TestBackend.waitFor(conf::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A successful submit on the detail screen finishes AddRebate_Act as well, so the whole
        // add flow closes.
        assertTrue(act.isFinishing());
        JsonObject s = scheme("充值返利测试");
        assertEquals(2, s.get("pdcScope").getAsInt());
        assertEquals("Receivable", s.get("calcField").getAsString());
        assertEquals(2, s.get("calcType").getAsInt());
        // One product entry matches the one recharge item checked in the picker.
        assertEquals(1, s.getAsJsonArray("agtScmProdList").size());
        JsonObject item = s.getAsJsonArray("agtScmItemList").get(0).getAsJsonObject();
        assertEquals("6", item.get("scale").getAsString());
        assertEquals("1", item.get("treeLev").getAsString());
        assertEquals("2", item.get("custType").getAsString());

        // 编辑
        TestBackend.waitFor(() -> pos(list, "充值返利测试") >= 0);
        RecyclerView rv = list.findViewById(R.id.rcyRebate);
        Ui.row(rv, pos(list, "充值返利测试")).findViewById(R.id.tvEdit).performClick();
        Intent toEdit = TestBackend.nextStarted(list);
        assertEquals(EditRebate_Act.class.getName(), toEdit.getComponent().getClassName());
        // The edit screen loads the scheme after setup; the wait on the name field covers that
        // delay before its restored choices are checked.
        EditRebate_Act edit = Robolectric.buildActivity(EditRebate_Act.class, toEdit).setup().get();
        TestBackend.waitFor(() -> "充值返利测试".equals(((EditText) edit.findViewById(R.id.edActName)).getText().toString()));
        assertEquals("充值(1)", ((TextView) edit.findViewById(R.id.tvRelatedProducts)).getText().toString());
        assertEquals("应收金额", ((TextView) edit.findViewById(R.id.tvSource)).getText().toString());
        assertTrue(((RadioButton) OrderUi.findText(edit.getWindow().getDecorView(), "累计消费")).isChecked());
        assertEquals(1, Ui.count(edit.findViewById(R.id.rcyConfigurationDetails)));
        ((EditText) edit.findViewById(R.id.edActName)).setText("充值返利改");
        ((EditText) edit.findViewById(R.id.edTotalCommission)).setText("12");
        // On the edit screen, tvNext saves directly without opening the detail screen again.
        edit.findViewById(R.id.tvNext).performClick();
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        JsonObject e = scheme("充值返利改");
        assertEquals(s.get("id").getAsString(), e.get("id").getAsString());
        // The total commission field is stored as tscale; the same id confirms an update in place.
        assertEquals("12", e.get("tscale").getAsString());

        // 删除
        TestBackend.waitFor(() -> pos(list, "充值返利改") >= 0);
        Ui.row(rv, pos(list, "充值返利改")).findViewById(R.id.tvDelete).performClick();
        // Deletion needs the confirm dialog; tv_exit is the button that goes ahead with it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        TestBackend.waitFor(() -> pos(list, "充值返利改") < 0);
        assertNull(scheme("充值返利改"));
    }

    @Test
    public void missingFieldsAreRefused() {
        RebateManger_Act list = openList();
        AddRebate_Act act = fill(list, "缺类型方案");
        // The first refusal is the rebate type, which fill leaves unset.
        act.findViewById(R.id.tvNext).performClick();
        Ui.idle();
        assertEquals("返利类型不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.edTotalCommission)).setText("");
        act.findViewById(R.id.tvNext).performClick();
        Ui.idle();
        assertEquals("总提成不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(TestBackend.nextStarted(act));
        // 配置明细删空后不能提交
        ((EditText) act.findViewById(R.id.edTotalCommission)).setText("5");
        act.findViewById(R.id.tvRebateType).performClick();
        // Choosing a type lets tvNext open the detail screen.
        Ui.pickInDialog(1);
        act.findViewById(R.id.tvNext).performClick();
        Ui.idle();
        ConfigurationDetails_Act conf = Robolectric.buildActivity(ConfigurationDetails_Act.class, TestBackend.nextStarted(act)).setup().get();
        RecyclerView crv = conf.findViewById(R.id.rcyConfigurationDetails);
        // Deleting the only detail row needs the dialog confirmation; afterwards the list is
        // empty.
        Ui.row(crv, 0).findViewById(R.id.ivDeled).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertEquals(0, Ui.count(crv));
        // Submitting with no detail rows is refused, the screen stays open and no scheme is
        // stored.
        conf.findViewById(R.id.tvSure).performClick();
        Ui.idle();
        assertEquals("配置明细不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(conf.isFinishing());
        assertNull(scheme("缺类型方案"));
    }
}
