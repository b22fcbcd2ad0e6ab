/*
 * Single-field version of the keypad: identical to VirtualKeyboardView except that the second
 * amount field is hidden right after inflation.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只有一个金额输入框的数字键盘
 */
public class VirtualKeyboardView2 extends VirtualKeyboardView {

    public VirtualKeyboardView2(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        getEdNum1().setVisibility(GONE);
    }
}
