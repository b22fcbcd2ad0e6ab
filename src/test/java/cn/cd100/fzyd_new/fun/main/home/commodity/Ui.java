/*
 * Shared test helpers. row lays a RecyclerView out so a row's view exists, lastWindow returns the
 * newest window, such as a popup's content, and dialogWith finds the newest shown dialog holding a
 * given view. click runs pending main-thread work before and after the click, so each step sees
 * the effects of the previous one.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：列表的行、最近弹出的窗口（PopupWindow）、两次点击之间让主线程跑一下
 */
public final class Ui {

    private Ui() {
    }

    /** 让 RecyclerView 排版后取第 pos 行 */
    public static View row(RecyclerView rv, int pos) {
        // Width is exactly 1080 and height at most 20000, so most lists lay out all rows; a row
        // outside that height, or pos -1, has no holder, and the call fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** 最后加到窗口管理器上的视图（弹窗的内容） */
    public static View lastWindow() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        // Throws if no window view has been added.
        return views.get(views.size() - 1);
    }

    /** 已显示的对话框里最近一个含有 id 这个视图的（没有时 null） */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog back, returning null when none holds id.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    public static void click(View v) {
        // Running the main looper before the click lets pending posted work finish, and running it
        // after lets work started by the click run before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
