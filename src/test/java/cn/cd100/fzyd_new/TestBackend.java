package cn.cd100.fzyd_new;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.server.BackendData;
import cn.cd100.fzyd_new.server.BackendServer;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：进程内只启动一次后台替身，HttpRetrofit 通过系统属性 fzyd.baseUrl 指向它；
 * 以及等待应答、读取界面文字的小工具。
 */
public final class TestBackend {

    private static BackendServer server;

    /** 已排到 io 线程、还没跑完的任务数（请求都在 io 线程发出，应答从那里投递到主线程） */
    private static final AtomicInteger PENDING = new AtomicInteger();

    static {
        RxJavaHooks.setOnIOScheduler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        return schedule(action, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                        PENDING.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                PENDING.decrementAndGet();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void unsubscribe() {
                        worker.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return worker.isUnsubscribed();
                    }
                };
            }
        });
    }

    public static synchronized BackendServer server() {
        // ButterKnife 点击后关闭点击，直到主线程再处理消息；Robolectric 在两个测试之间丢弃排队的消息，
        // 所以每个测试开始时重新打开
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // 每个测试有新的 Application：HttpRetrofit 单例要用当前测试的（请求头里的登录信息从它读）
        ReflectionHelpers.setStaticField(HttpRetrofit.class, "instance", null);
        if (server == null) {
            try {
                server = new BackendServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("fzyd.baseUrl", server.url());
        }
        return server;
    }

    /** 用演示商户真实登录一次，并像登录页一样保存登录信息与手机号 */
    public static UserInfo loginDemo() {
        server();
        Map<String, String> map = new HashMap<>();
        map.put("userNo", BackendData.DEMO_PHONE);
        map.put("pwd", BackendData.DEMO_PASSWORD);
        UserInfo user = HttpRetrofit.getInstance().getServiceApi().dologin(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<UserInfo>()).toBlocking().first();
        SharedPrefUtil.saveLoginInfo(RuntimeEnvironment.getApplication(), user);
        SharedPrefUtil.saveLoginPhone(RuntimeEnvironment.getApplication(), BackendData.DEMO_PHONE);
        return user;
    }

    /**
     * 让主线程处理消息，直到发出的请求都已应答并交给页面、且条件成立
     * （页面常同时发几个请求，只等其中一个的结果会与其余的应答赛跑）
     */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (System.currentTimeMillis() < end) {
                boolean answered = PENDING.get() == 0;
                shadowOf(Looper.getMainLooper()).idle();
                if (answered && PENDING.get() == 0 && condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not reached in 30 s");
    }

    /** 等页面发出的请求都已应答并交给页面 */
    public static void settle() {
        waitFor(() -> true);
    }

    /** 页面上可见的文字 */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** 页面启动的下一个 Activity（没有时为 null） */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
