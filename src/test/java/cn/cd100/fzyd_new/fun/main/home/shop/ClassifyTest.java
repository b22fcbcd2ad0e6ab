/*
 * Tests the category menu screen through its list rows. Adding a row and saving creates a category
 * with the next display sequence, editing a row's text renames it, and a row's delete button
 * removes it on the backend at once. Rows are read from laid-out RecyclerView children, so every
 * row helper forces a tall layout first. Results are checked directly in the test backend's
 * shopCate table, and blank menus and deleting a category that is already gone are covered as
 * refusals.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.server.BackendData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 分类菜单设置（Classify_Act）：添加、改名、删除
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    @Before
    public void setUp() {
        TestBackend.loginDemo();
    }

    private static Classify_Act open(String shown) {
        Classify_Act act = Robolectric.buildActivity(Classify_Act.class).setup().get();
        // Waits until the given name appears, so the list has loaded before row indexes are used.
        TestBackend.waitFor(() -> names(act).contains(shown));
        return act;
    }

    private static RecyclerView rv(Classify_Act act) {
        RecyclerView rv = act.findViewById(R.id.rvClassifySet);
        // A 1080 by 100000 px exact layout makes every row a child; without it getChildCount can
        // be zero or miss rows past the screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        return rv;
    }

    /**
     * The list index equals the row index, which type and row rely on.
     */
    private static List<String> names(Classify_Act act) {
        RecyclerView rv = rv(act);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((EditText) rv.getChildAt(i).findViewById(R.id.edClassify)).getText().toString());
        }
        return out;
    }

    /** 第 i 行的视图 */
    private static View row(Classify_Act act, int i, int id) {
        return rv(act).getChildAt(i).findViewById(id);
    }

    /** 像用户一样在第 i 行输入（行只记下有焦点时的输入） */
    private static void type(Classify_Act act, int i, String text) {
        EditText ed = (EditText) row(act, i, R.id.edClassify);
        // The row records input only while it has focus, so focus comes first; text set without
        // focus would not be saved.
        ed.requestFocus();
        ed.setText(text);
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject cate(String name) {
        // Keeps the last match, so with duplicate names the later entry is returned; null when
        // none matches.
        JsonObject found = null;
        for (JsonObject c : TestBackend.server().data().table("shopCate")) {
            found = name.equals(c.get("name").getAsString()) ? c : found;
        }
        return found;
    }

    private static void save(Classify_Act act) {
        click(act.findViewById(R.id.tvClassifySave));
        // Both add and rename close the screen and show the same success toast.
        TestBackend.waitFor(() -> act.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addRenameAndDelete() {
        Classify_Act act = open("今日推荐");
        int n = names(act).size();
        click(act.findViewById(R.id.tvAddClassify));
        assertEquals(n + 1, names(act).size());
        // The nanoTime suffix keeps the name unique in backend data shared by other tests.
        String name = "分类" + System.nanoTime();
        type(act, n, name);
        save(act);
        JsonObject c = cate(name);
        assertNotNull(c);
        // The new row is appended after the n existing ones, so its display sequence is n + 1;
        // with 3 rows before, it is 4.
        assertEquals(n + 1, c.get("displaySeq").getAsInt());

        Classify_Act edit = open(name);
        String renamed = name + "改";
        type(edit, names(edit).indexOf(name), renamed);
        save(edit);
        // c is the table's own object, so after the rename the earlier reference already shows the
        // new name.
        assertEquals(renamed, c.get("name").getAsString());

        Classify_Act del = open(renamed);
        click(row(del, names(del).indexOf(renamed), R.id.ivDeled));
        // Delete takes effect without saving, and the screen stays open afterwards.
        TestBackend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !names(del).contains(renamed));
        assertNull(cate(renamed));
        assertFalse(del.isFinishing());
    }

    @Test
    public void blankMenuIsNotSaved() {
        Classify_Act act = open("今日推荐");
        int n = names(act).size();
        // 未保存的新行直接去掉
        click(act.findViewById(R.id.tvAddClassify));
        // A new row that was never saved is dropped locally, bringing the count back to n.
        click(row(act, n, R.id.ivDeled));
        assertEquals(n, names(act).size());
        // Clearing every existing name leaves nothing to save, so save is refused with a toast and
        // the existing category is untouched.
        for (int i = 0; i < n; i++) {
            type(act, i, "");
        }
        click(act.findViewById(R.id.tvClassifySave));
        assertEquals("请先填写类别", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertNotNull(cate("今日推荐"));
    }

    @Test
    public void deletingAGoneCategoryIsRefused() {
        String name = "已删" + System.nanoTime();
        // Creates the category directly through the API so the screen loads it as an existing row.
        HttpRetrofit.getInstance().getServiceApi().addOrEditCate(BackendData.DEMO_SYS_ACCOUNT,
                "[{\"id\":\"\",\"name\":\"" + name + "\",\"displaySeq\":1}]", "1")
                .map(new HttpRetrofit.HttpResultFunc<Object>()).toBlocking().first();
        Classify_Act act = open(name);
        // Deletes it on the backend while the screen still shows it; the click below then hits a
        // missing category and gets the backend's not-found toast.
        HttpRetrofit.getInstance().getServiceApi().delCategory(BackendData.DEMO_SYS_ACCOUNT, cate(name).get("id").getAsString())
                .map(new HttpRetrofit.HttpResultFunc<Object>()).toBlocking().first();
        click(row(act, names(act).indexOf(name), R.id.ivDeled));
        TestBackend.waitFor(() -> "分类不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(cate(name));
    }
}
