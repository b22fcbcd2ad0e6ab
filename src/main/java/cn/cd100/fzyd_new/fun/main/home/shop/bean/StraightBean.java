package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;

/**
 * 页面信息
 */
public class StraightBean implements Serializable {
}
