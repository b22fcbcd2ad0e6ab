/*
 * Wraps a PopupWindow built through PopupWindowBuilder: the builder collects a context and a
 * content view, create() constructs the window, and the returned instance shows it below an anchor
 * and dismisses it.
 */
package cn.cd100.fzyd_new.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 自定义 PopupWindow，点外部消失
 */
public class CustomPopWindow {
    private PopupWindow mPopupWindow;

    /**
     * The window is focusable (last argument true) and has a non-null transparent background,
     * which together with outside touch lets a tap outside close it.
     */
    private CustomPopWindow(Context context, View contentView) {
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * Returns this so the show call can be chained directly after create().
     */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private Context mContext;
        private View mContentView;

        public PopupWindowBuilder(Context context) {
            this.mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.mContentView = view;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(mContext, mContentView);
        }
    }
}
