package cn.cd100.fzyd_new;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Looper;

import cn.cd100.fzyd_new.fun.main.home.main.MainAct;
import cn.cd100.fzyd_new.fun.main.login_info.Lunch_Act;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * 启动：后台替身 + 像桌面一样启动 Lunch_Act，打印到达的页面。
 * 运行：mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + TestBackend.server().url());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(Lunch_Act.class, launch).setup().get();
        print(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent next = TestBackend.nextStarted(activity);
        while (next != null) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
            next = TestBackend.nextStarted(activity);
            if (next == null && activity instanceof TabActivity) {
                // Robolectric 不能承载 TabActivity 内嵌的 Activity：按当前页签的 Intent 启动它
                next = new Intent(activity, MainAct.class);
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("  texts: " + TestBackend.texts(activity));
    }
}
