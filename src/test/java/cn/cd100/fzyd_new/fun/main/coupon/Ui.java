/*
 * Static helpers that drive views under Robolectric: running the main looper, laying out
 * RecyclerView rows, finding views by text prefix or type, and operating the latest dialog, date
 * picker or swipe gesture. Methods that act on a dialog read ShadowDialog's latest dialog, so they
 * must be called right after the click that opens it. row, find and findType are the base that
 * clickText, pickInDialog and pickDate build on.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * 营销页面测试的小工具：点列表行、点文字、选日期、下拉刷新/上推加载
 */
public final class Ui {
    private Ui() {
    }

    /**
     * Runs the queued main-looper tasks so that clicks, toasts and posted UI updates take effect
     * before assertions.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 排好列表后取第 pos 行 */
    public static View row(RecyclerView rv, int pos) {
        // Scrolling first and then measuring and laying out at 1080x1920 makes the RecyclerView
        // bind the wanted row; without a layout, findViewHolderForAdapterPosition finds no holder.
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Counts adapter items, not laid-out children, so rows outside the screen are included.
     */
    public static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** 点击 root 里文字以 prefix 开头的第一个 TextView */
    public static void clickText(View root, String prefix) {
        TextView tv = find(root, prefix);
        if (tv == null) {
            throw new AssertionError("no text " + prefix);
        }
        tv.performClick();
        idle();
    }

    /**
     * Depth-first search in tree order, testing root before its children; it returns the first
     * TextView whose text starts with prefix, or null.
     */
    public static TextView find(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView tv = find(((ViewGroup) root).getChildAt(i), prefix);
                if (tv != null) {
                    return tv;
                }
            }
        }
        return null;
    }

    /** 最近弹出的底部选择框（Dialog）里点第 pos 项 */
    public static void pickInDialog(int pos) {
        // Uses the first RecyclerView found in the dialog's view tree.
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = findType(d.getWindow().getDecorView(), RecyclerView.class);
        row(rv, pos).performClick();
        idle();
    }

    /** 最近弹出的对话框里点文字 */
    public static void clickInDialog(String prefix) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), prefix);
    }

    /** 在日期选择框里选 yyyy-MM-dd HH:mm 并确定 */
    public static void pickDate(String time) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> ps = new ArrayList<>();
        collect(d.getWindow().getDecorView(), NumberPicker.class, ps);
        // Splitting on dash, space and colon gives five numbers: year, month, day, hour and
        // minute. Pickers are set in tree order, so the dialog's pickers must come in that same
        // order.
        String[] p = time.split("[- :]");
        // Raises the year picker's maximum and fixes the day maximum at 31 so that setValue does
        // not pull the wanted value back into a narrower range.
        ps.get(0).setMaxValue(Math.max(ps.get(0).getMaxValue(), Integer.parseInt(p[0])));
        ps.get(2).setMaxValue(31);
        for (int i = 0; i < 5; i++) {
            ps.get(i).setValue(Integer.parseInt(p[i]));
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** 从今天起第 days 天的 hh:mm，日期选择框的格式 */
    public static String day(int days, String hhmm) {
        // LocalDate prints as yyyy-MM-dd, so the result has the shape pickDate expects.
        return java.time.LocalDate.now().plusDays(days) + " " + hhmm;
    }

    /** 点开日期框并选定 */
    public static void date(View field, String time) {
        field.performClick();
        idle();
        pickDate(time);
    }

    /** 手势：上推（加载更多）或下拉（刷新） */
    public static void swipe(View v, boolean up) {
        // Sends only a down event and an up event 50 ms apart at x 100: up moves from y 800 to y
        // 100, down goes the other way.
        long t = SystemClock.uptimeMillis();
        float from = up ? 800 : 100, to = up ? 100 : 800;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, to, 0));
        idle();
    }

    /**
     * Collects every match in the whole tree, then returns the first in tree order, or null if
     * there is none.
     */
    public static <T extends View> T findType(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out.isEmpty() ? null : out.get(0);
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }
}
