package cn.cd100.fzyd_new.fun.main.home.ordernew.bean;

/**
 * 订单详情，字段与订单列表的订单相同
 */
public class OrderNewDetialBean extends OrderNewBean {
}
