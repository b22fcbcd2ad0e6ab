/*
 * Serializable holder for a list of entries, each with three strings and a double amount, exposed
 * through plain getters and setters.
 */
package cn.cd100.fzyd_new.fun.mine.bank.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收款流水
 */
public class DetialBean implements Serializable {
    /**
     * Null until setList is called; getList returns this same list object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Must also be Serializable, or serializing the outer bean would fail on its list elements.
     */
    public static class ListBean implements Serializable {
        private String subjectName;
        private String sysAccount;
        private String recTm;
        /**
         * Stored as a binary double, so a decimal amount like 0.1 is held approximately.
         */
        private double amount;

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getSysAccount() {
            return sysAccount;
        }

        public void setSysAccount(String sysAccount) {
            this.sysAccount = sysAccount;
        }

        public String getRecTm() {
            return recTm;
        }

        public void setRecTm(String recTm) {
            this.recTm = recTm;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
