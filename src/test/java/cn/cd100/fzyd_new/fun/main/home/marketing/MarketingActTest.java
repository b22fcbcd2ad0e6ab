/*
 * Launches MarketingAct directly with an empty intent, because the home entry to it is gated by
 * membership. The rows of rcyMarking are matched by position against the expected titles, and
 * clicking each row must start the matching screen.
 */
package cn.cd100.fzyd_new.fun.main.home.marketing;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.coupon.CouponAct;
import cn.cd100.fzyd_new.fun.main.coupon.FullreductionAct;
import cn.cd100.fzyd_new.fun.main.coupon.GiveAct;
import cn.cd100.fzyd_new.fun.main.coupon.NewVipAct;
import cn.cd100.fzyd_new.fun.main.coupon.RebateManger_Act;
import cn.cd100.fzyd_new.fun.main.coupon.SeckillAct;
import cn.cd100.fzyd_new.fun.main.coupon.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 营销首页：七类活动，各自打开自己的页面（首页“营销”入口受会员到期限制，这里直接启动）
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingActTest {

    @Test
    public void listsCampaignKindsAndEachOpensItsScreen() {
        TestBackend.loginDemo();
        MarketingAct act = Robolectric.buildActivity(MarketingAct.class, new Intent()).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyMarking);
        String[] titles = {"优惠券", "赠送", "秒杀", "满减", "团购", "返利", "新人专享"};
        // Parallel to titles by index; positions 2 and 4 both map to SeckillAct.
        Class<?>[] screens = {CouponAct.class, GiveAct.class, SeckillAct.class, FullreductionAct.class,
                SeckillAct.class, RebateManger_Act.class, NewVipAct.class};
        assertEquals(titles.length, Ui.count(rv));
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) Ui.row(rv, i).findViewById(R.id.tvTitle1)).getText().toString());
            Ui.row(rv, i).performClick();
            Intent next = TestBackend.nextStarted(act);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The two kinds that share SeckillAct are told apart by extras: "type" is the row
            // position and "title" the row text, so row 4 sends type 4 with its own title.
            if (i == 2 || i == 4) {
                assertEquals(i, next.getIntExtra("type", -1));
                assertEquals(titles[i], next.getStringExtra("title"));
            }
        }
    }
}
