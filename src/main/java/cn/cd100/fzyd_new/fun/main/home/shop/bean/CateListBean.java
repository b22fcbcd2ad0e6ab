package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;

/**
 * 商品自定义分类
 */
public class CateListBean implements Serializable {
}
