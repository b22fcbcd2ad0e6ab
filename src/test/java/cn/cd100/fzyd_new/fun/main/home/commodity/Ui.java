package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：列表的行、最近弹出的窗口（PopupWindow）、两次点击之间让主线程跑一下
 */
public final class Ui {

    private Ui() {
    }

    /** 让 RecyclerView 排版后取第 pos 行 */
    public static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** 最后加到窗口管理器上的视图（弹窗的内容） */
    public static View lastWindow() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
