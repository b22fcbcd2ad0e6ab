/*
 * Behaves exactly like CommonDialog; a title appears only if setTitle is given a non-empty string.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

/**
 * 无标题的确认框
 */
public class CommonDialog2 extends CommonDialog {

    public CommonDialog2(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
}
