/*
 * Gives a SwipeRefreshLayout the app's four-color spinner, and stops its refresh animation only
 * when one is running.
 */
package cn.cd100.fzyd_new.utils;

import android.support.v4.widget.SwipeRefreshLayout;

import cn.cd100.fzyd_new.R;

public class SwipeUtils {
    public static void setSwipe(SwipeRefreshLayout mSwipe) {
        mSwipe.setColorSchemeResources(R.color.colorNum,
                R.color.colorfc8,
                R.color.bgGradient1,
                R.color.bgGradient2);
    }
    public static void SwipeIsFinish(SwipeRefreshLayout mSwipe) {
        if (mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }
}
