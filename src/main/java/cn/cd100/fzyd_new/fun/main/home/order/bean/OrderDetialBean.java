/*
 * Holds an order detail in two parts. The order itself is typed as SalOrderInfoBean, so it carries
 * exactly the fields of an order-list row; the second part is a CountMapBean of fee, discount and
 * coupon amounts.
 */
package cn.cd100.fzyd_new.fun.main.home.order.bean;

import java.io.Serializable;

/**
 * 订单详情
 */
public class OrderDetialBean implements Serializable {
    /**
     * SalOrderInfoBean inherits from OrderListBean's row type, so adding or renaming a field there
     * changes this bean as well.
     */
    private SalOrderInfoBean salOrderInfo;
    private CountMapBean countMap;

    public SalOrderInfoBean getSalOrderInfo() {
        return salOrderInfo;
    }

    public void setSalOrderInfo(SalOrderInfoBean salOrderInfo) {
        this.salOrderInfo = salOrderInfo;
    }

    public CountMapBean getCountMap() {
        return countMap;
    }

    public void setCountMap(CountMapBean countMap) {
        this.countMap = countMap;
    }

    // 订单信息，字段与订单列表的一行相同
    public static class SalOrderInfoBean extends OrderListBean.OrderInfoBean.ListBean {
    }

    /**
     * All three amounts are strings and are not checked or summed here; an absent value stays
     * null.
     */
    public static class CountMapBean implements Serializable {
        private String fee;
        private String discount;
        private String couponMoney;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }
    }
}
