/*
 * Tracks activities started through Robolectric so tests can tear them all down, and offers view
 * lookups for list rows and text. start records each controller in a static list. destroyAll walks
 * that list and then empties it, so it needs to run after every test, or controllers from earlier
 * tests stay listed. row and findText work on views directly, without laying anything out.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试用：启动并在测试后销毁页面（页面在 EventBus 上注册，销毁时注销）；取列表某一行绑定好的视图
 */
public final class Rows {
    /**
     * Static, so it is shared by every test class using this helper in the same process.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private Rows() {
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(c);
        return c.get();
    }

    /** 在 @After 里调用 */
    public static void destroyAll() {
        for (ActivityController<?> c : STARTED) {
            try {
                // Follows the lifecycle order pause, stop, destroy; a page that has already ended
                // may throw, and it is skipped so the remaining controllers are still destroyed.
                c.pause().stop().destroy();
            } catch (RuntimeException ignore) {
                // 已经结束的页面
            }
        }
        STARTED.clear();
    }

    @SuppressWarnings("unchecked")
    public static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    /** root 下文字为 text 的可见 TextView（页签标题等），没有时 null */
    public static TextView findText(View root, String text) {
        // Depth-first search in child order that returns the first match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
