package cn.cd100.fzyd_new.fun.main.home;

import java.lang.reflect.Field;

/**
 * 测试用：ButterKnife 的 DebouncingOnClickListener 点击后关掉所有点击，等主线程执行 post 的任务才恢复；
 * 上一个测试点击后没有让主线程执行就结束时，那个任务随测试间重置的主线程丢失，这里在每个测试前恢复。
 */
public final class Clicks {
    private Clicks() {
    }

    public static void enable() throws Exception {
        Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }
}
