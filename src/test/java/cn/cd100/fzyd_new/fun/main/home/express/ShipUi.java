/*
 * Small static helpers for the shipping tests: click a view, click by visible text, and get a
 * bound row from a RecyclerView or a ListView.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;

/**
 * 发货相关测试的小工具：按文字点击、取列表的行
 */
public final class ShipUi {
    /**
     * Private constructor; only the static helpers are used.
     */
    private ShipUi() {
    }

    /** 点击 */
    public static void click(View v) {
        v.performClick();
    }

    /** 点击界面上文字为 text 的控件（如页签标题） */
    public static void clickText(Activity act, String text) {
        // Delegates to OrderUi.tap with the window's decor view, so the text is searched across
        // the whole screen, title bar and tabs included.
        OrderUi.tap(act.getWindow().getDecorView(), text);
    }

    /** RecyclerView 第 pos 行绑定好的视图 */
    public static View row(RecyclerView rv, int pos) {
        // A RecyclerView binds no rows until it has been measured and laid out. The view is given
        // a fixed 1080×20000 px size so that many rows are bound at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // Returns null-derived failure when the row at pos was not bound, for example when it lies
        // past the 20000 px height.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** ListView 第 pos 行的视图 */
    public static View row(ListView lv, int pos) {
        // Builds the row through the adapter with a null convertView. The view is new and is not
        // attached to the ListView, but its own click listeners are set by the adapter.
        return lv.getAdapter().getView(pos, null, lv);
    }
}
