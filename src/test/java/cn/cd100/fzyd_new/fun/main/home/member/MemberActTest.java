/*
 * Drives the member list along the MemberMangerActivity, MemberAct, MemberDetial_Act path against
 * the backend's shared member table. Activities are started through Rows.start and torn down
 * through Rows.destroyAll after each test. The static helpers openList, list, text and search are
 * also used by the category and recharge tests. Tests that add rows to the member table remove
 * them again in a finally block.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 会员：客户管理 -> 会员列表（搜索、按类型筛选、刷新、加载更多）-> 会员详细资料
 */
@RunWith(RobolectricTestRunner.class)
public class MemberActTest {

    /**
     * Pairs with the Rows.start calls so activities from one test do not carry over into the next.
     */
    @After
    public void tearDown() {
        Rows.destroyAll();
    }

    /** 像客户管理页的“会员”一栏那样打开会员列表，等第一页到达 */
    static MemberAct openList() {
        TestBackend.loginDemo();
        // Opens the list through the manager row, which checks that navigation and supplies the
        // intent MemberAct really receives.
        MemberMangerActivity manger = Rows.start(MemberMangerActivity.class, new Intent());
        manger.findViewById(R.id.layMember).performClick();
        Intent next = TestBackend.nextStarted(manger);
        assertEquals(MemberAct.class.getName(), next.getComponent().getClassName());
        MemberAct act = Rows.start(MemberAct.class, next);
        // Returns only after the first page is in the adapter.
        TestBackend.waitFor(() -> list(act).getAdapter().getItemCount() > 0);
        return act;
    }

    static RecyclerView list(MemberAct act) {
        return act.findViewById(R.id.rcyMember);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void search(MemberAct act, String key) {
        // Idles the main looper first so queued work from the list load runs before the search
        // text and click are applied.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) act.findViewById(R.id.edMemberTel)).setText(key);
        act.findViewById(R.id.tvMemberSearch).performClick();
    }

    @Test
    public void searchFindsMemberAndRowOpensDetail() {
        MemberAct act = openList();
        search(act, "13900000002");
        RecyclerView rv = list(act);
        // Searching by a full mobile number narrows the list to one row.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        View row = Rows.row(rv, 0);
        assertEquals("李四", text(row, R.id.tvMemeberName));
        assertEquals("普通会员", text(row, R.id.tvMemberGrade));

        row.performClick();
        Intent next = TestBackend.nextStarted(act);
        assertEquals(MemberDetial_Act.class.getName(), next.getComponent().getClassName());
        MemberDetial_Act detail = Rows.start(MemberDetial_Act.class, next);
        assertEquals("李四", ((TextView) detail.findViewById(R.id.tvName)).getText().toString());
        assertEquals("13900000002", ((TextView) detail.findViewById(R.id.tvTel)).getText().toString());
        // Looks up the stored record by mobile; the loop keeps the last match.
        JsonObject stored = null;
        for (JsonObject m : TestBackend.server().data().table("member")) {
            stored = "13900000002".equals(m.get("mobile").getAsString()) ? m : stored;
        }
        // compareTo ignores scale, so a stored 100 equals a shown "100.00", while equals would
        // fail.
        assertEquals(0, stored.get("custBlance").getAsBigDecimal()
                .compareTo(new java.math.BigDecimal(((TextView) detail.findViewById(R.id.tvBlance)).getText().toString())));
        assertTrue(((TextView) detail.findViewById(R.id.tvAddr)).getText().toString().contains("天府大道"));
    }

    @Test
    public void emptySearchIsRefused() {
        MemberAct act = openList();
        // An empty key must stop at the toast without a list request.
        search(act, "");
        assertEquals("请输入您要搜索会员手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typeFilterShowsOnlyThatLevel() {
        MemberAct act = openList();
        act.findViewById(R.id.tvAllMember).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = dialog.findViewById(R.id.rcyDiscount);
        // 第 0 项是“全部会员”，之后依次是会员类型；选“金卡会员”
        int pos = -1;
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            if ("金卡会员".equals(text(Rows.row(types, i), R.id.tvDiscount))) {
                pos = i;
            }
        }
        // Picking a type sets the filter label and reloads the list.
        Rows.row(types, pos).performClick();
        assertEquals("金卡会员", ((TextView) act.findViewById(R.id.tvAllMember)).getText().toString());
        RecyclerView rv = list(act);
        // The count was already above zero from the unfiltered list, so the test also waits for
        // the expected first name; otherwise it could pass before the filtered page arrives.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0
                && "赵六".equals(text(Rows.row(rv, 0), R.id.tvMemeberName)));
        // Every row must belong to the chosen grade.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            assertEquals("金卡会员", text(Rows.row(rv, i), R.id.tvMemberGrade));
        }
    }

    @Test
    public void loadMoreAppendsNextPageAndRefreshStartsOver() {
        // 12 个同名前缀的会员：一页 10 个，上推再来 2 个
        BackendData data = TestBackend.server().data();
        // Copies an existing member so each copy keeps all its fields. The ids are PAGE0 to
        // PAGE11, and the mobiles are "1370000000" plus i, e.g. i=10 gives "13700000010".
        List<JsonObject> added = new ArrayList<>();
        // The table is changed inside synchronized(data), the same lock used for the removal in
        // finally.
        synchronized (data) {
            JsonObject seed = data.table("member").get(0);
            for (int i = 0; i < 12; i++) {
                JsonObject m = seed.deepCopy();
                m.addProperty("id", "PAGE" + i);
                m.addProperty("custName", "分页会员" + i);
                m.addProperty("mobile", "1370000000" + i);
                added.add(m);
            }
            data.table("member").addAll(added);
        }
        try {
            MemberAct act = openList();
            // The name prefix matches all twelve added members.
            search(act, "分页会员");
            RecyclerView rv = list(act);
            // The first page holds 10 rows, starting at the member numbered 0.
            TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 10
                    && "分页会员0".equals(text(Rows.row(rv, 0), R.id.tvMemeberName)));
            // Pushing up on the refresh layout sm loads the next page; 10 plus the remaining 2
            // gives 12.
            OrderUi.pushUp(act.findViewById(R.id.sm), rv);
            TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 12);
            assertEquals("分页会员11", text(Rows.row(rv, 11), R.id.tvMemeberName));
            // 不满一页：再上推不再请求
            OrderUi.pushUp(act.findViewById(R.id.sm), rv);
            // The last page held 2 rows, fewer than 10, so a further push must not request again
            // and the count stays 12.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(12, rv.getAdapter().getItemCount());

            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) act.findViewById(R.id.sm)).autoRefresh();
            // Refresh reloads from page one and replaces the rows, so the count drops back to 10.
            TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
            assertEquals("分页会员0", text(Rows.row(rv, 0), R.id.tvMemeberName));
        } finally {
            synchronized (data) {
                // Removes the added rows so other tests see the table unchanged.
                data.table("member").removeAll(added);
            }
        }
    }

    @Test
    public void clearButtonListsAllAgain() {
        MemberAct act = openList();
        search(act, "13900000003");
        RecyclerView rv = list(act);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        act.findViewById(R.id.ibClose).performClick();
        // Clearing empties the field and reloads the unfiltered list, which the test expects to
        // hold at least four members.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() >= 4);
        assertEquals("", ((EditText) act.findViewById(R.id.edMemberTel)).getText().toString());
    }
}
