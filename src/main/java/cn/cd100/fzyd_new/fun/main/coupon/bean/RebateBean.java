/*
 * Holds a list result of schemes: a total count and a list of ListBean entries. Each ListBean
 * stores a scheme's name, type codes and flags through paired getters and setters, with no logic
 * between fields. ListBean differs from RebateDetialBean in field types: tscale and assignCnt are
 * int here and String there, and platInc is Object here and String there. It also has no nested
 * item or product lists.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.util.List;

public class RebateBean {

    /**
     * Kept separately from list, and neither setter updates the other, so total is not guaranteed
     * to equal list.size().
     */
    private int total;

    /**
     * Null until setList is called, unlike the lists in RebateDetialBean, which start as empty
     * ArrayLists.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * All int fields read 0 when never set, so an entry whose assignCnt was never set looks the
     * same as one with assignCnt 0. RebateDetialBean stores assignCnt as a String, where an unset
     * value reads null.
     */
    public static class ListBean {
        private String id;
        private String schemeName;
        private int schemeType;
        private String calcField;
        private String condition;
        private String remark;
        private String sysAccount;
        private int tscale;
        private int calcType;
        private int pdcScope;
        private int payType;
        /**
         * Object-typed, so a caller must check the runtime type before casting. Copying it into
         * RebateDetialBean.setPlatInc needs a String.
         */
        private Object platInc;
        private int firstTrade;
        private int includeSelf;
        private int assignCnt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public int getSchemeType() {
            return schemeType;
        }

        public void setSchemeType(int schemeType) {
            this.schemeType = schemeType;
        }

        public String getCalcField() {
            return calcField;
        }

        public void setCalcField(String calcField) {
            this.calcField = calcField;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSysAccount() {
            return sysAccount;
        }

        public void setSysAccount(String sysAccount) {
            this.sysAccount = sysAccount;
        }

        public int getTscale() {
            return tscale;
        }

        public void setTscale(int tscale) {
            this.tscale = tscale;
        }

        public int getCalcType() {
            return calcType;
        }

        public void setCalcType(int calcType) {
            this.calcType = calcType;
        }

        public int getPdcScope() {
            return pdcScope;
        }

        public void setPdcScope(int pdcScope) {
            this.pdcScope = pdcScope;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public Object getPlatInc() {
            return platInc;
        }

        public void setPlatInc(Object platInc) {
            this.platInc = platInc;
        }

        public int getFirstTrade() {
            return firstTrade;
        }

        public void setFirstTrade(int firstTrade) {
            this.firstTrade = firstTrade;
        }

        public int getIncludeSelf() {
            return includeSelf;
        }

        public void setIncludeSelf(int includeSelf) {
            this.includeSelf = includeSelf;
        }

        public int getAssignCnt() {
            return assignCnt;
        }

        public void setAssignCnt(int assignCnt) {
            this.assignCnt = assignCnt;
        }
    }
}
