package cn.cd100.fzyd_new.base;

/**
 * 页面基类：竖屏、加载框、退出登录都沿用 BaseLunchActivity。
 */
public abstract class BaseActivityRecharge extends BaseLunchActivity {
}
