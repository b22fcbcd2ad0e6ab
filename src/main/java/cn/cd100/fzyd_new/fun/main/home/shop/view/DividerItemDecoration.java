/*
 * Thin subclass that passes context and orientation straight to the support-library divider and
 * adds no behaviour.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.view;

import android.content.Context;

/**
 * 列表分割线，orientation 取 1（竖直）或 0（水平）
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
