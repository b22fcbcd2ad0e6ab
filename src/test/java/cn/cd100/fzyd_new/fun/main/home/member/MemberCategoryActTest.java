/*
 * Reaches MemberCategoryAct through MemberMangerActivity and checks adding, editing and deleting
 * member levels with CardSet1Activity. Results are read both from the list rcyCardManger and from
 * the backend memberType table. addEditAndDeleteLevel runs its steps in order, each acting on the
 * level the previous step created. Other tests cover refusing to delete a level that still has
 * members and the order of the form's validation messages.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 会员类别：客户管理 -> 会员类别列表；添加、修改（CardSet1Activity）与删除
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCategoryActTest {

    @After
    public void tearDown() {
        Rows.destroyAll();
    }

    private static MemberCategoryAct open() {
        TestBackend.loginDemo();
        MemberMangerActivity manger = Rows.start(MemberMangerActivity.class, new Intent());
        manger.findViewById(R.id.layMemberCard).performClick();
        Intent next = TestBackend.nextStarted(manger);
        assertEquals(MemberCategoryAct.class.getName(), next.getComponent().getClassName());
        MemberCategoryAct act = Rows.start(MemberCategoryAct.class, next);
        TestBackend.waitFor(() -> list(act).getAdapter().getItemCount() > 0);
        return act;
    }

    private static RecyclerView list(MemberCategoryAct act) {
        return act.findViewById(R.id.rcyCardManger);
    }

    /** 列表中名称以 name 开头的行，没有时 -1 */
    private static int find(MemberCategoryAct act, String name) {
        RecyclerView rv = list(act);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (MemberActTest.text(Rows.row(rv, i), R.id.tvMemberName).startsWith(name + "（")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first memberType record whose name is exactly equal, or null; it verifies the
     * backend after a save or delete.
     */
    private static JsonObject stored(String name) {
        for (JsonObject t : TestBackend.server().data().table("memberType")) {
            if (name.equals(t.get("memberName").getAsString())) {
                return t;
            }
        }
        return null;
    }

    private static void fill(CardSet1Activity form, String name, String discount, String grade) {
        ((EditText) form.findViewById(R.id.edMemberName)).setText(name);
        ((EditText) form.findViewById(R.id.edDiscount)).setText(discount);
        ((EditText) form.findViewById(R.id.edGradScore)).setText(grade);
    }

    /**
     * Idles before clicking so earlier queued work has finished.
     */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    @Test
    public void addEditAndDeleteLevel() {
        MemberCategoryAct act = open();
        click(act.findViewById(R.id.tvAddMemberType));
        Intent next = TestBackend.nextStarted(act);
        assertEquals(CardSet1Activity.class.getName(), next.getComponent().getClassName());
        CardSet1Activity form = Rows.start(CardSet1Activity.class, next);
        assertEquals("添加会员级别", ((TextView) form.findViewById(R.id.title_text)).getText().toString());

        // 等级选择框列出还没用过的等级，选第一个
        TestBackend.waitFor(() -> {
            click(form.findViewById(R.id.tvGrade));
            return ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rcyDiscount)).getAdapter().getItemCount() > 0;
        });
        RecyclerView levels = ShadowDialog.getLatestDialog().findViewById(R.id.rcyDiscount);
        // Remembers the first level's label to compare with the form and the stored record.
        String lev = MemberActTest.text(Rows.row(levels, 0), R.id.tvDiscount);
        Rows.row(levels, 0).performClick();
        assertEquals(lev, ((TextView) form.findViewById(R.id.tvGrade)).getText().toString());
        fill(form, "钻石会员", "85", "500");
        // Choosing the no-free-postage option by its text leads to freePostage 0 in storage and a
        // checked cb2 when editing.
        OrderUi.tap(form.getWindow().getDecorView(), "不开启包邮");
        click(form.findViewById(R.id.tvNext));
        // The form finishes only after a successful save.
        TestBackend.waitFor(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject t = stored("钻石会员");
        // The list label is "等级" followed by the stored memberLev, so memberLev "3" must match a
        // label of 等级3.
        assertEquals("等级" + t.get("memberLev").getAsString(), lev);
        assertEquals("85", t.get("discount").getAsString());
        assertEquals(0, t.get("freePostage").getAsInt());
        // 列表收到保存后的通知重新加载
        TestBackend.waitFor(() -> find(act, "钻石会员") >= 0);

        // 点一行打开修改：表单带出已存的值，改名保存
        click(Rows.row(list(act), find(act, "钻石会员")));
        // The edit intent carries the stored id, so the form updates that record.
        next = TestBackend.nextStarted(act);
        assertEquals(t.get("id").getAsString(), next.getStringExtra("id"));
        CardSet1Activity edit = Rows.start(CardSet1Activity.class, next);
        // The edit form fills asynchronously from the stored record.
        TestBackend.waitFor(() -> "钻石会员".equals(((EditText) edit.findViewById(R.id.edMemberName)).getText().toString()));
        assertEquals("85", ((EditText) edit.findViewById(R.id.edDiscount)).getText().toString());
        assertEquals(lev, ((TextView) edit.findViewById(R.id.tvGrade)).getText().toString());
        // cb2 reflects the freePostage value 0 chosen when adding.
        assertTrue(((android.widget.CheckBox) edit.findViewById(R.id.cb2)).isChecked());
        ((EditText) edit.findViewById(R.id.edMemberName)).setText("黑钻会员");
        click(edit.findViewById(R.id.tvNext));
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        TestBackend.waitFor(() -> find(act, "黑钻会员") >= 0);
        // Renaming updates the record in place, so the old name is gone from the backend.
        assertNull(stored("钻石会员"));

        // 删除：确认后从列表与后台消失
        click(Rows.row(list(act), find(act, "黑钻会员")).findViewById(R.id.tvDelete));
        // Deleting asks for confirmation before anything is sent.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the success toast and the row leaving the list.
        TestBackend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && find(act, "黑钻会员") < 0);
        assertNull(stored("黑钻会员"));
    }

    @Test
    public void levelWithMembersCannotBeDeleted() {
        MemberCategoryAct act = open();
        // The demo data has members at this level, so deleting it must fail.
        int pos = find(act, "普通会员");
        click(Rows.row(list(act), pos).findViewById(R.id.tvDelete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> "该等级下还有会员，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the row stays in the list.
        assertTrue(find(act, "普通会员") >= 0);
    }

    @Test
    public void formRefusesEmptyFieldsAndLargeDiscount() {
        TestBackend.loginDemo();
        // An empty intent opens the form in add mode.
        CardSet1Activity form = Rows.start(CardSet1Activity.class, new Intent());
        // Each submit stops at the first failing check, in this order: name, level, discount,
        // discount range.
        click(form.findViewById(R.id.tvNext));
        assertEquals("会员名称不能为空", ShadowToast.getTextOfLatestToast());
        // The discount is left empty and the level is not yet chosen, so the level check fails
        // first.
        fill(form, "临时会员", "", "10");
        click(form.findViewById(R.id.tvNext));
        assertEquals("会员等级不能为空", ShadowToast.getTextOfLatestToast());

        TestBackend.waitFor(() -> {
            click(form.findViewById(R.id.tvGrade));
            return ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rcyDiscount)).getAdapter().getItemCount() > 0;
        });
        Rows.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rcyDiscount), 0).performClick();
        click(form.findViewById(R.id.tvNext));
        assertEquals("折扣不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edDiscount)).setText("120");
        click(form.findViewById(R.id.tvNext));
        assertEquals("折扣不能超过100", ShadowToast.getTextOfLatestToast());
        // After every refusal the form stays open and nothing is stored.
        assertFalse(form.isFinishing());
        assertNull(stored("临时会员"));
    }
}
