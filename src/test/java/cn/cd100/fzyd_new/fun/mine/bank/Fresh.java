package cn.cd100.fzyd_new.fun.mine.bank;

import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;

/**
 * 测试用规则：测试前后清掉跨测试留下的静态状态（前一个测试留下的、以及留给下一个测试的）
 */
public class Fresh extends ExternalResource {

    @Override
    protected void before() {
        // 先起替身：HttpRetrofit 加载时从系统属性取它的地址
        TestBackend.server();
        reset();
    }

    @Override
    protected void after() {
        reset();
    }

    private static void reset() {
        // ButterKnife 的点击防抖在一次点击后关掉所有点击，直到主线程跑了它 post 的复位；测试结束时没跑的复位
        // 随 Robolectric 重置主线程队列而丢失
        set("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        // HttpRetrofit 单例的请求头拦截器拿着创建它的那个测试的 Application，之后的测试读到的是那时保存的登录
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
