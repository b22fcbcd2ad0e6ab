package cn.cd100.fzyd_new.base;

import android.app.Activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 大多数页面的基类
 */
public abstract class BaseActivity extends BaseActivityRecharge {

    //隐藏刷新控件的加载动画
    public static void hideRefreshView(SmartRefreshLayout smartView) {
        BaseFragment.hideRefreshView(smartView);
    }

    //隐藏虚拟键盘
    public static void hideKeyboard(Activity activity) {
        BaseFragment.hideKeyboard(activity);
    }
}
