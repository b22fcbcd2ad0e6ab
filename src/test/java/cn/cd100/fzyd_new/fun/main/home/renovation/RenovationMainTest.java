/*
 * Tests the module page of one template. It covers adding modules through the bottom sheet, the
 * rule of a single merchant-info module, moving a row down and saving the order together with a
 * page image, and deleting after confirmation. Each test logs in and starts from a fresh template.
 * open builds the page with the same extras the template list passes. addFromSheet taps a sheet
 * entry after laying out the sheet's list.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.shop.Album;
import cn.cd100.fzyd_new.server.BackendData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 装修模块：从模板打开，列出模块，底部弹框添加，删除，下移并保存顺序与页面截图
 */
@RunWith(RobolectricTestRunner.class)
public class RenovationMainTest {

    private String tmpId;

    @Before
    public void setUp() {
        TestBackend.loginDemo();
        tmpId = Modules.newTemplate();
    }

    private RenovationMain_Act open() {
        // 与 Renovation_Act 点模板行时一样的 Intent
        return Robolectric.buildActivity(RenovationMain_Act.class, new Intent().putExtra("id", tmpId)
                .putExtra("listStr", new ArrayList<String>())).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 底部弹框里第 i 项 */
    private static void addFromSheet(RenovationMain_Act act, int i) {
        act.findViewById(R.id.tvAddContainer).performClick();
        // Finds the shown dialog that holds the sheet list, so its entry rows can be laid out and
        // clicked.
        Dialog d = Album.dialogWith(R.id.rcyDiscount);
        RecyclerView rv = d.findViewById(R.id.rcyDiscount);
        Modules.layout(rv);
        rv.getChildAt(i).performClick();
        idle();
    }

    @Test
    public void addMoveAndSaveOrderAndPicture() {
        RenovationMain_Act act = open();
        RecyclerView rv = act.findViewById(R.id.rcyRenovation);
        // Lets the initial module load finish before anything is added.
        idle();
        addFromSheet(act, 0); // 搜索
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        addFromSheet(act, 4); // 商家信息
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> packs = Modules.packs(tmpId);
        // Modules are stored in the order they were added: the search module (packType 2) first,
        // the merchant-info module (packType 5) second.
        assertEquals("2", packs.get(0).get("packType").getAsString());
        assertEquals("5", packs.get(1).get("packType").getAsString());

        // 只能有一个商家信息
        addFromSheet(act, 4);
        // A second merchant-info add is refused with this toast.
        assertEquals("已有商家信息，无需添加", ShadowToast.getTextOfLatestToast());

        // 第一行下移，保存顺序与截图
        Modules.layout(rv);
        // Moving row 0 down swaps the two rows. The save icon then persists the new sortIdx order
        // and finishes the page.
        rv.getChildAt(0).findViewById(R.id.tvDownMove).performClick();
        idle();
        act.findViewById(R.id.ivAddRenovation).performClick();
        TestBackend.waitFor(act::isFinishing);
        packs = Modules.packs(tmpId);
        assertEquals("5", packs.get(0).get("packType").getAsString());
        assertEquals("2", packs.get(1).get("packType").getAsString());
        // The same save uploads a page image and stores its address on the template.
        assertTrue(Modules.template(tmpId).get("imgUrl").getAsString().contains("/files/"));
    }

    @Test
    public void deleteAfterConfirming() {
        // Modules are seeded directly, so the page loads two rows without going through the sheet.
        Modules.addPack(tmpId, "2", "搜索栏");
        Modules.addPack(tmpId, "5", "商家信息");
        RenovationMain_Act act = open();
        RecyclerView rv = act.findViewById(R.id.rcyRenovation);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        Modules.layout(rv);
        rv.getChildAt(0).findViewById(R.id.tvDeled).performClick();
        // Delete needs the confirm dialog's positive button; the row count only drops after that.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Modules.packs(tmpId).size());
        // The remaining module is the merchant-info one, which shows that the first row was the
        // one deleted.
        assertEquals("5", Modules.packs(tmpId).get(0).get("packType").getAsString());
    }
}
