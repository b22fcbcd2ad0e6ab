/*
 * Covers the four single-column picture-and-text layouts end to end. add opens the editor from the
 * module page's category sheet and fills the first row's titles. It then uploads a picture,
 * chooses a link kind through a sheet entry and lets a Link callback finish the picker that entry
 * opened. Finally it saves and checks the stored component. reopen opens the module again from the
 * module list and checks that the same editor class comes back with the saved titles. setUp gives
 * each test a fresh template, which is why the one-module assertions hold.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.shop.Album;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 单列图文的四种排版：从“图文分类”添加，一行图片（上传）、主副标题与一种链接，保存；
 * 模块页按文字位置再打开同一个编辑页，显示保存的内容
 */
@RunWith(RobolectricTestRunner.class)
public class PicWordEditorsTest {

    private String tmpId;

    @Before
    public void setUp() {
        TestBackend.loginDemo();
        tmpId = Modules.newTemplate();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Callback run after the link sheet entry is clicked. It completes the picker that entry
     * opened, or does nothing when the entry needs no picker.
     */
    private interface Link {
        void pick(Activity act);
    }

    /** 添加：第一行填标题、图片，链接选底部弹框第 link 项并由 how 完成；保存后返回保存的组件 */
    private JsonObject add(int pos, Class<? extends Activity> cls, int link, Link how) {
        // pos selects the layout in the category sheet, and the started Intent must target cls, so
        // a change in which layout opens which editor fails here.
        Intent start = Modules.picWordFromSheet(tmpId, pos);
        assertEquals(cls.getName(), start.getComponent().getClassName());
        Activity act = Robolectric.buildActivity(cls, start).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyTxtImage);
        // Row 0 only exists as a child after layout.
        Modules.layout(rv);
        ((EditText) rv.getChildAt(0).findViewById(R.id.edTitle)).setText("主标题" + pos);
        ((EditText) rv.getChildAt(0).findViewById(R.id.tvViceTitle)).setText("副标题" + pos);
        Modules.picture(act, rv.getChildAt(0).findViewById(R.id.img));
        // Laid out again after the upload, before the row is read a second time.
        Modules.layout(rv);
        rv.getChildAt(0).findViewById(R.id.tvSelct).performClick();
        BannerEditorTest.sheet(link);
        how.pick(act);
        act.findViewById(R.id.tvSave).performClick();
        // Saving runs asynchronously, and the editor finishing marks its end.
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> packs = Modules.packs(tmpId);
        // A fresh template has no modules, so this single save must produce exactly one module
        // holding exactly one component.
        assertEquals(1, packs.size());
        JsonArray cmpts = packs.get(0).getAsJsonArray("tolPackCmptList");
        assertEquals(1, cmpts.size());
        JsonObject c = cmpts.get(0).getAsJsonObject();
        assertEquals("主标题" + pos, c.get("mainTitle").getAsString());
        assertEquals("副标题" + pos, c.get("subTitle").getAsString());
        // The image address must point into the uploaded files path, which shows that the uploaded
        // picture was stored.
        assertTrue(c.get("imageAddr").getAsString().contains("/files/"));
        return c;
    }

