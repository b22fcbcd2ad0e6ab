/*
 * Robolectric tests for the add/edit product screen. openList logs in and opens the product list,
 * and openAdd clicks its add button and starts AddCommodity_Act from the captured Intent.
 * Sub-screens opened for a result (category, spec, banner, detail, freight) are started with sub,
 * filled in, and their result is handed back with back. Album picks and scans are answered with
 * fake results. After saving, the tests check the backend product table and reopen the product to
 * see the stored values. Other tests check that editing keeps stock, the order of validation
 * messages, and the plain text-edit screen.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;

import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 添加商品：名称、价格、库存、分类、规格、封面/轮播/详情图（相册选图上传）、运费、条码（扫码），保存后在列表里，再打开显示所存内容
 */
@RunWith(RobolectricTestRunner.class)
public class AddCommodityTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly with no key events, which is enough for the screen to read it on
     * save.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** 页面以 startActivityForResult 打开的下一个页面，按其 Intent 启动 */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T sub(Activity from, Class<T> c) {
        // Reads the latest startActivityForResult, asserts the target class, and builds the
        // sub-screen with that same Intent so its extras are seen.
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(c.getName(), r.intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, r.intent).setup().get();
    }

    /** 子页面 setResult 后把结果交回调用页 */
    private static void back(Activity from, Activity sub) {
        // The sub-screen must already have called finish; its result code and data are then
        // delivered to from as the answer to the request made with its Intent.
        assertTrue(sub.isFinishing());
        shadowOf(from).receiveResult(sub.getIntent(), shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
    }

    /** 选图弹框里点“从手机相册选择”，相册返回一张小图 */
    static void pickFromAlbum(Activity a) throws IOException {
        // The newest dialog is the picture-source chooser opened by the click made just before,
        // and the option is found by its visible text.
        Dialog d = ShadowDialog.getLatestDialog();
        Ui.click(CommodityListTest.findText(d.getWindow().getDecorView(), "从手机相册选择"));
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // The album is expected to be opened with ACTION_GET_CONTENT; any other action fails here.
        assertEquals(Intent.ACTION_GET_CONTENT, r.intent.getAction());
        // A small file in the app cache dir stands in for the chosen picture, and its file Uri is
        // returned as the picked data.
        File f = File.createTempFile("pic", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream os = new FileOutputStream(f)) {
            os.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** 封面图：相册选一张，等上传成功 */
    private static void uploadCover(AddCommodity_Act act) throws IOException {
        Ui.click(act.findViewById(R.id.ivAdd));
        // The upload answer arrives later, so the toast count is taken first and the wait ends
        // once a newer toast appears, whose text is then checked.
        int toasts = ShadowToast.shownToastCount();
        pickFromAlbum(act);
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
    }

    private static int count(Activity a, int rv) {
        // Counts adapter items, not bound rows, so it works without laying the list out.
        return ((RecyclerView) a.findViewById(rv)).getAdapter().getItemCount();
    }

    private AddCommodity_Act openAdd(AllCommodityActivity list) {
        Ui.click(list.findViewById(R.id.txtAdd));
        // The click only records a started Intent; the add screen is built from it so it gets the
        // same extras.
        Intent next = TestBackend.nextStarted(list);
        assertEquals(AddCommodity_Act.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AddCommodity_Act.class, next).setup().get();
    }

    private AllCommodityActivity openList() {
        TestBackend.loginDemo();
        // Every list opening in these tests passes proType 4.
        return Robolectric.buildActivity(AllCommodityActivity.class, new Intent().putExtra("proType", 4)).setup().get();
    }

    @Test
    public void addWithSpecImagesFreightThenReopenShowsIt() throws IOException {
        AllCommodityActivity list = openList();
        AddCommodity_Act act = openAdd(list);
        assertEquals("添加商品", text(act, R.id.title_text));
        // The nanoTime suffix keeps the name unique, because the backend table is shared across
        // tests.
        String name = "新品" + System.nanoTime();
        type(act, R.id.edCommodityName, name);
        type(act, R.id.edCommodityUnt, "斤");
        type(act, R.id.edPrice, "9.90");
        type(act, R.id.edMemberPrice, "8.80");
        type(act, R.id.edStock, "10");
        type(act, R.id.edWeight, "0.5");

        // 扫码填条码
        Ui.click(act.findViewById(R.id.ibScanCode));
        ShadowActivity.IntentForResult scan = shadowOf(act).getNextStartedActivityForResult();
        // The scan must be requested with IntentIntegrator.REQUEST_CODE; the returned SCAN_RESULT
        // fills the barcode field.
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        shadowOf(act).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "6909999000017"));
        assertEquals("6909999000017", text(act, R.id.edCommodityCode));

        // 封面图
        uploadCover(act);

        // 分类
        Ui.click(act.findViewById(R.id.tvClass));
        AddCategory_Act cat = sub(act, AddCategory_Act.class);
        RecyclerView rcy = cat.findViewById(R.id.rcyCategory);
        // Categories load asynchronously; once at least two rows exist, row 1 is picked, and its
        // name is the one asserted below and stored as categoryId C2.
        TestBackend.waitFor(() -> rcy.getAdapter().getItemCount() > 1);
        Ui.click(Ui.row(rcy, 1));
        back(act, cat);
        assertEquals("果切果盘", text(act, R.id.tvClass));

        // 规格
        OrderUi.tap(act.getWindow().getDecorView(), "多规格");
        Ui.click(act.findViewById(R.id.layMuchSpec));
        AddSpec_Act spec = sub(act, AddSpec_Act.class);
        View row = Ui.row(spec.findViewById(R.id.rcySpec), 0);
        ((EditText) row.findViewById(R.id.edSkuName)).setText("礼盒装");
        ((EditText) row.findViewById(R.id.edSalePrice)).setText("39.00");
        ((EditText) row.findViewById(R.id.edMemberPrice)).setText("35.00");
        ((EditText) row.findViewById(R.id.edStock)).setText("5");
        ((EditText) row.findViewById(R.id.edWeight)).setText("2");
        Ui.click(row.findViewById(R.id.ivSpec));
        // Same toast-count wait as uploadCover, here for the image of spec row 0.
        int toasts = ShadowToast.shownToastCount();
        pickFromAlbum(spec);
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
        Ui.click(spec.findViewById(R.id.tvSave));
        back(act, spec);

        // 轮播图、详情图
        Ui.click(act.findViewById(R.id.layDetialBanner));
        AddBannerImage_Act banner = sub(act, AddBannerImage_Act.class);
        Ui.click(banner.findViewById(R.id.ivAddBaner));
        pickFromAlbum(banner);
        // The banner list holding one item marks the upload as finished; tv_right saves and
        // returns.
        TestBackend.waitFor(() -> count(banner, R.id.rcyBanner) == 1);
        Ui.click(banner.findViewById(R.id.tv_right));
        back(act, banner);
        Ui.click(act.findViewById(R.id.layDetial));
        AddImageDetial detail = sub(act, AddImageDetial.class);
        Ui.click(detail.findViewById(R.id.ivAdd));
        pickFromAlbum(detail);
        TestBackend.waitFor(() -> count(detail, R.id.rcyDetialImage) == 1);
        Ui.click(detail.findViewById(R.id.tv_right));
        back(act, detail);
        assertEquals("1张", text(act, R.id.tvDetialCnt));
        assertEquals("1张", text(act, R.id.tvDetialCntBanner));

        // 运费：统一运费 8 元
        Ui.click(act.findViewById(R.id.tvFreight));
        FrightAct fright = sub(act, FrightAct.class);
        // Sets the unified fee to 8 in the dialog, then chooses unified freight, so the label
        // reads with that fee.
        Ui.click(fright.findViewById(R.id.tvUpDataFree));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edSetNum)).setText("8");
        Ui.click(d.findViewById(R.id.tvSetSure));
        Ui.click(fright.findViewById(R.id.layUnifiedFree));
        back(act, fright);
        assertEquals("统一运费  8元", text(act, R.id.tvFreight));

        Ui.click(act.findViewById(R.id.tvSave));
        // The screen finishes only after the save is accepted; the success toast is checked
        // afterwards.
        TestBackend.waitFor(act::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject p = null;
        // Keeps the last product whose name matches; p stays null and the asserts fail if the save
        // did not reach the table.
        for (JsonObject o : TestBackend.server().data().table("product")) {
            p = name.equals(o.get("productName").getAsString()) ? o : p;
        }
        assertEquals("C2", p.get("categoryId").getAsString());
        // The expected 15 is the main stock 10 plus the spec row's 5.
        assertEquals(15, p.get("stock").getAsInt());
        assertEquals("6909999000017", p.get("barcode").getAsString());
        assertEquals(1, p.get("expClcType").getAsInt());
        assertEquals(1, p.getAsJsonArray("listBasProductSku").size());
        assertEquals(2, p.getAsJsonArray("listPic").size());

        // 列表（收到保存后的刷新）里搜到它，点开显示所存内容
        CommodityListTest.search(list, name);
        TestBackend.waitFor(() -> CommodityListTest.names(list).contains(name));
        // 保存后的整表刷新与搜索的应答先后不定：点名字相同的那一行
        Ui.click(Ui.row(list.findViewById(R.id.rcyComManger), CommodityListTest.names(list).indexOf(name)));
        // The row click starts the editor; it is built from that Intent so it loads the saved
        // product.
        Intent edit = TestBackend.nextStarted(list);
        AddCommodity_Act again = Robolectric.buildActivity(AddCommodity_Act.class, edit).setup().get();
        // Fields fill after the product loads, so the wait is on the name before the other fields
        // are checked.
        TestBackend.waitFor(() -> name.equals(text(again, R.id.edCommodityName)));
        assertEquals("编辑商品", text(again, R.id.title_text));
        assertEquals("果切果盘", text(again, R.id.tvClass));
        assertEquals("9.90", text(again, R.id.edPrice));
        assertEquals("统一运费  8元", text(again, R.id.tvFreight));
        assertEquals("1张", text(again, R.id.tvDetialCnt));
        assertEquals("1张", text(again, R.id.tvDetialCntBanner));
        // The spec switch and the image block are expected on because the product was saved with
        // one spec.
        assertTrue(((CheckBox) again.findViewById(R.id.swich)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.rlayImage).getVisibility());
    }

    @Test
    public void editingProductWithSpecsKeepsItsStock() {
        // 复制演示商品 P1：库存 120，两个规格库存 40、20
        String id = CommodityListTest.addProduct("多规格编辑" + System.nanoTime());
        // Login runs after the backend copy is added, then the editor is opened directly with the
        // id extra.
        TestBackend.loginDemo();
        // 打开编辑（规格开关随所存状态打开），不改任何内容直接保存，所存库存不变
        AddCommodity_Act act = Robolectric.buildActivity(AddCommodity_Act.class, new Intent().putExtra("id", id)).setup().get();
        // The switch turning on shows the saved specs have loaded, so saving now saves the loaded
        // product unchanged.
        TestBackend.waitFor(() -> ((CheckBox) act.findViewById(R.id.swich)).isChecked());
        Ui.click(act.findViewById(R.id.tvSave));
        TestBackend.waitFor(act::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // Stock stays 120 rather than becoming the spec total 40 + 20 = 60.
        assertEquals(120, CommodityListTest.product(id).get("stock").getAsInt());
    }

    @Test
    public void missingFieldsAreRefusedWithTheCodesMessage() throws IOException {
        // Each save attempt shows the next missing-field message in a fixed order: name, cover,
        // stock, then weight; the screen never finishes.
        AddCommodity_Act act = openAdd(openList());
        Ui.click(act.findViewById(R.id.tvSave));
        assertEquals("商品名称不能为空", ShadowToast.getTextOfLatestToast());
        type(act, R.id.edCommodityName, "缺字段");
        type(act, R.id.edCommodityUnt, "个");
        Ui.click(act.findViewById(R.id.tvSave));
        assertEquals("封面图不能为空", ShadowToast.getTextOfLatestToast());
        uploadCover(act);
        // Prices are filled so the next refusal is about stock rather than price.
        type(act, R.id.edPrice, "5");
        type(act, R.id.edMemberPrice, "4");
        Ui.click(act.findViewById(R.id.tvSave));
        assertEquals("库存输入有误", ShadowToast.getTextOfLatestToast());
        type(act, R.id.edStock, "3");
        Ui.click(act.findViewById(R.id.tvSave));
        assertEquals("商品重量不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
    }

    @Test
    public void editTextScreenReturnsTheText() {
        TestBackend.loginDemo();
        CommodityEditAct act = Robolectric.buildActivity(CommodityEditAct.class,
                new Intent().putExtra("str", "").putExtra("title", "商品简介")).setup().get();
        assertEquals("商品简介", text(act, R.id.title_text));
        Ui.click(act.findViewById(R.id.tvSave));
        assertEquals("编辑内容不能为空", ShadowToast.getTextOfLatestToast());
        // Every EditText directly inside fjEdit gets the text, without relying on a specific child
        // index.
        android.view.ViewGroup box = act.findViewById(R.id.fjEdit);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) {
                ((EditText) box.getChildAt(i)).setText("新鲜直达");
            }
        }
        Ui.click(act.findViewById(R.id.tvSave));
        // Saving returns RESULT_OK with the entered text under the result extra.
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals("新鲜直达", shadowOf(act).getResultIntent().getStringExtra("result"));
    }
}
