/*
 * Checks the news tab. Clicking newsHome in HomeNewActivity switches its TabHost to the tab tagged
 * with the title. NewsActivity, built on its own, shows that title with top padding equal to the
 * status bar height, so the title sits below the status bar.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.content.Intent;
import android.os.Looper;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;
import cn.cd100.fzyd_new.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 消息页签：NewsActivity 的标题放在状态栏下方
 */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void newsTabShowsTitleBelowStatusBar() {
        TestBackend.loginDemo();
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        home.findViewById(R.id.newsHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("消息", home.getTabHost().getCurrentTabTag());
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, new Intent(home, NewsActivity.class)).setup().get();
        assertTrue(TestBackend.texts(news).contains("消息"));
        // Requiring a positive height first keeps the padding check from passing with zero padding
        // and a zero height.
        assertTrue(Util.getStatusBarHeight(news) > 0);
        assertEquals(Util.getStatusBarHeight(news), news.findViewById(R.id.news_title).getPaddingTop());
    }
}
