/*
 * Drives the home screen's bottom bar after a demo login. After each tap it checks which tab the
 * TabHost reports as current, and how each tab's label colour and icon change. The chosen tab's
 * label must have the bgGradient2 colour and the other labels colorMain. Icons are compared by the
 * drawable resource they were created from.
 */
package cn.cd100.fzyd_new.fun.main.home;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 首页底栏：首页、消息、我的三个页签切换，选中的页签高亮
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private int color(HomeNewActivity home, int id) {
        return ((TextView) home.findViewById(id)).getCurrentTextColor();
    }

    private int icon(HomeNewActivity home, int id) {
        // Robolectric's drawable shadow records the resource id a drawable was inflated from, so
        // icons can be compared as R.drawable ids rather than as images.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bottomBarSwitchesTabsAndHighlightsSelected() {
        TestBackend.loginDemo();
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        assertEquals("首页", home.getTabHost().getCurrentTabTag());
        int on = home.getResources().getColor(R.color.bgGradient2);
        int off = home.getResources().getColor(R.color.colorMain);
        assertEquals(on, color(home, R.id.tvHome));
        assertEquals(off, color(home, R.id.tvNews));
        assertEquals(R.drawable.yaodian, icon(home, R.id.ivHome));

        home.findViewById(R.id.newsHome).performClick();
        // Runs whatever the click left queued on the main looper, so the tab switch and
        // recolouring are done before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("消息", home.getTabHost().getCurrentTabTag());
        assertEquals(on, color(home, R.id.tvNews));
        assertEquals(off, color(home, R.id.tvHome));
        assertEquals(off, color(home, R.id.tvMy));
        assertEquals(R.drawable.xiaoxio, icon(home, R.id.ivNews));
        // Leaving the home tab swaps its icon from yaodian to yaodiani.
        assertEquals(R.drawable.yaodiani, icon(home, R.id.ivHome));

        home.findViewById(R.id.layMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的", home.getTabHost().getCurrentTabTag());
        assertEquals(on, color(home, R.id.tvMy));
        assertEquals(off, color(home, R.id.tvNews));

        home.findViewById(R.id.layHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("首页", home.getTabHost().getCurrentTabTag());
        assertEquals(on, color(home, R.id.tvHome));
        assertEquals(off, color(home, R.id.tvMy));
    }
}
