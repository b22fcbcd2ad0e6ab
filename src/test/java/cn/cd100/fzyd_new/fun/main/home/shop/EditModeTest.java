/*
 * Tests the block editor for four layouts. Each test opens AddMode_Act, clicks a layout card and
 * builds EditMode_Act from the Intent it fires. It then uploads pictures by answering the album
 * request with a ClipData of files, sets a link per picture, an optional category and a title, and
 * saves. The saved block is found by its unique title in the backend's pagePart table and its
 * partType, flags and detailList are checked. Package-private helpers here are reused by
 * ProductSettingsTest.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 编辑模块（AddMode_Act 选版式后打开）：四种版式的图片、每张图的链接（商品、功能链接、网址）、分类，保存
 */
@RunWith(RobolectricTestRunner.class)
public class EditModeTest {

    @Before
    public void setUp() {
        TestBackend.loginDemo();
    }

    /** 在 AddMode_Act（应用里没有页面打开它，直接启动）点版式卡片，用它发出的 Intent 打开编辑页 */
    private static EditMode_Act open(int card) {
        AddMode_Act add = Robolectric.buildActivity(AddMode_Act.class).setup().get();
        click(add, card);
        Intent started = TestBackend.nextStarted(add);
        assertEquals(EditMode_Act.class.getName(), started.getComponent().getClassName());
        EditMode_Act act = Robolectric.buildActivity(EditMode_Act.class, started).setup().get();
        // listLinks is read by reflection; once it is non-empty the function-link options have
        // loaded and the popups can be opened.
        List<?> links = ReflectionHelpers.getField(act, "listLinks");
        TestBackend.waitFor(() -> !links.isEmpty());
        return act;
    }

