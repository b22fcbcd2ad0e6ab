/*
 * Robolectric tests for the product list. open logs in, clicks one of four entries on the
 * commodity menu, starts AllCommodityActivity from the captured Intent, and waits for rows. names
 * reads the bound rows, tab clicks a tab by its label prefix, search fills the search dialog, and
 * addProduct and product add or read entries in the shared backend table under its lock. The tests
 * cover which products each entry and tab shows, the category filter, paging with load-more and
 * refresh, and taking a product off the shelf, putting it back, and deleting it, each checked
 * against the backend.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 商品管理：四个入口打开商品列表，在售/售罄/已下架页签，搜索、刷新、加载更多，上下架与删除
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityListTest {

    private AllCommodityActivity open(int entry) {
        TestBackend.loginDemo();
        // The menu screen holds the four entries; entry picks which one is clicked.
        CommodityMangerAct menu = Robolectric.buildActivity(CommodityMangerAct.class).setup().get();
        Ui.click(menu.findViewById(entry));
        Intent next = TestBackend.nextStarted(menu);
        assertEquals(AllCommodityActivity.class.getName(), next.getComponent().getClassName());
        AllCommodityActivity act = Robolectric.buildActivity(AllCommodityActivity.class, next).setup().get();
        // At least one row means the first page has loaded.
        TestBackend.waitFor(() -> !names(act).isEmpty());
        return act;
    }

    /** 刷新、加载结束后列表里有 n 行 */
    private static boolean shows(AllCommodityActivity act, int n) {
        SmartRefreshLayout sm = act.findViewById(R.id.smResh);
        // The count is accepted only once neither a refresh nor a load-more is running, so a count
        // seen part-way through loading does not end the wait.
        return !sm.isRefreshing() && !sm.isLoading() && names(act).size() == n;
    }

    private static RecyclerView rv(AllCommodityActivity act) {
        return act.findViewById(R.id.rcyComManger);
    }

    /** 列表里的商品名（绑定出来的行） */
    static List<String> names(AllCommodityActivity act) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv(act).getAdapter().getItemCount(); i++) {
            // Each row is laid out and bound through Ui.row before txtName is read.
            out.add(((TextView) Ui.row(rv(act), i).findViewById(R.id.txtName)).getText().toString());
        }
        return out;
    }

    /**
     * Tab labels start with a fixed prefix followed by a count, so the first on-screen text with
     * that prefix is clicked; when none matches, the error lists every text found.
     */
    private static void tab(AllCommodityActivity act, String prefix) {
        for (String t : TestBackend.texts(act)) {
            if (t.startsWith(prefix)) {
                Ui.click(findText(act.getWindow().getDecorView(), t));
                return;
            }
        }
        throw new AssertionError("no tab " + prefix + " in " + TestBackend.texts(act));
    }

    /**
     * Depth-first search in child order; the first TextView whose text equals text is returned,
     * and null when none matches.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** 搜索框：输入名称后确定 */
    static void search(AllCommodityActivity act, String name) {
        // Opens the search dialog, types the name and confirms.
        Ui.click(act.findViewById(R.id.ivSearch));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edSearchName)).setText(name);
        Ui.click(d.findViewById(R.id.tvSure));
    }


    /** 替身里加一件在售商品（复制演示商品 P1 的字段） */
    static String addProduct(String name) {
        BackendData data = TestBackend.server().data();
        synchronized (data) {
            JsonObject p = null;
            for (JsonObject o : data.table("product")) {
                // The loop keeps a deep copy of the last P1 entry, so P1 itself is untouched; p
                // stays null if P1 is missing.
                p = "P1".equals(o.get("id").getAsString()) ? o.deepCopy() : p;
            }
            // A T-prefixed nanoTime id keeps each added product distinct from the demo products
            // and from the others.
            String id = "T" + System.nanoTime();
            p.addProperty("id", id);
            p.addProperty("productName", name);
            data.table("product").add(p);
            return id;
        }
    }

    static JsonObject product(String id) {
        BackendData data = TestBackend.server().data();
        synchronized (data) {
            for (JsonObject o : data.table("product")) {
                if (id.equals(o.get("id").getAsString())) {
                    // Returns the stored object itself, so later reads of its fields see backend
                    // changes.
                    return o;
                }
            }
            return null;
        }
    }

    @Test
    public void eachMenuEntryListsItsModeAndTabs() {
        // Each entry lists a different set of products; each block asserts one product that must
        // show and one that must not.
        AllCommodityActivity arrive = open(R.id.layArriveGoogs);
        assertEquals("到店商品", ((TextView) arrive.findViewById(R.id.title_text)).getText().toString());
        assertTrue(names(arrive).contains("果盘定制服务"));
        assertFalse(names(arrive).contains("50元水果代金卡"));

        AllCommodityActivity delivery = open(R.id.layExpressGoogs);
        assertTrue(names(delivery).contains("鲜切果盒"));
        assertFalse(names(delivery).contains("果盘定制服务"));

        AllCommodityActivity express = open(R.id.layExpress);
        assertTrue(names(express).contains("红富士苹果"));
        assertFalse(names(express).contains("鲜切果盒"));

        AllCommodityActivity all = open(R.id.layAllGoogs);
        assertEquals("全部商品", ((TextView) all.findViewById(R.id.title_text)).getText().toString());
        assertTrue(names(all).contains("50元水果代金卡"));
        assertFalse(names(all).contains("进口香蕉"));
        // The sold-out and off-shelf tabs list products the on-sale tab does not.
        tab(all, "已下架(");
        TestBackend.waitFor(() -> names(all).contains("精品节日果篮"));
        assertFalse(names(all).contains("红富士苹果"));
        tab(all, "售磬(");
        TestBackend.waitFor(() -> names(all).contains("进口香蕉"));
    }

    @Test
    public void categoryFilterListsOnlyThatCategory() {
        AllCommodityActivity act = open(R.id.layAllGoogs);
        Ui.click(act.findViewById(R.id.ivSelect));
        // The filter panel comes from the activity's filterView; row keeps the index of the last
        // row named as the wanted category, or -1 if none.
        RecyclerView cats = act.filterView.findViewById(R.id.rcySearch);
        int row = -1;
        for (int i = 0; i < cats.getAdapter().getItemCount(); i++) {
            row = "果切果盘".equals(((TextView) Ui.row(cats, i).findViewById(R.id.tvCategory)).getText().toString()) ? i : row;
        }
        try {
            Ui.click(Ui.row(cats, row));
            Ui.click(act.filterView.findViewById(R.id.tvSure));
            TestBackend.waitFor(() -> shows(act, 2));
            assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("鲜切果盒", "果盘定制服务")), new java.util.HashSet<>(names(act)));
        } finally {
            // categoryId is static and outlives this activity, so it is reset to keep the filter
            // out of later tests.
            AllCommodityActivity.categoryId = "";
        }
    }

    @Test
    public void searchLoadMoreAndRefresh() {
        String key = "批量" + System.nanoTime();
        // Twelve products share one key, so the search matches more than the first page.
        for (int i = 0; i < 12; i++) {
            addProduct(key + "-" + i);
        }
        AllCommodityActivity act = open(R.id.layAllGoogs);
        search(act, key);
        // The first page shows 10 rows starting with the key; swiping up by 300 loads more and
        // shows all 12.
        TestBackend.waitFor(() -> names(act).size() == 10 && names(act).get(0).startsWith(key));
        OrderUi.swipe(act.findViewById(R.id.smResh), -300);
        TestBackend.waitFor(() -> shows(act, 12));

        addProduct(key + "-new");
        // A product added afterwards only shows after a refresh (swipe down), which returns to the
        // first 10 rows; loading more then shows 13, including the new one.
        OrderUi.swipe(act.findViewById(R.id.smResh), 300);
        TestBackend.waitFor(() -> shows(act, 10));
        OrderUi.swipe(act.findViewById(R.id.smResh), -300);
        TestBackend.waitFor(() -> shows(act, 13));
        assertTrue(names(act).contains(key + "-new"));
    }

    @Test
    public void offAndOnShelfThenDelete() {
        String name = "上下架" + System.nanoTime();
        String id = addProduct(name);
        AllCommodityActivity act = open(R.id.layAllGoogs);
        search(act, name);
        TestBackend.waitFor(() -> names(act).equals(java.util.Collections.singletonList(name)));

        // The row's relay opens a popup; its content is the newest window, where the shelf button
        // is read.
        Ui.click(Ui.row(rv(act), 0).findViewById(R.id.relay));
        TextView shelf = Ui.lastWindow().findViewById(R.id.txtObtained);
        assertEquals("下架", shelf.getText().toString());
        Ui.click(shelf);
        TestBackend.waitFor(() -> names(act).isEmpty());
        // Taking the product off the shelf removes it from the on-sale list and stores salStatus
        // 0; putting it back stores 1.
        assertEquals(0, product(id).get("salStatus").getAsInt());

        tab(act, "已下架(");
        TestBackend.waitFor(() -> names(act).contains(name));
        Ui.click(Ui.row(rv(act), 0).findViewById(R.id.relay));
        shelf = Ui.lastWindow().findViewById(R.id.txtObtained);
        assertEquals("上架", shelf.getText().toString());
        Ui.click(shelf);
        TestBackend.waitFor(() -> names(act).isEmpty());
        assertEquals(1, product(id).get("salStatus").getAsInt());

        tab(act, "在售(");
        TestBackend.waitFor(() -> names(act).contains(name));
        Ui.click(Ui.row(rv(act), 0).findViewById(R.id.relay));
        Ui.click(Ui.lastWindow().findViewById(R.id.txtDelete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> names(act).isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After deletion is confirmed, the product is gone from the backend table.
        assertNull(product(id));
    }
}
