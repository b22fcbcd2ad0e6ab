/*
 * Checks paging on several campaign list screens against the test backend's data tables. pages
 * copies one seed row of a table pageSize + 1 times, opens the screen, asserts that the first load
 * shows exactly pageSize rows, pulls up for the next page, then deletes the copies and pulls down
 * so the list falls back to fewer than pageSize rows. Each @Test only chooses the screen class,
 * launch intent, list and refresh view ids, table, seed id and page size. A finally block removes
 * the copies again so later tests see the table as seeded.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 各活动列表的上推加载下一页与下拉刷新（数据按页签/类型复制演示行造出一页以上）
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignListsTest {

    private void pages(Class<? extends Activity> screen, Intent intent, int rvId, int smId, String table,
                       String seedId, int pageSize) {
        TestBackend.loginDemo();
        List<JsonObject> rows = TestBackend.server().data().table(table);
        // seed stays null if no row carries seedId, and deepCopy below then throws, so seedId must
        // exist in the table.
        JsonObject seed = null;
        for (JsonObject o : rows) {
            if (seedId.equals(o.get("id").getAsString())) {
                seed = o;
            }
        }
        List<String> added = new ArrayList<>();
        // pageSize + 1 copies give more rows than one page holds even if the table had none of its
        // own; with pageSize 10 this adds 11 rows, so the first page is full and a second page
        // must exist.
        for (int i = 0; i < pageSize + 1; i++) {
            JsonObject c = seed.deepCopy();
            // The nanoTime suffix keeps copy ids unique across repeated runs against the same
            // table.
            c.addProperty("id", "L" + i + "_" + System.nanoTime());
            rows.add(c);
            added.add(c.get("id").getAsString());
        }
        try {
            Activity act = Robolectric.buildActivity(screen, intent).setup().get();
            RecyclerView rv = act.findViewById(rvId);
            TestBackend.waitFor(() -> Ui.count(rv) >= pageSize);
            // Exactly pageSize means the screen asked for one page only, although more rows exist.
            assertEquals(pageSize, Ui.count(rv));
            Ui.row(rv, pageSize - 1);
            Ui.swipe(act.findViewById(smId), true);
            TestBackend.waitFor(() -> Ui.count(rv) > pageSize);
            // 删掉造的行后下拉刷新，回到第一页
            TestBackend.server().data().table(table).removeIf(o -> added.contains(o.get("id").getAsString()));
            Ui.row(rv, 0);
            Ui.swipe(act.findViewById(smId), false);
            // Falling below pageSize holds only if the seeded table itself has fewer than pageSize
            // rows that this screen lists.
            TestBackend.waitFor(() -> Ui.count(rv) < pageSize);
            assertTrue(Ui.count(rv) > 0);
        } finally {
            // Runs even when an assertion fails, so the shared table is never left holding the
            // copies.
            TestBackend.server().data().table(table).removeIf(o -> added.contains(o.get("id").getAsString()));
        }
    }

    @Test
    public void fullReductionPages() {
        pages(FullreductionAct.class, new Intent().putExtra("type", 1), R.id.rcyGive, R.id.smGive, "campaign", "A1", 10);
    }

    @Test
    public void giftPages() {
        // This screen is expected to show 50 rows on its first page, unlike the 10 of the other
        // screens.
        pages(GiveAct.class, new Intent().putExtra("type", 1), R.id.rcyGive, R.id.smGive, "campaign", "A6", 50);
    }

    @Test
    public void newMemberPages() {
        pages(NewVipAct.class, new Intent(), R.id.rcyNewVip, R.id.smNewVip, "campaign", "A3", 10);
    }

    @Test
    public void flashSalePages() {
        pages(SeckillAct.class, new Intent().putExtra("type", 2).putExtra("title", "秒杀"), R.id.rcySeckill, R.id.smSeckill,
                "campaign", "A4", 10);
    }

    @Test
    public void rebatePages() {
        pages(RebateManger_Act.class, new Intent(), R.id.rcyRebate, R.id.smRebate, "agtScheme", "R1", 10);
    }
}
