/*
 * Declares an empty public class with no fields or methods.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.bean;

public class CommodityBeans {
}
