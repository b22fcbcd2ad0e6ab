/*
 * Robolectric tests of the grid editor and the one-big-two-small editor. Both are reached through
 * Modules.picWordFromSheet, items 4 and 5. The grid test fills two cells with pictures and leaves
 * a third with only a title, then checks that only the two pictured cells are saved and reopened.
 * The one-big-two-small editor fills each cell through EdContent_Act, and cell() hands that
 * editor's result back. Reopening and saving without changes must leave the saved cells as they
 * were. Each test starts from its own new template, created in setUp after login.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.shop.Album;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 宫格与一大两小：宫格没有图片的格子不保存；一大两小每格由编辑内容页（EdContent_Act）给图片与链接，没有链接时拒绝
 */
@RunWith(RobolectricTestRunner.class)
public class GridEditorsTest {

    /**
     * The template made fresh for each test, so packs(tmpId).get(0) is always the pack that test
     * saved.
     */
    private String tmpId;

    @Before
    public void setUp() {
        TestBackend.loginDemo();
        tmpId = Modules.newTemplate();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void gridSavesOnlyCellsWithPictures() {
        Intent start = Modules.picWordFromSheet(tmpId, 4);
        assertEquals(GG_Act.class.getName(), start.getComponent().getClassName());
        GG_Act act = Robolectric.buildActivity(GG_Act.class, start).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyGG);
        Modules.layout(rv);
        // A new grid starts with 5 cells.
        assertEquals(5, rv.getAdapter().getItemCount());
        act.findViewById(R.id.ibAdd1).performClick();
        idle();
        // After tapping ibAdd1 the column count field reads "3". That value is saved as colCnt.
        assertEquals("3", text(act, R.id.edTotal1));

        // 第一格：标题、图片、外链
        ((EditText) rv.getChildAt(0).findViewById(R.id.edTitle)).setText("新品");
        // Modules.picture gives the cell's img view an uploaded picture.
        Modules.picture(act, rv.getChildAt(0).findViewById(R.id.img));
        Modules.layout(rv);
        rv.getChildAt(0).findViewById(R.id.tvSelct).performClick();
        BannerEditorTest.sheet(4);
        Dialog d = Album.dialogWith(R.id.edSetNum);
        ((EditText) d.findViewById(R.id.edSetNum)).setText("https://example.com/new");
        d.findViewById(R.id.tvSetSure).performClick();
        idle();
        // 第二格：图片、功能
        Modules.layout(rv);
        Modules.picture(act, rv.getChildAt(1).findViewById(R.id.img));
        Modules.layout(rv);
        rv.getChildAt(1).findViewById(R.id.tvSelct).performClick();
        BannerEditorTest.sheet(3);
        BannerEditorTest.pickFirst(act, Function_Act.class, R.id.rcyFunction);
        // 第三格只有标题、没有图片
        Modules.layout(rv);
        ((EditText) rv.getChildAt(2).findViewById(R.id.edTitle)).setText("没有图片");

        act.findViewById(R.id.tv_right).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject pack = Modules.packs(tmpId).get(0);
        assertEquals(3, pack.get("colCnt").getAsInt());
        JsonArray cmpts = pack.getAsJsonArray("tolPackCmptList");
        // Only the two pictured cells are stored, in their on-screen order. The first keeps its
        // title and URL, and the second has linkType 3.
        assertEquals(2, cmpts.size());
        assertEquals("新品", cmpts.get(0).getAsJsonObject().get("mainTitle").getAsString());
        assertEquals("https://example.com/new", cmpts.get(0).getAsJsonObject().get("url").getAsString());
        assertEquals(3, cmpts.get(1).getAsJsonObject().get("linkType").getAsInt());

        // 多列的图文再打开的是宫格编辑
        Intent again = BannerEditorTest.editFromList(tmpId, 0);
        // A saved multi-column pack reopens in the grid editor with just the 2 stored cells and
        // the column count "3".
        assertEquals(GG_Act.class.getName(), again.getComponent().getClassName());
        GG_Act act2 = Robolectric.buildActivity(GG_Act.class, again).setup().get();
        RecyclerView rv2 = act2.findViewById(R.id.rcyGG);
        Modules.layout(rv2);
        assertEquals(2, rv2.getAdapter().getItemCount());
        assertEquals("3", text(act2, R.id.edTotal1));
        assertEquals("新品", ((TextView) rv2.getChildAt(0).findViewById(R.id.edTitle)).getText().toString());
        // Reopened cells label their link kinds by text, not by the stored URL or function.
        assertEquals("外部链接", ((TextView) rv2.getChildAt(0).findViewById(R.id.tvSelct)).getText().toString());
        assertEquals("关联功能", ((TextView) rv2.getChildAt(1).findViewById(R.id.tvSelct)).getText().toString());
    }

