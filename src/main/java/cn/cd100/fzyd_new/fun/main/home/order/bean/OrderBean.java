/*
 * Holds one page of orders as a list of ListBean entries, which OrderAdapter draws one per row.
 */
package cn.cd100.fzyd_new.fun.main.home.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单分页
 */
public class OrderBean implements Serializable {
    /**
     * Stays null until setList is called. An OrderAdapter given a null list shows zero rows.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String, so a missing value stays null rather than becoming 0.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String orderNo;
        private String orderDate;
        /**
         * Count and total are strings, so OrderAdapter prints them as received inside 共…件 and
         * after ¥, with no number parsing.
         */
        private String sumItemQty;
        private String orderTotal;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getSumItemQty() {
            return sumItemQty;
        }

        public void setSumItemQty(String sumItemQty) {
            this.sumItemQty = sumItemQty;
        }

        public String getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }
    }
}
