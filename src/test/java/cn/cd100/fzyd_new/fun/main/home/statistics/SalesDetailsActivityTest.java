/*
 * Checks the sales details screen, opened from the statistics page's sales details entry. The
 * screen has one SalesDetailsFragment per period, told apart by its daysIndex argument. Twelve
 * orders dated two days ago are added, then the 7-day page is checked: a header row plus ten items
 * per page, loading more on push-up, a money sort that goes ascending then descending and restarts
 * from the first page, and pull refresh back to the first page. A second test finds a today order
 * on the today page. tearDown destroys the started activities and removes the added orders.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;
import cn.cd100.fzyd_new.fun.main.home.member.Rows;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 销售明细：营业数据页“查看销售明细”打开；按期间分页列出，刷新、加载更多、按数量/金额重新排序
 */
@RunWith(RobolectricTestRunner.class)
public class SalesDetailsActivityTest {

    /**
     * Holds the orders this test adds, so tearDown removes exactly those.
     */
    private final SaleOrders added = new SaleOrders();

    @After
    public void tearDown() {
        Rows.destroyAll();
        added.removeAll();
    }

    private static SalesDetailsActivity open() {
        TestBackend.loginDemo();
        StatisticsActivity stats = Rows.start(StatisticsActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        stats.findViewById(R.id.statistics_salesdetails).performClick();
        Intent next = TestBackend.nextStarted(stats);
        assertEquals(SalesDetailsActivity.class.getName(), next.getComponent().getClassName());
        SalesDetailsActivity act = Rows.start(SalesDetailsActivity.class, next);
        // 页面在第一次布局时建立
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return act;
    }

    /** 第 page 页（0 今日，1 七日，2 三十日）的片段视图 */
    private static View page(SalesDetailsActivity act, int days) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof SalesDetailsFragment && f.getArguments().getInt("daysIndex") == days) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + days);
    }

    private static String cell(RecyclerView rv, int row, int id) {
        return ((android.widget.TextView) Rows.row(rv, row).findViewById(id)).getText().toString();
    }

    @Test
    public void periodPagesLoadMoreRefreshAndSort() {
        // 两天前卖出 12 种商品：第 i 种卖 i+1 件，单价 100-i
        for (int i = 0; i < 12; i++) {
            added.order("SALE" + i, 2, "明细商品" + (char) ('A' + i), String.valueOf(100 - i), i + 1, "M1");
        }
        SalesDetailsActivity act = open();
        Rows.findText(act.findViewById(R.id.magicIndicatorSalesDetails), "7日").performClick();
        assertEquals(1, ((ViewPager) act.findViewById(R.id.salesdetails_cvp)).getCurrentItem());
        View page = page(act, 7);
        RecyclerView rv = page.findViewById(R.id.rcySalesDetails);
        // 表头占第 0 行，一页 10 条；默认按数量升序
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("数据不包含今日数据", cell(rv, 0, R.id.sales_details_date));
        assertTrue(Integer.parseInt(cell(rv, 1, R.id.sales_details_count)) <= Integer.parseInt(cell(rv, 2, R.id.sales_details_count)));

        // Pushing up requests the next page. At least 13 items means more than one page, because
        // the 12 added orders fill more than ten rows.
        OrderUi.pushUp(page.findViewById(R.id.smSalesDetails), rv);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() >= 13);

        // 按金额：第一次升序，再点降序；重新从第一页开始
        Rows.row(rv, 0).findViewById(R.id.sales_details_sortmoney).performClick();
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 11
                && new BigDecimal(cell(rv, 1, R.id.sales_details_money)).compareTo(new BigDecimal(cell(rv, 10, R.id.sales_details_money))) <= 0);
        Rows.row(rv, 0).findViewById(R.id.sales_details_sortmoney).performClick();
        // Descending money puts L first, with 1068.00 and 12 units from the worked numbers above.
        TestBackend.waitFor(() -> "明细商品L".equals(cell(rv, 1, R.id.sales_details_name)));
        assertEquals("1068.00", cell(rv, 1, R.id.sales_details_money));
        assertEquals("12", cell(rv, 1, R.id.sales_details_count));

        // 下拉刷新回到第一页
        OrderUi.pushUp(page.findViewById(R.id.smSalesDetails), rv);
        // Loads a second page again, so the refresh below has something to shrink back.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 11);
        ((SmartRefreshLayout) page.findViewById(R.id.smSalesDetails)).autoRefresh();
        // Refresh returns to eleven items and keeps the descending money sort, since L is still
        // first.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("明细商品L", cell(rv, 1, R.id.sales_details_name));
    }

    @Test
    public void todayPageListsTodaysSales() {
        // 9.90 × 3 gives the 29.70 checked below.
        added.order("SALET", 0, "今日明细商品", "9.90", 3, "M1");
        SalesDetailsActivity act = open();
        RecyclerView rv = page(act, 0).findViewById(R.id.rcySalesDetails);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 1);
        boolean found = false;
        // Starts at 1 to skip the header row.
        for (int i = 1; i < rv.getAdapter().getItemCount(); i++) {
            if ("今日明细商品".equals(cell(rv, i, R.id.sales_details_name))) {
                found = true;
                assertEquals("3", cell(rv, i, R.id.sales_details_count));
                assertEquals("29.70", cell(rv, i, R.id.sales_details_money));
            }
        }
        assertTrue(found);
        // The today header starts with 数据截止, while the 7-day header says today is not included.
        assertTrue(cell(rv, 0, R.id.sales_details_date).startsWith("数据截止"));
    }
}
