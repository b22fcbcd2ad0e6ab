/*
 * Robolectric tests for category management, reached from the product list. open logs in, opens
 * the list, clicks the manage entry, starts CategoryManger_Act from the captured Intent, and waits
 * until a demo category is listed. names reads the bound rows, row finds a row by name, and enter
 * fills the newest dialog and confirms. inBackend checks the shared category table under its lock.
 * One test adds, renames and deletes a category, checking the list, the toast and the backend each
 * time; the other checks the refusals for an empty name, a taken name and a category that still
 * has products.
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
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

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
import static org.junit.Assert.assertTrue;

/**
 * 商品分类：商品列表的“分类管理”里添加、改名、删除分类
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    private CategoryManger_Act open() {
        TestBackend.loginDemo();
        AllCommodityActivity list = Robolectric.buildActivity(AllCommodityActivity.class,
                new Intent().putExtra("proType", 4)).setup().get();
        Ui.click(list.findViewById(R.id.layMangerClass));
        Intent next = TestBackend.nextStarted(list);
        assertEquals(CategoryManger_Act.class.getName(), next.getComponent().getClassName());
        CategoryManger_Act act = Robolectric.buildActivity(CategoryManger_Act.class, next).setup().get();
        // A known demo category showing up means the first load has finished.
        TestBackend.waitFor(() -> names(act).contains("时令水果"));
        return act;
    }

    private static List<String> names(CategoryManger_Act act) {
        RecyclerView rv = act.findViewById(R.id.rcyCategory);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row is laid out and bound through Ui.row before tvName is read, so the list
            // follows adapter order.
            out.add(((TextView) Ui.row(rv, i).findViewById(R.id.tvName)).getText().toString());
        }
        return out;
    }

    private static View row(CategoryManger_Act act, String name) {
        // The name must be listed; indexOf gives -1 otherwise, and Ui.row then fails.
        return Ui.row(act.findViewById(R.id.rcyCategory), names(act).indexOf(name));
    }

    /** 弹框里填上名称并确定 */
    private static void enter(String name) {
        // Add and rename use the same dialog layout, so one helper serves both.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edSetNum)).setText(name);
        Ui.click(d.findViewById(R.id.tvSetSure));
    }

    private static boolean inBackend(String name) {
        BackendData data = TestBackend.server().data();
        // The table is read under the BackendData lock, as in the other helpers that touch the
        // backend.
        synchronized (data) {
            for (JsonObject c : data.table("category")) {
                if (name.equals(c.get("categoryName").getAsString())) {
                    return true;
                }
            }
            return false;
        }
    }

    @Test
    public void addRenameAndDelete() {
        CategoryManger_Act act = open();
        String name = "分类" + System.nanoTime();
        Ui.click(act.findViewById(R.id.tvAddCategory));
        enter(name);
        TestBackend.waitFor(() -> names(act).contains(name));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(inBackend(name));

        Ui.click(row(act, name).findViewById(R.id.tvEdit));
        // The rename dialog must open pre-filled with the current name.
        assertEquals(name, ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edSetNum)).getText().toString());
        enter(name + "改");
        TestBackend.waitFor(() -> names(act).contains(name + "改"));
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // The old name has to disappear rather than remain beside the renamed one.
        assertFalse(names(act).contains(name));
        assertTrue(inBackend(name + "改"));

        Ui.click(row(act, name + "改").findViewById(R.id.tvDelete));
        // Deleting asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> !names(act).contains(name + "改"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(inBackend(name + "改"));
    }

    @Test
    public void emptyOrTakenNameAndCategoryInUseAreRefused() {
        CategoryManger_Act act = open();
        int before = names(act).size();
        Ui.click(act.findViewById(R.id.tvAddCategory));
        enter("");
        // Checked right after the click, with no wait.
        assertEquals("添加分类不能为空", ShadowToast.getTextOfLatestToast());

        // A second try in the latest dialog with a name that already exists; this refusal is
        // awaited.
        enter("时令水果");
        TestBackend.waitFor(() -> "分类名称已存在".equals(ShadowToast.getTextOfLatestToast()));

        Ui.click(row(act, "时令水果").findViewById(R.id.tvDelete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A category that still has products is refused; the backend keeps it and the row count
        // matches the count taken at the start.
        TestBackend.waitFor(() -> "该分类下还有商品，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(inBackend("时令水果"));
        assertEquals(before, names(act).size());
    }
}
