/*
 * Drives the member recharge flow in Robolectric. It opens the member list, taps a row's recharge
 * entry, and opens the preset settings from the recharge page. It then edits, adds, deletes and
 * saves recharge presets, and checks both the backend's rechargeType table and the recharge page's
 * refreshed list. The demo account's presets are data shared between tests, so they are captured
 * before each test and put back after it. Every screen started through Rows is destroyed in
 * tearDown. openRecharge and openSet return only after their lists have loaded, so the later
 * helpers can index rows at once.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * 充值设置：会员充值页右上角“充值设置”打开；改、加、删充值方案，保存后充值页显示新方案
 */
@RunWith(RobolectricTestRunner.class)
public class RechageSetActTest {

    /**
     * Holds the table's own row objects rather than copies, because presets() adds each matching
     * object as found.
     */
    private final List<JsonObject> saved = new ArrayList<>();

    @Before
    public void keepPresets() {
        // Runs before loginDemo, so it captures whatever the table holds for the demo account at
        // that moment.
        saved.addAll(presets());
    }

    /** 充值方案是各测试共用的数据：测试后放回原样 */
    @After
    public void tearDown() {
        // Screens are destroyed before the table is reset, so no started page is still registered
        // while its data is swapped.
        Rows.destroyAll();
        BackendData data = TestBackend.server().data();
        // Locks the same data object that OrderUi locks, so the remove and the re-add form one
        // step for every holder of that lock.
        synchronized (data) {
            // Drops every demo-account row, including rows the test edited or added, and then
            // restores the captured ones; rows of other accounts stay as they are.
            data.table("rechargeType").removeIf(o -> BackendData.DEMO_SYS_ACCOUNT.equals(o.get("sysAccount").getAsString()));
            data.table("rechargeType").addAll(saved);
        }
    }

    /**
     * Used both to take the snapshot and, after a save, to read what the backend stored, in
     * display order.
     */
    private static List<JsonObject> presets() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : TestBackend.server().data().table("rechargeType")) {
            if (BackendData.DEMO_SYS_ACCOUNT.equals(o.get("sysAccount").getAsString())) {
                out.add(o);
            }
        }
        // Ascending sortIdx: values 1 and 3 give 1 - 3 = -2, so the row with 1 comes first;
        // List.sort is stable, so rows with equal indexes keep their table order.
        out.sort((a, b) -> a.get("sortIdx").getAsInt() - b.get("sortIdx").getAsInt());
        return out;
    }

    /** 会员列表第一行的“充值” -> 会员充值页 */
    static MemberRecharge_Act openRecharge(int row) {
        // The member list must already show at least row + 1 members, since Rows.row binds that
        // position directly.
        MemberAct members = MemberActTest.openList();
        Rows.row(MemberActTest.list(members), row).findViewById(R.id.tvRecharge).performClick();
        // Reads the intent the member list launched; the next screen is then built from it by
        // hand.
        Intent next = TestBackend.nextStarted(members);
        assertEquals(MemberRecharge_Act.class.getName(), next.getComponent().getClassName());
        MemberRecharge_Act act = Rows.start(MemberRecharge_Act.class, next);
        // Waits until at least one preset has loaded, so callers can read fees(act) rows
        // immediately.
        TestBackend.waitFor(() -> fees(act).getAdapter().getItemCount() > 0);
        return act;
    }

    static RecyclerView fees(MemberRecharge_Act act) {
        return act.findViewById(R.id.rcyFee);
    }

    private static RechageSet_Act openSet(MemberRecharge_Act recharge) {
        // The top-right action of the recharge page opens the settings.
        recharge.findViewById(R.id.tv_right).performClick();
        Intent next = TestBackend.nextStarted(recharge);
        assertEquals(RechageSet_Act.class.getName(), next.getComponent().getClassName());
        RechageSet_Act act = Rows.start(RechageSet_Act.class, next);
        // An exact match with the backend count means the asynchronous load has finished and no
        // stale list is showing.
        TestBackend.waitFor(() -> rows(act).getAdapter().getItemCount() == presets().size());
        return act;
    }

    private static RecyclerView rows(RechageSet_Act act) {
        return act.findViewById(R.id.rcyRechageSet);
    }

    /**
     * Writes the recharge amount and the gift amount into the row at the given adapter position,
     * counting from 0.
     */
    private static void type(RechageSet_Act act, int row, String recharge, String give) {
        View v = Rows.row(rows(act), row);
        ((EditText) v.findViewById(R.id.edRechage)).setText(recharge);
        ((EditText) v.findViewById(R.id.edGive)).setText(give);
    }

    private static void click(View v) {
        // Drains pending main-looper work first, so layout and earlier posted updates are done
        // before the click.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    @Test
    public void editAddAndRemovePresets() {
        TestBackend.loginDemo();
        MemberRecharge_Act recharge = openRecharge(0);
        RechageSet_Act act = openSet(recharge);
        // n is the preset count before any edit; with 3 presets, adding makes 4 and deleting row 1
        // makes 3 again.
        int n = rows(act).getAdapter().getItemCount();
        assertEquals(presets().get(0).get("rechargeMoney").getAsString(),
                ((EditText) Rows.row(rows(act), 0).findViewById(R.id.edRechage)).getText().toString());

        // Edits the first preset to recharge 120 and give 12; the final assertions expect these
        // values at index 0.
        type(act, 0, "120", "12");
        click(act.findViewById(R.id.tvAddSet));
        assertEquals(n + 1, rows(act).getAdapter().getItemCount());
        // The added row sits at index n, right after the original presets.
        type(act, n, "300", "45.5");
        // 删掉第二个原有方案
        click(Rows.row(rows(act), 1).findViewById(R.id.ivDeledRechage));
        // Deleting goes through a confirmation dialog; the row count changes only after the
        // positive button is pressed and the looper is idled.
        assertEquals("确认删除", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(n, rows(act).getAdapter().getItemCount());

        // Saving finishes the page; with 3 presets, the backend then holds 3 rows, and index 2 is
        // the added 300/45.5 row, because one original was removed.
        click(act.findViewById(R.id.tvSure));
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> now = presets();
        assertEquals(n, now.size());
        assertEquals("120", now.get(0).get("rechargeMoney").getAsString());
        assertEquals("12", now.get(0).get("giveMoney").getAsString());
        assertEquals("300", now.get(n - 1).get("rechargeMoney").getAsString());
        assertEquals("45.5", now.get(n - 1).get("giveMoney").getAsString());
        // 充值页收到保存后的通知，重新列出方案
        TestBackend.waitFor(() -> "充120元".equals(MemberActTest.text(Rows.row(fees(recharge), 0), R.id.tvRecharge)));
        assertEquals("送45.5元", MemberActTest.text(Rows.row(fees(recharge), n - 1), R.id.tvGive));
    }

    @Test
    public void incompleteRowIsRefused() {
        TestBackend.loginDemo();
        RechageSet_Act act = openSet(openRecharge(0));
        int n = presets().size();
        click(act.findViewById(R.id.tvAddSet));
        // Recharge amount filled, gift amount left empty.
        type(act, n, "200", "");
        click(act.findViewById(R.id.tvSure));
        assertEquals("信息填写不完整", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertEquals(n, presets().size());

        // 充值金额填了又删空
        type(act, n, "", "20");
        // Clears earlier toasts, so the next assertion cannot pass on the first refusal's message.
        ShadowToast.reset();
        click(act.findViewById(R.id.tvSure));
        // Lets any asynchronous work run before checking that nothing was saved.
        TestBackend.settle();
        assertEquals("信息填写不完整", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertEquals(n, presets().size());
    }
}
