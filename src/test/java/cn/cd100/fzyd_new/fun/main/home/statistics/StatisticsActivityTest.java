/*
 * Checks the statistics page, started directly. Member totals, new members and buying members come
 * from the backend's member and order tables. Adding a member with one order today raises each
 * today figure by one, and today's sales by 25. The 7-day and 30-day tabs leave out today, hide
 * the refresh button, and show the counts that members() works out from the backend tables. A
 * second test taps the 7-day tab while the backend is held back, and checks that the tab's figures
 * survive the late answers. tearDown destroys the activities and removes whatever SaleOrders
 * added.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.member.Rows;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 营业数据：会员数与今日销售由后台替身从会员与订单算出；会员数据在今日、7日、30日页签间切换
 * （首页“营业数据”入口受商户会员到期限制，这里直接启动）
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    /**
     * Holds the members and orders added here, removed in tearDown.
     */
    private final SaleOrders added = new SaleOrders();

    @After
    public void tearDown() {
        Rows.destroyAll();
        added.removeAll();
    }

    private static String text(StatisticsActivity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * Parsing fails on empty text, so callers wait for the fields to fill first.
     */
    private static int num(StatisticsActivity act, int id) {
        return Integer.parseInt(text(act, id));
    }

    /**
     * Runs queued main-thread work before each click, so the page has handled earlier answers.
     */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** 后台会员里 days 天（不含今天）的总数与新增数 */
    private static int[] members(int days) {
        int total = 0, fresh = 0;
        for (JsonObject m : TestBackend.server().data().table("member")) {
            String reg = m.get("regDate").getAsString().substring(0, 10);
            if (BackendData.DEMO_SYS_ACCOUNT.equals(m.get("sysAccount").getAsString()) && reg.compareTo(SaleOrders.day(0)) < 0) {
                total++;
                fresh += reg.compareTo(SaleOrders.day(days)) >= 0 ? 1 : 0;
            }
        }
        return new int[]{total, fresh};
    }

    @Test
    public void figuresFollowMembersAndOrdersAndTabsSwitch() {
        TestBackend.loginDemo();
        StatisticsActivity act = Rows.start(StatisticsActivity.class, new Intent());
        TestBackend.waitFor(() -> text(act, R.id.statistics_bmTotal).length() > 0
                && text(act, R.id.statistics_todayordertotal).length() > 0);
        // Baseline figures read after the first answers. The later asserts are relative to them,
        // so seed data can vary.
        int total = num(act, R.id.statistics_bmTotal);
        int fresh = num(act, R.id.statistics_abmTotal);
        int buying = num(act, R.id.statistics_abcmTotal);
        int orders = num(act, R.id.statistics_todayordertotal);
        BigDecimal sales = new BigDecimal(text(act, R.id.statistics_todaysalesamount));

        // 今天来了一位新会员并下了一单 2×12.50
        added.member("STAT1");
        added.order("STATO1", 0, "统计测试商品", "12.50", 2, "STAT1");
        // The member refresh raises total, new and buying counts by one each, because the new
        // member also placed today's order.
        click(act.findViewById(R.id.statistics_vip_refresh));
        TestBackend.waitFor(() -> num(act, R.id.statistics_bmTotal) == total + 1);
        assertEquals(fresh + 1, num(act, R.id.statistics_abmTotal));
        assertEquals(buying + 1, num(act, R.id.statistics_abcmTotal));
        click(act.findViewById(R.id.statistics_sales_refresh));
        TestBackend.waitFor(() -> num(act, R.id.statistics_todayordertotal) == orders + 1);
        // compareTo ignores scale, so 25 and 25.00 count as equal. The expected rise is 12.50 × 2.
        assertEquals(0, sales.add(new BigDecimal("25")).compareTo(new BigDecimal(text(act, R.id.statistics_todaysalesamount))));

        // 7 日、30 日页签：不含今日，不能刷新
        View tabs = act.findViewById(R.id.magicIndicatorVIP);
        // Each tab is compared with members(days) computed from the live backend tables.
        for (int days : new int[]{7, 30}) {
            click(Rows.findText(tabs, days + "日"));
            int[] expected = members(days);
            assertEquals("数据不包含今日数据", text(act, R.id.statistics_vip_date));
            assertEquals(View.GONE, act.findViewById(R.id.statistics_vip_refresh).getVisibility());
            assertEquals(expected[0], num(act, R.id.statistics_bmTotal));
            assertEquals(expected[1], num(act, R.id.statistics_abmTotal));
        }
        click(Rows.findText(tabs, "今日"));
        assertEquals(View.VISIBLE, act.findViewById(R.id.statistics_vip_refresh).getVisibility());
        // Back on today, the total still includes the member added above.
        assertEquals(total + 1, num(act, R.id.statistics_bmTotal));
        assertTrue(text(act, R.id.statistics_vip_date).startsWith("数据截止"));
    }

    @Test
    public void sevenDayTabTappedBeforeAnswersKeepsItsFigures() {
        TestBackend.loginDemo();
        StatisticsActivity act;
        // 替身先不应答：页签在所有应答到来之前点下
        synchronized (TestBackend.server().data()) {
            act = Rows.start(StatisticsActivity.class, new Intent());
            Rows.findText(act.findViewById(R.id.magicIndicatorVIP), "7日").performClick();
        }
        // settle after the lock is released lets every held-back answer arrive. The 7-day figures
        // must still be the ones shown afterwards.
        TestBackend.settle();
        int[] expected = members(7);
        assertEquals("数据不包含今日数据", text(act, R.id.statistics_vip_date));
        assertEquals(expected[0], num(act, R.id.statistics_bmTotal));
        assertEquals(expected[1], num(act, R.id.statistics_abmTotal));
    }
}