    /** 一大两小的第 slot 格：打开编辑内容页，没有链接时拒绝，再给图片与链接（第一格指定商品，其余活动列表） */
    private static void cell(OneBigTwoSmart_Act act, int id, boolean product) {
        // Clicking the cell's image view starts EdContent_Act for a result. Its intent is then
        // checked and used to build the editor.
        act.findViewById(id).performClick();
        idle();
        Intent i = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(EdContent_Act.class.getName(), i.getComponent().getClassName());
        EdContent_Act ed = Robolectric.buildActivity(EdContent_Act.class, i).setup().get();
        // Only the product cell tests the rejection, since saving without a link must show the
        // toast and keep the editor open.
        if (product) {
            ed.findViewById(R.id.tvSave).performClick();
            idle();
            assertEquals("请先选择链接产品", ShadowToast.getTextOfLatestToast());
            assertFalse(ed.isFinishing());
        }
        Modules.picture(ed, ed.findViewById(R.id.img));
        ed.findViewById(R.id.tvSelct).performClick();
        if (product) {
            BannerEditorTest.sheet(2);
            BannerEditorTest.pickFirst(ed, RenovationAppointShop_Act.class, R.id.rcyCommodity);
            // After a product is picked, the price reads "￥" followed by digits and dots.
            assertTrue(text(ed, R.id.tvShopPrice).matches("￥[0-9.]+"));
            // 点商品卡片改成指定活动：商品名随卡片隐去；再选回商品
            ed.findViewById(R.id.layShop).performClick();
            BannerEditorTest.sheet(1);
            BannerEditorTest.pickFirst(ed, AppointActivity_Act.class, R.id.rcyActivity);
            assertFalse(ed.findViewById(R.id.tvShopName).isShown());
            ed.findViewById(R.id.tvSelct).performClick();
            BannerEditorTest.sheet(2);
            BannerEditorTest.pickFirst(ed, RenovationAppointShop_Act.class, R.id.rcyCommodity);
        } else {
            // Non-product cells take sheet item 0 directly, and no picker activity is started.
            BannerEditorTest.sheet(0);
        }
        ed.findViewById(R.id.tvSave).performClick();
        idle();
        assertTrue(ed.isFinishing());
        // The editor's result goes back to act as the answer to its request, which fills that
        // cell.
        shadowOf(act).receiveResult(i, shadowOf(ed).getResultCode(), shadowOf(ed).getResultIntent());
        idle();
    }

    @Test
    public void oneBigTwoSmallFromContentEditors() {
        Intent start = Modules.picWordFromSheet(tmpId, 5);
        assertEquals(OneBigTwoSmart_Act.class.getName(), start.getComponent().getClassName());
        OneBigTwoSmart_Act act = Robolectric.buildActivity(OneBigTwoSmart_Act.class, start).setup().get();
        // The first cell is linked to a product and the other two through sheet item 0.
        cell(act, R.id.iv1, true);
        cell(act, R.id.iv2, false);
        cell(act, R.id.iv3, false);
        act.findViewById(R.id.tv_right).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject pack = Modules.packs(tmpId).get(0);
        // The pack is saved with packType "10" and three components. The first has linkType 1, a
        // non-empty pdcId and an uploaded image address.
        assertEquals("10", pack.get("packType").getAsString());
        JsonArray cmpts = pack.getAsJsonArray("tolPackCmptList");
        assertEquals(3, cmpts.size());
        JsonObject first = cmpts.get(0).getAsJsonObject();
        assertEquals(1, first.get("linkType").getAsInt());
        assertTrue(first.get("pdcId").getAsString().length() > 0);
        String img = first.get("imageAddr").getAsString();
        assertTrue(img.contains("/files/"));
        // The third cell, filled through sheet item 0, is stored with linkType 6.
        assertEquals(6, cmpts.get(2).getAsJsonObject().get("linkType").getAsInt());

        // 再打开并直接保存：保存的三格原样留下
        Intent again = BannerEditorTest.editFromList(tmpId, 0);
        assertEquals(OneBigTwoSmart_Act.class.getName(), again.getComponent().getClassName());
        OneBigTwoSmart_Act act2 = Robolectric.buildActivity(OneBigTwoSmart_Act.class, again).setup().get();
        act2.findViewById(R.id.tv_right).performClick();
        TestBackend.waitFor(act2::isFinishing);
        // Saving the reopened editor keeps a single pack, so the template does not gain a second
        // one.
        assertEquals(1, Modules.packs(tmpId).size());
        cmpts = Modules.packs(tmpId).get(0).getAsJsonArray("tolPackCmptList");
        assertEquals(3, cmpts.size());
        // The image and product id of the first cell survive the reopen-and-save unchanged.
        assertEquals(img, cmpts.get(0).getAsJsonObject().get("imageAddr").getAsString());
        assertEquals(first.get("pdcId").getAsString(), cmpts.get(0).getAsJsonObject().get("pdcId").getAsString());
    }
}
