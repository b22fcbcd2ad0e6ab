/*
 * Carries custNo, receiptsSum and rowId as plain Strings, with no parsing or checks in the getters
 * and setters.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics.bean;

public class ScanCodeAllBean {

    /**
     * All three fields stay null until their setters run.
     */
    private String custNo;
    private String receiptsSum;
    private String rowId;

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getReceiptsSum() {
        return receiptsSum;
    }

    public void setReceiptsSum(String receiptsSum) {
        this.receiptsSum = receiptsSum;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }
}