    /** 从模块页再打开：应是同一个编辑页，返回它的第一行 */
    private View reopen(Class<? extends Activity> cls, int pos) {
        // Opens module index 0 from the list, which is the only module.
        Intent again = BannerEditorTest.editFromList(tmpId, 0);
        assertEquals(cls.getName(), again.getComponent().getClassName());
        Activity act = Robolectric.buildActivity(cls, again).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyTxtImage);
        Modules.layout(rv);
        // One saved component must give exactly one row.
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(0);
        assertEquals("主标题" + pos, ((TextView) row.findViewById(R.id.edTitle)).getText().toString());
        assertEquals("副标题" + pos, ((TextView) row.findViewById(R.id.tvViceTitle)).getText().toString());
        return row;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void imageTopTextBelowWithCampaign() {
        // Layout 3 uses sheet entry 1, the campaign picker.
        JsonObject c = add(3, TextImageTop_Act.class, 1, act -> {
            // 指定活动：空关键字不搜索；选第一个活动，行上显示它的名称
            Intent i = shadowOf(act).getNextStartedActivityForResult().intent;
            assertEquals(AppointActivity_Act.class.getName(), i.getComponent().getClassName());
            AppointActivity_Act p = Robolectric.buildActivity(AppointActivity_Act.class, i).setup().get();
            RecyclerView rv = p.findViewById(R.id.rcyActivity);
            // Waits for the campaign list to load before searching.
            TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
            // Searching with an empty keyword only shows a prompt toast; the loaded rows stay, so
            // row 0 can still be chosen.
            p.findViewById(R.id.tvSearch).performClick();
            idle();
            assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast());
            Modules.layout(rv);
            String name = text(rv.getChildAt(0), R.id.tvActName);
            rv.getChildAt(0).performClick();
            idle();
            // The picker's result is passed back by hand, and the editor must then show the chosen
            // campaign's name in the selector.
            shadowOf(act).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
            idle();
            RecyclerView rows = act.findViewById(R.id.rcyTxtImage);
            Modules.layout(rows);
            assertEquals(name, text(rows.getChildAt(0), R.id.tvSelct));
        });
        // A campaign link is stored as linkType 2 with a non-empty campaignId.
        assertEquals(2, c.get("linkType").getAsInt());
        assertTrue(c.get("campaignId").getAsString().length() > 0);
        View row = reopen(TextImageTop_Act.class, 3);
        // After reopening, the selector shows the main title rather than the campaign name it
        // showed before saving.
        assertEquals("主标题3", text(row, R.id.tvSelct));
    }

    @Test
    public void clearedSubtitleIsSavedEmpty() {
        // Entry 0 needs no picker action, so the link is saved as chosen.
        add(3, TextImageTop_Act.class, 0, act -> { });
        View row = reopen(TextImageTop_Act.class, 3);
        ((EditText) row.findViewById(R.id.tvViceTitle)).setText("");
        // The row's context is the reopened editor, used here to reach its save button.
        Activity again = (Activity) row.getContext();
        again.findViewById(R.id.tvSave).performClick();
        TestBackend.waitFor(again::isFinishing);
        JsonObject c = Modules.packs(tmpId).get(0).getAsJsonArray("tolPackCmptList").get(0).getAsJsonObject();
        assertEquals("主标题3", c.get("mainTitle").getAsString());
        // The cleared subtitle is stored as an empty string instead of the previous value.
        assertEquals("", c.get("subTitle").getAsString());
    }

    @Test
    public void textTopImageBelowWithProductList() {
        // Layout 2 uses sheet entry 5, the product-list picker.
        JsonObject c = add(2, TextImageBottom_Act.class, 5, act -> {
            // 商品列表：选第一个分类、全部排序方式
            Intent i = shadowOf(act).getNextStartedActivityForResult().intent;
            assertEquals(ShopList_Act.class.getName(), i.getComponent().getClassName());
            ShopList_Act p = Robolectric.buildActivity(ShopList_Act.class, i).setup().get();
            RecyclerView rv = p.findViewById(R.id.rcyCategory);
            // Categories load asynchronously; at least one is needed to check row 0.
            TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
            Modules.layout(rv);
            ((CheckBox) rv.getChildAt(0).findViewById(R.id.cbCategory)).setChecked(true);
            ((CheckBox) p.findViewById(R.id.cbAllExpressType)).setChecked(true);
            ((CompoundButton) p.findViewById(R.id.rb2)).setChecked(true);
            // Confirms the first category, the all-express-type box and the second sort option;
            // the orderType, categoryId and listType asserted below follow from these choices.
            p.findViewById(R.id.tvSure).performClick();
            idle();
            shadowOf(act).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
            idle();
        });
        assertEquals(5, c.get("linkType").getAsInt());
        assertEquals("2,1,0", c.get("orderType").getAsString());
        String cate = c.get("categoryId").getAsString();
        // Only one category was checked, so categoryId holds a single id with no comma.
        assertTrue(cate.length() > 0 && !cate.contains(","));
        assertEquals(2, c.get("listType").getAsInt());
        View row = reopen(TextImageBottom_Act.class, 2);
        assertEquals("商品列表", text(row, R.id.tvSelct));
        // 再打开后原样保存，列表样式不变
        Activity again = (Activity) row.getContext();
        // Saving the reopened editor without changes must keep listType at 2.
        again.findViewById(R.id.tvSave).performClick();
        TestBackend.waitFor(again::isFinishing);
        assertEquals(2, Modules.packs(tmpId).get(0).getAsJsonArray("tolPackCmptList").get(0).getAsJsonObject().get("listType").getAsInt());
    }

    @Test
    public void imageLeftTextRightWithProduct() {
        // Layout 0 uses sheet entry 2, the single-product picker.
        JsonObject c = add(0, TextImageRight_Act.class, 2, act -> {
            // 指定商品：查询按输入的名称缩小列表
            Intent i = shadowOf(act).getNextStartedActivityForResult().intent;
            RenovationAppointShop_Act p = Robolectric.buildActivity(RenovationAppointShop_Act.class, i).setup().get();
            RecyclerView rv = p.findViewById(R.id.rcyCommodity);
            // More than one product must load first, so the query below visibly narrows the list.
            TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 1);
            ((EditText) p.findViewById(R.id.edtInfo)).setText("果盒");
            p.findViewById(R.id.txtInquire).performClick();
            // The name query must leave exactly one product, and that product becomes the link.
            TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
            Modules.layout(rv);
            rv.getChildAt(0).performClick();
            idle();
            shadowOf(act).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
            idle();
        });
        // A product link is stored as linkType 1 together with the matching product's id.
        assertEquals(1, c.get("linkType").getAsInt());
        assertEquals("P3", c.get("pdcId").getAsString());
        View row = reopen(TextImageRight_Act.class, 0);
        // When reopened with a product link, the row shows the product block and a price in yuan
        // made of digits and dots.
        assertEquals(View.VISIBLE, row.findViewById(R.id.layShop).getVisibility());
        assertTrue(text(row, R.id.tvShopPrice).matches("￥[0-9.]+"));
    }

    @Test
    public void textLeftImageRightWithCampaignList() {
        // Layout 1 with sheet entry 0 needs no picker and stores linkType 6.
        JsonObject c = add(1, TextImageleft_Act.class, 0, act -> { });
        assertEquals(6, c.get("linkType").getAsInt());
        View row = reopen(TextImageleft_Act.class, 1);
        assertEquals("活动列表", text(row, R.id.tvSelct));
    }
}
