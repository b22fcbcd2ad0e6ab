/*
 * Tests the per-picture link settings screen. Each test first creates a three-picture block
 * through the editNew API. It then opens ProductSettingsActivity with a one-item list built from a
 * single detail row and changes that picture's link, deletes it or replaces it. Results are
 * checked on the same row objects in the backend's pagePart table. A save ends with a toast and
 * the screen finishing, while a refusal leaves it open; product picking and the link popup reuse
 * EditModeTest helpers.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.DetailListBean;
import cn.cd100.fzyd_new.server.BackendData;

import java.util.ArrayList;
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 模块图片的链接设置（ProductSettingsActivity）：商品、功能链接、网址，删除图片，换图
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSettingsTest {

    @Before
    public void setUp() {
        TestBackend.loginDemo();
    }

    /** 在替身里建一个三张图的模块（都链网址），返回它的图片行 */
    private static JsonArray newBlock() {
        String title = "链接" + System.nanoTime();
        // All three rows start as address links (linkType 4), each with its own hrefUrl and
        // display sequence 1 to 3.
        String detail = "[{\"url\":\"https://img.example.com/a.jpg\",\"linkType\":4,\"hrefUrl\":\"http://a.example.com\",\"displaySeq\":1},"
                + "{\"url\":\"https://img.example.com/b.jpg\",\"linkType\":4,\"hrefUrl\":\"http://b.example.com\",\"displaySeq\":2},"
                + "{\"url\":\"https://img.example.com/c.jpg\",\"linkType\":4,\"hrefUrl\":\"http://c.example.com\",\"displaySeq\":3}]";
        HttpRetrofit.getInstance().getServiceApi().editNew(BackendData.DEMO_SYS_ACCOUNT, title, "", 1, "", 5, 1, 1, 1, detail)
                .map(new HttpRetrofit.HttpResultFunc<String>()).toBlocking().first();
        // The returned rows are the backend's own objects, so later checks through them see saved
        // changes.
        return EditModeTest.part(title).getAsJsonArray("detailList");
    }

    private static String s(JsonObject o, String k) {
        return o.get(k).getAsString();
    }

    /** 像 RenAdapter4 一样打开：只带点中的那一张图 */
    private static ProductSettingsActivity open(JsonObject row) {
        // Copies the row into a DetailListBean; every field read here must be present in the row,
        // or s() fails on a null element.
        DetailListBean b = new DetailListBean();
        b.setId(s(row, "id"));
        b.setPartId(s(row, "partId"));
        b.setUrl(s(row, "url"));
        b.setLinkType(row.get("linkType").getAsInt());
        b.setLinkName(s(row, "linkName"));
        b.setHrefUrl(s(row, "hrefUrl"));
        b.setDisplaySeq(row.get("displaySeq").getAsInt());
        ArrayList<DetailListBean> data = new ArrayList<>();
        data.add(b);
        // data carries only the clicked picture, so the screen lists one row, found later as child
        // 0.
        ProductSettingsActivity act = Robolectric.buildActivity(ProductSettingsActivity.class, new Intent()
                .putExtra("type", 1).putExtra("position", 0).putExtra("pageId", "TP1").putExtra("data", data)).setup().get();
        // Waits for the function-link options, as EditModeTest.open does, before any popup is
        // used.
        List<?> links = ReflectionHelpers.getField(act, "listLinks");
        TestBackend.waitFor(() -> !links.isEmpty());
        return act;
    }

    /** 图片行的视图 */
    private static View row(ProductSettingsActivity act, int id) {
        RecyclerView rv = act.findViewById(R.id.rcyProductset);
        // Tall layout so child 0 exists before its views are looked up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        return rv.getChildAt(0).findViewById(id);
    }

    private static void clickRow(ProductSettingsActivity act, int id) {
        row(act, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void saveAndClose(ProductSettingsActivity act) {
        act.findViewById(R.id.txt_next).performClick();
        // The screen finishes only after the save request returns, hence the wait.
        TestBackend.waitFor(() -> act.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productFundLinkAndAddressSaved() {
        JsonArray rows = newBlock();
        ProductSettingsActivity act = open(rows.get(0).getAsJsonObject());
        clickRow(act, R.id.txtCommodity);
        EditModeTest.pickProduct("红富士苹果");
        saveAndClose(act);

        act = open(rows.get(1).getAsJsonObject());
        clickRow(act, R.id.tvService);
        EditModeTest.clickRow(EditModeTest.popupList(), "商品分类");
        saveAndClose(act);

        act = open(rows.get(2).getAsJsonObject());
        ((EditText) row(act, R.id.edtUrl)).setText("shop.example.com/p");
        saveAndClose(act);

        String[][] want = {{"1", "P1", "红富士苹果", ""}, {"5", "L5", "商品分类", ""}, {"4", "", "", "http://shop.example.com/p"}};
        for (int i = 0; i < 3; i++) {
            JsonObject r = rows.get(i).getAsJsonObject();
            assertEquals(want[i][0], s(r, "linkType"));
            assertEquals(want[i][1], s(r, "linkId"));
            assertEquals(want[i][2], s(r, "linkName"));
            assertEquals(want[i][3], s(r, "hrefUrl"));
        }
    }

    @Test
    public void wrongAddressIsNotSaved() {
        JsonObject r = newBlock().get(0).getAsJsonObject();
        ProductSettingsActivity act = open(r);
        ((EditText) row(act, R.id.edtUrl)).setText("http://bad address");
        act.findViewById(R.id.txt_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的URL地址", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertEquals("http://a.example.com", s(r, "hrefUrl"));
    }

    @Test
    public void clearedAddressIsSavedEmpty() {
        JsonObject r = newBlock().get(0).getAsJsonObject();
        ProductSettingsActivity act = open(r);
        EditText url = (EditText) row(act, R.id.edtUrl);
        // 逐字删到空
        while (url.length() > 0) {
            url.getText().delete(url.length() - 1, url.length());
        }
        saveAndClose(act);
        assertEquals("", s(r, "hrefUrl"));
    }

    @Test
    public void deleteAPictureOnceOnly() {
        JsonArray rows = newBlock();
        String partId = s(rows.get(0).getAsJsonObject(), "partId");
        String id = s(rows.get(0).getAsJsonObject(), "id");
        ProductSettingsActivity act = open(rows.get(0).getAsJsonObject());
        // txtCloser deletes the picture on the backend; the screen held only this picture, so it
        // closes afterwards.
        clickRow(act, R.id.txtCloser);
        // 删掉最后一张后页面关闭
        TestBackend.waitFor(() -> act.isFinishing());
        JsonArray left = null;
        for (JsonObject p : TestBackend.server().data().table("pagePart")) {
            // Finds the block by partId; the last match wins.
            left = partId.equals(s(p, "id")) ? p.getAsJsonArray("detailList") : left;
        }
        // Three pictures minus one leaves two, and the first remaining row is not the deleted one.
        assertEquals(2, left.size());
        assertNotEquals(id, s(left.get(0).getAsJsonObject(), "id"));

        // 已删的图片再删：替身拒绝，页面留着
        ProductSettingsActivity again = open(rows.get(0).getAsJsonObject());
        clickRow(again, R.id.txtCloser);
        TestBackend.waitFor(() -> "部件不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void replacePictureNeedsReadPermission() {
        JsonObject r = newBlock().get(1).getAsJsonObject();
        ProductSettingsActivity act = open(r);
        clickRow(act, R.id.imgView);
        // Without READ_EXTERNAL_STORAGE the click only shows this toast.
        assertEquals("请赋予读取本机图片的权限后再试", ShadowToast.getTextOfLatestToast());
        // Drains every Intent started so far, so the album request is the next one that Album.pick
        // reads.
        while (TestBackend.nextStarted(act) != null) {
            // 丢掉权限申请
        }

        // With the permission granted the same click opens the picker, and the new picture is
        // saved at once, replacing the url while hrefUrl stays the same.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        clickRow(act, R.id.imgView);
        Album.pick(act);
        TestBackend.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(s(r, "url").contains("/files/"));
        assertEquals("http://b.example.com", s(r, "hrefUrl"));
        assertFalse(act.isFinishing());
    }
}
