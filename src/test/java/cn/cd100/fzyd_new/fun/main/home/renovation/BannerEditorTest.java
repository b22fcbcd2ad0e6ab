/*
 * Robolectric tests of the banner editor, whose static helpers are shared with the other editor
 * tests. fromSheet and editFromList build the module page for a template, click through to an
 * editor and return the intent it started. sheet picks from the open bottom-sheet dialog, and
 * pickFirst runs a picker activity and hands its result back. The main test adds two banner rows,
 * saves, checks the stored pack, then reopens the editor from the module list. Every click is
 * followed by idle() so that work posted to the main looper runs before the next step.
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

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 轮播图编辑：从模块页添加，图片上传，链接指定商品（RenovationAppointShop_Act）与外链，保存，再打开显示保存的内容
 */
@RunWith(RobolectricTestRunner.class)
public class BannerEditorTest {

    private static void idle() {
        // Runs everything queued on the main looper, so posted click handlers and dialogs take
        // effect before the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 打开模块页并从底部弹框选第 i 项，返回它启动的编辑页 Intent */
    static Intent fromSheet(String tmpId, int i) {
        // The module page is built with the template id and an empty "listStr" list.
        RenovationMain_Act main = Robolectric.buildActivity(RenovationMain_Act.class, new Intent().putExtra("id", tmpId)
                .putExtra("listStr", new ArrayList<String>())).setup().get();
        idle();
        main.findViewById(R.id.tvAddContainer).performClick();
        // Finds the open dialog holding rcyDiscount. Modules.layout comes before getChildAt,
        // because a RecyclerView creates its child views only during layout.
        RecyclerView rv = Album.dialogWith(R.id.rcyDiscount).findViewById(R.id.rcyDiscount);
        Modules.layout(rv);
        rv.getChildAt(i).performClick();
        idle();
        // Returns the intent the module page started for item i, so the caller can check which
        // editor item i leads to.
        return TestBackend.nextStarted(main);
    }

    /** 模块页里第 row 个模块的“编辑” */
    static Intent editFromList(String tmpId, int row) {
        RenovationMain_Act main = Robolectric.buildActivity(RenovationMain_Act.class, new Intent().putExtra("id", tmpId)
                .putExtra("listStr", new ArrayList<String>())).setup().get();
        RecyclerView rv = main.findViewById(R.id.rcyRenovation);
        // Waits until the module list has more than row entries, so getChildAt(row) exists after
        // layout.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > row);
        Modules.layout(rv);
        rv.getChildAt(row).findViewById(R.id.tvEdit).performClick();
        idle();
        return TestBackend.nextStarted(main);
    }

    /** 底部弹框第 i 项 */
    static void sheet(int i) {
        RecyclerView rv = Album.dialogWith(R.id.rcyDiscount).findViewById(R.id.rcyDiscount);
        Modules.layout(rv);
        rv.getChildAt(i).performClick();
        idle();
    }

    /** 在 act 启动的选择页上点第一行，把它的结果交回 act */
    static void pickFirst(Activity act, Class<? extends Activity> picker, int listId) {
        // Takes the pending startActivityForResult intent and checks that it targets the expected
        // picker class.
        Intent i = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), i.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(picker, i).setup().get();
        RecyclerView rv = p.findViewById(listId);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        Modules.layout(rv);
        rv.getChildAt(0).performClick();
        idle();
        // Clicking the first row must finish the picker, which shows it has set its result.
        assertTrue(p.isFinishing());
        // The picker's result code and intent are given back to act as the result for that
        // request. The following idle lets act apply them.
        shadowOf(act).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        idle();
    }

    @Test
    public void bannerWithProductAndWebLinkSavedAndShownAgain() {
        TestBackend.loginDemo();
        String tmpId = Modules.newTemplate();
        // Sheet item 6 must start the banner editor.
        Intent start = fromSheet(tmpId, 6);
        assertEquals(RenovationBaner_Act.class.getName(), start.getComponent().getClassName());
        RenovationBaner_Act act = Robolectric.buildActivity(RenovationBaner_Act.class, start).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyBaner);

        // 第一行：图片 + 指定商品
        Modules.layout(rv);
        rv.getChildAt(0).findViewById(R.id.ivBaner).performClick();
        // Album.pick supplies the image. The test then waits for the upload-success toast.
        Album.pick(act);
        TestBackend.waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        Modules.layout(rv);
        rv.getChildAt(0).findViewById(R.id.tvSelct).performClick();
        // Sheet item 2 leads to the product picker, whose first product then fills the row's
        // tvShopName.
        sheet(2);
        pickFirst(act, RenovationAppointShop_Act.class, R.id.rcyCommodity);
        Modules.layout(rv);
        String product = ((TextView) rv.getChildAt(0).findViewById(R.id.tvShopName)).getText().toString();
        assertTrue(product.length() > 0);

        // 第二行：图片 + 外链
        act.findViewById(R.id.tvAdd).performClick();
        idle();
        Modules.layout(rv);
        // Clearing toasts makes the next wait see a new upload toast, not the one left from the
        // first row.
        ShadowToast.reset();
        rv.getChildAt(1).findViewById(R.id.ivBaner).performClick();
        Album.pick(act);
        TestBackend.waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        Modules.layout(rv);
        rv.getChildAt(1).findViewById(R.id.tvSelct).performClick();
        // Sheet item 4 opens a dialog with edSetNum, which takes the external link.
        sheet(4);
        Dialog d = Album.dialogWith(R.id.edSetNum);
        ((EditText) d.findViewById(R.id.edSetNum)).setText("https://example.com/sale");
        d.findViewById(R.id.tvSetSure).performClick();
        idle();

        // tv_right saves. The activity finishes only after the save completes, so the test waits
        // for isFinishing.
        act.findViewById(R.id.tv_right).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject pack = Modules.packs(tmpId).get(0);
        // The banner pack is stored with packType "4" and one component per row, so 2 components
        // here.
        assertEquals("4", pack.get("packType").getAsString());
        JsonArray cmpts = pack.getAsJsonArray("tolPackCmptList");
        assertEquals(2, cmpts.size());
        // The uploaded image address contains "/files/". The second row is stored with linkType 4.
        assertTrue(cmpts.get(0).getAsJsonObject().get("imageAddr").getAsString().contains("/files/"));
        assertEquals(4, cmpts.get(1).getAsJsonObject().get("linkType").getAsInt());

        // 再次打开
        RenovationBaner_Act again = Robolectric.buildActivity(RenovationBaner_Act.class, editFromList(tmpId, 0)).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.rcyBaner);
        Modules.layout(rv2);
        assertEquals(2, rv2.getAdapter().getItemCount());
        assertEquals(product, ((TextView) rv2.getChildAt(0).findViewById(R.id.tvShopName)).getText().toString());
        assertEquals("https://example.com/sale", ((TextView) rv2.getChildAt(1).findViewById(R.id.tvSelct)).getText().toString());
    }
}
