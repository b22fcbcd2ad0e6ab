/*
 * Builds a pair of 500 ms vertical slide animations, with every offset given as a fraction of the
 * animated view's own size: one moves the view out downward and the other brings it back.
 */
package cn.cd100.fzyd_new.utils;

import android.view.animation.TranslateAnimation;

public class AnimationUtil {

    private static final String TAG = AnimationUtil.class.getSimpleName();

    /**
     * 移动到屏幕底部
     */
   public static TranslateAnimation moveToViewBottom() {
        // Y goes from 0 to 1.0 of the view's own height, so a 200 px tall view ends 200 px lower;
        // X stays at 0 throughout.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f
        );
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 从屏幕底部往上回弹
     */
   public static  TranslateAnimation moveToViewLocation() {
        // This is the reverse path: it starts one own-height below and ends at the view's laid-out
        // position.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
           TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f
        );
         mHiddenAction.setDuration(500);
         return mHiddenAction;
    }
}
