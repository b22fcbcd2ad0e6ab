/*
 * Tests the launch screen's routing. launch() builds Lunch_Act, advances the main looper by 800 ms
 * so the delayed start runs, and returns the intent it started. With no saved login it must open
 * LoginAct with type 0; with saved login info it must open HomeNewActivity.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.content.Intent;
import android.os.Looper;

import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 启动页：800 ms 后有登录信息进首页，没有进登录页
 */
@RunWith(RobolectricTestRunner.class)
public class LunchActTest {

    private Intent launch() {
        Lunch_Act act = Robolectric.buildActivity(Lunch_Act.class).setup().get();
        // idleFor runs every task due within 800 ms. With a shorter advance, the delayed start
        // would not have run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        return TestBackend.nextStarted(act);
    }

    @Test
    public void withoutSavedLoginOpensLoginWithType0() {
        Intent next = launch();
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing extra fail instead of passing as 0.
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void withSavedLoginOpensHome() {
        UserInfo info = new UserInfo();
        // Only a token is set on the saved UserInfo, and that is enough for the launch screen to
        // route to home.
        info.setToken("t");
        SharedPrefUtil.saveLoginInfo(RuntimeEnvironment.getApplication(), info);
        assertEquals(HomeNewActivity.class.getName(), launch().getComponent().getClassName());
    }
}
