/*
 * Tests three module editors started from the module page's sheet: text introduction, message push
 * and product bar. Each test creates a module and waits for the editor to finish after saving,
 * then checks the stored pack. For text and product modules it also reopens the first module from
 * the list to confirm that the editor reloads what was saved. The sheet position passed to
 * fromSheet chooses the editor, and the assertion on the started class ties each position to its
 * activity.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.coupon.CheckBox_Act;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;
import cn.cd100.fzyd_new.fun.main.home.shop.Album;

import java.util.ArrayList;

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
 * 文字介绍（saveCompProfile）、消息推送（saveLamp）、商品条（saveProduct，商品由 CheckBox_Act 多选）
 */
@RunWith(RobolectricTestRunner.class)
public class TextAndProductModulesTest {

    private String tmpId;

    @Before
    public void setUp() {
        TestBackend.loginDemo();
        tmpId = Modules.newTemplate();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textIntroductionSavedAndEditedAgain() {
        // Sheet entry 7 opens the text introduction editor.
        Intent start = BannerEditorTest.fromSheet(tmpId, 7);
        assertEquals(TextIntroduce_Act.class.getName(), start.getComponent().getClassName());
        TextIntroduce_Act act = Robolectric.buildActivity(TextIntroduce_Act.class, start).setup().get();
        ((EditText) act.findViewById(R.id.edContent)).setText("本店主营鲜花果篮");
        act.findViewById(R.id.tv_right).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Reopening module 0 must show the saved text, and saving an edit must update that same
        // module.
        TextIntroduce_Act again = Robolectric.buildActivity(TextIntroduce_Act.class, BannerEditorTest.editFromList(tmpId, 0)).setup().get();
        EditText ed = again.findViewById(R.id.edContent);
        assertEquals("本店主营鲜花果篮", ed.getText().toString());
        ed.setText("本店主营鲜花");
        again.findViewById(R.id.tv_right).performClick();
        TestBackend.waitFor(again::isFinishing);
        // Still one module after the second save, so an edit updates in place instead of adding a
        // module.
        assertEquals(1, Modules.packs(tmpId).size());
        JsonObject pack = Modules.packs(tmpId).get(0);
        assertEquals("6", pack.get("packType").getAsString());
        // Text modules are packType 6, with the text stored in the first component's cmptTxt.
        assertEquals("本店主营鲜花", pack.getAsJsonArray("tolPackCmptList").get(0).getAsJsonObject().get("cmptTxt").getAsString());
    }

    @Test
    public void messagePushNeedsATypeAndIsAddedOnce() {
        Intent start = BannerEditorTest.fromSheet(tmpId, 2);
        assertEquals(NewsPush_Act.class.getName(), start.getComponent().getClassName());
        NewsPush_Act act = Robolectric.buildActivity(NewsPush_Act.class, start).setup().get();
        // Saving with no announcement type checked is refused with a toast, and the page stays
        // open.
        act.findViewById(R.id.tvSave).performClick();
        idle();
        assertEquals("请选择公告类型", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        ((CheckBox) act.findViewById(R.id.cb1)).setChecked(true);
        ((CheckBox) act.findViewById(R.id.cb3)).setChecked(true);
        // Boxes 1 and 3 are checked; they are stored comma-joined in lampType as "1,3".
        act.findViewById(R.id.tvSave).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject pack = Modules.packs(tmpId).get(0);
        assertEquals("8", pack.get("packType").getAsString());
        assertEquals("1,3", pack.get("lampType").getAsString());

        // 模块页显示消息框，不能再加一个
        RenovationMain_Act main = Robolectric.buildActivity(RenovationMain_Act.class, new Intent().putExtra("id", tmpId)
                .putExtra("listStr", new ArrayList<String>())).setup().get();
        // The module page shows the message box once it has loaded the message module.
        TestBackend.waitFor(() -> main.findViewById(R.id.rlayNews).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.tvAddContainer).performClick();
        BannerEditorTest.sheet(2);
        assertEquals("已有消息框，无需添加", ShadowToast.getTextOfLatestToast());
        // A repeat add of the message module only toasts, and no editor is started.
        assertEquals(null, TestBackend.nextStarted(main));
    }

    @Test
    public void productBarWithPickedProducts() {
        Intent start = BannerEditorTest.fromSheet(tmpId, 8);
        assertEquals(ShopAct.class.getName(), start.getComponent().getClassName());
        ShopAct act = Robolectric.buildActivity(ShopAct.class, start).setup().get();
        // The pick button starts the multi-select product page for a result.
        act.findViewById(R.id.tvCheckShop).performClick();
        idle();
        Intent i = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(CheckBox_Act.class.getName(), i.getComponent().getClassName());
        CheckBox_Act pick = Robolectric.buildActivity(CheckBox_Act.class, i).setup().get();
        RecyclerView prv = pick.findViewById(R.id.rcyCommodity);
        // At least two products are needed so that two rows can be checked.
        TestBackend.waitFor(() -> prv.getAdapter().getItemCount() > 1);
        Modules.layout(prv);
        ((CheckBox) prv.getChildAt(0).findViewById(R.id.cbCom)).setChecked(true);
        ((CheckBox) prv.getChildAt(1).findViewById(R.id.cbCom)).setChecked(true);
        pick.findViewById(R.id.tvSure).performClick();
        idle();
        // The picker's result is delivered by hand, and the bar must then list both picked
        // products.
        shadowOf(act).receiveResult(i, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();
        RecyclerView rv = act.findViewById(R.id.rcyShop);
        assertEquals(2, rv.getAdapter().getItemCount());
        Modules.layout(rv);
        // The first row's name is kept so the reopened editor can be compared against it.
        String name = ((TextView) rv.getChildAt(0).findViewById(R.id.tvShopName)).getText().toString();
        // Chooses display type 2 by its label text.
        OrderUi.tap(act.getWindow().getDecorView(), "显示类型2");
        act.findViewById(R.id.tv_right).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject pack = Modules.packs(tmpId).get(0);
        assertEquals("7", pack.get("packType").getAsString());
        // Product bars are packType 7, with showType 2 and one component for each picked product.
        assertEquals(2, pack.get("showType").getAsInt());
        JsonArray cmpts = pack.getAsJsonArray("tolPackCmptList");
        assertEquals(2, cmpts.size());

        ShopAct again = Robolectric.buildActivity(ShopAct.class, BannerEditorTest.editFromList(tmpId, 0)).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.rcyShop);
        Modules.layout(rv2);
        assertEquals(2, rv2.getAdapter().getItemCount());
        assertEquals(name, ((TextView) rv2.getChildAt(0).findViewById(R.id.tvShopName)).getText().toString());
        // The reopened editor restores the first product's name and checks the second display
        // radio button.
        assertTrue(((RadioButton) again.findViewById(R.id.rb2)).isChecked());
    }
}
