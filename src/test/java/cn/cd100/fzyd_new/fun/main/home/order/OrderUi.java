/*
 * Helpers for order tests that work on views and on backend order data. The view helpers lay out a
 * RecyclerView at a fixed size before reading rows, find visible views by their text, and click
 * with the main looper drained before and after. They also fake vertical swipes for refresh and
 * load-more. The data helpers read and copy rows of the backend's order table while holding the
 * data object's lock. order returns the live object, so a test's edits and the app's changes both
 * show in it.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用（订单）：列表的行、按文字找视图、点击、滑动、替身里的订单
 */
public final class OrderUi {

    private OrderUi() {
    }

    /** 让 RecyclerView 排版后取第 pos 行 */
    public static View row(RecyclerView rv, int pos) {
        // Exactly 1080 wide and up to 40000 high, so a long list is laid out in one pass; a
        // position outside the laid-out area has no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static void click(View v) {
        // Idles before the click so pending layout is done, and after it so work posted by the
        // click runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 用户按字去点：可见的、文字为 word 的视图，点它或装着它的最近一个可点的上层，返回被点的；看不到这个字时失败 */
    public static View tap(View root, String word) {
        View v = findText(root, word);
        if (v == null) {
            throw new AssertionError("看不到“" + word + "”");
        }
        // Climbs to the nearest clickable ancestor; if none exists, it stops at the topmost View
        // and clicks that.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
        return v;
    }

    /** 可见的、文字等于 text 的视图 */
    public static View findText(View v, String text) {
        // isShown is false unless the view and all its ancestors are visible, so a hidden group
        // hides its whole subtree.
        if (!v.isShown()) {
            return null;
        }
        // contentEquals compares against any CharSequence, so styled text matches too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** root 下看得见的（自身和上层直到 root 都可见）、id 在 ids 里的文字视图的文字，按出现先后 */
    public static java.util.List<String> shownTexts(View root, int... ids) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // An INVISIBLE or GONE view is skipped together with its children.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        // An id listed twice adds the same text twice.
        for (int id : ids) {
            if (root.getId() == id && root instanceof TextView) {
                out.add(((TextView) root).getText().toString());
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(shownTexts(g.getChildAt(i), ids));
            }
        }
        return out;
    }

    /** 在视图上竖直划一下（按下、移动、抬起，移出按下的按钮就不算点击）：dy > 0 下拉刷新，dy < 0 上推加载更多 */
    public static void swipe(View v, float dy) {
        // All three events share the down time t; with dy = -500, the gesture runs from y 600 to y
        // 100.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 600 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 600 + dy, 0));
    }

    /** 把列表滑到底，再在下拉刷新控件上上推：加载更多 */
    public static void pushUp(View refreshLayout, RecyclerView rv) {
        // Advancing the clock by 100 ms lets delayed work run before the scroll and again before
        // the swipe.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        swipe(refreshLayout, -500);
    }

    /** 替身里的一张订单（活的对象） */
    public static JsonObject order(String id) {
        BackendData data = TestBackend.server().data();
        // Iterates under the lock so no other locked edit changes the table meanwhile; returns
        // null when no order has this id.
        synchronized (data) {
            for (JsonObject o : data.table("order")) {
                if (id.equals(o.get("id").getAsString())) {
                    return o;
                }
            }
            return null;
        }
    }

    /** 复制一张演示订单成新订单（新 id、新单号，订单项也换 id），返回新 id */
    public static String copyOrder(String fromId) {
        BackendData data = TestBackend.server().data();
        synchronized (data) {
            // A deep copy, so later edits do not touch the source order; the source id must exist.
            // With nanoTime 123, the copy gets id T123, orderNo SOT123 and items T123-1, T123-2
            // and so on.
            JsonObject o = order(fromId).deepCopy();
            String id = "T" + System.nanoTime();
            o.addProperty("id", id);
            o.addProperty("orderNo", "SO" + id);
            int n = 0;
            for (com.google.gson.JsonElement e : o.getAsJsonArray("orderItems")) {
                JsonObject it = e.getAsJsonObject();
                it.addProperty("id", id + "-" + (++n));
                it.addProperty("orderId", id);
                it.addProperty("orderNo", "SO" + id);
            }
            data.table("order").add(o);
            return id;
        }
    }

    /** 复制 n 张订单给同一买家（便于搜索），下单时间今天、依次递减；返回按列表顺序的订单号 */
    public static java.util.List<String> pageOrders(String fromId, int n, String custName) {
        java.util.List<String> nos = new java.util.ArrayList<>();
        synchronized (TestBackend.server().data()) {
            for (int i = 0; i < n; i++) {
                // copyOrder locks again; this is allowed because the lock is already held by this
                // thread.
                JsonObject o = order(copyOrder(fromId));
                o.addProperty("custName", custName);
                // Seconds fall from 59: i = 0 gives 00:00:59 and i = 11 gives 00:00:48, so each
                // copy is older than the one before; this stays within 00 to 59 only while n is at
                // most 60.
                o.addProperty("saleDate", java.time.LocalDate.now() + String.format(" 00:00:%02d", 59 - i));
                nos.add(o.get("orderNo").getAsString());
            }
        }
        return nos;
    }

    /** 删掉这些订单号的订单 */
    public static void removeOrders(java.util.List<String> nos) {
        synchronized (TestBackend.server().data()) {
            // Matches by orderNo, not by id.
            TestBackend.server().data().table("order").removeIf(o -> nos.contains(o.get("orderNo").getAsString()));
        }
    }
}
