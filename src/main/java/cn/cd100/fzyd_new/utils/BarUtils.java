/*
 * Sets the status bar background alpha through Sofia from a view's current measured height.
 */
package cn.cd100.fzyd_new.utils;

import android.app.Activity;
import android.view.View;

import com.yanzhenjie.sofia.Sofia;

public class BarUtils {
    public static void setAnyBarAlpha(Activity  act, View view) {
        // The measured height is 0 until the view has been through a measure pass.
        int mMeasuredHeight = view.getMeasuredHeight();
        Sofia.with(act).statusBarBackgroundAlpha(mMeasuredHeight);
    }
}
