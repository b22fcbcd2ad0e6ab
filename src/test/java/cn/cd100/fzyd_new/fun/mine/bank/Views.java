/*
 * Searches a view tree depth-first, the parent before its children and the children in index
 * order, for the first TextView whose whole text equals the given string.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 测试用：按文字找视图
 */
public final class Views {
    /** root 下文字为 text 的 TextView，没有时 null */
    public static TextView withText(View root, String text) {
        // Buttons and EditTexts are TextView subclasses, so they match too; text must be non-null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
