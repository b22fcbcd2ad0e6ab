/*
 * Drives the home screen MainAct under Robolectric against the demo backend. Each test logs in,
 * builds HomeNewActivity and then MainAct from an intent created with it. It then either waits for
 * asynchronously filled figures or clicks an entry and inspects the intent started next. The demo
 * account's membership has lapsed, so four gated entries show alternate top icons and start
 * nothing, while the other entries open their screens. Scanner results are fed back through
 * receiveResult to check the hand-off to WriteOff_Act and the failure toast.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;
import cn.cd100.fzyd_new.fun.main.home.cash.CashMain_Act;
import cn.cd100.fzyd_new.fun.main.home.commodity.CommodityMangerAct;
import cn.cd100.fzyd_new.fun.main.home.h5.H5MainActivity;
import cn.cd100.fzyd_new.fun.main.home.shop.ShopManger_Act;
import cn.cd100.fzyd_new.fun.main.home.writeoff.WriteOff_Act;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 首页 MainAct：店名、今日数据、菜单入口；会员已过期时营销、会员、营业数据、订单四个入口关闭且显示灰色图标
 */
@RunWith(RobolectricTestRunner.class)
public class MainActTest {

    /**
     * Login must come first so both activities load the demo account; MainAct's intent uses the
     * already set-up home activity as its context.
     */
    private MainAct open() {
        TestBackend.loginDemo();
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        return Robolectric.buildActivity(MainAct.class, new Intent(home, MainAct.class)).setup().get();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper so work posted by the click runs before the next started intent is
     * read; the tests treat a null result as no screen being opened.
     */
    private Intent click(MainAct main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return TestBackend.nextStarted(main);
    }

    /**
     * Index 1 of getCompoundDrawables is the top drawable (left, top, right, bottom). Returns 0
     * when there is none, otherwise the resource id it was created from, so it compares directly
     * with R.drawable ids.
     */
    private int topIcon(MainAct main, int id) {
        Drawable d = ((TextView) main.findViewById(id)).getCompoundDrawables()[1];
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void showsShopAndTodayFigures() {
        MainAct main = open();
        JsonObject acc = TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT);
        // The shop name and browse count arrive asynchronously, so both must be non-empty before
        // any assertion reads them.
        TestBackend.waitFor(() -> text(main, R.id.tvShopName).length() > 0 && text(main, R.id.tvBrowseNum).length() > 0);
        assertEquals(acc.get("company").getAsString(), text(main, R.id.tvShopName));
        assertEquals(acc.get("browCnt").getAsString(), text(main, R.id.tvBrowseNum));
        // Income must be whole digits; turnover needs exactly two decimals, so "12.50" passes and
        // "12.5" fails.
        assertTrue(text(main, R.id.tvIncomeFee).matches("\\d+"));
        assertTrue(text(main, R.id.tvDayTurnover).matches("\\d+\\.\\d{2}"));
    }

    @Test
    public void showsShopLogo() throws Exception {
        // Writes a real 8x8 PNG so the logo URI points to a decodable file.
        java.io.File png = java.io.File.createTempFile("logo", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        JsonObject acc = TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT);
        // Keeps the old logo so the finally block can restore the shared account record for later
        // tests.
        String old = acc.get("logo").getAsString();
        acc.addProperty("logo", android.net.Uri.fromFile(png).toString());
        try {
            MainAct main = open();
            ImageView head = (ImageView) main.findViewById(R.id.main_head);
            // Passes once the head image has a drawable that was not created from the log72
            // placeholder, which means the file logo replaced the default.
            TestBackend.waitFor(() -> head.getDrawable() != null && shadowOf(head.getDrawable()).getCreatedFromResId() != R.drawable.log72);
        } finally {
            acc.addProperty("logo", old);
        }
    }

    @Test
    public void gatedEntriesStayClosedWhileMembershipLapsed() {
        MainAct main = open();
        // The first gated icon switching is the signal that the membership state has arrived, so
        // the other three icons can be asserted without waiting.
        TestBackend.waitFor(() -> topIcon(main, R.id.home_yingxiao) == R.drawable.yingxiao_1);
        assertEquals(R.drawable.huiyuan_1, topIcon(main, R.id.home_huiyuan));
        assertEquals(R.drawable.shuju_1, topIcon(main, R.id.home_shuju));
        assertEquals(R.drawable.dingdan_1, topIcon(main, R.id.home_dingdan));
        // Each gated entry must start nothing while the membership has lapsed.
        for (int id : new int[]{R.id.home_yingxiao, R.id.home_huiyuan, R.id.home_shuju, R.id.home_dingdan}) {
            assertNull(click(main, id));
        }
    }

    @Test
    public void openEntriesStartTheirScreens() {
        MainAct main = open();
        assertEquals(CommodityMangerAct.class.getName(), click(main, R.id.home_shangpin).getComponent().getClassName());
        assertEquals(ShopManger_Act.class.getName(), click(main, R.id.home_dianpu).getComponent().getClassName());
        assertEquals(CashMain_Act.class.getName(), click(main, R.id.home_shouyintai).getComponent().getClassName());
        assertEquals(H5MainActivity.class.getName(), click(main, R.id.tvShop).getComponent().getClassName());
        // This entry has no screen yet: it starts nothing and only shows a toast.
        assertNull(click(main, R.id.home_caigou));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanOpensWriteOffWithScannedCode() {
        MainAct main = open();
        // The scan entry starts an intent with the zxing SCAN action instead of an app screen.
        Intent scan = click(main, R.id.home_saoma);
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // Simulates the scanner returning JSON in SCAN_RESULT. MainAct must forward id as the
        // string "77" and acceptanceType as the int 2 to WriteOff_Act.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "{\"id\":\"77\",\"acceptanceType\":2}"));
        Intent next = TestBackend.nextStarted(main);
        assertEquals(WriteOff_Act.class.getName(), next.getComponent().getClassName());
        assertEquals("77", next.getStringExtra("id"));
        assertEquals(2, next.getIntExtra("acceptanceType", 0));
    }

    @Test
    public void unreadableScanShowsMessage() {
        MainAct main = open();
        Intent scan = click(main, R.id.home_saoma);
        // Text that is not JSON must produce the failure toast and open no screen.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "not json"));
        assertEquals("扫描失败", ShadowToast.getTextOfLatestToast());
        assertNull(TestBackend.nextStarted(main));
    }
}
