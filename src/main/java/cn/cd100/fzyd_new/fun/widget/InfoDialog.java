/*
 * Single-button notice dialog that takes everything from LogoutDialog and only passes the context
 * and theme through to it.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

/**
 * 单按钮提示框，与 LogoutDialog 同一布局（图标、内容、按钮）
 */
public class InfoDialog extends LogoutDialog {

    public InfoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
}
