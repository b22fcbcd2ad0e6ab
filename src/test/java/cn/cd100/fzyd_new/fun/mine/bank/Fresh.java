package cn.cd100.fzyd_new.fun.mine.bank;

import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;

import java.lang.reflect.Field;

/**
 * 测试用：每个测试开始时清掉上一个测试留下的静态状态
 */
public final class Fresh {

    public static void setUp() {
        // 先起替身：HttpRetrofit 加载时从系统属性取它的地址
        TestBackend.server();
        // ButterKnife 的点击防抖在一次点击后关掉所有点击，直到主线程跑了它 post 的复位；上一个测试没跑的复位
        // 随 Robolectric 重置主线程队列而丢失
        set("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        // HttpRetrofit 单例的请求头拦截器拿着第一个测试的 Application，读到的是那时保存的登录
        set(HttpRetrofit.class.getName(), "instance", null);
    }

    private static void set(String cls, String field, Object value) {
        try {
            Field f = Class.forName(cls).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
