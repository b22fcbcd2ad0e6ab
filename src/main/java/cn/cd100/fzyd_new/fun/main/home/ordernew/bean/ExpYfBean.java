/*
 * Holds one record made of a numeric tag, a bill number, a group code and an ordered list of
 * TranceListBean entries, each entry being a flat set of string fields. There is no behaviour
 * beyond storage: every getter returns exactly what its setter last received, with no defaults,
 * checks or conversions.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.bean;

import java.util.List;

public class ExpYfBean {

    /**
     * This is a primitive, so it reads 0 both when it was never set and when it was set to 0, and
     * callers cannot tell the two apart.
     */
    private int yfTag;
    private String billNo;
    private String groupCode;
    /**
     * This is null until setTranceList is called, so callers must handle both a null list and an
     * empty list.
     */
    private List<TranceListBean> tranceList;

    public int getYfTag() {
        return yfTag;
    }

    public void setYfTag(int yfTag) {
        this.yfTag = yfTag;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Returns the stored reference itself, so adding or removing entries through the result
     * changes this bean's list.
     */
    public List<TranceListBean> getTranceList() {
        return tranceList;
    }

    public void setTranceList(List<TranceListBean> tranceList) {
        this.tranceList = tranceList;
    }

    /**
     * Static nested, so entries can be created and filled without an enclosing ExpYfBean instance.
     */
    public static class TranceListBean {

        private String nodeName;
        private String nodeNo;
        private String opTime;
        /**
         * Separate from the outer billNo and groupCode; nothing here keeps an entry's values in
         * step with the record that holds it.
         */
        private String billNo;
        private String empName;
        private String groupCode;
        private String userNo;
        private String opertion;
        private String sysAccount;
        private String opCode;
        private String remark;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getOpertion() {
            return opertion;
        }

        public void setOpertion(String opertion) {
            this.opertion = opertion;
        }

        public String getNodeNo() {
            return nodeNo;
        }

        public void setNodeNo(String nodeNo) {
            this.nodeNo = nodeNo;
        }

        public String getOpTime() {
            return opTime;
        }

        public void setOpTime(String opTime) {
            this.opTime = opTime;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getSysAccount() {
            return sysAccount;
        }

        public void setSysAccount(String sysAccount) {
            this.sysAccount = sysAccount;
        }

        public String getOpCode() {
            return opCode;
        }

        public void setOpCode(String opCode) {
            this.opCode = opCode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }
    }
}
