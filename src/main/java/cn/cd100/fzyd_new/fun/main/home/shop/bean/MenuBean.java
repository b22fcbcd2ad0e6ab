package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;

/**
 * 页面菜单
 */
public class MenuBean implements Serializable {
}