    /** 点图片 1 的添加，从相册选 n 张，等上传完 */
    private static void pictures(Activity act, int n) {
        click(act, R.id.img1);
        Album.clickDialogItem("从手机相册选择");
        Intent pick = TestBackend.nextStarted(act);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent data = new Intent();
        for (int i = 0; i < n; i++) {
            Uri u = Uri.fromFile(picture(act));
            // The first Uri creates the ClipData and later ones are added to it; n must be at
            // least 1, or the index below is -1.
            if (i == 0) {
                data.setClipData(ClipData.newRawUri("", u));
            } else {
                data.getClipData().addItem(new ClipData.Item(u));
            }
        }
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, data);
        // The n-th add slot hides once n pictures are uploaded; n = 2 waits for img2 to go GONE,
        // which marks the upload as done.
        int last = new int[]{R.id.img1, R.id.img2, R.id.img3, R.id.img4}[n - 1];
        TestBackend.waitFor(() -> act.findViewById(last).getVisibility() == View.GONE);
    }

    static File picture(Activity act) {
        try {
            File f = File.createTempFile("pic", ".jpg", act.getCacheDir());
            FileOutputStream os = new FileOutputStream(f);
            os.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            os.close();
            return f;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void click(Activity act, int id) {
        act.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 列表里文字为 text 的一行（链接、分类、商品弹框的行都用 tvDiscount） */
    static void clickRow(RecyclerView rv, String text) {
        // Forces a tall layout so every row is a child before texts are compared.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Compares the whole tvDiscount text; the first match is clicked and the method
            // returns, otherwise the test fails.
            if (text.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tvDiscount)).getText().toString())) {
                rv.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no row " + text);
    }

    /** 最近弹出的下拉列表（功能链接、分类） */
    static RecyclerView popupList() {
        // The latest popup window is read from the application shadow; its content view holds the
        // list as rcyCategory.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rcyCategory);
    }

    /** 商品弹框里搜索并选中商品 */
    static void pickProduct(String name) {
        android.app.Dialog d = Album.dialogWith(R.id.ryPSD);
        // 弹框先列出全部商品，等它到了再搜
        TestBackend.settle();
        ((EditText) d.findViewById(R.id.edtInfo)).setText(name);
        d.findViewById(R.id.txtInquire).performClick();
        RecyclerView rv = d.findViewById(R.id.ryPSD);
        // Exactly one result is expected, so the name must match a single product.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        clickRow(rv, name);
    }

    static JsonObject part(String title) {
        JsonObject found = null;
        for (JsonObject p : TestBackend.server().data().table("pagePart")) {
            // Parts without a title compare against null and never match; when several match, the
            // last wins.
            found = title.equals(p.has("title") ? p.get("title").getAsString() : null) ? p : found;
        }
        return found;
    }

    private static String title(Activity act, String prefix) {
        // nanoTime makes each title unique, so part() finds only this save.
        String t = prefix + System.nanoTime();
        ((EditText) act.findViewById(R.id.edTitle)).setText(t);
        return t;
    }

    private static JsonObject save(Activity act, String title) {
        click(act, R.id.tvSave);
        TestBackend.waitFor(() -> act.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject p = part(title);
        assertNotNull(p);
        return p;
    }

    private static String s(JsonArray a, int i, String k) {
        return a.get(i).getAsJsonObject().get(k).getAsString();
    }

    @Test
    public void fourColumnsWithALinkPerPictureAndCategory() {
        EditMode_Act act = open(R.id.card3);
        assertEquals("当前使用：四列展示", ((TextView) act.findViewById(R.id.tvCurrentInfo)).getText().toString());
        assertEquals("4", ((TextView) act.findViewById(R.id.tvImageNum)).getText().toString());
        pictures(act, 4);

        // 图片 1 链商品，2 链活动，3 链功能，4 填网址
        click(act, R.id.txtCommodity);
        pickProduct("红富士苹果");
        assertEquals("红富士苹果", ((TextView) act.findViewById(R.id.txtCommodity)).getText().toString());
        click(act, R.id.spService1);
        clickRow(popupList(), "活动");
        click(act, R.id.spService2);
        clickRow(popupList(), "功能");
        assertEquals("功能", ((TextView) act.findViewById(R.id.spService2)).getText().toString());
        ((EditText) act.findViewById(R.id.edtUrl3)).setText("https://shop.example.com/new");
        // 分类
        assertEquals(View.VISIBLE, act.findViewById(R.id.layClass).getVisibility());
        click(act, R.id.txtClassify);
        clickRow(popupList(), "今日推荐");
        String title = title(act, "四列");

        JsonObject p = save(act, title);
        // The four-column card saves as partType 6 in the category picked above.
        assertEquals(6, p.get("partType").getAsInt());
        assertEquals("SC1", p.get("categoryId").getAsString());
        assertEquals("今日推荐", p.get("categoryName").getAsString());
        // These are the flag values stored for the four-column layout's untouched checkboxes.
        assertEquals(1, p.get("pntNameVisible").getAsInt());
        assertEquals(2, p.get("cartVisible").getAsInt());
        JsonArray d = p.getAsJsonArray("detailList");
        assertEquals(4, d.size());
        // Link types follow picture order: product 1, activity 2, function 3, address 4; only the
        // address picture has an empty link name.
        String[] types = {"1", "2", "3", "4"};
        String[] names = {"红富士苹果", "活动", "功能", ""};
        for (int i = 0; i < 4; i++) {
            // Each url contains /files/, which shows the picture went through upload instead of
            // keeping the local file Uri.
            assertTrue(s(d, i, "url").contains("/files/"));
            assertEquals(types[i], s(d, i, "linkType"));
            assertEquals(names[i], s(d, i, "linkName"));
            // displaySeq is the 1-based picture position.
            assertEquals(String.valueOf(i + 1), s(d, i, "displaySeq"));
        }
        assertEquals("P1", s(d, 0, "linkId"));
        assertEquals("https://shop.example.com/new", s(d, 3, "hrefUrl"));
    }

    @Test
    public void otherLayoutsSaveTheirPartTypeAndPictures() {
        // 版式：大图 1 张（7），两列 2 张（4），列表 2 张（5）；各自隐藏价格，购物车照常显示
        int[] cards = {R.id.card4, R.id.card1, R.id.card2};
        int[] pictures = {1, 2, 2};
        int[] partTypes = {7, 4, 5};
        int[] priceBoxes = {R.id.cbPrice4, R.id.cbPrice1, R.id.cbPrice3};
        String[] labels = {"当前使用：大图展示", "当前使用：两列展示", "当前使用：列表展示"};
        for (int i = 0; i < 3; i++) {
            EditMode_Act act = open(cards[i]);
            assertEquals(labels[i], ((TextView) act.findViewById(R.id.tvCurrentInfo)).getText().toString());
            pictures(act, pictures[i]);
            ((EditText) act.findViewById(R.id.edtUrl)).setText("shop.example.com/" + i);
            ((CheckBox) act.findViewById(priceBoxes[i])).setChecked(false);
            String title = title(act, "版式");
            JsonObject p = save(act, title);
            assertEquals(partTypes[i], p.get("partType").getAsInt());
            assertEquals(2, p.get("pntPriceVisible").getAsInt());
            assertEquals(1, p.get("cartVisible").getAsInt());
            JsonArray d = p.getAsJsonArray("detailList");
            assertEquals(pictures[i], d.size());
            // With only an address typed, the first picture gets link type 4 and the text is
            // stored exactly as typed.
            assertEquals("4", s(d, 0, "linkType"));
            assertEquals("shop.example.com/" + i, s(d, 0, "hrefUrl"));
        }
    }

    @Test
    public void saveNeedsEveryPictureOfTheLayout() {
        EditMode_Act act = open(R.id.card1);
        String title = title(act, "缺图");
        // Saving with no picture at all is refused with the same toast as a partial upload.
        click(act, R.id.tvSave);
        assertEquals("图片未上传，请先上传图片", ShadowToast.getTextOfLatestToast());
        // 两列要两张：只传一张仍不能保存
        pictures(act, 1);
        click(act, R.id.tvSave);
        assertEquals("图片未上传，请先上传图片", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertNull(part(title));

        // 换到大图版式：一张图就够
        click(act, R.id.layRight);
        assertEquals("当前使用：大图展示", ((TextView) act.findViewById(R.id.tvCurrentInfo)).getText().toString());
        assertEquals(View.GONE, act.findViewById(R.id.rImg2).getVisibility());
        // 第二张图的添加位和两列版式的复选框随各自容器一起隐藏
        assertFalse(act.findViewById(R.id.img2).isShown());
        assertFalse(act.findViewById(R.id.cbName1).isShown());
        assertTrue(act.findViewById(R.id.cbName4).isShown());
        assertEquals(7, save(act, title).get("partType").getAsInt());
    }
}
