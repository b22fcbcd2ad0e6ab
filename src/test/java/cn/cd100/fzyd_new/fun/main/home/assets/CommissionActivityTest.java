/*
 * Opens the commission screen for the demo account and checks that it holds an assets fragment and
 * a detail fragment, with only one visible at a time. Tapping tvDetailed hides the assets fragment
 * and shows the detail one, and tapping tvAssets reverses this.
 */
package cn.cd100.fzyd_new.fun.main.home.assets;

import android.support.v4.app.Fragment;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.server.BackendData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static cn.cd100.fzyd_new.fun.mine.bank.WalletTest.click;
import static cn.cd100.fzyd_new.fun.mine.bank.WalletTest.text;
import static cn.cd100.fzyd_new.fun.mine.bank.WalletTest.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 资产：先显示资产页（余额、店铺收益），点“明细”切到明细页，再点“资产”切回
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionActivityTest {

    @Before
    public void setUp() {
        TestBackend.loginDemo();
    }

    @Test
    public void switchesBetweenAssetsAndDetail() {
        CommissionActivity act = Robolectric.buildActivity(CommissionActivity.class).setup().get();
        Fragment assets = null;
        Fragment detail = null;
        // The fragments are told apart by type, because the test keeps its own references to them
        // to check isHidden after each tap.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof AssetsFrament) {
                assets = f;
            } else if (f instanceof DetailedFrament) {
                detail = f;
            }
        }
        double balance = wallet(BackendData.DEMO_SYS_ACCOUNT).get("accBalance").getAsDouble();
        // Waits for the balance text to appear before parsing it, since Double.parseDouble on an
        // empty string would throw.
        TestBackend.waitFor(() -> !text(act, R.id.tvBlance).isEmpty());
        assertEquals(balance, Double.parseDouble(text(act, R.id.tvBlance)), 0.001);
        // Expects a label such as 店铺收益 12.50元: digits, a point and exactly two decimals.
        assertTrue(text(act, R.id.tvShopProfit).matches("店铺收益 \\d+\\.\\d{2}元"));
        assertFalse(assets.isHidden());
        assertTrue(detail.isHidden());

        click(act, R.id.tvDetailed);
        assertTrue(assets.isHidden());
        assertFalse(detail.isHidden());
        assertEquals("暂无相关记录", text(act, R.id.tvNoData));
        click(act, R.id.tvAssets);
        assertFalse(assets.isHidden());
        assertTrue(detail.isHidden());
    }
}
