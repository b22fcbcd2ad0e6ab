/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

public class ConfigurationDetialBean {
}
