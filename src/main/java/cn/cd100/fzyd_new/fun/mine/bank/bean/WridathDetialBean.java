/*
 * Serializable wrapper around a list of entries, each carrying two int codes, a custNo string, a
 * request date string and a double amount.
 */
package cn.cd100.fzyd_new.fun.mine.bank.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现流水
 */
public class WridathDetialBean implements Serializable {
    /**
     * Null until setList is called; the getter returns the stored list itself.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable, so the outer bean's list can be serialized along with it.
     */
    public static class ListBean implements Serializable {
        private int cashType;    //1 商家提现
        private String custNo;
        private String reqDate;
        private double amount;
        /**
         * A plain int, so a status that was never set reads as 0, the same as the first listed
         * code.
         */
        private int procStatus;    //0待处理 2已撤销 9已完成

        public int getCashType() {
            return cashType;
        }

        public void setCashType(int cashType) {
            this.cashType = cashType;
        }

        public String getCustNo() {
            return custNo;
        }

        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public String getReqDate() {
            return reqDate;
        }

        public void setReqDate(String reqDate) {
            this.reqDate = reqDate;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getProcStatus() {
            return procStatus;
        }

        public void setProcStatus(int procStatus) {
            this.procStatus = procStatus;
        }
    }
}
