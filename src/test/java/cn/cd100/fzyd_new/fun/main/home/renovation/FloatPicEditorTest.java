/*
 * One Robolectric test of the floating-icon editor, reached as item 5 of the add-module sheet,
 * using the helpers from BannerEditorTest. Saving before a link is chosen shows a toast, keeps the
 * editor open and stores nothing. After an image upload and a function link from Function_Act, the
 * saved pack has packType "9". Its single component holds the uploaded image and the function name
 * as mainTitle. Reopening the module page shows the floating icon in rlayCustom while the module
 * list stays empty.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 悬浮图标编辑：没有链接时拒绝保存；图片上传、链接功能（Function_Act）后保存，模块页显示悬浮图标
 */
@RunWith(RobolectricTestRunner.class)
public class FloatPicEditorTest {

    @Test
    public void floatPictureWithFunctionLink() {
        TestBackend.loginDemo();
        String tmpId = Modules.newTemplate();
        Intent start = BannerEditorTest.fromSheet(tmpId, 5);
        assertEquals(EdSuspensionContent_Act.class.getName(), start.getComponent().getClassName());
        EdSuspensionContent_Act act = Robolectric.buildActivity(EdSuspensionContent_Act.class, start).setup().get();

        // 没选链接：拒绝
        act.findViewById(R.id.tvSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rejection is checked three ways: the toast, the editor not finishing and the
        // template having no packs.
        assertEquals("请先选择链接产品", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertTrue(Modules.packs(tmpId).isEmpty());

        act.findViewById(R.id.img).performClick();
        Album.pick(act);
        TestBackend.waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        act.findViewById(R.id.tvSelct).performClick();
        // Sheet item 3 leads to Function_Act. After pickFirst, tvSelct shows the chosen function's
        // name.
        BannerEditorTest.sheet(3);
        BannerEditorTest.pickFirst(act, Function_Act.class, R.id.rcyFunction);
        String func = ((TextView) act.findViewById(R.id.tvSelct)).getText().toString();
        assertTrue(func.length() > 0);
        act.findViewById(R.id.tvSave).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject pack = Modules.packs(tmpId).get(0);
        assertEquals("9", pack.get("packType").getAsString());
        JsonObject c = pack.getAsJsonArray("tolPackCmptList").get(0).getAsJsonObject();
        assertTrue(c.get("imageAddr").getAsString().contains("/files/"));
        // The name shown in tvSelct is what gets stored as the component's mainTitle.
        assertEquals(func, c.get("mainTitle").getAsString());

        // 模块页显示悬浮图标，列表里不算它
        RenovationMain_Act main = Robolectric.buildActivity(RenovationMain_Act.class, new Intent().putExtra("id", tmpId)
                .putExtra("listStr", new ArrayList<String>())).setup().get();
        TestBackend.waitFor(() -> main.findViewById(R.id.rlayCustom).getVisibility() == View.VISIBLE);
        // The floating icon is not counted as a module, so the list has 0 rows even though the
        // pack exists.
        assertEquals(0, ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.rcyRenovation)).getAdapter().getItemCount());
    }
}
